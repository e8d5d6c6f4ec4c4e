/*
 * Renders a list of VUnivChapterVo entries as chapter rows. Each row shows a number, title, topic
 * and card counts, study time, completion progress, lock state, option icons shown per
 * availability flag, and a background cycled from nine drawables by position. Taps on the title,
 * the row and each option icon all go to one OnChapterClickListener method along with the tapped
 * view's id, so the callback can tell them apart. Resources and the package name are cached in the
 * constructor for the drawable lookup by name.
 */
package com.brimedor.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.Utils.Util;
import com.brimedor.customView.RoundCornerProgressBar;
import com.brimedor.database.VUnivChapterVo;

import java.io.Serializable;
import java.util.List;

public class ChapterAdapter extends RecyclerView.Adapter<ChapterAdapter.Holder> implements Serializable {

    private List<VUnivChapterVo> list;
    private Context context;
    private final OnChapterClickListener listener;
    /**
     * Cached once so getDrawable can resolve drawables by name on every bind without refetching
     * them.
     */
    private final Resources resources;
    private final String pkgName;

    public ChapterAdapter(Context context, List<VUnivChapterVo> list, OnChapterClickListener listener) {
        this.list = list;
        this.context = context;
        this.listener = listener;
        this.resources = context.getResources();
        pkgName = context.getPackageName();
    }

