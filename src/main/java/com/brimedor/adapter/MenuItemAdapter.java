/*
 * Shows a vertical list of menu entries whose look follows each MenuVo's selected flag. Normally
 * an entry has a grey icon and label on a light background; when selected, it has a white icon and
 * label on the primary colour. The selection state lives in the items of the caller's list, and
 * unselectAllItem rewrites those flags and redraws. A row click goes to OnItemClickListener with
 * the position and the item, and the adapter changes no state on a click.
 */
package com.brimedor.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.vo.MenuVo;

import java.io.Serializable;
import java.util.ArrayList;

public class MenuItemAdapter extends RecyclerView.Adapter<MenuItemAdapter.MenuItemHolder> implements Serializable {

    private ArrayList<MenuVo> menuList;

    private Context context;
    private final OnItemClickListener listener;

    public MenuItemAdapter(Context context, ArrayList<MenuVo> menuList, OnItemClickListener listener) {
        this.menuList = menuList;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return menuList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(MenuItemHolder holder, int position) {

        try {

            MenuVo menuVo = menuList.get(position);

            holder.tvMenuName.setText(menuVo.getFirstName());
            // The default look is applied to every row first because holders are recycled. The
            // selected branch overrides background, icon tint and text colour, so no row keeps an
            // earlier item's highlight.
            holder.mainLayout.setBackgroundColor(context.getResources().getColor(R.color.transparent_white_50));

            holder.ivMenu.setImageDrawable(menuVo.getMenuIconNormal());
            // MULTIPLY tints the drawable by the colour, so the same icon can be shown grey or
            // white.
            holder.ivMenu.setColorFilter( ContextCompat.getColor(context, R.color.grey_level8) , PorterDuff.Mode.MULTIPLY);
            holder.tvMenuName.setTextColor(context.getResources().getColor(R.color.grey_level8));

            if(menuVo.isSelected()){
                holder.ivMenu.setColorFilter( ContextCompat.getColor(context, R.color.white) , PorterDuff.Mode.MULTIPLY);
                holder.tvMenuName.setTextColor(context.getResources().getColor(R.color.white));
                holder.mainLayout.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            }

            holder.bindClick(position, menuVo);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }

    }

    @Override
    public MenuItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MenuItemHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.menu_item, viewGroup, false));
    }

    public class MenuItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvMenuName)
        public TextView tvMenuName;
        @BindView(R.id.ivMenu)
        public AppCompatImageView ivMenu;
        @BindView(R.id.mainLayout)
        public RelativeLayout mainLayout;

        public MenuItemHolder(View row) {
            super(row);
            ButterKnife.bind(this, row);
        }

        public void bindClick(final int pos, final MenuVo menuVo) {

            // Replaced on each bind, so a recycled holder reports its current position and item.
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(pos, menuVo);
                }
            });

        }
    }

    /**
     * Marks the item at pos as selected and every other item as unselected, then redraws all rows.
     * With 5 items and pos 3, only item 3 stays selected. A pos outside the list matches no index,
     * so every item ends up unselected.
     */
    public void unselectAllItem(int pos){

        for(int i=0; i<menuList.size(); i++){

            if(i==pos) {
                menuList.get(pos).setSelected(true);
            }else{
                menuList.get(i).setSelected(false);
            }

        }
        notifyDataSetChanged();

    }

    public interface OnItemClickListener {
        void onItemClick(int position, MenuVo menuVo);
    }

}
