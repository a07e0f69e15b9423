/*
 * Wires a MyDownHolder's five view fields to the child views of its item layout, and later
 * releases them. The constructor looks up each id in the source view and casts it to the field's
 * declared type, failing if a view is missing or has another type. unbind clears the fields and
 * may run only once, because a second call finds the target already cleared and throws.
 */
package com.bralalix.intermodal.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.ui.view.NiceImageView;

public class GameDownRecyAdapter$MyDownHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null so that a repeat call can be
   * detected.
   */
  private GameDownRecyAdapter.MyDownHolder target;

  @UiThread
  public GameDownRecyAdapter$MyDownHolder_ViewBinding(GameDownRecyAdapter.MyDownHolder target,
      View source) {
    this.target = target;

    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", NiceImageView.class);
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'imgSelect'", ImageView.class);
    target.btnSelect = Utils.findRequiredViewAsType(source, R.id.btn_select, "field 'btnSelect'", RelativeLayout.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvGameMsg = Utils.findRequiredViewAsType(source, R.id.tv_game_msg, "field 'tvGameMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDownRecyAdapter.MyDownHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.imgSelect = null;
    target.btnSelect = null;
    target.tvGameName = null;
    target.tvGameMsg = null;
  }
}
