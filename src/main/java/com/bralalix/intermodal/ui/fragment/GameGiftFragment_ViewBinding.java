/*
 * Binds GameGiftFragment's expandable gift list, its refresh layout and its no-data text by
 * looking each one up by id under source and storing it in the fragment's fields. unbind nulls
 * those fields and the target; the null target is the check that makes a second unbind throw.
 */
package com.bralalix.intermodal.ui.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralalix.intermodal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GameGiftFragment_ViewBinding implements Unbinder {
  private GameGiftFragment target;

  public GameGiftFragment_ViewBinding(GameGiftFragment target, View source) {
    this.target = target;

    target.homeGiftList = Utils.findRequiredViewAsType(source, R.id.home_gift_list, "field 'homeGiftList'", ExpandableListView.class);
    target.sfLayout = Utils.findRequiredViewAsType(source, R.id.sf_layout, "field 'sfLayout'", SmartRefreshLayout.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    GameGiftFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeGiftList = null;
    target.sfLayout = null;
    target.layoutNoData = null;
  }
}
