/*
 * Binds the views of MyMsgActivity's layout into its fields and sends clicks on the back button to
 * onViewClicked(); unbind undoes both. The one-argument constructor searches the window's decor
 * view, so the activity's content view must already be set. Butter Knife's required-view helpers
 * throw when an id is missing or a view has the wrong type. The back button is kept in btnBackView
 * so unbind can remove its listener after the target fields are cleared.
 */
package com.bralalix.intermodal.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralalix.intermodal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyMsgActivity_ViewBinding implements Unbinder {
  private MyMsgActivity target;

  private View btnBackView;

  public MyMsgActivity_ViewBinding(MyMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyMsgActivity_ViewBinding(final MyMsgActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recyview = Utils.findRequiredViewAsType(source, R.id.recyview, "field 'recyview'", RecyclerView.class);
    target.SRLayout = Utils.findRequiredViewAsType(source, R.id.SR_layout, "field 'SRLayout'", SmartRefreshLayout.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    MyMsgActivity target = this.target;
    // Target is taken into a local and nulled first, so a second unbind finds null and throws
    // instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.recyview = null;
    target.SRLayout = null;
    target.layoutNoData = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
