/*
 * Adapts the HTTP library's success and failure callbacks into one abstract execute(success,
 * result, error) call. Both callbacks go through process, which parses the body with Gson into a
 * Response envelope. On success it converts the envelope's result into T, using the return class
 * and type set by Async or the caller; otherwise it forwards the envelope's error code and
 * message. A session.id.expired error also clears the stored session id, so later needLogin
 * requests fail locally until a new id is set.
 */
package com.ralnedor.Net;

import android.content.Context;
import android.util.Log;

import com.facebook.common.internal.Objects;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;

@NBSInstrumented
public abstract class AsyncResponseHandler<T> extends AsyncHttpResponseHandler {

    private Context mContext;
    private Class returnClass;

    private Type type;

    public void setReturnClass(Class returnClass)
    {
        this.returnClass = returnClass;
    }

    public void setType(Type type) {this.type = type;}

    /**
     * 设置context
     * @param mContext
     */
    public void setContext(Context mContext){this.mContext = mContext;}

    public void process(int statusCode, Header[] headers, byte[] responseBody, Throwable error)
    {
        // A missing body yields a network error even on HTTP failure. The status code and
        // throwable are not inspected anywhere in process.
        if(responseBody == null)
        {
            execute(false, null, new ResponseError("bad request", "网络异常，请检查网络"));
            return;
        }

        // Decoded with the platform default charset.
        String responseString = new String(responseBody);
        Response response = null;
        try{
            Gson gson = new Gson();
            response  = NBSGsonInstrumentation.fromJson(gson,responseString,Response.class);
        }catch(Exception e)
        {
            // A body that is not valid envelope JSON leaves response null, which is reported below
            // as "bad request".
            e.printStackTrace();
        }

        // 返回成功的情况下
        if(response != null && response.isSuccess())
        {
            T result = null;

            // An envelope that succeeds with no result still counts as success, with a null T.
            if(response.getResult() == null)
                execute(true, result, null);
            else if(returnClass == String.class)
            {
                final Gson gson = new Gson();

                // With a String return class the result is serialized back to JSON text instead of
                // being converted.
                execute(true, (T)NBSGsonInstrumentation.toJson(gson, response.getResult()), null);
            }
            else
            {
                try {
                     // Without a return class the result becomes a HashMap. The type is passed
                     // along for generic targets.
                     result = (T)AsyncUtils.toBean(response.getResult(),returnClass == null ? HashMap.class : returnClass, type);
                } catch (Exception e) {
                    Log.e("Async", "to bean error");
                    execute(false, null, new ResponseError("to bean error", "数据解析异常"));
                    return;
                }
                execute(true, result, null);
            }
        }
        else if(response == null)
        {
            execute(false, null, new ResponseError("bad request", "请求异常"));
        }
        else
        {
            if(Objects.equal(response.getError(), "login.time.out"))
            {
            }
            if(Objects.equal(response.getError(), "session.id.expired"))
            {
                // Storing an empty string clears the id. Without mContext only the in-memory copy
                // is cleared.
                AsyncPersistence.setSessionId(mContext, "");
            }
            execute(false, null, new ResponseError(response.getError(), response.getErrorMessage()));
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // Success and failure share process, so the outcome depends on the body's envelope rather
        // than on which callback fired.
        process(statusCode, headers, responseBody, null);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
       process(statusCode, headers, responseBody, error);
    }


    private void MobclickEvent(String issueKey, Map<String, String> filters)
    {
        if(mContext != null) {
        }
    }
    /**
     * 调用成功后回调
     * @param success   成功与否
     * @param result    返回结果
     * @param error     返回错误码以及错误信息
     */
    public abstract void execute(Boolean success, T result, ResponseError error);

    /**
     * 错误结果， 包含错误码以及错误信息
     */
    public static class ResponseError
    {
        public String errorCode;
        public String errorMessage;

        public ResponseError(String errorCode, String errorMessage)
        {
            this.errorCode = errorCode;
            this.errorMessage = errorMessage;
        }
    }
}
