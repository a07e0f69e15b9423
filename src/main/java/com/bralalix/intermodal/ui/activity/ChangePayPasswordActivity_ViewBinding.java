/*
 * Looks up the views of the pay-password change screen inside a root view, stores them into the
 * activity's fields, and routes every clickable view's clicks to the activity's single
 * onViewClicked method. The constructor does all lookups and listener wiring at once, and unbind
 * later reverses it. The activity's view fields are usable only between the two calls. The binder
 * keeps its own references to the clickable views so it can still detach their listeners after the
 * activity's fields are nulled.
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

public class ChangePayPasswordActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; non-null from construction until unbind, where null marks the bindings as
   * cleared.
   */
  private ChangePayPasswordActivity target;

  /**
   * Each clickable view is also kept here, apart from the activity field, because unbind nulls the
   * activity fields before it removes the listeners.
   */
  private View viewBtnBack;

  private View viewBtnDelate;

  private View viewBtnVerification;

  private View viewBtnOldPasswordsee;

  private View viewBtnOldPasswordDelate;

  private View viewBtnPayPasswordsee;

  private View viewBtnPayPasswordDelate;

  private View viewBtnOk;

  private View viewBtnKefu;

  /**
   * Searches the whole window, so the activity's content view must already be set, or every
   * required lookup fails.
   */
  public ChangePayPasswordActivity_ViewBinding(ChangePayPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in a fixed order, and a missing id or wrong view type stops binding with an
   * exception at the first failure, leaving the later fields unset.
   */
  public ChangePayPasswordActivity_ViewBinding(final ChangePayPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    // The description text is only used in the exception message when the id is not found under
    // source.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    // castView checks that the found view is a RelativeLayout before assigning it, so a layout
    // change of view type fails here rather than at use.
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    viewBtnBack = view;
    // All nine listeners call the same onViewClicked, so the activity has to tell them apart by
    // the clicked view's id; the debouncing listener drops a second click that arrives before the
    // first one's handling has been posted back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Non-clickable views get only a field assignment and no listener, so unbind only has to null
    // them.
    target.imgIcoPhone = Utils.findRequiredViewAsType(source, R.id.img_ico_phone, "field 'imgIcoPhone'", ImageView.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_delate, "field 'btnDelate' and method 'onViewClicked'");
    target.btnDelate = Utils.castView(view, R.id.btn_delate, "field 'btnDelate'", ImageView.class);
    viewBtnDelate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_verification, "field 'btnVerification' and method 'onViewClicked'");
    target.btnVerification = Utils.castView(view, R.id.btn_verification, "field 'btnVerification'", TextView.class);
    viewBtnVerification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These icons and inputs are assigned directly with a type check and no click handling.
    target.imgIcoVerification = Utils.findRequiredViewAsType(source, R.id.img_ico_verification, "field 'imgIcoVerification'", ImageView.class);
    target.edtVerification = Utils.findRequiredViewAsType(source, R.id.edt_verification, "field 'edtVerification'", EditText.class);
    target.imgIcoOldPassword = Utils.findRequiredViewAsType(source, R.id.img_ico_old_password, "field 'imgIcoOldPassword'", ImageView.class);
    target.imgOldPasswordSee = Utils.findRequiredViewAsType(source, R.id.img_old_password_see, "field 'imgOldPasswordSee'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_old_passwordsee, "field 'btnOldPasswordsee' and method 'onViewClicked'");
    target.btnOldPasswordsee = Utils.castView(view, R.id.btn_old_passwordsee, "field 'btnOldPasswordsee'", RelativeLayout.class);
    viewBtnOldPasswordsee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_old_password_delate, "field 'btnOldPasswordDelate' and method 'onViewClicked'");
    target.btnOldPasswordDelate = Utils.castView(view, R.id.btn_old_password_delate, "field 'btnOldPasswordDelate'", ImageView.class);
    viewBtnOldPasswordDelate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edtOldPassword = Utils.findRequiredViewAsType(source, R.id.edt_old_password, "field 'edtOldPassword'", EditText.class);
    target.imgIcoPayPassword = Utils.findRequiredViewAsType(source, R.id.img_ico_pay_password, "field 'imgIcoPayPassword'", ImageView.class);
    target.imgPayPasswordSee = Utils.findRequiredViewAsType(source, R.id.img_pay_password_see, "field 'imgPayPasswordSee'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay_passwordsee, "field 'btnPayPasswordsee' and method 'onViewClicked'");
    target.btnPayPasswordsee = Utils.castView(view, R.id.btn_pay_passwordsee, "field 'btnPayPasswordsee'", RelativeLayout.class);
    viewBtnPayPasswordsee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay_password_delate, "field 'btnPayPasswordDelate' and method 'onViewClicked'");
    target.btnPayPasswordDelate = Utils.castView(view, R.id.btn_pay_password_delate, "field 'btnPayPasswordDelate'", ImageView.class);
    viewBtnPayPasswordDelate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edtPayPassword = Utils.findRequiredViewAsType(source, R.id.edt_pay_password, "field 'edtPayPassword'", EditText.class);
    // btn_ok is bound as a TextView and reports its clicks through the same onViewClicked as the
    // other buttons.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_kefu, "field 'btnKefu' and method 'onViewClicked'");
    target.btnKefu = Utils.castView(view, R.id.btn_kefu, "field 'btnKefu'", LinearLayout.class);
    viewBtnKefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePayPasswordActivity target = this.target;
    // A second unbind throws instead of silently passing, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call hits the check above even if this one
    // fails part way.
    this.target = null;

    // After this block the activity must not touch these fields; they are null until a new binding
    // is made.
    target.btnBack = null;
    target.imgIcoPhone = null;
    target.edtPhone = null;
    target.btnDelate = null;
    target.btnVerification = null;
    target.imgIcoVerification = null;
    target.edtVerification = null;
    target.imgIcoOldPassword = null;
    target.imgOldPasswordSee = null;
    target.btnOldPasswordsee = null;
    target.btnOldPasswordDelate = null;
    target.edtOldPassword = null;
    target.imgIcoPayPassword = null;
    target.imgPayPasswordSee = null;
    target.btnPayPasswordsee = null;
    target.btnPayPasswordDelate = null;
    target.edtPayPassword = null;
    target.btnOk = null;
    target.btnKefu = null;

    // Listeners are removed through the binder's own view references, since the activity fields
    // were just nulled; each reference is then dropped.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnDelate.setOnClickListener(null);
    viewBtnDelate = null;
    viewBtnVerification.setOnClickListener(null);
    viewBtnVerification = null;
    viewBtnOldPasswordsee.setOnClickListener(null);
    viewBtnOldPasswordsee = null;
    viewBtnOldPasswordDelate.setOnClickListener(null);
    viewBtnOldPasswordDelate = null;
    viewBtnPayPasswordsee.setOnClickListener(null);
    viewBtnPayPasswordsee = null;
    viewBtnPayPasswordDelate.setOnClickListener(null);
    viewBtnPayPasswordDelate = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
    viewBtnKefu.setOnClickListener(null);
    viewBtnKefu = null;
  }
}
