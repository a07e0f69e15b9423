/*
 * Binds the image view with id imgView into SYViewHolder.imageView and clears it on unbind. A
 * second unbind throws, because target is already null by then.
 */
package com.bralalix.intermodal.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralalix.intermodal.R;

public class SquareDetImgRecyAdapter$SYViewHolder_ViewBinding implements Unbinder {
    private SquareDetImgRecyAdapter.SYViewHolder target;

    public SquareDetImgRecyAdapter$SYViewHolder_ViewBinding(SquareDetImgRecyAdapter.SYViewHolder target, View source) {
        this.target = target;

        // The quoted name is used only in the error message when the view is missing or is not an
        // ImageView.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imgView, "field 'imageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        SquareDetImgRecyAdapter.SYViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
    }
}
