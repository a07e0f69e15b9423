/*
 * Binds NewsActivity's indicator, pager, search and back views, and routes clicks on both buttons
 * to onViewClicked(View); unbind clears the four fields and both listeners. Lookups use Butter
 * Knife's required-view helpers, which throw when an id is missing or the view type doesn't match.
 * For example, btn_search must be an ImageView in this layout.
 */
package com.bralalix.intermodal.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralalix.intermodal.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewsActivity_ViewBinding implements Unbinder {
  private NewsActivity target;

  private View btnSearchView;

  private View btnBackView;

  public NewsActivity_ViewBinding(NewsActivity target) {
    // A decor-view lookup only finds the layout's views if setContentView has already run.
    this(target, target.getWindow().getDecorView());
  }

  public NewsActivity_ViewBinding(final NewsActivity target, View source) {
    this.target = target;

    View view;
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", ImageView.class);
    btnSearchView = view;
    // The clicked view is passed on as p0, so onViewClicked can tell search from back by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewsActivity target = this.target;
    // Nulling target before clearing anything makes any second unbind call throw at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.btnSearch = null;
    target.viewPager = null;
    target.btnBack = null;

    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
