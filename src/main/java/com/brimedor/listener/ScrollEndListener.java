/*
 * Callback with one method, scrollEnd, which receives two int values from its caller.
 */
package com.brimedor.listener;

public interface ScrollEndListener {
    public void scrollEnd(int i , int j);
}
