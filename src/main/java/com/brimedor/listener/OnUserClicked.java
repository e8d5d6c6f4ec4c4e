/*
 * Item-click callback carrying a ClickEvents kind, the item position and an untyped payload
 * object.
 */
package com.brimedor.listener;

import com.brimedor.Utils.ClickEvents;

public interface OnUserClicked {
    public void onItemClick(ClickEvents event, int position, Object object);
}
