/*
 * Binds the single comment text view of a SquareCommentChildAdapter row to its ViewHolder field,
 * and nulls it on unbind. Calling unbind a second time throws, because the target is cleared on
 * the first call.
 */
package com.bralalix.intermodal.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralalix.intermodal.R;

public class SquareCommentChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SquareCommentChildAdapter.ViewHolder target;

  public SquareCommentChildAdapter$ViewHolder_ViewBinding(SquareCommentChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvCommentMsg = Utils.findRequiredViewAsType(source, R.id.tv_comment_msg, "field 'tvCommentMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    SquareCommentChildAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommentMsg = null;
  }
}
