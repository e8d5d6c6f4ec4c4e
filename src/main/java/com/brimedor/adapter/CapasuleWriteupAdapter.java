/*
 * Shows writeup items as expandable rows, each with a title, bookmark and done icons, and an HTML
 * body in a WebView. onCreateViewHolder inflates a row and binds its views. onBindViewHolder
 * paints one item's state into the row and loads its HTML, and the holder's bind attaches the
 * click handlers. Every tap goes to a single OnContentClickListener with the item, its position,
 * the tapped view's id and reqCode; the adapter itself changes no item state.
 */
package com.brimedor.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimedor.R;
import com.brimedor.vo.CapsuleWriteupVo;

import java.util.Collections;
import java.util.List;

public class CapasuleWriteupAdapter extends RecyclerView.Adapter<CapasuleWriteupAdapter.ViewHolder> {
    private List<CapsuleWriteupVo> list = Collections.emptyList();
    private Context context;
    private OnContentClickListener listener;

    final String mimeType = "text/html";
    final String encoding = "UTF-8";
    /**
     * Passed unchanged as the last argument of every click callback; no shown code assigns it, so
     * callers receive -1.
     */
    private int reqCode = -1;

    public CapasuleWriteupAdapter(Context context, List<CapsuleWriteupVo> list, OnContentClickListener listener) {
        this.list = list;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        CapsuleWriteupVo writeupContent = list.get(position);

        holder.tvContentTitle.setText(writeupContent.getTitle());
        // Both icons are set back to grey first because rows are recycled; without this, a row
        // reused from a bookmarked or done item would keep the primary tint.
        holder.ivBookmark.setColorFilter(ContextCompat.getColor(context, R.color.grey_level9), PorterDuff.Mode.SRC_IN);
        holder.ivDone.setColorFilter(ContextCompat.getColor(context, R.color.grey_level9), PorterDuff.Mode.SRC_IN);

        if (writeupContent.getBookmarkStatus()) {
            holder.ivBookmark.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
        }

        // Done status is an int here and only the value 1 counts as done, while bookmark status
        // above is a boolean.
        if (writeupContent.getDoneStatus() == 1) {
            holder.ivDone.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
        }

        // The expanded flag decides only the icon and whether the WebView is visible; the HTML
        // below is loaded in both cases.
        if (writeupContent.isExpanded()) {
            holder.ivExpandCollapse.setImageDrawable(context.getResources().getDrawable(R.drawable.collapse));
            holder.webview.setVisibility(View.VISIBLE);
        } else {
            holder.ivExpandCollapse.setImageDrawable(context.getResources().getDrawable(R.drawable.expend));
            holder.webview.setVisibility(View.GONE);
        }

        // A new client is set on each bind so that onPageFinished hides this holder's own progress
        // bar.
        holder.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                holder.progressBar.setVisibility(View.GONE);
            }

            // Returning true keeps link taps from navigating the WebView away from the loaded
            // writeup.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });
        // History, form data and cache are cleared so that a recycled WebView carries nothing over
        // from the item it showed before.
        holder.webview.clearHistory();
        holder.webview.clearFormData();
        holder.webview.clearCache(true);
        holder.webview.getSettings().setJavaScriptEnabled(true);
        // The spinner is shown before loading and hidden again by onPageFinished.
        holder.progressBar.setVisibility(View.VISIBLE);
        // With a null base URL the body loads as plain data; the prepended style block caps images
        // and iframes at the row width and keeps image height in proportion.
        holder.webview.loadDataWithBaseURL(null, "<style>img{display: inline;height: auto;max-width: 100%;}iframe {" +
                "display: block;" + "max-width:100%;" + "margin-top:10px;" + "margin-bottom:10px;" +
                "}</style>" + writeupContent.getHtmlContent(), mimeType, encoding, null);
        // list.get(position) is read again and the position is captured, so the callbacks report
        // the index as it was at the time of this bind.
        holder.bind(list.get(position), listener, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.topic_content_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * viewId tells which view was tapped: the bookmark icon, the done icon, the title or the
     * WebView.
     */
    public interface OnContentClickListener {
        public void onContentClick(CapsuleWriteupVo content, int position, int viewId, int reqCode);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvContentTitle)
        protected TextView tvContentTitle;
        @BindView(R.id.webview)
        protected WebView webview;
        @BindView(R.id.progressBar)
        protected ProgressBar progressBar;
        @BindView(R.id.ivBookmark)
        protected ImageView ivBookmark;
        @BindView(R.id.ivDone)
        protected ImageView ivDone;
        @BindView(R.id.ivExpandCollapse)
        protected ImageView ivExpandCollapse;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final CapsuleWriteupVo item, final OnContentClickListener listener, final int pos) {
            ivBookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onContentClick(item, pos, R.id.ivBookmark, reqCode);
                }
            });

            ivDone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onContentClick(item, pos, R.id.ivDone, reqCode);
                }
            });

            tvContentTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onContentClick(item, pos, R.id.tvContentTitle, reqCode);
                }
            });

            // Reports a tap on the web content without consuming the touch
            webview.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // Only ACTION_UP is checked, so the end of any gesture on the body, a scroll
                    // included, reports a tap.
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        listener.onContentClick(item, pos, R.id.webview, reqCode);
                    }
                    return false;
                }
            });
        }
    }
}
