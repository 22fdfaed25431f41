/* Stand-in for the Baidu wallet SDK's pay error content (billing; not served): what a failed step hands on to the update flow. */
package com.baidu.wallet.paysdk.datamodel;

public class ErrorContentResponse {
    public String mkt_solution;
}
