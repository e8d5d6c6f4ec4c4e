package com.brimedor.customView.discrete;

/**
 * The app's own scroll direction of a DiscreteScrollView (missing from the first commit).
 */
public enum Orientation {
    ORIENTATION_HORIZONTAL, ORIENTATION_VERTICAL
}
