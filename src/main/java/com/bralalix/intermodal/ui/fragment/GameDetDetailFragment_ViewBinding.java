/*
 * Binds and unbinds the three views of GameDetDetailFragment: the constructor looks each one up by
 * id in the given root view, checks its type and stores it in the fragment's field, and unbind
 * sets those fields back to null.
 */
package com.bralalix.intermodal.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralalix.intermodal.R;

public class GameDetDetailFragment_ViewBinding implements Unbinder {
  private GameDetDetailFragment target;

  public GameDetDetailFragment_ViewBinding(GameDetDetailFragment target, View source) {
    this.target = target;

    target.RecyclerViewPic = Utils.findRequiredViewAsType(source, R.id.RecyclerView_pic, "field 'RecyclerViewPic'", RecyclerView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btn_more, "field 'btnMore'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GameDetDetailFragment target = this.target;
    // A second unbind throws, because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RecyclerViewPic = null;
    target.tvMsg = null;
    target.btnMore = null;
  }
}
