package com.brimedor.customView.discrete;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's own card carousel (missing from the first commit): a RecyclerView that shows its items
 * in one row (or column), settles one item in the centre after every swipe, applies the item
 * transformer to the items as they move, and tells its OnItemChangedListeners which item is
 * current: when the adapter's data arrives or changes, after scrollToPosition, and when a swipe
 * settles on another item.
 */
public class DiscreteScrollView extends RecyclerView {

    private final LinearLayoutManager layoutManager;
    private final List<OnItemChangedListener> onItemChangedListeners = new ArrayList<>();
    private ScaleTransformer itemTransformer;
    private int itemTransitionTimeMillis = 150;
    private int currentItem = NO_POSITION;
    private boolean reportPending;

    private final PagerSnapHelper snapHelper = new PagerSnapHelper() {
        @Override
        protected SmoothScroller createScroller(final LayoutManager manager) {
            // The settle after a swipe takes the item transition time.
            return new LinearSmoothScroller(getContext()) {
                @Override
                protected void onTargetFound(View targetView, State state, Action action) {
                    int[] distance = calculateDistanceToFinalSnap(manager, targetView);
                    action.update(distance[0], distance[1], itemTransitionTimeMillis, new DecelerateInterpolator());
                }
            };
        }
    };

    private final AdapterDataObserver dataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            itemsChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            itemsChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            itemsChanged();
        }
    };

    private final Runnable reportCurrentItem = new Runnable() {
        @Override
        public void run() {
            reportPending = false;
            if (currentItem != NO_POSITION) {
                // Centres the current item; the first and last items stay at their edge.
                boolean horizontal = layoutManager.getOrientation() == HORIZONTAL;
                View child = getChildAt(0);
                int size = child == null ? 0 : horizontal ? child.getWidth() : child.getHeight();
                layoutManager.scrollToPositionWithOffset(currentItem, ((horizontal ? getWidth() : getHeight()) - size) / 2);
            }
            notifyCurrentItem();
        }
    };

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new LinearLayoutManager(context, HORIZONTAL, false);
        setLayoutManager(layoutManager);
        snapHelper.attachToRecyclerView(this);
    }

    // Written in full: inside a RecyclerView the simple name means RecyclerView.Orientation.
    public void setOrientation(com.brimedor.customView.discrete.Orientation orientation) {
        layoutManager.setOrientation(orientation == com.brimedor.customView.discrete.Orientation.ORIENTATION_HORIZONTAL ? HORIZONTAL : VERTICAL);
    }

    public void addOnItemChangedListener(OnItemChangedListener<?> listener) {
        onItemChangedListeners.add(listener);
    }

    public void setItemTransitionTimeMillis(int millis) {
        itemTransitionTimeMillis = millis;
    }

    public void setItemTransformer(ScaleTransformer transformer) {
        itemTransformer = transformer;
        applyItemTransformation();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (getAdapter() != null) {
            getAdapter().unregisterAdapterDataObserver(dataObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
        itemsChanged();
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        currentItem = position;
        scheduleReport();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            View view = snapHelper.findSnapView(layoutManager);
            int position = view == null ? NO_POSITION : getChildAdapterPosition(view);
            if (position != NO_POSITION && position != currentItem) {
                currentItem = position;
                notifyCurrentItem();
            }
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        applyItemTransformation();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        applyItemTransformation();
    }

    /**
     * Keeps the current item within the new data (the first item when there was none) and reports
     * it once the change has been laid out.
     */
    private void itemsChanged() {
        int count = getAdapter() == null ? 0 : getAdapter().getItemCount();
        if (count == 0) {
            currentItem = NO_POSITION;
        } else if (currentItem == NO_POSITION) {
            currentItem = 0;
        } else if (currentItem >= count) {
            currentItem = count - 1;
        }
        scheduleReport();
    }

    private void scheduleReport() {
        if (!reportPending) {
            reportPending = true;
            post(reportCurrentItem);
        }
    }

    @SuppressWarnings("unchecked")
    private void notifyCurrentItem() {
        ViewHolder holder = currentItem == NO_POSITION ? null : findViewHolderForAdapterPosition(currentItem);
        for (OnItemChangedListener listener : new ArrayList<>(onItemChangedListeners)) {
            listener.onCurrentItemChanged(holder, currentItem);
        }
    }

    private void applyItemTransformation() {
        if (itemTransformer == null) {
            return;
        }
        boolean horizontal = layoutManager.getOrientation() == HORIZONTAL;
        float center = (horizontal ? getWidth() : getHeight()) / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCenter = horizontal ? (child.getLeft() + child.getRight()) / 2f : (child.getTop() + child.getBottom()) / 2f;
            float childSize = horizontal ? child.getWidth() : child.getHeight();
            if (childSize > 0) {
                itemTransformer.transformItem(child, (childCenter - center) / childSize);
            }
        }
    }

    public interface OnItemChangedListener<T extends RecyclerView.ViewHolder> {
        void onCurrentItemChanged(T viewHolder, int adapterPosition);
    }
}
