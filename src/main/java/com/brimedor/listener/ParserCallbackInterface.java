/*
 * Result callback that reports either a response object or a timeout message, each tagged with an
 * int path.
 */
package com.brimedor.listener;

public interface ParserCallbackInterface {
    public void onResponseSuccess(int path, Object responseObject);

    public void onConnectionTimeout(int path, String message);
}
