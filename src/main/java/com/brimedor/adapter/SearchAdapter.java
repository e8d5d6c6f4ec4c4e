/*
 * Shows mixed search results in a RecyclerView, where each row is either a card or a topic, and
 * reports taps and reaching the end of the list to callbacks supplied by the caller.
 * onCreateViewHolder inflates the same row layout for every result. onBindViewHolder uses the
 * result's search type to pick which of the row's two sub-layouts to show, fills it, and wires the
 * tap handlers through Holder.bindClick. The adapter reads the caller's list by reference, so the
 * caller owns it and must notify the adapter after changing it. Binding the last position calls
 * the ScrollEndListener, which is how further pages are requested.
 */
package com.brimedor.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.Utils.Util;
import com.brimedor.listener.ScrollEndListener;
import com.brimedor.vo.SearchVo;

import java.io.Serializable;
import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.Holder> implements Serializable
{
    /**
     * Backing data, held by reference. getItemCount and every bind read it, so its size at bind
     * time decides which row counts as the last.
     */
    private List<SearchVo> list;
    private final OnSearchClickListener listener;
    private final ScrollEndListener scrollEndListener;
    private Context context;

    public SearchAdapter(Context context, List<SearchVo> list, OnSearchClickListener listener, ScrollEndListener scrollEndListener)
    {
        this.list = list;
        this.context = context;
        this.listener = listener;
        this.scrollEndListener = scrollEndListener;
    }


    @Override
    public int getItemCount()
    {
        return list.size();
    }


    @Override
    public long getItemId(int position)
    {
        // The id is the position itself, so it moves with the item whenever rows are inserted or
        // removed above it.
        return position;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_item, parent, false);
        return new Holder(v);

    }

    @Override
    public void onBindViewHolder(final SearchAdapter.Holder holder, int position)
    {
        // Any exception while binding is logged rather than thrown. Views updated before the
        // failure keep their new values, and the rest keep what they showed before.
        try
        {
            final SearchVo searchVo = list.get(position);
            // Search type 1 is rendered as a card, and every other value falls to the topic
            // layout. Both branches set the visibility of both sub-layouts because a recycled
            // holder may still show the other state.
            if (searchVo.getSearchType() == 1)
            {
                holder.cardLayout.setVisibility(View.VISIBLE);
                holder.topicLayout.setVisibility(View.GONE);

                holder.tvCardTitle.setText(searchVo.getCardTitle());
                holder.tvCardDesc.setText(searchVo.getCardDesc());

                // HTML cards show their front as formatted text and hide the image animator. A
                // null front is replaced by an empty string before Html.fromHtml.
                if (searchVo.isHtmlUsed())
                {
                    holder.animator.setVisibility(View.GONE);
                    holder.tvFront.setVisibility(View.VISIBLE);
                    holder.tvFront.setText(Html.fromHtml(searchVo.getFrontHTML() == null ? "" : searchVo.getFrontHTML()));

                } else
                {
                    holder.animator.setVisibility(View.VISIBLE);
                    holder.tvFront.setVisibility(View.GONE);

                    // Image cards build the URL from a fixed media base followed by the small
                    // front avatar name. Util.imageWithPicasso receives the image view, the
                    // animator and the no_image_available drawable.
                    String url = "http://media.example/Media/CardImg/" + searchVo.getCardFrontAvatarSmall();
                    Util.imageWithPicasso(holder.image, url, context, holder.animator, true, false, context.getResources().getDrawable(R.drawable.no_image_available), 5);

                }
            }
            else
            {
                holder.cardLayout.setVisibility(View.GONE);
                holder.topicLayout.setVisibility(View.VISIBLE);
                holder.tvTitle1.setText(searchVo.getTitle());
                // Topic descriptions are rendered as HTML, and a null description is shown as
                // empty text.
                holder.tvDesc1.setText(Html.fromHtml(searchVo.getDescription() == null ? "" : searchVo.getDescription()));

            }


            // Listeners are reattached on every bind so each tap reports this row's position and
            // result, not those of an earlier binding of the recycled holder.
            holder.bindClick(position, searchVo, holder);

            // last item bound: ask for the next page
            if (((list.size() - 1) == position))
            {
                // With 20 results, binding position 19 calls scrollEnd(19, 0). The call repeats
                // whenever that row is bound again, such as after scrolling away and back, so the
                // listener must tolerate duplicates.
                scrollEndListener.scrollEnd(position, 0);


            }
        }catch (Exception ex){
            CommonCustomLog.error(ex);
        }

    }

    /**
     * Holds one row's views, filled by ButterKnife.bind in the constructor. Some fields are
     * protected rather than public, which still lets the binding class in this package assign
     * them.
     */
    public class Holder extends RecyclerView.ViewHolder
    {

        @BindView(R.id.tvCardTitle)
        public
        TextView tvCardTitle;
        @BindView(R.id.tvCardDesc)
        public
        TextView tvCardDesc;
        @BindView(R.id.tvCardCategory)
        public
        TextView tvCardCategory;



        @BindView(R.id.ivSpeakerCard)
        public
        ImageView ivSpeakerCard;

        @BindView(R.id.animator)
        public
        ViewAnimator animator;

        @BindView(R.id.imageView)
        protected
        ImageView image;

        @BindView(R.id.cardLayout)
        protected RelativeLayout cardLayout;

        @BindView(R.id.topicLayout)
        protected RelativeLayout topicLayout;


        @BindView(R.id.ivIcon)
        public
        ImageView ivIcon;
        @BindView(R.id.tvTitle1)
        public
        TextView tvTitle1;
        @BindView(R.id.tvDesc1)
        public
        TextView tvDesc1;
        @BindView(R.id.tvFront)
        public
        TextView tvFront;

        @BindView(R.id.mainLayout)
        public
        RelativeLayout mainLayout;


        public Holder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }
        /**
         * Replaces the click listeners on five views. Each listener reports the same position and
         * result but a different view id, so the callback can tell which part was tapped. pos is
         * captured at bind time and not re-read on click. The holder argument is passed through to
         * the callback unchanged.
         */
        public void bindClick(final int pos, final SearchVo searchVo, final Holder holder)
        {

            tvCardTitle.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    listener.onSearchClick(pos, searchVo, R.id.tvCardTitle, holder);
                }
            });
            ivSpeakerCard.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    listener.onSearchClick(pos, searchVo, R.id.ivSpeakerCard, holder);
                }
            });
            tvTitle1.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    listener.onSearchClick(pos, searchVo, R.id.tvTitle1, holder);
                }
            });
            image.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    listener.onSearchClick(pos, searchVo, R.id.image, holder);
                }
            });
            mainLayout.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    listener.onSearchClick(pos, searchVo, R.id.mainLayout,holder);
                }
            });

        }
    }

    /**
     * Callback for taps in a search row. id is the resource id naming the tapped view, and holder
     * is the tapped row.
     */
    public interface OnSearchClickListener
    {
        void onSearchClick(int pos, SearchVo searchVo, int id,Holder holder);
    }

}
