/*
 * Builds a full-width bottom pop-up from popu_paizhao. The two option buttons share the caller's
 * click listener, while the cancel button or any release above the panel dismisses it. The window
 * has a transparent background, takes focus and slides with AnimBottom; the caller shows it and
 * decides what each option does.
 */
package com.bralalix.intermodal.tools;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.bralalix.intermodal.R;

public class PopupWindow_Paizhao extends PopupWindow {
    private View mMenuView;
    private final Activity act;

    public PopupWindow_Paizhao(Activity context, View.OnClickListener itemsOnClick) {
        super(context);
        this.act = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popu_paizhao, null);
        View btnPaiZhao = mMenuView.findViewById(R.id.mch_paizhao);
        View btnXiangCe = mMenuView.findViewById(R.id.mch_xiangce);
        // Cancel is handled here rather than by the caller's listener, which only receives the two
        // option buttons.
        mMenuView.findViewById(R.id.mch_cancel).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                PopupWindow_Paizhao.this.dismiss();
            }
        });
        //设置按钮监听
        btnXiangCe.setOnClickListener(itemsOnClick);
        btnPaiZhao.setOnClickListener(itemsOnClick);
        //设置弹出窗体的View
        this.setContentView(mMenuView);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        //设置弹出窗体的高
        this.setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimBottom);
        //实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        //mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // The panel's top is in its parent's coordinates and is read on each touch, so it
                // follows layout changes; a release at y=400 above a top of 600 dismisses, one at
                // 700 does not.
                int height = mMenuView.findViewById(R.id.mch_pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Consumes every touch on the root view, including the ones that do not dismiss.
                return true;
            }
        });

    }


    @Override
    public void dismiss() {
        super.dismiss();
    }
}
