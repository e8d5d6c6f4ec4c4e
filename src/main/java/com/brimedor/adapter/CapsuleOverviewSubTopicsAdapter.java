/*
 * Shows the subtopics of one capsule topic as a numbered list, each row with a title and an icon
 * chosen by resource type. The parent topics adapter creates one instance per topic row. It passes
 * in the overview, the topic, its subtopic list and the topic's index, and these stay fixed for
 * the adapter's life. A row click hands all of that, plus the row position, to the listener, so
 * the receiver knows both which topic and which subtopic was chosen.
 */
package com.brimedor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimedor.R;
import com.brimedor.vo.CapsuleOverviewTopicVo;
import com.brimedor.vo.CapsuleOverviewVo;
import com.brimedor.vo.CapsuleSubTopicVo;

import java.util.List;

public class CapsuleOverviewSubTopicsAdapter extends RecyclerView.Adapter<CapsuleOverviewSubTopicsAdapter.ViewHolder> {

    private Context context;
    private OnSubTopicsClickListener listener;
    private List<CapsuleSubTopicVo> list;
    private CapsuleOverviewVo capsuleOverviewVo;
    /**
     * Index of the parent topic in the topics list; forwarded unchanged as topicListPos on every
     * click.
     */
    private int topicPosition;
    private CapsuleOverviewTopicVo topics;

    public CapsuleOverviewSubTopicsAdapter(Context context,
                                           CapsuleOverviewVo capsuleOverviewVo,
                                           CapsuleOverviewTopicVo topics,
                                           List<CapsuleSubTopicVo> list,
                                           OnSubTopicsClickListener listener, int topicPosition) {
        this.list = list;
        this.capsuleOverviewVo = capsuleOverviewVo;
        this.listener = listener;
        this.context = context;
        this.topicPosition = topicPosition;
        this.topics = topics;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.capsule_overview_subtopics_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        CapsuleSubTopicVo vo = list.get(position);
        // Numbers rows from one, so position 0 shows "1." and position 4 shows "5.".
        viewHolder.tvTopicNum.setText((position + 1) + ".");
        viewHolder.tvTopicTitle.setText(vo.getTitle());

        // Only resType values 1 to 4 set an icon; any other value leaves ivContent showing
        // whatever the recycled holder last displayed.
        switch (vo.getResType()) {
            case 1:
                //Note
                viewHolder.ivContent.setImageDrawable(context.getResources().getDrawable(R.drawable.chapter_note));
                break;
            case 2:
                //Video
                viewHolder.ivContent.setImageDrawable(context.getResources().getDrawable(R.drawable.chapter_video));
                break;
            case 3:
                //Card
                viewHolder.ivContent.setImageDrawable(context.getResources().getDrawable(R.drawable.chapter_card));
                break;
            case 4:
                //Test
                viewHolder.ivContent.setImageDrawable(context.getResources().getDrawable(R.drawable.chapter_test));
                break;
        }
        // The click handler is reattached on each bind so that it captures this row's item and
        // position.
        viewHolder.bind(list.get(position), listener, position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Receives subtopic clicks; id is the clicked view's id, which in this adapter is always
     * R.id.mainLayout.
     */
    public interface OnSubTopicsClickListener {
        void onSubTopicClick(CapsuleOverviewVo capsuleOverviewVo,
                             CapsuleOverviewTopicVo topics,
                             CapsuleSubTopicVo vo, int position, int topicListPos, int id);
    }

    /**
     * Inner rather than static, so click handlers can read the adapter's overview, topic and
     * topicPosition fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mainLayout)
        protected RelativeLayout mainLayout;
        @BindView(R.id.tvTopicNum)
        protected TextView tvTopicNum;
        @BindView(R.id.tvTopicTitle)
        protected TextView tvTopicTitle;
        @BindView(R.id.ivContent)
        protected ImageView ivContent;

        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields from the inflated row; they are null until this call.
            ButterKnife.bind(this, view);
        }

        public void bind(final CapsuleSubTopicVo item, final OnSubTopicsClickListener listener, final int pos) {
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onSubTopicClick(capsuleOverviewVo, topics, item, pos, topicPosition,R.id.mainLayout);
                }
            });
        }
    }
}
