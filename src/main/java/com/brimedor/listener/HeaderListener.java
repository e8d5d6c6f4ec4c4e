/*
 * Two no-argument callbacks, refersh and download, for an implementing class to handle.
 */
package com.brimedor.listener;

public interface HeaderListener {
    public void refersh();
    public void download();
}
