/* Stand-in for the Baidu wallet SDK's signing flow controller (billing; not served). */
package com.baidu.wallet.paysdk.bindcard;

public class SignBindCardController extends BindCardController {
}
