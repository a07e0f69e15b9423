/*
 * Binds GameDetServerActivity's four view fields under a given root and routes back-button clicks
 * to its argument-free onViewClicked(). Each lookup is required, so the layout must contain all
 * four ids. unbind() nulls the fields, removes the back-button listener and throws if it is called
 * a second time.
 */
package com.bralalix.intermodal.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralalix.intermodal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GameDetServerActivity_ViewBinding implements Unbinder {
  private GameDetServerActivity target;

  private View btnBackClickView;

  public GameDetServerActivity_ViewBinding(GameDetServerActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GameDetServerActivity_ViewBinding(final GameDetServerActivity target, View source) {
    this.target = target;

    View view;
    target.RecyclerViewOpen = Utils.findRequiredViewAsType(source, R.id.RecyclerView_open, "field 'RecyclerViewOpen'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", LinearLayout.class);
    // Kept so unbind() can detach this listener, which holds a reference to the activity.
    btnBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", TextView.class);
    target.layoutHaveData = Utils.findRequiredViewAsType(source, R.id.layout_have_data, "field 'layoutHaveData'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GameDetServerActivity target = this.target;
    // target is cleared right after this check, so a repeated call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RecyclerViewOpen = null;
    target.btnBack = null;
    target.layoutNoData = null;
    target.layoutHaveData = null;

    btnBackClickView.setOnClickListener(null);
    btnBackClickView = null;
  }
}
