/* Stand-in for the Baidu wallet SDK's user info bean (billing; not served). */
package com.baidu.wallet.paysdk.beans;

public class UserInfoBean extends BaseBean {
}
