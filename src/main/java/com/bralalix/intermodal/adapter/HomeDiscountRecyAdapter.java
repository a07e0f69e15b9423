/*
 * Shows the home list of discounted games: the icon, name, type, coupon amount, gift count and up
 * to four offer slots. During each bind, the offer values accepted by MCUtils.canRatio or
 * canDiscount are collected into listLegit. Their count picks a switch case that shows one or two
 * rows of slots. The slots are filled in the fixed order ratio, first discount, bind-recharge
 * discount, continue discount. setListData supplies the data by swapping the whole list and
 * redrawing; until then the list is empty. Tapping a row opens GameDetActivity with the game id.
 */
package com.bralalix.intermodal.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.bean.HomeDiscountBean;
import com.bralalix.intermodal.tools.GlideUtils;
import com.bralalix.intermodal.tools.MCUtils;
import com.bralalix.intermodal.ui.activity.GameDetActivity;
import com.bralalix.intermodal.ui.view.NiceImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class HomeDiscountRecyAdapter extends RecyclerView.Adapter<HomeDiscountRecyAdapter.SYViewHolder> {
    private FragmentActivity activity;
    /**
     * Starts as an empty list, so getItemCount returns 0 until setListData is called.
     */
    private List<HomeDiscountBean> listData = new ArrayList<>();

    /**
     * Scratch list shared by all binds. It is cleared at the start of each bind, and only its size
     * is read, to choose the switch case.
     */
    private List<String> listLegit = new ArrayList<>();


    /**
     * Only the activity is stored; it is used to start GameDetActivity when a row is clicked.
     */
    public HomeDiscountRecyAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Stores the given reference instead of copying it, then refreshes every row; a caller that
     * later changes the same list has to notify again.
     */
    public void setListData(List<HomeDiscountBean> data) {
        listData = data;
        notifyDataSetChanged();
    }

    @Override
    public SYViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        //实例化展示的view
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_game_discount, viewGroup, false);
        //实例化viewholder
        return new SYViewHolder(v);
    }

    @Override
    public void onBindViewHolder(SYViewHolder viewHolder, int position) {

        HomeDiscountBean bean = listData.get(position);

        // Glide is started from MCUtils.con instead of the activity, using the shared request
        // options from GlideUtils.
        Glide.with(MCUtils.con).load(bean.getIcon()).apply(GlideUtils.getInstance().getApply()).into(viewHolder.imgGameIcon);
        viewHolder.tvGameName.setText(bean.getRelation_game_name());
        viewHolder.tvGameType.setText(bean.getGame_type_name());
        // The coupon value is shown after a yuan sign and the gift count after its label, both
        // joined by string concatenation.
        viewHolder.tvCouponNum.setText("代金券:¥" + bean.getCoupon());
        viewHolder.tvGiftNum.setText("礼包:" + bean.getGift_count());


        // The checks run in the same order in which the slots are filled below, so slot 1 always
        // gets the first accepted value in the order ratio, first discount, bind-recharge
        // discount, continue discount.
        listLegit.clear();
        if (MCUtils.canRatio(bean.getRatio())) {
            listLegit.add(bean.getRatio());
        }
        if (MCUtils.canDiscount(bean.getFirst_discount())) {
            listLegit.add(bean.getFirst_discount());
        }
        if (MCUtils.canDiscount(bean.getBind_recharge_discount())) {
            listLegit.add(bean.getBind_recharge_discount());
        }
        if (MCUtils.canDiscount(bean.getContinue_discount())) {
            listLegit.add(bean.getContinue_discount());
        }
        // Hidden rows use INVISIBLE rather than GONE, so they still take up their space and every
        // item keeps the same height. The size is never above 4, because at most four values are
        // added.
        switch (listLegit.size()) {
            case 0:
                viewHolder.llLayout1.setVisibility(View.INVISIBLE);
                viewHolder.llLayout2.setVisibility(View.INVISIBLE);
                break;
            case 1:
                viewHolder.llLayout1.setVisibility(View.VISIBLE);
                viewHolder.llLayout2.setVisibility(View.INVISIBLE);
                viewHolder.llTvLayout1.setVisibility(View.VISIBLE);
                // With one offer, row 1 hides its divider and second slot, so only slot 1 is
                // visible.
                viewHolder.viewShu1.setVisibility(View.INVISIBLE);
                viewHolder.llTvLayout2.setVisibility(View.INVISIBLE);
                // Only one of these four checks can pass, because only one value was accepted
                // above. For example, if only the first discount passes and it returns "8", slot 1
                // reads "8折" above "首充".
                if (MCUtils.canRatio(bean.getRatio())) {
                    viewHolder.tvRed1.setText(bean.getRatio() + "%");
                    viewHolder.tvHint1.setText("返利");
                }
                if (MCUtils.canDiscount(bean.getFirst_discount())) {
                    viewHolder.tvRed1.setText(bean.getFirst_discount() + "折");
                    // The ratio always gets a "%" suffix and each discount a "折" suffix, each
                    // paired with its own hint label.
                    viewHolder.tvHint1.setText("首充");
                }
                if (MCUtils.canDiscount(bean.getBind_recharge_discount())) {
                    viewHolder.tvRed1.setText(bean.getBind_recharge_discount() + "折");
                    viewHolder.tvHint1.setText("充绑币");
                }
                if (MCUtils.canDiscount(bean.getContinue_discount())) {
                    viewHolder.tvRed1.setText(bean.getContinue_discount() + "折");
                    viewHolder.tvHint1.setText("续充");
                }
                break;
            case 2:
                viewHolder.llLayout1.setVisibility(View.VISIBLE);
                viewHolder.llTvLayout1.setVisibility(View.VISIBLE);
                viewHolder.viewShu1.setVisibility(View.VISIBLE);
                viewHolder.llTvLayout2.setVisibility(View.VISIBLE);
                // Row 2 stays hidden because only two slots are needed.
                viewHolder.llLayout2.setVisibility(View.INVISIBLE);

                // The six ifs cover every pair of the four offers, and with two accepted values
                // only the if for that pair passes. For example, with ratio "5" and continue
                // discount "9" accepted, the third if sets slot 1 to "5%" with 返利 and slot 2 to
                // "9折" with 续充.
                if (MCUtils.canRatio(bean.getRatio()) && MCUtils.canDiscount(bean.getFirst_discount())) {
                    viewHolder.tvRed1.setText(bean.getRatio() + "%");
                    viewHolder.tvHint1.setText("返利");
                    viewHolder.tvRed2.setText(bean.getFirst_discount() + "折");
                    viewHolder.tvHint2.setText("首充");
                }
                if (MCUtils.canRatio(bean.getRatio()) && MCUtils.canDiscount(bean.getBind_recharge_discount())) {
                    viewHolder.tvRed1.setText(bean.getRatio() + "%");
                    viewHolder.tvHint1.setText("返利");
                    viewHolder.tvRed2.setText(bean.getBind_recharge_discount() + "折");
                    viewHolder.tvHint2.setText("充绑币");
                }
                if (MCUtils.canRatio(bean.getRatio()) && MCUtils.canDiscount(bean.getContinue_discount())) {
                    viewHolder.tvRed1.setText(bean.getRatio() + "%");
                    viewHolder.tvHint1.setText("返利");
                    viewHolder.tvRed2.setText(bean.getContinue_discount() + "折");
                    viewHolder.tvHint2.setText("续充");
                }
                if (MCUtils.canDiscount(bean.getFirst_discount()) && MCUtils.canDiscount(bean.getBind_recharge_discount())) {
                    viewHolder.tvRed1.setText(bean.getFirst_discount() + "折");
                    viewHolder.tvHint1.setText("首充");
                    viewHolder.tvRed2.setText(bean.getBind_recharge_discount() + "折");
                    viewHolder.tvHint2.setText("充绑币");
                }
                if (MCUtils.canDiscount(bean.getFirst_discount()) && MCUtils.canDiscount(bean.getContinue_discount())) {
                    viewHolder.tvRed1.setText(bean.getFirst_discount() + "折");
                    viewHolder.tvHint1.setText("首充");
                    viewHolder.tvRed2.setText(bean.getContinue_discount() + "折");
                    viewHolder.tvHint2.setText("续充");
                }
                if (MCUtils.canDiscount(bean.getBind_recharge_discount()) && MCUtils.canDiscount(bean.getContinue_discount())) {
                    viewHolder.tvRed1.setText(bean.getBind_recharge_discount() + "折");
                    viewHolder.tvHint1.setText("充绑币");
                    viewHolder.tvRed2.setText(bean.getContinue_discount() + "折");
                    viewHolder.tvHint2.setText("续充");
                }
                break;
            case 3:
                viewHolder.llLayout1.setVisibility(View.VISIBLE);
                viewHolder.llTvLayout1.setVisibility(View.VISIBLE);
                viewHolder.viewShu1.setVisibility(View.VISIBLE);
                viewHolder.llTvLayout2.setVisibility(View.VISIBLE);
                viewHolder.llLayout2.setVisibility(View.VISIBLE);
                viewHolder.llTvLayout3.setVisibility(View.VISIBLE);
                // With three offers, row 2 shows slot 3 but hides its divider and slot 4.
                viewHolder.viewShu2.setVisibility(View.INVISIBLE);
                viewHolder.llTvLayout4.setVisibility(View.INVISIBLE);
                // The four ifs are the four ways to leave one offer out, and only the one matching
                // the three accepted values passes. For example, if every value except the
                // bind-recharge discount is accepted, the second if runs and slot 3 shows the
                // continue discount.
                if (MCUtils.canRatio(bean.getRatio()) && MCUtils.canDiscount(bean.getFirst_discount())
                        && MCUtils.canDiscount(bean.getBind_recharge_discount())) {
                    viewHolder.tvRed1.setText(bean.getRatio() + "%");
                    viewHolder.tvHint1.setText("返利");
                    viewHolder.tvRed2.setText(bean.getFirst_discount() + "折");
                    viewHolder.tvHint2.setText("首充");
                    viewHolder.tvRed3.setText(bean.getBind_recharge_discount() + "折");
                    viewHolder.tvHint3.setText("充绑币");
                }
                if (MCUtils.canRatio(bean.getRatio()) && MCUtils.canDiscount(bean.getFirst_discount())
                        && MCUtils.canDiscount(bean.getContinue_discount())) {
                    viewHolder.tvRed1.setText(bean.getRatio() + "%");
                    viewHolder.tvHint1.setText("返利");
                    viewHolder.tvRed2.setText(bean.getFirst_discount() + "折");
                    viewHolder.tvHint2.setText("首充");
                    viewHolder.tvRed3.setText(bean.getContinue_discount() + "折");
                    viewHolder.tvHint3.setText("续充");
                }
                if (MCUtils.canRatio(bean.getRatio()) && MCUtils.canDiscount(bean.getBind_recharge_discount())
                        && MCUtils.canDiscount(bean.getContinue_discount())) {
                    viewHolder.tvRed1.setText(bean.getRatio() + "%");
                    viewHolder.tvHint1.setText("返利");
                    viewHolder.tvRed2.setText(bean.getBind_recharge_discount() + "折");
                    viewHolder.tvHint2.setText("充绑币");
                    viewHolder.tvRed3.setText(bean.getContinue_discount() + "折");
                    viewHolder.tvHint3.setText("续充");
                }
                if (MCUtils.canDiscount(bean.getFirst_discount()) && MCUtils.canDiscount(bean.getBind_recharge_discount())
                        && MCUtils.canDiscount(bean.getContinue_discount())) {
                    viewHolder.tvRed1.setText(bean.getFirst_discount() + "折");
                    viewHolder.tvHint1.setText("首充");
                    viewHolder.tvRed2.setText(bean.getBind_recharge_discount() + "折");
                    viewHolder.tvHint2.setText("充绑币");
                    viewHolder.tvRed3.setText(bean.getContinue_discount() + "折");
                    viewHolder.tvHint3.setText("续充");
                }
                break;
            // All four values were accepted, so each slot gets its fixed offer without further
            // checks.
            case 4:
                viewHolder.llLayout1.setVisibility(View.VISIBLE);
                viewHolder.llTvLayout1.setVisibility(View.VISIBLE);
                viewHolder.viewShu1.setVisibility(View.VISIBLE);
                viewHolder.llTvLayout2.setVisibility(View.VISIBLE);
                viewHolder.llLayout2.setVisibility(View.VISIBLE);
                viewHolder.llTvLayout3.setVisibility(View.VISIBLE);
                viewHolder.viewShu2.setVisibility(View.VISIBLE);
                viewHolder.llTvLayout4.setVisibility(View.VISIBLE);
                viewHolder.tvRed1.setText(bean.getRatio() + "%");
                viewHolder.tvHint1.setText("返利");
                viewHolder.tvRed2.setText(bean.getFirst_discount() + "折");
                viewHolder.tvHint2.setText("首充");
                viewHolder.tvRed3.setText(bean.getBind_recharge_discount() + "折");
                viewHolder.tvHint3.setText("充绑币");
                viewHolder.tvRed4.setText(bean.getContinue_discount() + "折");
                viewHolder.tvHint4.setText("续充");
                break;
        }
        //跳转的游戏详情
        viewHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, GameDetActivity.class);
                intent.putExtra("game_id", "" + bean.getGame_id());
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class SYViewHolder extends RecyclerView.ViewHolder {

        /**
         * Root view of the row, kept so that the bind step can attach the click listener to the
         * whole item.
         */
        private final View view;
        @BindView(R.id.img_game_icon)
        NiceImageView imgGameIcon;
        @BindView(R.id.tv_game_name)
        TextView tvGameName;
        @BindView(R.id.tv_game_type)
        TextView tvGameType;
        @BindView(R.id.tv_red_1)
        TextView tvRed1;
        @BindView(R.id.tv_hint_1)
        TextView tvHint1;
        @BindView(R.id.ll_tv_layout_1)
        LinearLayout llTvLayout1;
        @BindView(R.id.view_shu_1)
        View viewShu1;
        @BindView(R.id.tv_red_2)
        TextView tvRed2;
        @BindView(R.id.tv_hint_2)
        TextView tvHint2;
        @BindView(R.id.ll_tv_layout_2)
        LinearLayout llTvLayout2;
        @BindView(R.id.ll_layout_1)
        LinearLayout llLayout1;
        @BindView(R.id.tv_red_3)
        TextView tvRed3;
        @BindView(R.id.tv_hint_3)
        TextView tvHint3;
        @BindView(R.id.ll_tv_layout_3)
        LinearLayout llTvLayout3;
        @BindView(R.id.view_shu_2)
        View viewShu2;
        @BindView(R.id.tv_red_4)
        TextView tvRed4;
        @BindView(R.id.tv_hint_4)
        TextView tvHint4;
        @BindView(R.id.ll_tv_layout_4)
        LinearLayout llTvLayout4;
        @BindView(R.id.ll_layout_2)
        LinearLayout llLayout2;
        @BindView(R.id.tv_gift_num)
        TextView tvGiftNum;
        @BindView(R.id.tv_coupon_num)
        TextView tvCouponNum;

        public SYViewHolder(View view) {
            super(view);
            // Binding has to run before setCornerRadius, because imgGameIcon stays null until
            // ButterKnife fills it.
            ButterKnife.bind(this, view);
            this.view = view;
            imgGameIcon.setCornerRadius(9);
        }
    }

}
