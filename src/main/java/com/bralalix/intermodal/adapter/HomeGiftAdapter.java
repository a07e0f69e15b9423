/*
 * Feeds an expandable list in which each group row shows a game's icon, name and gift count from
 * HomeGiftBean, and every group has exactly one child. That child is a fresh RecyclerView whose
 * GiftChildAdapter gets the game's whole gift list, is set to show all gifts and is given the VIP
 * level stored by setUserVIP. The group views are recycled, but the child views are rebuilt on
 * each call.
 */
package com.bralalix.intermodal.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.bean.HomeGiftBean;
import com.bralalix.intermodal.tools.GlideUtils;
import com.bralalix.intermodal.tools.MCUtils;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The gift centre: each game is a group, and its one child lists all its gifts through
 * GiftChildAdapter (take, copy, details), judged against the user's VIP level.
 */
public class HomeGiftAdapter extends BaseExpandableListAdapter {
    private final FragmentActivity activity;
    private final List<HomeGiftBean> listData;
    /**
     * Zero until setUserVIP is called.
     */
    private int userVIP;

    public HomeGiftAdapter(FragmentActivity activity, List<HomeGiftBean> listData) {
        this.activity = activity;
        this.listData = listData;
    }

    /**
     * Does not refresh anything; the level reaches only child lists built after this call, so set
     * it before groups are expanded.
     */
    public void setUserVIP(int vip) {
        userVIP = vip;
    }

    @Override
    public int getGroupCount() {
        return listData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // There is one child per group however many gifts the game has, because that single child
        // holds the whole list.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return listData.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return listData.get(groupPosition).getGblist();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Reuses the recycled group view when one is given; only a row with no view to reuse
        // inflates the layout.
        View view = convertView != null ? convertView : LayoutInflater.from(activity).inflate(R.layout.item_home_gift_group, parent, false);
        HomeGiftBean bean = listData.get(groupPosition);
        ((TextView) view.findViewById(R.id.tv_name)).setText(bean.getGame_name());
        ((TextView) view.findViewById(R.id.tv_num)).setText(bean.getGblist().size() + "个礼包");
        Glide.with(MCUtils.con).load(bean.getIcon()).apply(GlideUtils.getInstance().getApply())
                .into((ImageView) view.findViewById(R.id.img_icon));
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // convertView is not used; a new RecyclerView and adapter are built on each call, so the
        // child reflects the gift list and VIP level as they are at that moment.
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        GiftChildAdapter adapter = new GiftChildAdapter(activity, listData.get(groupPosition).getGblist());
        adapter.setShowAll(true);
        adapter.setUserVIP(userVIP);
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
