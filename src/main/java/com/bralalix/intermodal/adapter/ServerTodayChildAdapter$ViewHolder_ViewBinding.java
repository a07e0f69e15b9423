/*
 * Binds the four views of a ServerTodayChildAdapter item row to the matching ViewHolder fields by
 * resource id, and clears those fields again on unbind. The constructor fills every field at once.
 * Unbind can succeed only once, because it nulls the stored target first.
 */
package com.bralalix.intermodal.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.ui.view.NiceImageView;

public class ServerTodayChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServerTodayChildAdapter.ViewHolder target;

  public ServerTodayChildAdapter$ViewHolder_ViewBinding(ServerTodayChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class; the quoted field name goes into that error message.
    target.imgGameIcon = Utils.findRequiredViewAsType(source, R.id.img_game_icon, "field 'imgGameIcon'", NiceImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvGameType = Utils.findRequiredViewAsType(source, R.id.tv_game_type, "field 'tvGameType'", TextView.class);
    target.tvServerName = Utils.findRequiredViewAsType(source, R.id.tv_server_name, "field 'tvServerName'", TextView.class);
  }

  @Override
  public void unbind() {
    ServerTodayChildAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGameIcon = null;
    target.tvGameName = null;
    target.tvGameType = null;
    target.tvServerName = null;
  }
}
