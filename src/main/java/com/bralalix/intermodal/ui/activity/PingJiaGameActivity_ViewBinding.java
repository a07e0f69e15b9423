/*
 * Binds PingJiaGameActivity's fields to its layout for ButterKnife. Each of the seven clickable
 * views (back, submit and the five star images) is found by id, cast to its field's type, stored
 * in the activity and given a listener that passes the clicked view to onViewClicked. The review
 * EditText is only looked up and stored. The clickable views are also held privately so unbind()
 * can detach their listeners. The ids and types here mirror the activity's @BindView and @OnClick
 * annotations, so changing one side without the other makes binding fail.
 */
package com.bralalix.intermodal.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralalix.intermodal.R;

public class PingJiaGameActivity_ViewBinding implements Unbinder {
    /**
     * Set until unbind() runs; its null value marks the bindings as already cleared.
     */
    private PingJiaGameActivity target;

    /**
     * Seven view references, one per listener set below, held only so unbind() can remove those
     * listeners.
     */
    private View viewBtnBack;
    private View viewBtnCoument;
    private View viewBtnImgStar1;
    private View viewBtnImgStar2;
    private View viewBtnImgStar3;
    private View viewBtnImgStar4;
    private View viewBtnImgStar5;

    /**
     * Searches the whole window decor view, so setContentView must have run first.
     */
    public PingJiaGameActivity_ViewBinding(PingJiaGameActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PingJiaGameActivity_ViewBinding(final PingJiaGameActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another class makes ButterKnife throw, naming the field in the
        // message.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", LinearLayout.class);
        viewBtnBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is forwarded so the activity's switch can branch on its id.
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_coument, "field 'btnCoument' and method 'onViewClicked'");
        target.btnCoument = Utils.castView(view, R.id.btn_coument, "field 'btnCoument'", TextView.class);
        viewBtnCoument = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The text field has no click binding, so it is found and cast in one step and gets no
        // entry among the held views.
        target.edtCoument = Utils.findRequiredViewAsType(source, R.id.edt_coument, "field 'edtCoument'", EditText.class);
        // The star images take clicks through the same handler; the activity maps the ids
        // btn_img_xing_1 to btn_img_xing_5 to ratings 1 to 5.
        view = Utils.findRequiredView(source, R.id.btn_img_xing_1, "field 'btnImgStar1' and method 'onViewClicked'");
        target.btnImgStar1 = Utils.castView(view, R.id.btn_img_xing_1, "field 'btnImgStar1'", ImageView.class);
        viewBtnImgStar1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_img_xing_2, "field 'btnImgStar2' and method 'onViewClicked'");
        target.btnImgStar2 = Utils.castView(view, R.id.btn_img_xing_2, "field 'btnImgStar2'", ImageView.class);
        viewBtnImgStar2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_img_xing_3, "field 'btnImgStar3' and method 'onViewClicked'");
        target.btnImgStar3 = Utils.castView(view, R.id.btn_img_xing_3, "field 'btnImgStar3'", ImageView.class);
        viewBtnImgStar3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_img_xing_4, "field 'btnImgStar4' and method 'onViewClicked'");
        target.btnImgStar4 = Utils.castView(view, R.id.btn_img_xing_4, "field 'btnImgStar4'", ImageView.class);
        viewBtnImgStar4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_img_xing_5, "field 'btnImgStar5' and method 'onViewClicked'");
        target.btnImgStar5 = Utils.castView(view, R.id.btn_img_xing_5, "field 'btnImgStar5'", ImageView.class);
        viewBtnImgStar5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        PingJiaGameActivity target = this.target;
        // Calling unbind() a second time fails here, because target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Activity fields are cleared before the listeners are removed. Until they are detached
        // below, the listeners still hold the target captured at construction.
        target.btnBack = null;
        target.btnCoument = null;
        target.edtCoument = null;
        target.btnImgStar1 = null;
        target.btnImgStar2 = null;
        target.btnImgStar3 = null;
        target.btnImgStar4 = null;
        target.btnImgStar5 = null;

        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
        viewBtnCoument.setOnClickListener(null);
        viewBtnCoument = null;
        viewBtnImgStar1.setOnClickListener(null);
        viewBtnImgStar1 = null;
        viewBtnImgStar2.setOnClickListener(null);
        viewBtnImgStar2 = null;
        viewBtnImgStar3.setOnClickListener(null);
        viewBtnImgStar3 = null;
        viewBtnImgStar4.setOnClickListener(null);
        viewBtnImgStar4 = null;
        viewBtnImgStar5.setOnClickListener(null);
        viewBtnImgStar5 = null;
    }
}
