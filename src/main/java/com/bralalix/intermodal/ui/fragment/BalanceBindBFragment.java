/*
 * Lists the coins the user has bound to each game. initView sets up a RecyclerView whose adapter
 * reads the list field, and lazyLoad posts the user id, replaces that field with the server's list
 * and redraws the rows. An empty result shows the no-data view instead.
 */
package com.bralalix.intermodal.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.base.BaseFragment;
import com.bralalix.intermodal.bean.BindBalanceBean;
import com.bralalix.intermodal.db.SQLiteDbHelper;
import com.bralalix.intermodal.http.HttpCom;
import com.bralalix.intermodal.http.okgo.JsonCallback;
import com.bralalix.intermodal.http.okgo.McResponse;
import com.bralalix.intermodal.http.okgo.OkGo;
import com.bralalix.intermodal.http.okgo.model.Response;
import com.bralalix.intermodal.tools.GlideUtils;
import com.bralalix.intermodal.tools.MCUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/** The coins bound to each game (user/bind_list). */
public class BalanceBindBFragment extends BaseFragment {
    /**
     * On success this is replaced, not filled. The adapter reads the field on every call, so
     * notifyDataSetChanged picks up the new reference.
     */
    private List<BindBalanceBean> list = new ArrayList<>();
    private RecyclerView recyclerView;
    private TextView layoutNoData;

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
                // Rows reuse the item_home_h5 layout; the empty anonymous subclass is needed
                // because RecyclerView.ViewHolder is abstract.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_h5, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                BindBalanceBean bean = list.get(position);
                ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(bean.getGame_name());
                ((TextView) holder.itemView.findViewById(R.id.tv_msg)).setText("绑定币：" + bean.getBind_balance());
                // Glide is given MCUtils.con rather than the fragment, so the image load is not
                // tied to this fragment's lifecycle.
                Glide.with(MCUtils.con).load(bean.getIcon()).apply(GlideUtils.getInstance().getApply())
                        .into((ImageView) holder.itemView.findViewById(R.id.img_icon));
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // The fragment is the request tag, so its pending requests can be cancelled by that tag.
        OkGo.<McResponse<List<BindBalanceBean>>>post(HttpCom.BALANCE_BIND_LIST)
                .tag(this)
                .params("user_id", SQLiteDbHelper.getUser().id)
                .execute(new JsonCallback<McResponse<List<BindBalanceBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<List<BindBalanceBean>>> response) {
                        list = response.body().data;
                        // Example: a reply with no games shows the no-data view over an empty
                        // list, and a reply with three games hides it and shows three rows.
                        layoutNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Response<McResponse<List<BindBalanceBean>>> response) {
                        MCUtils.TS(MCUtils.getErrorString(response));
                    }
                });
    }
}
