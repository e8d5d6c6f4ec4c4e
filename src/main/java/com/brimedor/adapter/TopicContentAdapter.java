/*
 * Shows a list of topic content items, each with a title, bookmark, done and expand icons, and the
 * item's HTML in a WebView that is visible only while the item is expanded. onBindViewHolder sets
 * icon colours and visibility from the item, reloads the HTML into the WebView and then calls the
 * holder's bind. Bind routes taps on the bookmark, done, title and WebView to one listener, which
 * tells them apart by view id. The adapter changes no item state itself; taps only reach the
 * listener.
 */
package com.brimedor.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.GestureDetector;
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
import com.brimedor.vo.TopicsContentVo;

import java.util.List;

public class TopicContentAdapter extends RecyclerView.Adapter<TopicContentAdapter.ViewHolder> {

    private Context context;
    private OnContentClickListener listener;
    private List<TopicsContentVo> list;
    /**
     * Sent with every click; it starts at -1 and no shown code changes it.
     */
    private int reqCode = -1;

    public TopicContentAdapter(Context context, List<TopicsContentVo> list, OnContentClickListener listener) {

        this.list = list;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Content type and charset used for each loadDataWithBaseURL call.
     */
    final String mimeType = "text/html";
    final String encoding = "UTF-8";

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        TopicsContentVo vo = list.get(position);

        holder.tvContentTitle.setText(vo.getTitle());
        // Both icons are reset to grey before the status checks, because a recycled holder may
        // still carry the primary tint from another row.
        holder.ivBookmark.setColorFilter(ContextCompat.getColor(context, R.color.grey_level9), PorterDuff.Mode.SRC_IN);
        holder.ivDone.setColorFilter(ContextCompat.getColor(context, R.color.grey_level9), PorterDuff.Mode.SRC_IN);

        if (vo.getBookmarkStatus())
            holder.ivBookmark.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);

        // Only a done status of exactly 1 turns the icon primary; any other value stays grey.
        if (vo.getDoneStatus() == 1) {
            holder.ivDone.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
        }

        // The expanded flag only toggles the WebView's visibility and the icon; the HTML below is
        // loaded whether or not the row is expanded.
        if (vo.getExpanded()) {
            holder.ivExpandCollapse.setImageDrawable(context.getResources().getDrawable(R.drawable.collapse));
            holder.webview.setVisibility(View.VISIBLE);

        } else {
            holder.ivExpandCollapse.setImageDrawable(context.getResources().getDrawable(R.drawable.expend));
            holder.webview.setVisibility(View.GONE);
        }

        // A new client is set on each bind so that its callback hides this holder's progress bar;
        // returning true from shouldOverrideUrlLoading blocks any navigation started by the
        // content.
        holder.webview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                holder.progressBar.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });

        // History, form data and cache are cleared because the WebView is reused for other rows.
        holder.webview.clearHistory();
        holder.webview.clearFormData();
        holder.webview.clearCache(true);
        // Zoom is enabled with built-in and on-screen controls, and JavaScript is turned on for
        // the loaded HTML.
        holder.webview.getSettings().setSupportZoom(true);
        holder.webview.getSettings().setDisplayZoomControls(true);
        holder.webview.getSettings().setBuiltInZoomControls(true);
        holder.webview.getSettings().setJavaScriptEnabled(true);
        // Stays visible until onPageFinished fires for this load; a collapsed row still loads, so
        // the bar disappears with the page even while the WebView is gone.
        holder.progressBar.setVisibility(View.VISIBLE);
        // The prepended styles cap images at 60% of the width with their aspect ratio kept, and
        // make iframes full-width blocks with vertical margins.
        holder.webview.loadDataWithBaseURL(null, "<style>img{display: inline;height: auto;max-width: 60%;}" +
                "iframe {display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}" +
                "</style>" + vo.getHtmlContent(), mimeType, encoding, null);

        holder.bind(list.get(position), listener, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.topic_content_item, parent, false);
        return new ViewHolder(view);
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

        /**
         * Each of the four tap targets calls the same listener with the item, its bind-time
         * position, the tapped view's id and reqCode.
         */
        public void bind(final TopicsContentVo item, final OnContentClickListener listener, final int pos) {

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

            // A fresh detector is built on each bind, so its tap callback reports this row's item
            // and position.
            final GestureDetector tapDetector = new GestureDetector(webview.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    listener.onContentClick(item, pos, R.id.webview, reqCode);
                    return true;
                }
            });

            webview.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    tapDetector.onTouchEvent(event);
                    // Returning false lets the WebView still handle the touch for scrolling and
                    // zoom. Only a single tap is reported, so one tap sends one call.
                    return false;
                }
            });
        }
    }

    /**
     * viewId tells which of R.id.ivBookmark, R.id.ivDone, R.id.tvContentTitle or R.id.webview was
     * tapped.
     */
    public interface OnContentClickListener {
        void onContentClick(TopicsContentVo content, int pos, int viewId, int reqCode);
    }
}
