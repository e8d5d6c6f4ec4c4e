/*
 * Shows a row of menu entries, each with an icon and a label. Each entry is drawn in a normal or a
 * selected look, taken from its own selected flag. The selection lives in the MenuVo objects of
 * the caller's list. selectItem and unselectAllItem change those flags and then redraw every row.
 * A row click goes to OnHorizentalItemClickListener with the position and the item; the adapter
 * changes no selection on a click by itself.
 */
package com.brimedor.adapter;

import android.app.Activity;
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
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.vo.MenuVo;

import java.util.ArrayList;

public class MenuHorizentalAdapter extends RecyclerView.Adapter<MenuHorizentalAdapter.MenuItemHolder> {

    private ArrayList<MenuVo> menuList;

    private Activity context;
    private final OnHorizentalItemClickListener listener;

    public MenuHorizentalAdapter(Activity context, ArrayList<MenuVo> languageList, OnHorizentalItemClickListener listener) {
        this.menuList = languageList;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return menuList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they follow the index and not the item.
        return position;
    }

    @Override
    public void onBindViewHolder(MenuItemHolder holder, int position) {

        try {

            MenuVo menuVo = menuList.get(position);

            holder.tvMenuNameSecond.setText(menuVo.getFirstName());
            holder.ivMenuIcon.setImageDrawable(menuVo.getMenuIconNormal());
            // The normal look is set on every bind first because holders are recycled. The
            // selected branch then swaps in the white label, the selected icon and a visible
            // divider.
            holder.divider.setVisibility(View.GONE);

            holder.tvMenuNameSecond.setTextColor(context.getResources().getColor(R.color.transparent_white));

            if(menuVo.isSelected()){
                holder.tvMenuNameSecond.setTextColor(context.getResources().getColor(R.color.white));
                holder.ivMenuIcon.setImageDrawable(menuVo.getMenuIconSelected());
                holder.divider.setVisibility(View.VISIBLE);
            }

            holder.bindClick(position, menuVo);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }

    }

    @Override
    public MenuItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MenuItemHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.horizental_menu_item, viewGroup, false));
    }

    public class MenuItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mainLayout)
        public RelativeLayout mainLayout;
        @BindView(R.id.ivMenuIcon)
        public ImageView ivMenuIcon;
        @BindView(R.id.tvMenuNameSecond)
        public TextView tvMenuNameSecond;
        @BindView(R.id.divider)
        public View divider;

        public MenuItemHolder(View row) {
            super(row);
            ButterKnife.bind(this, row);
        }

        public void bindClick(final int pos, final MenuVo menuVo) {

            // Replaced on each bind, so the position reported is the one from the latest bind of
            // this holder.
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onHorizentalItemClick(pos, menuVo);
                }
            });

        }
    }

    public interface OnHorizentalItemClickListener {
        void onHorizentalItemClick(int position, MenuVo menuVo);
    }

    /**
     * Sets the selected flag on the item at position, clears it on all others, then redraws all
     * rows. With 4 items, selectItem(2) leaves only item 2 selected. A position outside 0 to
     * size-1 matches no index, so every item ends up unselected.
     */
    public void selectItem(int position){

        for(int i=0; i<menuList.size(); i++){

            if(i==position) {
                menuList.get(position).setSelected(true);
            }else{
                menuList.get(i).setSelected(false);
            }

        }
        notifyDataSetChanged();
    }

    /**
     * Clears every item's flag, then redraws all rows because each row's look depends on that
     * flag.
     */
    public void unselectAllItem(){

        for(int i=0; i<menuList.size(); i++){
            menuList.get(i).setSelected(false);
        }
        notifyDataSetChanged();

    }
}
