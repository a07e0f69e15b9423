/*
 * Binds HomeFindFragment's layout views to its fields and routes six button clicks to its onClick.
 * The constructor finds each required view by id under the given root, casts it to the field's
 * type and assigns it on the target. The six buttons are also kept here so that unbind can detach
 * their listeners. unbind clears every field the constructor set and every listener, and may be
 * called only once per instance.
 */
package com.bralalix.intermodal.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.ui.view.NiceImageView;
import com.bralalix.intermodal.ui.view.TopLabelTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomeFindFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this instance fills; unbind sets it to null, which marks the bindings as
   * cleared.
   */
  private HomeFindFragment target;

  /**
   * Kept so unbind can remove this button's click listener; the five fields below follow the same
   * pattern.
   */
  private View viewFindMore1;

  private View viewHuodongMore1;

  private View viewFindMore2;

  private View viewHuodongMore2;

  private View viewFindMore3;

  private View viewHuodongMore3;

  public HomeFindFragment_ViewBinding(final HomeFindFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view has another type;
    // the quoted text names the field in that error.
    target.banner = Utils.findRequiredViewAsType(source, R.id.faxian_banner, "field 'banner'", Banner.class);
    target.layoutFind1 = Utils.findRequiredViewAsType(source, R.id.layout_find_1, "field 'layoutFind1'", LinearLayout.class);
    target.tvFindTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_find_title_1, "field 'tvFindTitle1'", TopLabelTextView.class);
    // Each button is first found as a plain View, so the same object can be cast into the field
    // and also be given the click listener.
    view = Utils.findRequiredView(source, R.id.btn_find_moren_1, "field 'btnFindMore1' and method 'onClick'");
    target.btnFindMore1 = Utils.castView(view, R.id.btn_find_moren_1, "field 'btnFindMore1'", TextView.class);
    viewFindMore1 = view;
    // DebouncingOnClickListener ignores clicks arriving in rapid succession before handing the
    // view to target.onClick, which picks the action by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recycler_view_1, "field 'recyclerView1'", RecyclerView.class);
    target.tvHuodongTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_huodong_title_1, "field 'tvHuodongTitle1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_huodong_more_1, "field 'btnHuodongMore1' and method 'onClick'");
    target.btnHuodongMore1 = Utils.castView(view, R.id.btn_huodong_more_1, "field 'btnHuodongMore1'", TextView.class);
    viewHuodongMore1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgPicture1 = Utils.findRequiredViewAsType(source, R.id.img_picture_1, "field 'imgPicture1'", NiceImageView.class);
    target.layoutFind2 = Utils.findRequiredViewAsType(source, R.id.layout_find_2, "field 'layoutFind2'", LinearLayout.class);
    target.tvFindTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_find_title_2, "field 'tvFindTitle2'", TopLabelTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_find_moren_2, "field 'btnFindMore2' and method 'onClick'");
    target.btnFindMore2 = Utils.castView(view, R.id.btn_find_moren_2, "field 'btnFindMore2'", TextView.class);
    viewFindMore2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recycler_view_2, "field 'recyclerView2'", RecyclerView.class);
    target.tvHuodongTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_huodong_title_2, "field 'tvHuodongTitle2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_huodong_more_2, "field 'btnHuodongMore2' and method 'onClick'");
    target.btnHuodongMore2 = Utils.castView(view, R.id.btn_huodong_more_2, "field 'btnHuodongMore2'", TextView.class);
    viewHuodongMore2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgPicture2 = Utils.findRequiredViewAsType(source, R.id.img_picture_2, "field 'imgPicture2'", NiceImageView.class);
    target.layoutFind3 = Utils.findRequiredViewAsType(source, R.id.layout_find_3, "field 'layoutFind3'", LinearLayout.class);
    target.tvFindTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_find_title_3, "field 'tvFindTitle3'", TopLabelTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_find_moren_3, "field 'btnFindMore3' and method 'onClick'");
    target.btnFindMore3 = Utils.castView(view, R.id.btn_find_moren_3, "field 'btnFindMore3'", TextView.class);
    viewFindMore3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recycler_view_3, "field 'recyclerView3'", RecyclerView.class);
    target.tvHuodongTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_huodong_title_3, "field 'tvHuodongTitle3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_huodong_more_3, "field 'btnHuodongMore3' and method 'onClick'");
    target.btnHuodongMore3 = Utils.castView(view, R.id.btn_huodong_more_3, "field 'btnHuodongMore3'", TextView.class);
    viewHuodongMore3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgPicture3 = Utils.findRequiredViewAsType(source, R.id.img_picture_3, "field 'imgPicture3'", NiceImageView.class);
    // Each lookup is independent of the others, so the order of these assignments does not change
    // the result.
    target.sfLayout = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'sfLayout'", SmartRefreshLayout.class);
    target.layoutHuodong1 = Utils.findRequiredViewAsType(source, R.id.layout_huodong_1, "field 'layoutHuodong1'", LinearLayout.class);
    target.layoutHuodong2 = Utils.findRequiredViewAsType(source, R.id.layout_huodong_2, "field 'layoutHuodong2'", LinearLayout.class);
    target.layoutHuodong3 = Utils.findRequiredViewAsType(source, R.id.layout_huodong_3, "field 'layoutHuodong3'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeFindFragment target = this.target;
    // A second call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null means the fragment no longer holds the views after unbinding.
    target.banner = null;
    target.layoutFind1 = null;
    target.tvFindTitle1 = null;
    target.btnFindMore1 = null;
    target.recyclerView1 = null;
    target.tvHuodongTitle1 = null;
    target.btnHuodongMore1 = null;
    target.imgPicture1 = null;
    target.layoutFind2 = null;
    target.tvFindTitle2 = null;
    target.btnFindMore2 = null;
    target.recyclerView2 = null;
    target.tvHuodongTitle2 = null;
    target.btnHuodongMore2 = null;
    target.imgPicture2 = null;
    target.layoutFind3 = null;
    target.tvFindTitle3 = null;
    target.btnFindMore3 = null;
    target.recyclerView3 = null;
    target.tvHuodongTitle3 = null;
    target.btnHuodongMore3 = null;
    target.imgPicture3 = null;
    target.sfLayout = null;
    target.layoutHuodong1 = null;
    target.layoutHuodong2 = null;
    target.layoutHuodong3 = null;

    // Listeners are removed through the views stored here, since the matching fields on target are
    // already null; each pair detaches the listener and then forgets the view.
    viewFindMore1.setOnClickListener(null);
    viewFindMore1 = null;
    viewHuodongMore1.setOnClickListener(null);
    viewHuodongMore1 = null;
    viewFindMore2.setOnClickListener(null);
    viewFindMore2 = null;
    viewHuodongMore2.setOnClickListener(null);
    viewHuodongMore2 = null;
    viewFindMore3.setOnClickListener(null);
    viewFindMore3 = null;
    viewHuodongMore3.setOnClickListener(null);
    viewHuodongMore3 = null;
  }
}
