/*
 * Gson fills this from the gateway's reply, and getResult hands back the raw result tree for later
 * typed parsing.
 */
package com.ralnedor.Net;

import com.google.gson.JsonElement;

/**
 * gateway返回的JSON：{"success":true,"result":{...}} 或 {"success":false,"error":"...","errorMessage":"..."}
 */
public class Response {

    private boolean success;

    /**
     * 保留原始JSON，交给AsyncUtils.toBean按返回值类型解析
     */
    private JsonElement result;

    private String error;

    private String errorMessage;

    public boolean isSuccess() {
        return success;
    }

    public JsonElement getResult() {
        // A missing result and an explicit JSON null both come back as Java null, so callers need
        // only one check.
        return result == null || result.isJsonNull() ? null : result;
    }

    public String getError() {
        return error;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
