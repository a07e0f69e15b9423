/*
 * Connects a SettingNickname screen to its layout. The constructor finds each required view by id
 * under the source view, casts it and stores it in the target's fields. For the back, delete and
 * OK views it also installs a debouncing click listener that forwards to target.onViewClicked, and
 * keeps the view here so unbind can later remove that listener. unbind undoes all of this and may
 * run only once per binding.
 */
package com.bralalix.intermodal.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralalix.intermodal.R;

public class SettingNickname_ViewBinding implements Unbinder {
  private SettingNickname target;

  private View viewBtnBack;

  private View viewBtnDelateNickname;

  private View viewBtnOk;

  public SettingNickname_ViewBinding(SettingNickname target) {
    // Searches from the window's decor view, so the target's layout must already be set, or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public SettingNickname_ViewBinding(final SettingNickname target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent, and castView throws if
    // the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgIcoAccount = Utils.findRequiredViewAsType(source, R.id.img_ico_account, "field 'imgIcoAccount'", ImageView.class);
    target.edtNickname = Utils.findRequiredViewAsType(source, R.id.edt_nickname, "field 'edtNickname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_delate_nickname, "field 'btnDelateNickname' and method 'onViewClicked'");
    target.btnDelateNickname = Utils.castView(view, R.id.btn_delate_nickname, "field 'btnDelateNickname'", ImageView.class);
    viewBtnDelateNickname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingNickname target = this.target;
    // Clearing target first makes a second unbind fail here rather than null everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.imgIcoAccount = null;
    target.edtNickname = null;
    target.btnDelateNickname = null;
    target.btnOk = null;

    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnDelateNickname.setOnClickListener(null);
    viewBtnDelateNickname = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
