/*
 * Callback pair that receives Android key-down and key-up events along with their key codes.
 */
package com.brimedor.listener;

import android.view.KeyEvent;

public interface KeyUpDownChangeListener {
    public void inKeyDown(int keyCode, KeyEvent event);
    public void inKeyUp(int keyCode, KeyEvent event);
}
