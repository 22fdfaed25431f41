/* Stand-in for the Baidu wallet SDK's card info check bean (billing; not served): the card check (bean 5) with the card's info. */
package com.baidu.wallet.paysdk.beans;

public class CheckCardInfoBean extends CardCheckBean {
}
