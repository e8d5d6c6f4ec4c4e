/*
 * Pages through user recommendations in a ViewPager, inflating one recommand_page_layout per
 * UserRecommandVo. instantiateItem fills in the title and message and picks an icon and button
 * label from the recommendation type. It shows the button only when a stored UserRecommandItemVo
 * for that recommendation has a positive item ref id. Each page view is tagged with its
 * recommendation, and getItemPosition uses that tag to keep or drop pages after the list changes.
 * The view itself is the page key that isViewFromObject matches, and button taps go to
 * OnRecommandItemClickListener with the page position.
 */
package com.brimedor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.brimedor.R;
import com.brimedor.database.UserRecommandItemVo;
import com.brimedor.database.UserRecommandVo;

import java.util.List;

public class RecommandPagerAdapter extends PagerAdapter {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Held by reference; getCount, getItemPosition and instantiateItem all read it directly.
     */
    private List<UserRecommandVo> userRecommandVoArrayList;
    private final OnRecommandItemClickListener listener;

    public RecommandPagerAdapter(List<UserRecommandVo> userRecommandVoArrayList, Context context, OnRecommandItemClickListener listener) {
        this.userRecommandVoArrayList = userRecommandVoArrayList;
        this.mContext = context;
        this.listener=listener;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so an identity comparison is
        // enough.
        return object == view;
    }

    @Override
    public int getCount() {
        return userRecommandVoArrayList.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Reads back the recommendation that instantiateItem stored with setTag and finds it with
        // indexOf, so matching uses UserRecommandVo.equals.
        UserRecommandVo ref = (UserRecommandVo)((View)object).getTag();
        int position = userRecommandVoArrayList.indexOf(ref);

        // A recommendation still in the list keeps its page at its new index. One that is gone
        // gets -2, so the pager destroys that page on notifyDataSetChanged.
        if(position >=0) {
            return position;
        } else {
            // POSITION_NONE
            return -2;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        //view returned by Layout Inflater
        View itemView = mLayoutInflater.inflate(R.layout.recommand_page_layout, container, false);
        final UserRecommandVo userRecommandVo=userRecommandVoArrayList.get(position);
        TextView tvTitle=itemView.findViewById(R.id.tvTitle);
        TextView tvDetail=itemView.findViewById(R.id.tvDetail);
        TextView tvActionBtn=itemView.findViewById(R.id.tvActionBtn);
        ImageView ivIcon=itemView.findViewById(R.id.ivItemIcon);
        tvTitle.setText(userRecommandVo.getTitle());
        tvDetail.setText(userRecommandVo.getMessage());
        // Runs a database query each time a page is created, matching RECON_SYS_ID against this
        // recommendation's id passed as a string.
        List<UserRecommandItemVo> list= UserRecommandItemVo.find(UserRecommandItemVo.class,"RECON_SYS_ID = ?",userRecommandVo.getReconSysId()+"");
        // Types 101, 102, 103, 105 and 106 each set their own icon and label. All of them use the
        // same rule: the button shows only if the first matched item has a ref id above 0, so an
        // empty query result hides it. Any other type keeps the layout's default icon, label and
        // button visibility.
        switch (userRecommandVo.getReconType()){
            case 101:
                ivIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.recommand_test));
                tvActionBtn.setText("Take Test");

                if(list.size()>0 && list.get(0).getItemRefId()>0)
                 tvActionBtn.setVisibility(View.VISIBLE);
                else
                    tvActionBtn.setVisibility(View.GONE);
                break;
            case 102:
                ivIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.recommand_card));
                tvActionBtn.setText("See Card");
                if(list.size()>0 && list.get(0).getItemRefId()>0)
                    tvActionBtn.setVisibility(View.VISIBLE);
                else
                    tvActionBtn.setVisibility(View.GONE);
                break;
            case 103:
                ivIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.recommand_writup));
                tvActionBtn.setText("Read Writeup");
                if(list.size()>0 && list.get(0).getItemRefId()>0)
                    tvActionBtn.setVisibility(View.VISIBLE);
                else
                    tvActionBtn.setVisibility(View.GONE);
                break;
            case 105:
                ivIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.recommand_course));
                tvActionBtn.setText("See Capsule");
                if(list.size()>0 && list.get(0).getItemRefId()>0)
                    tvActionBtn.setVisibility(View.VISIBLE);
                else
                    tvActionBtn.setVisibility(View.GONE);
                break;
            case 106:
                ivIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.recommand_video));
                tvActionBtn.setText("Watch Video");
                if(list.size()>0 && list.get(0).getItemRefId()>0)
                    tvActionBtn.setVisibility(View.VISIBLE);
                else
                    tvActionBtn.setVisibility(View.GONE);
                break;
            default:

        }
        // getItemPosition relies on this tag to find the page's recommendation later.
        itemView.setTag(userRecommandVo);
        container.addView(itemView);
        // The listener captures position, so a page that moves without being recreated still
        // reports its original index.
        tvActionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onRecommandItemClick(position, userRecommandVo, R.id.tvActionBtn);
            }
        });
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem returned for this page; nothing else is held per
        // page.
        container.removeView((View) object);
    }


    /**
     * Here viewID is always R.id.tvActionBtn, the only view given a click handler.
     */
    public interface OnRecommandItemClickListener {
        void onRecommandItemClick(int pos, UserRecommandVo feed, int viewID);
    }
}
