/*
 * Binds a comment-group row's child views into the fields of a
 * SquareCommentGroupAdapter.ViewHolder, then releases them on unbind. The constructor looks up all
 * fourteen views by resource id in one pass, so a layout that lacks any of these ids fails as soon
 * as the holder is bound rather than later during row binding. unbind may be called once only,
 * because it clears the holder reference it checks.
 */
package com.bralalix.intermodal.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.ui.view.NiceImageView;

public class SquareCommentGroupAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields are filled. unbind sets it to null, and that null is how a second
     * unbind is detected.
     */
    private SquareCommentGroupAdapter.ViewHolder target;

    public SquareCommentGroupAdapter$ViewHolder_ViewBinding(SquareCommentGroupAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType finds the view under source by id and casts it to the given
        // class. The quoted field name appears only in the error message when the view is missing
        // or has another type.
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", NiceImageView.class);
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
        target.tvPublishNum = Utils.findRequiredViewAsType(source, R.id.tv_publish_num, "field 'tvPublishNum'", TextView.class);
        target.tvCommentMsg = Utils.findRequiredViewAsType(source, R.id.tv_comment_msg, "field 'tvCommentMsg'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.imgDz = Utils.findRequiredViewAsType(source, R.id.img_dz, "field 'imgDz'", ImageView.class);
        target.tvDzNum = Utils.findRequiredViewAsType(source, R.id.tv_dz_num, "field 'tvDzNum'", TextView.class);
        target.btnLayoutDz = Utils.findRequiredViewAsType(source, R.id.btn_layout_dz, "field 'btnLayoutDz'", LinearLayout.class);
        target.imgPl = Utils.findRequiredViewAsType(source, R.id.img_pl, "field 'imgPl'", ImageView.class);
        target.tvPlNum = Utils.findRequiredViewAsType(source, R.id.tv_pl_num, "field 'tvPlNum'", TextView.class);
        target.btnLayoutPl = Utils.findRequiredViewAsType(source, R.id.btn_layout_pl, "field 'btnLayoutPl'", LinearLayout.class);
        target.btnShowAll = Utils.findRequiredViewAsType(source, R.id.btn_show_all, "field 'btnShowAll'", TextView.class);
        target.layoutChild = Utils.findRequiredViewAsType(source, R.id.layout_child, "field 'layoutChild'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The holder is copied into a local so the field can be cleared first while the holder's
        // view fields are still reachable.
        SquareCommentGroupAdapter.ViewHolder target = this.target;
        // A repeated call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference lets the row's views be collected even if the holder
        // object itself lives on.
        target.imgIcon = null;
        target.tvNickName = null;
        target.tvPublishNum = null;
        target.tvCommentMsg = null;
        target.recyclerView = null;
        target.tvTime = null;
        target.imgDz = null;
        target.tvDzNum = null;
        target.btnLayoutDz = null;
        target.imgPl = null;
        target.tvPlNum = null;
        target.btnLayoutPl = null;
        target.btnShowAll = null;
        target.layoutChild = null;
    }
}
