/* Stand-in for the Baidu wallet SDK's pay request (billing; not served). */
package com.baidu.wallet.paysdk.datamodel;

public class PayRequest {
    public String mktSolution;

    public void setMktSolution(String mktSolution) {
        this.mktSolution = mktSolution;
    }

    public void clearMktSolution() {
        mktSolution = null;
    }
}
