/*
 * Connects GameDetTabView to its inflated layout. The constructor finds each id in the source
 * view, checks its type and assigns it to the matching target field. For the five tab buttons it
 * also installs a click listener that forwards to target.onViewClicked, and it keeps each button
 * in its own field. unbind later uses those fields to detach the listeners and clears every target
 * field; it can succeed only once per binding.
 */
package com.bralalix.intermodal.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralalix.intermodal.R;

public class GameDetTabView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and checked there to reject a second call.
     */
    private GameDetTabView target;
    /**
     * These five fields hold the button views whose click listeners unbind must remove.
     */
    private View clickGiftView;
    private View clickJiaoyiView;
    private View clickPingjiaView;
    private View clickHuodongView;
    private View clickDetailView;

    /**
     * Searches the target itself, which matches GameDetTabView inflating its layout into itself.
     */
    public GameDetTabView_ViewBinding(GameDetTabView target) {
        this(target, target);
    }

    /**
     * Every lookup is required. If an id is missing from source or is not the expected type, the
     * Utils call throws with the quoted field description in its message, and construction stops
     * with only some fields assigned.
     */
    public GameDetTabView_ViewBinding(GameDetTabView target, View source) {
        this.target = target;

        // This variable is reused for each button: the view is found untyped, cast into the target
        // field, kept in its own field for unbind and then given a listener.
        View view;
        target.tvDianping = Utils.findRequiredViewAsType(source, R.id.tv_dianping, "field 'tvDianping'", TextView.class);
        target.tvDianpingNum = Utils.findRequiredViewAsType(source, R.id.tv_dianping_num, "field 'tvDianpingNum'", TextView.class);
        target.btnDianping = Utils.findRequiredViewAsType(source, R.id.btn_dianping, "field 'btnDianping'", RelativeLayout.class);
        target.tvGift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tvGift'", TextView.class);
        target.tvGiftNum = Utils.findRequiredViewAsType(source, R.id.tv_gift_num, "field 'tvGiftNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_gift, "field 'btnGift' and method 'onViewClicked'");
        target.btnGift = Utils.castView(view, R.id.btn_gift, "field 'btnGift'", RelativeLayout.class);
        clickGiftView = view;
        // DebouncingOnClickListener ignores clicks that arrive while an earlier one is still being
        // handled, so a fast double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvJiaoyi = Utils.findRequiredViewAsType(source, R.id.tv_jiaoyi, "field 'tvJiaoyi'", TextView.class);
        target.tvJiaoyiNum = Utils.findRequiredViewAsType(source, R.id.tv_jiaoyi_num, "field 'tvJiaoyiNum'", TextView.class);
        // btn_jiaoyi is wired like the other buttons, and its clicks reach onViewClicked like the
        // others.
        view = Utils.findRequiredView(source, R.id.btn_jiaoyi, "field 'btnJiaoyi' and method 'onViewClicked'");
        target.btnJiaoyi = Utils.castView(view, R.id.btn_jiaoyi, "field 'btnJiaoyi'", RelativeLayout.class);
        clickJiaoyiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.imgDianping = Utils.findRequiredViewAsType(source, R.id.img_dianping, "field 'imgDianping'", ImageView.class);
        target.imgPingjia = Utils.findRequiredViewAsType(source, R.id.img_pingjia, "field 'imgPingjia'", ImageView.class);
        target.tvPingjia = Utils.findRequiredViewAsType(source, R.id.tv_pingjia, "field 'tvPingjia'", TextView.class);
        target.tvPingjiaNum = Utils.findRequiredViewAsType(source, R.id.tv_pingjia_num, "field 'tvPingjiaNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_pingjia, "field 'btnPingjia' and method 'onViewClicked'");
        target.btnPingjia = Utils.castView(view, R.id.btn_pingjia, "field 'btnPingjia'", RelativeLayout.class);
        clickPingjiaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.imgDetail = Utils.findRequiredViewAsType(source, R.id.img_detail, "field 'imgDetail'", ImageView.class);
        target.imgGift = Utils.findRequiredViewAsType(source, R.id.img_gift, "field 'imgGift'", ImageView.class);
        target.imgJiaoyi = Utils.findRequiredViewAsType(source, R.id.img_jiaoyi, "field 'imgJiaoyi'", ImageView.class);
        target.tvHuodong = Utils.findRequiredViewAsType(source, R.id.tv_huodong, "field 'tvHuodong'", TextView.class);
        target.tvHuodongNum = Utils.findRequiredViewAsType(source, R.id.tv_huodong_num, "field 'tvHuodongNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_huodong, "field 'btnHuodong' and method 'onViewClicked'");
        target.btnHuodong = Utils.castView(view, R.id.btn_huodong, "field 'btnHuodong'", RelativeLayout.class);
        clickHuodongView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.imgHuodong = Utils.findRequiredViewAsType(source, R.id.img_huodong, "field 'imgHuodong'", ImageView.class);
        target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_detail, "field 'btnDetail' and method 'onViewClicked'");
        target.btnDetail = Utils.castView(view, R.id.btn_detail, "field 'btnDetail'", RelativeLayout.class);
        clickDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the target into a local before clearing the field. A second call finds the field
        // null and throws IllegalStateException.
        GameDetTabView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these references lets the views be collected even if this binding object stays
        // alive. Any later call on GameDetTabView that reads these fields, such as setGiftNum,
        // will find null.
        target.tvDianping = null;
        target.tvDianpingNum = null;
        target.btnDianping = null;
        target.tvGift = null;
        target.tvGiftNum = null;
        target.btnGift = null;
        target.tvJiaoyi = null;
        target.tvJiaoyiNum = null;
        target.btnJiaoyi = null;
        target.imgDianping = null;
        target.imgPingjia = null;
        target.tvPingjia = null;
        target.tvPingjiaNum = null;
        target.btnPingjia = null;
        target.imgDetail = null;
        target.imgGift = null;
        target.imgJiaoyi = null;
        target.tvHuodong = null;
        target.tvHuodongNum = null;
        target.btnHuodong = null;
        target.imgHuodong = null;
        target.tvDetail = null;
        target.btnDetail = null;

        // Each listener is removed before its view reference is dropped, so the buttons stop
        // forwarding clicks to the target.
        clickGiftView.setOnClickListener(null);
        clickGiftView = null;
        clickJiaoyiView.setOnClickListener(null);
        clickJiaoyiView = null;
        clickPingjiaView.setOnClickListener(null);
        clickPingjiaView = null;
        clickHuodongView.setOnClickListener(null);
        clickHuodongView = null;
        clickDetailView.setOnClickListener(null);
        clickDetailView = null;
    }
}
