/*
 * Shows quiz comments in a RecyclerView, one quiz_comment_item row per UserQuizCommentVo. The
 * Holder binds its views by id. onBindViewHolder then fills the row with the name, comment, like
 * count and tint, avatar, an answer-status text colour and an optional nested list, and registers
 * the click handlers. Taps on the like area or on the whole row go to
 * OnQuizCommentItemClickListener with that view's id. Binding the last row calls ScrollEndListener
 * with reqCode. The adapter reads the caller's list directly, so changes to that list and the
 * matching notifications are left to the caller.
 */
package com.brimedor.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.Utils.Util;
import com.brimedor.customView.CircularImageView;
import com.brimedor.database.UserQuizCommentVo;
import com.brimedor.listener.ScrollEndListener;
import com.brimedor.vo.UserFeedAcoloVo;

import java.io.Serializable;
import java.util.List;

public class QuizCommentAdapter extends RecyclerView.Adapter<QuizCommentAdapter.Holder> implements Serializable{

    private Context context;
    /**
     * Held by reference, not copied; getItemCount and onBindViewHolder read it on every call.
     */
    private List<UserQuizCommentVo> list;
    private final OnQuizCommentItemClickListener listener;
    private final ScrollEndListener scrollEndListener;
    /**
     * Passed back unchanged in each scrollEnd call, so a listener shared by several adapters can
     * tell them apart.
     */
    private int reqCode;

    public QuizCommentAdapter(Context context, List<UserQuizCommentVo> list, OnQuizCommentItemClickListener listener, ScrollEndListener scrollEndListener, int requestCode) {
        this.list = list;
        this.context = context;
        this.listener = listener;
        this.scrollEndListener=scrollEndListener;
        reqCode=requestCode;
    }





