package com.brimedor.customView.discrete;

import android.view.View;

/**
 * The app's own item transformer of a DiscreteScrollView (missing from the first commit): the
 * centred item keeps its full size and the others shrink with their distance from the centre,
 * down to the minimum scale one item away. Built with ScaleTransformer.Builder.
 */
public class ScaleTransformer {

    private float minScale = 0.8f;

    private ScaleTransformer() {
    }

    /**
     * position is the item's distance from the centre in item sizes: 0 centred, -1 or 1 one item
     * before or after it.
     */
    public void transformItem(View item, float position) {
        float closeness = 1f - Math.min(Math.abs(position), 1f);
        float scale = minScale + (1f - minScale) * closeness;
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class Builder {

        private final ScaleTransformer transformer = new ScaleTransformer();

        public Builder setMinScale(float scale) {
            transformer.minScale = scale;
            return this;
        }

        public ScaleTransformer build() {
            return transformer;
        }
    }
}
