/*
 * Binds and unbinds the three views of GameDetGiftFragment. The constructor looks each one up by
 * id in the given root view, checks its type and stores it in the fragment's field; unbind sets
 * those fields back to null.
 */
package com.bralalix.intermodal.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralalix.intermodal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GameDetGiftFragment_ViewBinding implements Unbinder {
  private GameDetGiftFragment target;

  public GameDetGiftFragment_ViewBinding(GameDetGiftFragment target, View source) {
    this.target = target;

    target.RecyclerViewGift = Utils.findRequiredViewAsType(source, R.id.RecyclerView_gift, "field 'RecyclerViewGift'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", TextView.class);
    target.layoutHaveData = Utils.findRequiredViewAsType(source, R.id.layout_have_data, "field 'layoutHaveData'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GameDetGiftFragment target = this.target;
    // Calling unbind a second time throws, because the first call cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RecyclerViewGift = null;
    target.layoutNoData = null;
    target.layoutHaveData = null;
  }
}