    /**
     * Gives the nested list a vertical LinearLayoutManager and a new UserFeedAcoloAdapter over the
     * given items on every bind. Any exception is logged and swallowed, leaving the nested view as
     * it was.
     */
    private void setRecyclerView(RecyclerView recyclerView, List<UserFeedAcoloVo> list){
        try {
            recyclerView.setHasFixedSize(true);
            LinearLayoutManager layoutManagerComments = new LinearLayoutManager(context,RecyclerView.VERTICAL,false);
            recyclerView.setLayoutManager(layoutManagerComments);
            UserFeedAcoloAdapter acoloAdapter = new UserFeedAcoloAdapter(context, list);
            recyclerView.setAdapter(acoloAdapter);
        }catch (Exception e){
            CommonCustomLog.error(e);
        }
    }



    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids follow positions and are not tied to a particular
        // comment.
        return position;
    }

    @Override
    public void onBindViewHolder(QuizCommentAdapter.Holder holder, int position) {
        try {
            final UserQuizCommentVo feed = list.get(position);
            // Appends ': ' to the user name, e.g. the name Ann shows as 'Ann: '.
            holder.tvUserName.setText(feed.getUserName()+": ");
            holder.tvComments.setText(feed.getComment());

            // A count of 0 or less shows a single space instead of a number, e.g. 3 shows '3' and
            // 0 shows ' '.
            holder.tvLikeCount.setText((feed.getLikeCount()>0?""+feed.getLikeCount():" "));
            // The icon tint and the count colour change together: colorPrimary when this user
            // liked the comment, quiz_grey otherwise. Both branches set them because a recycled
            // row keeps the colours of the row it showed before.
            if(feed.getIsUserLikedComment()){
                holder.ivLike.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
                holder.tvLikeCount.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            }else{
                holder.ivLike.setColorFilter(ContextCompat.getColor(context, R.color.quiz_grey), PorterDuff.Mode.MULTIPLY);
                holder.tvLikeCount.setTextColor(context.getResources().getColor(R.color.quiz_grey));
            }
            // A null or empty avatar shows the no_image drawable. Otherwise the URL is passed
            // through Util.getProperImageUrl and loaded into ivUser, with the same drawable also
            // handed to the loader.
            if (feed.getAvatar() != null && feed.getAvatar().length() >0) {
                String blogImageUrl = Util.getProperImageUrl(feed.getAvatar());
                Util.imageWithPicasso(holder.ivUser, blogImageUrl, context, holder.animator, true, false, context.getResources().getDrawable(R.drawable.no_image), 0);
            } else {
                holder.ivUser.setImageDrawable(context.getResources().getDrawable(R.drawable.no_image));
            }
            // Answer status 0 gives grey, 1 gives green, and any other value, negatives included,
            // gives red.
            if(feed.getUserAnsStatus()==0)
                holder.tvComments.setTextColor(context.getResources().getColor(R.color.grey_level8));
            else if(feed.getUserAnsStatus()==1){
                holder.tvComments.setTextColor(context.getResources().getColor(R.color.dark_green));
            }else{
                holder.tvComments.setTextColor(context.getResources().getColor(R.color.red));
            }

            // A null or empty nested list leaves the view visible but clears its adapter.
            if(feed.isShowAcoloList()){
                holder.recyclerViewAcolo.setVisibility(View.VISIBLE);
                if(feed.getCommentAcoloList()!=null && feed.getCommentAcoloList().size()>0){
                    setRecyclerView(holder.recyclerViewAcolo,feed.getCommentAcoloList());
                }else{
                    holder.recyclerViewAcolo.setAdapter(null);
                }
            }else{
                holder.recyclerViewAcolo.setVisibility(View.GONE);
            }



            // The click handlers capture this position and item. They are set again on every bind,
            // so a recycled row reports the item it now shows.
            holder.bindClick(position, feed);
            // Fires whenever the last row is bound, which can happen more than once as that row
            // scrolls out of view and back in.
            if(list.size() - 1 == position) {
                scrollEndListener.scrollEnd(position, reqCode);
            }

            holder.bindClick(position, feed);
        }catch (Exception e){
            // Any failure while binding is logged, and the row is left partly filled.
            CommonCustomLog.error(e);
        }
    }

    @Override
    public QuizCommentAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself.
        QuizCommentAdapter.Holder holder = new QuizCommentAdapter.Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.quiz_comment_item, parent, false));
        return holder;
    }

    /**
     * viewID is R.id.likeLayout or R.id.mainLayout and tells which area of the row was tapped.
     */
    public interface OnQuizCommentItemClickListener {
        void onQuizCommentItemClick(int pos, UserQuizCommentVo feed, int viewID);
    }

    /**
     * An inner, non-static class, so its click handlers can reach the adapter's listener.
     */
    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.likeLayout)
        public LinearLayout likeLayout;

        @BindView(R.id.tvUserName)
        public TextView tvUserName;

        @BindView(R.id.ivPhoto)
        public CircularImageView ivUser;

        @BindView(R.id.ivAnimator)
        public ViewAnimator animator;

        @BindView(R.id.tvComments)
        public TextView tvComments;
        @BindView(R.id.ivLike)
        public ImageView ivLike;

        @BindView(R.id.tvLikeCount)
        public TextView tvLikeCount;
        @BindView(R.id.recyclerViewAcolo)
        public RecyclerView recyclerViewAcolo;
        @BindView(R.id.mainLayout)
        public RelativeLayout mainLayout;


        public Holder(View convertView) {
            super(convertView);
            // Fills the annotated fields through QuizCommentAdapter$Holder_ViewBinding; they are
            // null until this call returns.
            ButterKnife.bind(this, convertView);
        }

        public void bindClick(final int pos, final UserQuizCommentVo feed) {
            likeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onQuizCommentItemClick(pos, feed, R.id.likeLayout);
                }
            });
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onQuizCommentItemClick(pos, feed, R.id.mainLayout);
                }
            });
        }
    }
}
