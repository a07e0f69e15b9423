/*
 * Implements butterknife's Unbinder for LoginAccountActivity. The constructor writes seventeen
 * view fields on the activity and puts a click listener on ten of them, each forwarding to
 * onViewClicked. The ten clickable views are also kept in this object's own fields, because unbind
 * needs them to remove the listeners after it has nulled the activity's fields. unbind may run
 * only once, and the target field marks whether bindings are live.
 */
package com.bralalix.intermodal.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralalix.intermodal.R;

/**
 * Binds LoginAccountActivity's views by id and sends the clicks of its @OnClick views to onViewClicked.
 * Written by hand in the form of the generated binders, since no annotation processor runs.
 */
public class LoginAccountActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are gone.
   */
  private LoginAccountActivity target;

  /**
   * This field and the nine like it below hold the views that carry a listener, so unbind can
   * detach them.
   */
  private View btnBackView;

  private View btnDelateAccountView;

  private View btnDelatePasswordView;

  private View btnForgetPasswordView;

  private View btnLoginView;

  private View btnTvCodeLoginView;

  private View btnTvRegisterView;

  private View btnSeeView;

  private View btnWxView;

  private View btnQqView;

  public LoginAccountActivity_ViewBinding(LoginAccountActivity target) {
    // Uses the window's decor view as the root to search, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LoginAccountActivity_ViewBinding(final LoginAccountActivity target, View source) {
    this.target = target;

    // Reused for each clickable view across its lookup, its cast and its listener.
    View view;
    // The description string only feeds the error raised when the id is absent; findRequiredView
    // fails instead of returning null.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    // castView checks the found view against RelativeLayout, so a layout that uses another type
    // for this id fails here.
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    btnBackView = view;
    // Every listener calls the same onViewClicked with the clicked view, so that method tells the
    // ten buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler go through findRequiredViewAsType, which does lookup and cast
    // in one call, and get no stored copy here.
    target.tvWelcome = Utils.findRequiredViewAsType(source, R.id.tv_welcome, "field 'tvWelcome'", TextView.class);
    target.imgIcoAccount = Utils.findRequiredViewAsType(source, R.id.img_ico_account, "field 'imgIcoAccount'", ImageView.class);
    target.edtAccount = Utils.findRequiredViewAsType(source, R.id.edt_account, "field 'edtAccount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_delate_account, "field 'btnDelateAccount' and method 'onViewClicked'");
    target.btnDelateAccount = Utils.castView(view, R.id.btn_delate_account, "field 'btnDelateAccount'", ImageView.class);
    btnDelateAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgIcoPassword = Utils.findRequiredViewAsType(source, R.id.img_ico_password, "field 'imgIcoPassword'", ImageView.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    // btnSee takes the click, while imgSee, bound further down, is only a field the activity can
    // change.
    view = Utils.findRequiredView(source, R.id.btn_see, "field 'btnSee' and method 'onViewClicked'");
    target.btnSee = Utils.castView(view, R.id.btn_see, "field 'btnSee'", RelativeLayout.class);
    btnSeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delate_password, "field 'btnDelatePassword' and method 'onViewClicked'");
    target.btnDelatePassword = Utils.castView(view, R.id.btn_delate_password, "field 'btnDelatePassword'", ImageView.class);
    btnDelatePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forget_password, "field 'btnForgetPassword' and method 'onViewClicked'");
    target.btnForgetPassword = Utils.castView(view, R.id.btn_forget_password, "field 'btnForgetPassword'", TextView.class);
    btnForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tv_code_login, "field 'btnTvCodeLogin' and method 'onViewClicked'");
    target.btnTvCodeLogin = Utils.castView(view, R.id.btn_tv_code_login, "field 'btnTvCodeLogin'", TextView.class);
    btnTvCodeLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tv_register, "field 'btnTvRegister' and method 'onViewClicked'");
    target.btnTvRegister = Utils.castView(view, R.id.btn_tv_register, "field 'btnTvRegister'", TextView.class);
    btnTvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The image inside the see button; it is bound by type only and has no listener of its own.
    target.imgSee = Utils.findRequiredViewAsType(source, R.id.img_see, "field 'imgSee'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_wx, "field 'btnWx' and method 'onViewClicked'");
    target.btnWx = Utils.castView(view, R.id.btn_wx, "field 'btnWx'", ImageView.class);
    btnWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qq, "field 'btnQq' and method 'onViewClicked'");
    target.btnQq = Utils.castView(view, R.id.btn_qq, "field 'btnQq'", ImageView.class);
    btnQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last binding, so a missing id anywhere above stops the constructor before it reaches
    // this line.
    target.layoutThirdLogin = Utils.findRequiredViewAsType(source, R.id.layout_third_login, "field 'layoutThirdLogin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the rest of the work.
    LoginAccountActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so the check above rejects any later call even if something
    // below fails.
    this.target = null;

    // Nulls all seventeen activity fields the constructor set, so the activity holds no bound
    // views afterwards.
    target.btnBack = null;
    target.tvWelcome = null;
    target.imgIcoAccount = null;
    target.edtAccount = null;
    target.btnDelateAccount = null;
    target.imgIcoPassword = null;
    target.edtPassword = null;
    target.btnSee = null;
    target.btnDelatePassword = null;
    target.btnForgetPassword = null;
    target.btnLogin = null;
    target.btnTvCodeLogin = null;
    target.btnTvRegister = null;
    target.imgSee = null;
    target.btnWx = null;
    target.btnQq = null;
    target.layoutThirdLogin = null;

    // Each kept view loses its listener before its reference is dropped; swapping the two lines in
    // a pair would call setOnClickListener on null.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnDelateAccountView.setOnClickListener(null);
    btnDelateAccountView = null;
    btnDelatePasswordView.setOnClickListener(null);
    btnDelatePasswordView = null;
    btnForgetPasswordView.setOnClickListener(null);
    btnForgetPasswordView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnTvCodeLoginView.setOnClickListener(null);
    btnTvCodeLoginView = null;
    btnTvRegisterView.setOnClickListener(null);
    btnTvRegisterView = null;
    btnSeeView.setOnClickListener(null);
    btnSeeView = null;
    btnWxView.setOnClickListener(null);
    btnWxView = null;
    btnQqView.setOnClickListener(null);
    btnQqView = null;
  }
}
