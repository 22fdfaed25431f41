/*
 * A checked exception with only a message, so every caller must catch or declare it.
 */
package com.ralnedor.Net.exception;

/**
 * 请求无法发出时抛出，比如需要登录的请求没有sessionId
 */
public class AsyncException extends Exception {

    public AsyncException(String message) {
        super(message);
    }
}
