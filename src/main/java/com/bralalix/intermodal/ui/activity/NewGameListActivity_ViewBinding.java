/*
 * Binds NewGameListActivity's seven @BindView fields and routes clicks on the back and search
 * buttons to its shared onClick(View) handler; unbind undoes both. Each view is found by id under
 * the source view with Butter Knife's required-view helpers, which throw when an id is missing or
 * the view type doesn't match the field. Both button views are kept in their own fields so unbind
 * can remove their listeners. unbind takes and nulls target first, so calling it a second time
 * throws.
 */
package com.bralalix.intermodal.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralalix.intermodal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewGameListActivity_ViewBinding implements Unbinder {
  private NewGameListActivity target;

  private View btnBackView;

  private View btnSearchView;

  public NewGameListActivity_ViewBinding(NewGameListActivity target) {
    // Views are looked up from the window's decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NewGameListActivity_ViewBinding(final NewGameListActivity target, View source) {
    this.target = target;

    View view;
    target.imgLine = Utils.findRequiredViewAsType(source, R.id.img_line, "field 'imgLine'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    btnBackView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread. It passes the clicked view through, so onClick can switch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onClick'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", RelativeLayout.class);
    btnSearchView = view;
    // The search button gets a separate listener instance but the same handler, and onClick uses
    // the id of p0 to tell the two buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llGiftTitle = Utils.findRequiredViewAsType(source, R.id.ll_gift_title, "field 'llGiftTitle'", LinearLayout.class);
    target.homeGiftList = Utils.findRequiredViewAsType(source, R.id.home_gift_list, "field 'homeGiftList'", RecyclerView.class);
    target.sfLayout = Utils.findRequiredViewAsType(source, R.id.sf_layout, "field 'sfLayout'", SmartRefreshLayout.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    NewGameListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLine = null;
    target.btnBack = null;
    target.btnSearch = null;
    target.llGiftTitle = null;
    target.homeGiftList = null;
    target.sfLayout = null;
    target.layoutNoData = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
