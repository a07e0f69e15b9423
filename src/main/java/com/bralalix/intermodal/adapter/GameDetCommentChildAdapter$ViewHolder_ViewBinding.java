/*
 * Looks up the comment text view of a reply row by id, stores it on the holder, and clears it on
 * unbind.
 */
package com.bralalix.intermodal.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralalix.intermodal.R;

public class GameDetCommentChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GameDetCommentChildAdapter.ViewHolder target;

  @UiThread
  public GameDetCommentChildAdapter$ViewHolder_ViewBinding(
      GameDetCommentChildAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a TextView.
    target.tvCommentMsg = Utils.findRequiredViewAsType(source, R.id.tv_comment_msg, "field 'tvCommentMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetCommentChildAdapter.ViewHolder target = this.target;
    // A repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommentMsg = null;
  }
}
