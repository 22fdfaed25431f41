/*
 * Helps the network layer on both sides of a call: toMap flattens request parameters into string
 * pairs, md5 hashes a string to hex, and toBean turns a parsed result into the caller's return
 * type with Gson. For a bean, toMap reads each property by getter where one exists, else by field.
 */
package com.ralnedor.Net;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

public class AsyncUtils {

    /**
     * 请求参数转为String Map：Map按其键值，其它对象按getter（没有getter时按字段），值为null的略过
     * @param parameterDO 参数对象或Map
     * @return 参数为null时返回null
     */
    public static Map<String, String> toMap(Object parameterDO) throws InvocationTargetException, IllegalAccessException {
        if (parameterDO == null) {
            return null;
        }
        Map<String, String> map = new HashMap<String, String>();
        if (parameterDO instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) parameterDO).entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    map.put(entry.getKey().toString(), entry.getValue().toString());
                }
            }
            return map;
        }
        // Starting at the runtime class means a subclass field wins over a superclass field of the
        // same name, because containsKey skips names already taken; Object's own fields are never
        // read.
        for (Class<?> clazz = parameterDO.getClass(); clazz != null && clazz != Object.class; clazz = clazz.getSuperclass()) {
            for (Field field : clazz.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic() || map.containsKey(field.getName())) {
                    continue;
                }
                // The getter is looked up on the runtime class, so a subclass override is used
                // even for a superclass field, and getMethod finds public getters only.
                Method getter = getter(parameterDO.getClass(), field);
                Object value;
                if (getter != null) {
                    value = getter.invoke(parameterDO);
                } else {
                    field.setAccessible(true);
                    value = field.get(parameterDO);
                }
                if (value != null) {
                    map.put(field.getName(), value.toString());
                }
            }
        }
        return map;
    }

    private static Method getter(Class<?> clazz, Field field) {
        String name = field.getName();
        // For field count the names tried are getCount, then isCount; the first that exists wins,
        // whatever it returns.
        String suffix = Character.toUpperCase(name.charAt(0)) + name.substring(1);
        for (String prefix : new String[]{"get", "is"}) {
            try {
                return clazz.getMethod(prefix + suffix);
            } catch (NoSuchMethodException e) {
                // 没有该getter
            }
        }
        return null;
    }

    /**
     * @return 字符串UTF-8字节的md5，小写十六进制
     */
    public static String md5(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff turns the byte into an int from 0 to 255, so -1 prints as ff rather
                // than a sign-extended value.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 is a digest every Java platform must provide.
            throw new IllegalStateException(e);
        }
    }

    /**
     * 将返回的result转为返回值类型，设置了type时按type转换
     */
    public static Object toBean(Object result, Class returnClass, Type type) {
        Gson gson = new Gson();
        // Going through a JSON tree lets any result form, such as a Map or a JsonElement, be
        // rebuilt as the target; a given type, for example a generic list type, wins over
        // returnClass.
        return gson.fromJson(gson.toJsonTree(result), type != null ? type : returnClass);
    }
}
