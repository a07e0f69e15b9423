/*
 * Wires the shortcut row's icon, container, name and dot views into a
 * MyCommonMoreRecyAdapter.ViewHolder and clears them again. The constructor finds each view by id
 * in the row view and throws if any is missing or of the wrong class. unbind nulls them together
 * with its target.
 */
package com.bralalix.intermodal.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralalix.intermodal.R;

public class MyCommonMoreRecyAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is null once unbind has run.
   */
  private MyCommonMoreRecyAdapter.ViewHolder target;

  @UiThread
  public MyCommonMoreRecyAdapter$ViewHolder_ViewBinding(MyCommonMoreRecyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.layoutView = Utils.findRequiredViewAsType(source, R.id.layout_view, "field 'layoutView'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.imgPoint = Utils.findRequiredViewAsType(source, R.id.img_point, "field 'imgPoint'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyCommonMoreRecyAdapter.ViewHolder target = this.target;
    // Unbinding twice throws because the target is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.layoutView = null;
    target.tvName = null;
    target.imgPoint = null;
  }
}
