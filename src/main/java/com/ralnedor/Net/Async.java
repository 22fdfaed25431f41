/*
 * Builds and sends signed HTTP requests to one gateway URL. The static factories fix the HTTP verb
 * and config. The fluent setters record the gateway call name, parameter object, return class, and
 * the login and timestamp flags. execute then creates the client, builds the parameters and
 * dispatches by verb. getRequestParams flattens the parameter object into a string map, adds
 * session id, call name, appKey and optional timestamp, then appends a sign that toSign computes
 * over all of those plus the app secret. Every setter must run before execute, since all state is
 * read there.
 */
package com.ralnedor.Net;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.ralnedor.Net.exception.AsyncException;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Async {
    /**
     * 异步请求类型 enum
     */
    private enum AsyncHttpMethod {
        /**
         * These int values are what execute compares to pick the client call, so they only need to
         * stay distinct.
         */
        Get(0),
        Post(1),
        Put(2),
        Delete(3);

        private int value;

        AsyncHttpMethod(int value)
        {
            this.value = value;
        }
    };

    /**
     * 请求的Method
     */
    private String method;

    /**
     * Method version
     */
    private String methodVersion;

    /**
     * 请求参数
     */
    private Object parameterDO;

    /**
     * 返回值Class类型
     */
    private Class returnClass;

    /**
     * Post请求时上传的文件
     */
    private File postFile;

    /**
     * 是否登录
     */
    private Boolean needLogin = false;

    /**
     * 是否添加时间戳
     */
    private Boolean needTimeStamp = true;

    /**
     * Async配置
     */
    private AsyncConfig asyncConfig;

    /**
     * HttpMethod
     */
    private AsyncHttpMethod httpMethod;

    /**
     * 异步请求client
     */
    private AsyncHttpClient asyncHttpClient;

    private Context context;

    /**
     * Get请求
     * @param asyncConfig aysnc配置
     * @return
     */
    public static Async get(AsyncConfig asyncConfig)
    {
        return new Async(AsyncHttpMethod.Get, asyncConfig);
    }

    /**
     * Post请求
     * @param asyncConfig aysnc配置
     * @return
     */
    public static Async post(AsyncConfig asyncConfig)
    {
        return new Async(AsyncHttpMethod.Post, asyncConfig);
    }

    /**
     * The file is attached under the "file" key in execute. The context given here is what
     * getRequestParams uses to load the stored session id when needLogin is set.
     */
    public static Async postFile(Context context, File file, AsyncConfig asyncConfig)
    {
        Async async = new Async(AsyncHttpMethod.Post, asyncConfig);
        async.postFile = file;
        async.context = context;
        return async;
    }

    /**
     * Delete请求
     * @param asyncConfig aysnc配置
     * @return
     */
    public static Async delete(AsyncConfig asyncConfig)
    {
        return new Async(AsyncHttpMethod.Delete, asyncConfig);
    }

    /**
     * Put请求
     * @param asyncConfig aysnc配置
     * @return
     */
    public static Async put(AsyncConfig asyncConfig)
    {
        return new Async(AsyncHttpMethod.Put, asyncConfig);
    }

    /**
     * 设置Async Context
     * @param mContext
     * @return
     */
    public Async setContext(Context mContext){
        context = mContext;
        return this;
    }

    /**
     * 设置使用的Method
     * @param method
     * @return
     */
    public Async method(String method)
    {
        this.method = method;
        return this;
    }

    /**
     * 设置使用的Method
     * @param method
     * @param methodVersion
     * @return
     */
    public Async method(String method, String methodVersion)
    {
        this.method = method;
        this.methodVersion = methodVersion;
        return this;
    }

    /**
     * 设置请求参数
     * @param parameterDO 请求的参数，可包含多个参数
     * @return
     */
    public Async paramaterIs(Object parameterDO)
    {
        this.parameterDO = parameterDO;
        return this;
    }

    /**
     * 设置返回值的Class
     * @param returnClass
     * @return
     */
    public Async returnClassIs(Class returnClass)
    {
        this.returnClass = returnClass;
        return this;
    }

    /**
     * 是否需要登录
     * @param needLogin 是否需要登录
     * @return
     */
    public Async needLogin(boolean needLogin)
    {
        this.needLogin = needLogin;
        return this;
    }


    /**
     * 设置是否需要时间值，默认需要时间戳
     * @param needTimeStamp
     * @return
     */
    public Async needTimeStamp(boolean needTimeStamp)
    {
        this.needTimeStamp = needTimeStamp;
        return this;
    }

    /**
     * 执行aysnc操作
     * @param responseHandler 请求回调
     */
    public void execute(AsyncResponseHandler responseHandler)
    {
        // The client is created lazily and kept in this instance, so a second execute on the same
        // Async reuses it.
        if(asyncHttpClient == null)
            asyncHttpClient = new AsyncHttpClient();

        // The user agent defaults to an empty string, so none is set until
        // NetWorkConfig.initUserAgent has succeeded.
        if(!TextUtils.isEmpty(NetWorkConfig.getUserAgent()))
        {
            asyncHttpClient.setUserAgent(NetWorkConfig.getUserAgent());
        }
        // The return class is handed over before sending because the handler's process needs it to
        // convert the response result.
        if(responseHandler != null)
            responseHandler.setReturnClass(returnClass);

        try{
            if(httpMethod.value == AsyncHttpMethod.Get.value)
            {
                asyncHttpClient.get(asyncConfig.getGatewayURL(), getRequestParams(), responseHandler);
            }
            else if(httpMethod.value == AsyncHttpMethod.Post.value)
            {
                RequestParams params = getRequestParams();

                // The file is added after getRequestParams has computed the sign, so the file is
                // not covered by it.
                if(postFile != null)
                {
                    try {
                        params.put("file", postFile);
                    } catch(IOException e) {
                        Log.e("async error", e.getMessage());
                        // Rethrown so that the outer catch reports it through the handler as a
                        // failed call.
                        throw e;
                    }
                }

                asyncHttpClient.post(asyncConfig.getGatewayURL(), params, responseHandler);
            }
            else if(httpMethod.value == AsyncHttpMethod.Delete.value)
            {
                asyncHttpClient.delete(asyncConfig.getGatewayURL(), getRequestParams(), responseHandler);
            }
            else if(httpMethod.value == AsyncHttpMethod.Put.value)
            {
                asyncHttpClient.put(asyncConfig.getGatewayURL(), getRequestParams(), responseHandler);
            }
        }
        catch(Exception e)
        {
            // Any exception before dispatch, such as AsyncException "user.not.login", reaches the
            // caller as execute(false, null, error), with the exception message as error code.
            responseHandler.execute(false, null, new AsyncResponseHandler.ResponseError(e.getMessage(), "异常"));
        }
    }

    /**
     * 私有构造方法
     * @param httpMethod HTTP请求方法，比如GET/POST/DELETE/PUT
     * @param asyncConfig Async配置
     */
    private Async(AsyncHttpMethod httpMethod, AsyncConfig asyncConfig)
    {
        this.asyncConfig = asyncConfig;
        this.httpMethod = httpMethod;
    }

    /**
     * 获取RequestParam
     * @return
     * @throws AsyncException
     */
    private RequestParams getRequestParams() throws AsyncException {
        // Reflection failures in AsyncUtils.toMap are only logged; the request then goes out with
        // just the fields added below.
        Map<String, String> paramMap = null;
        try {
            paramMap =  AsyncUtils.toMap(this.parameterDO);
        } catch (InvocationTargetException e) {
            Log.e("Async", "param to map error");
        } catch (IllegalAccessException e) {
            Log.e("Async", "param to map error");
        }

        if(paramMap == null)
        {
            paramMap = new HashMap<String, String>();
        }

        // A needLogin request with no stored or an empty session id stops here with an exception,
        // before any network call.
        if(this.needLogin)
        {
            String sId = AsyncPersistence.getSessionId(context);

            if(TextUtils.isEmpty(sId))
            {
                throw new AsyncException("user.not.login");
            }

            paramMap.put("sid", sId);
        }

        paramMap.put("pampasCall", this.method);

        paramMap.put("appKey", asyncConfig.getAppKey());

        // Fetching the timestamp may start a server.time request, which itself sets needTimeStamp
        // false so it does not ask for a timestamp again.
        if(needTimeStamp)
            paramMap.put("timestamp", AsyncPersistence.getTimestamp(asyncConfig));

        // The sign is put last so it covers every other entry and never includes itself.
        paramMap.put("sign", toSign(asyncConfig.getAppSecret(),paramMap));

        return new RequestParams(paramMap);
    }

    /**
     * 按参数名排序后拼接 key=value，末尾追加secret，再取md5
     */
    private String toSign(String secret, Map<String, String> params) {
        // Keys are sorted by natural String order, which ignores HashMap iteration order;
        // uppercase sorts before lowercase. Example: {timestamp=t, appKey=k, pampasCall=m} with
        // secret s hashes "appKey=k&pampasCall=m&timestamp=ts". Each value must be non-null, since
        // toString is called on it; execute catches the resulting exception.
        List<String> paramNames = new ArrayList<String>(params.keySet());

        Collections.sort(paramNames, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        });

        StringBuilder toSignStr = new StringBuilder();
        for (String paramName : paramNames) {
            Object paramValue = params.get(paramName);

            if (toSignStr.length() > 0) {
                toSignStr.append("&");
            }
            toSignStr.append(paramName).append("=").append(paramValue.toString());
        }

        toSignStr.append(secret);

        return AsyncUtils.md5(toSignStr.toString());
    }
}
