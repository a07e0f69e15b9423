/*
 * Binds a ServerTodayGroupAdapter row's date label and nested list to the ViewHolder fields by
 * resource id, and clears them on unbind. A second unbind throws, because the target is nulled on
 * the first call.
 */
package com.bralalix.intermodal.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralalix.intermodal.R;

public class ServerTodayGroupAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServerTodayGroupAdapter.ViewHolder target;

  public ServerTodayGroupAdapter$ViewHolder_ViewBinding(ServerTodayGroupAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // The layout view with id recyclerView goes into the field named recyclerViewGroup.
    target.recyclerViewGroup = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerViewGroup'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ServerTodayGroupAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.recyclerViewGroup = null;
  }
}