    /**
     * Picks one of nine backgrounds by name: the position mod 9, plus one, gives chapter1 to
     * chapter9. For example, position 10 gives 10 % 9 = 1, plus one makes 2, so
     * chapter2_drawable_round_corner. A position of -1 gives -1 % 9 = -1, plus one makes 0. If no
     * drawable has the resulting name, getIdentifier returns 0 and getDrawable throws.
     */
    private Drawable getDrawable(int resPos) {
        resPos = resPos % 9;
        resPos++;
        int resID = resources.getIdentifier("chapter" + resPos + "_drawable_round_corner", "drawable", pkgName);
        return resources.getDrawable(resID);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        try {
            final VUnivChapterVo vo = list.get(position);
            // Both the label and the count come from the chapter's seq, not from its list
            // position.
            holder.tvChapterNumber.setText("Chapter " + vo.getSeq());
            holder.tvCount.setText((vo.getSeq()) + "");
            String line2;
            line2 = "";

            // A positive chaptSysId shows the topics icon and hides the lock; zero or below does
            // the reverse. Both branches set both icons, so recycled rows never keep a stale
            // state.
            if (vo.getChaptSysId() > 0) {
                holder.ivLocked.setVisibility(View.GONE);
                holder.ivTopics.setVisibility(View.VISIBLE);
            } else {
                holder.ivLocked.setVisibility(View.VISIBLE);
                holder.ivTopics.setVisibility(View.GONE);
            }
            // The count line is built in steps. 3 cards and no topics gives "3 cards", and 1 topic
            // alone gives "1 topic". 2 topics and 5 cards fall through to the combined branch as
            // "2 topics, 5 cards". Both zero leaves the empty string.
            if (vo.getTotalCards() > 0)
                line2 = vo.getTotalCards() == 1 ? vo.getTotalCards() + " card" : vo.getTotalCards() + " cards";
            if (vo.getTopicCount() > 0)
                line2 = vo.getTopicCount() == 1 ? vo.getTopicCount() + " topic" : vo.getTopicCount() + " topics";
            if (vo.getTotalCards() > 0 && vo.getTopicCount() > 0) {
                String cardCount = vo.getTotalCards() == 1 ? vo.getTotalCards() + " card" : vo.getTotalCards() + " cards";
                String topicCount = "";
                topicCount = vo.getTopicCount() == 1 ? vo.getTopicCount() + " topic" : vo.getTopicCount() + " topics";
                line2 = topicCount + ", " + cardCount;
            }
            holder.tvTotalTopicsCard.setText(line2);
            // Hidden first so that a recycled row doesn't keep an earlier chapter's duration; it
            // is shown again only for a positive study time.
            holder.tvChapterDuration.setVisibility(View.GONE);
            if (vo.getStudyTimeInMin() > 0) {
                holder.tvChapterDuration.setVisibility(View.VISIBLE);
                holder.tvChapterDuration.setText(Util.convertMinToHours(vo.getStudyTimeInMin()));
            }
            holder.tvChapterName.setText(vo.getTitle());
            // The same percentage drives both the text and the bar.
            holder.donePercentage.setText(vo.getDonePercentage() + "%");
            holder.progressBar.setProgress(vo.getDonePercentage());

            // The bar color comes from the bound position through Util.getChapterWiseColor, while
            // the background below is chosen from getAdapterPosition.
            int color = Util.getChapterWiseColor(context, position);
            holder.progressBar.setProgressColor(color);
            // Each icon's visibility follows its own flag; fabPerformance is not touched here and
            // keeps whatever visibility it already has.
            holder.fabFaq.setVisibility(vo.isFaqAvailable() ? View.VISIBLE : View.GONE);
            holder.fabFlashCard.setVisibility(vo.isFlashCardAvailable() ? View.VISIBLE : View.GONE);
            holder.fabTest.setVisibility(vo.isTestAvailable() ? View.VISIBLE : View.GONE);
            holder.fabNotes.setVisibility(vo.isNotesAvailable() ? View.VISIBLE : View.GONE);
            holder.fabCloud.setVisibility(vo.isWordCloud() ? View.VISIBLE : View.GONE);
            holder.fabVideo.setVisibility(vo.isVideosAvailable() ? View.VISIBLE : View.GONE);
            // Listeners are replaced on every bind. They capture this bind's position and entry,
            // so the position passed to the listener is not updated if the row moves without
            // rebinding.
            holder.bindClick(position, vo, holder);

            // setBackground exists only from API 16 (JELLY_BEAN); older devices use
            // setBackgroundDrawable. Both paths use the same cycled drawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                holder.mainLayout.setBackground(getDrawable(holder.getAdapterPosition()));
            } else {
                holder.mainLayout.setBackgroundDrawable(getDrawable(holder.getAdapterPosition()));
            }

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @NonNull
    @Override
    public ChapterAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, as RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chapter_item, parent, false);
        return new Holder(view);
    }

    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.mainLayout) public RelativeLayout mainLayout;
        @BindView(R.id.tvChapterNumber) public TextView tvChapterNumber;
        @BindView(R.id.tvChapterDuration) public TextView tvChapterDuration;
        @BindView(R.id.tvChapterName) public TextView tvChapterName;
        @BindView(R.id.donePercentage) public TextView donePercentage;
        @BindView(R.id.tvTotalTopicsCard) public TextView tvTotalTopicsCard;
        @BindView(R.id.ivTopics) public ImageView ivTopics;
        @BindView(R.id.fabTest) public ImageView fabTest;
        @BindView(R.id.fabNotes) public ImageView fabNotes;
        @BindView(R.id.fabPerformance) public ImageView fabPerformance;
        @BindView(R.id.fabFlashCard) public ImageView fabFlashCard;
        @BindView(R.id.fabCloud) public ImageView fabCloud;
        @BindView(R.id.fabFaq) public ImageView fabFaq;
        @BindView(R.id.fabVideo) public ImageView fabVideo;
        @BindView(R.id.ivLocked) public ImageView ivLocked;
        @BindView(R.id.progressBar) public RoundCornerProgressBar progressBar;
        @BindView(R.id.hsvOptions) public HorizontalScrollView hsvOptions;
        @BindView(R.id.tvCount) public TextView tvCount;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Registers nine listeners, all calling onChapterItemClick with this bind's position,
         * entry and holder. Each view reports its own id, except that a tap on mainLayout reports
         * R.id.ivTopics, so the listener sees a row tap under the topics id. ivTopics and ivLocked
         * get no listener of their own here.
         */
        public void bindClick(final int pos, final VUnivChapterVo chaptersVo, final Holder holder) {
            tvChapterName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onChapterItemClick(pos, chaptersVo, R.id.tvChapterName, holder);
                }
            });
            fabCloud.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onChapterItemClick(pos, chaptersVo, R.id.fabCloud, holder);
                }
            });
            fabFaq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onChapterItemClick(pos, chaptersVo, R.id.fabFaq, holder);
                }
            });
            fabVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onChapterItemClick(pos, chaptersVo, R.id.fabVideo, holder);
                }
            });
            fabFlashCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onChapterItemClick(pos, chaptersVo, R.id.fabFlashCard, holder);
                }
            });
            fabTest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onChapterItemClick(pos, chaptersVo, R.id.fabTest, holder);
                }
            });
            fabPerformance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // fabPerformance gets a listener here even though onBindViewHolder never
                    // changes its visibility.
                    listener.onChapterItemClick(pos, chaptersVo, R.id.fabPerformance, holder);
                }
            });
            fabNotes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onChapterItemClick(pos, chaptersVo, R.id.fabNotes, holder);
                }
            });
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onChapterItemClick(pos, chaptersVo, R.id.ivTopics, holder);
                }
            });
        }
    }

    /**
     * iconId is the R.id of the tapped view, or R.id.ivTopics for a tap on the row; the holder is
     * passed so the listener can reach that row's views.
     */
    public interface OnChapterClickListener {
        void onChapterItemClick(int position, VUnivChapterVo vUnivChapterVo, int iconId, ChapterAdapter.Holder holder);
    }
}
