/*
 * Binds the four views of a video row (cover, title, type and count) into
 * VideoDZRecyAdapter.ViewHolder and clears them on unbind. Every lookup is required, so a layout
 * missing any of these ids fails at bind time. A second unbind throws.
 */
package com.bralalix.intermodal.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.ui.view.NiceImageView;

public class VideoDZRecyAdapter$ViewHolder_ViewBinding implements Unbinder {
    private VideoDZRecyAdapter.ViewHolder target;

    public VideoDZRecyAdapter$ViewHolder_ViewBinding(VideoDZRecyAdapter.ViewHolder target, View source) {
        this.target = target;

        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", NiceImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvDownNum = Utils.findRequiredViewAsType(source, R.id.tv_down_num, "field 'tvDownNum'", TextView.class);
    }

    @Override
    public void unbind() {
        // The holder is read into a local before the field is nulled, so its views can still be
        // released.
        VideoDZRecyAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgIcon = null;
        target.tvTitle = null;
        target.tvType = null;
        target.tvDownNum = null;
    }
}
