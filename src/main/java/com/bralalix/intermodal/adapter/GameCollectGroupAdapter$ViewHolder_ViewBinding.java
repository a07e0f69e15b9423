/*
 * Finds the date label and the nested grid RecyclerView of a collection-group item by id and
 * assigns them to the holder. It clears both references on unbind.
 */
package com.bralalix.intermodal.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralalix.intermodal.R;

public class GameCollectGroupAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GameCollectGroupAdapter.ViewHolder target;

  @UiThread
  public GameCollectGroupAdapter$ViewHolder_ViewBinding(GameCollectGroupAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A lookup throws if the id is absent from the layout or the view has a different type.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.recyclerViewGroup = Utils.findRequiredViewAsType(source, R.id.recyclerView_group, "field 'recyclerViewGroup'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameCollectGroupAdapter.ViewHolder target = this.target;
    // Unbinding twice is rejected by this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.recyclerViewGroup = null;
  }
}
