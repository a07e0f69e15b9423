/*
 * Binds HomeSquareFragment's five view fields to their views by resource id and clears them again
 * on unbind. The constructor fills each field with the view found under source, cast to the
 * field's type, and unbind sets every one back to null.
 */
package com.bralalix.intermodal.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralalix.intermodal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeSquareFragment_ViewBinding implements Unbinder {
  private HomeSquareFragment target;

  public HomeSquareFragment_ViewBinding(HomeSquareFragment target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType fails with an error naming the field when the id is absent or
    // the view has another type.
    target.imgLine = Utils.findRequiredViewAsType(source, R.id.img_line, "field 'imgLine'", ImageView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", TextView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit_pingjia, "field 'btnEdit'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeSquareFragment target = this.target;
    // A second unbind call throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLine = null;
    target.smartRefresh = null;
    target.recyclerView = null;
    target.layoutNoData = null;
    target.btnEdit = null;
  }
}
