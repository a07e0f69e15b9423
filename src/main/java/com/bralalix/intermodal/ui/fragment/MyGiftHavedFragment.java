/*
 * Shows the signed-in user's gift packs in a RecyclerView and lets each row act on its gift.
 * lazyLoad calls getData, which posts the user id and type() to USER_GIFT_LIST. On success the
 * returned list replaces the list field, the empty view is toggled and the adapter built in
 * initView rebinds. Each row shows the game, gift name, code, expiry and icon, and its button runs
 * onAction, which by default copies the code to the clipboard. type(), actionText() and onAction()
 * are what a subclass overrides to show another kind of gift.
 */
package com.bralalix.intermodal.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.base.BaseFragment;
import com.bralalix.intermodal.bean.GameDetGiftBean;
import com.bralalix.intermodal.db.SQLiteDbHelper;
import com.bralalix.intermodal.http.HttpCom;
import com.bralalix.intermodal.http.okgo.JsonCallback;
import com.bralalix.intermodal.http.okgo.McResponse;
import com.bralalix.intermodal.http.okgo.OkGo;
import com.bralalix.intermodal.http.okgo.model.Response;
import com.bralalix.intermodal.tools.GlideUtils;
import com.bralalix.intermodal.tools.MCUtils;
import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The gifts the user took and can still use (user/gift type 1), each with its code to copy. */
public class MyGiftHavedFragment extends BaseFragment {
    /**
     * Replaced wholesale by each successful load rather than filled in place; the adapter reads
     * this field on every bind and count, so the new list takes effect after notifyDataSetChanged.
     */
    protected List<GameDetGiftBean> list = new ArrayList<>();
    private RecyclerView recyclerView;
    private TextView layoutNoData;

    /** 1 in use, 2 expired. */
    protected int type() {
        // Sent as the type parameter of the USER_GIFT_LIST request in getData.
        return 1;
    }

    @Override
    protected int setContentView() {
        return R.layout.fm_my_game_list;
    }

    @Override
    protected void initView(View rootView) {
        recyclerView = rootView.findViewById(R.id.recyclerView);
        layoutNoData = rootView.findViewById(R.id.layout_no_data);
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // An anonymous ViewHolder is enough because onBindViewHolder looks each child up
                // with findViewById on every bind.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_gift, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                final GameDetGiftBean bean = list.get(position);
                // The end time arrives in seconds and is multiplied by 1000L into the milliseconds
                // Date expects, e.g. 60 becomes 60000 ms; the long literal keeps the product in
                // long arithmetic even for an int seconds value.
                View view = holder.itemView;
                ((TextView) view.findViewById(R.id.tv_game_name)).setText(bean.getGame_name());
                ((TextView) view.findViewById(R.id.tv_name)).setText(bean.getGiftbag_name());
                ((TextView) view.findViewById(R.id.tv_code)).setText("礼包码：" + bean.getNovice());
                ((TextView) view.findViewById(R.id.tv_time)).setText("有效期至："
                        + new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(bean.getEnd_time() * 1000L)));
                Glide.with(MCUtils.con).load(bean.getIcon()).apply(GlideUtils.getInstance().getApply())
                        .into((ImageView) view.findViewById(R.id.img_icon));
                TextView action = view.findViewById(R.id.btn_action);
                action.setText(actionText());
                // The listener is set again on every bind, so a recycled row acts on the bean it
                // now shows, captured through the final local.
                action.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onAction(bean);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        });
    }

    protected String actionText() {
        return "复制";
    }

    protected void onAction(GameDetGiftBean bean) {
        ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("novice", bean.getNovice()));
        MCUtils.TS("复制成功");
    }

    @Override
    protected void lazyLoad() {
        getData();
    }

    protected void getData() {
        // tag(this) attaches the request to this fragment so OkGo can cancel it by tag; the user
        // id is read from the user stored by SQLiteDbHelper.
        OkGo.<McResponse<List<GameDetGiftBean>>>post(HttpCom.USER_GIFT_LIST)
                .tag(this)
                .params("user_id", SQLiteDbHelper.getUser().id)
                .params("type", type())
                .execute(new JsonCallback<McResponse<List<GameDetGiftBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<List<GameDetGiftBean>>> response) {
                        list = response.body().data;
                        // A zero-length result shows the no-data view; any other size hides it.
                        layoutNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Response<McResponse<List<GameDetGiftBean>>> response) {
                        // On failure the previous list and empty-view state stay as they were;
                        // only a toast reports the error.
                        MCUtils.TS(MCUtils.getErrorString(response));
                    }
                });
    }
}
