/*
 * Lists click sources; FRAME_CARD is currently its only value.
 */
package com.brimedor.Utils;

public enum ClickEvents {
    FRAME_CARD
}
