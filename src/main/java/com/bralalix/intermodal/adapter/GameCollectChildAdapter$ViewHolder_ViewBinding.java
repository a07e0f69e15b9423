/*
 * Looks up the four views of a collection-grid item by id inside a given root view and stores them
 * in the matching ViewHolder fields. On unbind it clears those fields again so the holder no
 * longer refers to the views.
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

public class GameCollectChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GameCollectChildAdapter.ViewHolder target;

  @UiThread
  public GameCollectChildAdapter$ViewHolder_ViewBinding(GameCollectChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", NiceImageView.class);
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'imgSelect'", ImageView.class);
    target.btnSelect = Utils.findRequiredViewAsType(source, R.id.btn_select, "field 'btnSelect'", RelativeLayout.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameCollectChildAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.imgSelect = null;
    target.btnSelect = null;
    target.tvGameName = null;
  }
}
