/*
 * Keeps request state shared across the whole process in static fields: a session id mirrored in
 * the default SharedPreferences, and a server-time timestamp. getSessionId checks memory first and
 * falls back to preferences, while setSessionId writes both. getTimestamp lazily creates one
 * Timestamp. It refetches server time through an asynchronous server.time request at most every 45
 * minutes, and in between it derives current server time from elapsed local time.
 */
package com.ralnedor.Net;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Async持久化，用以存储异步请求共享变量
 */
public class AsyncPersistence {

    // 超时时间为45分钟
    final private static long timestampTimeout = (1000 * 60) * 45;

    /**
     * Created on the first getTimestamp call and shared by all configs passed afterwards.
     */
    private static Timestamp timestamp;
    private static String sessionId;

    private final static String sessionIdSharedPreferenceKey = "AsyncPersistenceSessionId";


    /**
     * 返回时间戳，默认不传递的情况下请使用本时间戳
     * @param asyncConfig
     * @return
     */
    public static String getTimestamp(AsyncConfig asyncConfig)
    {
        if(timestamp == null)
        {
            timestamp = new Timestamp();
        }

        return timestamp.getCurrentTimestamp(asyncConfig);
    }

    /**
     * 返回sessionId，内存中没有时从SharedPreferences读取
     * @param context
     * @return
     */
    public static String getSessionId(Context context)
    {
        // Preferences are read only while the in-memory value is null. An empty string stored by
        // setSessionId is returned as is, and getRequestParams treats that as not logged in.
        if(sessionId == null && context != null) {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            sessionId = preferences.getString(sessionIdSharedPreferenceKey, null);
        }

        return sessionId;
    }

    public static void setSessionId(Context context, String sessionId)
    {
        // Memory is updated even without a context, so in that case the value only lasts for the
        // process.
        AsyncPersistence.sessionId = sessionId;

        if(context != null) {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

            SharedPreferences.Editor editor = preferences.edit();

            // 将sessionId写入preference文件
            editor.putString(sessionIdSharedPreferenceKey, sessionId);

            //提交更改后的主要键值对
            editor.apply();
        }
    }

    private static class Timestamp {

        /**
         * Second-precision pattern used both to parse the server's time string and to format
         * results, so the server must answer in this pattern.
         */
        private static SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        private long lastLocalTimestamp = 0;
        private String timestamp;

        /**
         * 获取当前时间戳
         * @param asyncConfig
         * @return
         */
        protected String getCurrentTimestamp(AsyncConfig asyncConfig){
            // The refresh is asynchronous, so this call still returns the old or local value and
            // only later calls see the reply. Calls made before the reply arrives each start
            // another request.
            if(timestamp == null || System.currentTimeMillis() - lastLocalTimestamp >= timestampTimeout)
            {
                Async.get(asyncConfig)
                        .method("server.time")
                        .needTimeStamp(false)
                        .returnClassIs(TimestampResult.class)
                        .execute(new AsyncResponseHandler<TimestampResult>() {
                            @Override
                            public void execute(Boolean success, TimestampResult result, ResponseError error) {
                                if(success && result != null)
                                {
                                    setTimestamp(result.getTime());
                                }
                            }
                        });
            }

            if(timestamp == null)
            {
                // Until a server time has arrived, the device's local time is returned.
                return sdf.format(Calendar.getInstance().getTime());
            }
            else
            {
                // The server time moves on with the local clock since it was fetched.
                try {
                    // Example: if the server time arrived 90000 ms ago, the parsed server time
                    // plus 90 seconds is formatted and returned.
                    return sdf.format(new Date(sdf.parse(timestamp).getTime() + System.currentTimeMillis() - lastLocalTimestamp));
                } catch (ParseException e) {
                    // A server string that does not parse is returned unchanged.
                    return timestamp;
                }
            }
        }

        /**
         * 封装获取当前服务器时间的返回值的Bean
         */
        private static class TimestampResult {
            private String time;

            /**
             * 获取时间
             * @return
             */
            public String getTime()
            {
                return time;
            }

            /**
             * 设置时间
             * @param time
             */
            public void setTime(String time)
            {
                this.time = time;
            }
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            // The local arrival time is stored with the value so elapsed time is measured from
            // when the reply came in.
            this.lastLocalTimestamp = System.currentTimeMillis();
            this.timestamp = timestamp;
        }
    }
}
