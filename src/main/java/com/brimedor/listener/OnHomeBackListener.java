/*
 * Single no-argument callback that LoginActivity invokes whenever the back key is pressed.
 */
package com.brimedor.listener;

public interface OnHomeBackListener {
    public void onHomeBackClick();
}
