/*
 * Reads the status part out of the Alipay SDK's answer; a null input or no such part leaves it
 * null.
 */
package com.norronor.pay.model;

/**
 * The Alipay SDK's answer, "resultStatus={9000};result={...};memo={...}", with its status read out.
 */
public class AliPayResult {

    private static final String STATUS_KEY = "resultStatus={";

    private String resultStatus;

    public AliPayResult(String rawResult){
        if(rawResult==null) return;
        for(String part : rawResult.split(";")){
            if(part.startsWith(STATUS_KEY) && part.endsWith("}")){
                // For resultStatus={abc} the substring skips the 14-character key and drops the
                // last brace, giving abc; a later matching part overwrites an earlier one.
                resultStatus = part.substring(STATUS_KEY.length(), part.length() - 1);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

}
