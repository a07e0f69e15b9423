/*
 * Wires a fragment's layout to its fields and click handling. The constructor looks up thirty-five
 * views by id inside the given root view and stores each one into a field of the fragment. It also
 * attaches a debouncing listener to twelve of them, and each listener forwards the click to the
 * fragment's single onViewClicked method. unbind reverses this by nulling those fields and
 * detaching the listeners. The constructor must run after the layout exists and before the
 * fragment reads any bound view, and unbind may be called only once.
 */
package com.bralalix.intermodal.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.ui.view.NiceImageView;
import com.bralalix.intermodal.ui.view.NotifyingScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;

/**
 * ButterKnife view and click bindings for the game recommendation screen.
 */

public class GameRecommendFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in. It is kept so unbind can clear them, and unbind sets it
   * to null to mark the binding as spent.
   */
  private GameRecommendFragment target;

  /**
   * Each of these twelve fields holds a view that received a click listener. They are kept apart
   * from the fragment's own fields so unbind can still reach each view to detach its listener
   * after it has nulled the fragment's copy.
   */
  private View renqiMoreClickView;
  private View newGameMoreClickView;
  private View newsMoreClickView;
  private View tabXinyouClickView;
  private View tabXinfuClickView;
  private View tabQiandaoClickView;
  private View tabLibaoClickView;
  private View tabZunxiangkaClickView;
  private View tabZhekouClickView;
  private View tabDaijinquanClickView;
  private View tabRenwuClickView;
  private View floatingClickView;

  /**
   * Runs top to bottom with no rollback. If any lookup throws, fields assigned earlier stay set on
   * the fragment and listeners already attached stay attached.
   */
  public GameRecommendFragment_ViewBinding(final GameRecommendFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType searches source's view tree for the id and casts the result. A
    // missing id, or a view of another class, throws IllegalStateException, and the quoted
    // description is the text that names the offending field in that message.
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", Banner.class);
    target.gameSmartRefresh = Utils.findRequiredViewAsType(source, R.id.game_SmartRefresh, "field 'gameSmartRefresh'", SmartRefreshLayout.class);
    target.RecyclerViewTuijian = Utils.findRequiredViewAsType(source, R.id.RecyclerView_tuijian, "field 'RecyclerViewTuijian'", RecyclerView.class);
    // Clickable views are found first as a plain View and cast afterwards. This way the error for
    // a missing view names both the field and the onViewClicked method that depend on it.
    View btnRenqiMore = Utils.findRequiredView(source, R.id.btn_renqi_more, "field 'btnRenqiMore' and method 'onViewClicked'");
    // The declared class must match the layout. This button is a RelativeLayout, while tabs such
    // as btnTabXinyou are LinearLayout, so changing a container's type in the layout means
    // changing the field type here too, or castView throws.
    target.btnRenqiMore = Utils.castView(btnRenqiMore, R.id.btn_renqi_more, "field 'btnRenqiMore'", RelativeLayout.class);
    // Saved before the listener is attached, so unbind can detach it from the same view.
    renqiMoreClickView = btnRenqiMore;
    // DebouncingOnClickListener uses one enabled flag shared by every such listener and turns it
    // back on with a posted task. A second tap on any bound view that arrives before that task
    // runs is dropped instead of reaching doClick.
    btnRenqiMore.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view calls the same fragment method with itself as the argument, so
        // onViewClicked can tell buttons apart only through clickedView. The listener also
        // captures target, which keeps the fragment reachable for as long as the view holds the
        // listener.
        target.onViewClicked(clickedView);
      }
    });
    target.RecyclerViewRenqi = Utils.findRequiredViewAsType(source, R.id.RecyclerView_renqi, "field 'RecyclerViewRenqi'", RecyclerView.class);
    View btnNewGameMore = Utils.findRequiredView(source, R.id.btn_newGame_more, "field 'btnNewGameMore' and method 'onViewClicked'");
    target.btnNewGameMore = Utils.castView(btnNewGameMore, R.id.btn_newGame_more, "field 'btnNewGameMore'", RelativeLayout.class);
    newGameMoreClickView = btnNewGameMore;
    btnNewGameMore.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.RecyclerViewNewGame = Utils.findRequiredViewAsType(source, R.id.RecyclerView_newGame, "field 'RecyclerViewNewGame'", RecyclerView.class);
    View btnNewsMore = Utils.findRequiredView(source, R.id.btn_news_more, "field 'btnNewsMore' and method 'onViewClicked'");
    target.btnNewsMore = Utils.castView(btnNewsMore, R.id.btn_news_more, "field 'btnNewsMore'", RelativeLayout.class);
    newsMoreClickView = btnNewsMore;
    btnNewsMore.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.RecyclerViewNews = Utils.findRequiredViewAsType(source, R.id.RecyclerView_news, "field 'RecyclerViewNews'", RecyclerView.class);
    // These TextViews and the containers after them are looked up but get no listener, so unbind
    // only nulls them and has nothing to detach.
    target.layoutNoTuijian = Utils.findRequiredViewAsType(source, R.id.layout_no_tuijian, "field 'layoutNoTuijian'", TextView.class);
    target.layoutNoRenqi = Utils.findRequiredViewAsType(source, R.id.layout_no_renqi, "field 'layoutNoRenqi'", TextView.class);
    target.layoutNoNewGame = Utils.findRequiredViewAsType(source, R.id.layout_no_newGame, "field 'layoutNoNewGame'", TextView.class);
    target.layoutNoGongGao = Utils.findRequiredViewAsType(source, R.id.layout_no_gongGao, "field 'layoutNoGongGao'", TextView.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.layoutLately = Utils.findRequiredViewAsType(source, R.id.layout_lately, "field 'layoutLately'", LinearLayout.class);
    target.layoutTuijian = Utils.findRequiredViewAsType(source, R.id.layout_tuijian, "field 'layoutTuijian'", RelativeLayout.class);
    target.recyclerViewLately = Utils.findRequiredViewAsType(source, R.id.recyclerView_lately, "field 'recyclerViewLately'", RecyclerView.class);
    target.llHomeStoreMarquee = Utils.findRequiredViewAsType(source, R.id.ll_home_store_marquee, "field 'llHomeStoreMarquee'", LinearLayout.class);
    target.layoutH5Recommend = Utils.findRequiredViewAsType(source, R.id.layout_h5_recommend, "field 'layoutH5Recommend'", LinearLayout.class);
    target.recyclerH5Recommend = Utils.findRequiredViewAsType(source, R.id.recyclerView_h5_recommend, "field 'recyclerH5Recommend'", RecyclerView.class);
    View btnTabXinyou = Utils.findRequiredView(source, R.id.btn_tab_xinyou, "field 'btnTabXinyou' and method 'onViewClicked'");
    target.btnTabXinyou = Utils.castView(btnTabXinyou, R.id.btn_tab_xinyou, "field 'btnTabXinyou'", LinearLayout.class);
    tabXinyouClickView = btnTabXinyou;
    btnTabXinyou.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View btnTabXinfu = Utils.findRequiredView(source, R.id.btn_tab_xinfu, "field 'btnTabXinfu' and method 'onViewClicked'");
    target.btnTabXinfu = Utils.castView(btnTabXinfu, R.id.btn_tab_xinfu, "field 'btnTabXinfu'", LinearLayout.class);
    tabXinfuClickView = btnTabXinfu;
    btnTabXinfu.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View btnTabQiandao = Utils.findRequiredView(source, R.id.btn_tab_qiandao, "field 'btnTabQiandao' and method 'onViewClicked'");
    target.btnTabQiandao = Utils.castView(btnTabQiandao, R.id.btn_tab_qiandao, "field 'btnTabQiandao'", LinearLayout.class);
    tabQiandaoClickView = btnTabQiandao;
    btnTabQiandao.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View btnTabLibao = Utils.findRequiredView(source, R.id.btn_tab_libao, "field 'btnTabLibao' and method 'onViewClicked'");
    target.btnTabLibao = Utils.castView(btnTabLibao, R.id.btn_tab_libao, "field 'btnTabLibao'", LinearLayout.class);
    tabLibaoClickView = btnTabLibao;
    btnTabLibao.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Unlike the four tabs above, this tab and the next two are cast to RelativeLayout;
    // btnTabRenwu goes back to LinearLayout.
    View btnTabZunxiangka = Utils.findRequiredView(source, R.id.btn_tab_zunxiangka, "field 'btnTabZunxiangka' and method 'onViewClicked'");
    target.btnTabZunxiangka = Utils.castView(btnTabZunxiangka, R.id.btn_tab_zunxiangka, "field 'btnTabZunxiangka'", RelativeLayout.class);
    tabZunxiangkaClickView = btnTabZunxiangka;
    btnTabZunxiangka.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View btnTabZhekou = Utils.findRequiredView(source, R.id.btn_tab_zhekou, "field 'btnTabZhekou' and method 'onViewClicked'");
    target.btnTabZhekou = Utils.castView(btnTabZhekou, R.id.btn_tab_zhekou, "field 'btnTabZhekou'", RelativeLayout.class);
    tabZhekouClickView = btnTabZhekou;
    btnTabZhekou.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View btnTabDaijinquan = Utils.findRequiredView(source, R.id.btn_tab_daijinquan, "field 'btnTabDaijinquan' and method 'onViewClicked'");
    target.btnTabDaijinquan = Utils.castView(btnTabDaijinquan, R.id.btn_tab_daijinquan, "field 'btnTabDaijinquan'", RelativeLayout.class);
    tabDaijinquanClickView = btnTabDaijinquan;
    btnTabDaijinquan.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View btnTabRenwu = Utils.findRequiredView(source, R.id.btn_tab_renwu, "field 'btnTabRenwu' and method 'onViewClicked'");
    target.btnTabRenwu = Utils.castView(btnTabRenwu, R.id.btn_tab_renwu, "field 'btnTabRenwu'", LinearLayout.class);
    tabRenwuClickView = btnTabRenwu;
    btnTabRenwu.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // btnFloating is the clickable container. imgFloating, looked up below, gets no listener of
    // its own, so clicks on the image reach onViewClicked only through this container.
    View btnFloating = Utils.findRequiredView(source, R.id.btn_floating, "field 'btnFloating' and method 'onViewClicked'");
    target.btnFloating = Utils.castView(btnFloating, R.id.btn_floating, "field 'btnFloating'", RelativeLayout.class);
    floatingClickView = btnFloating;
    btnFloating.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imgFloating = Utils.findRequiredViewAsType(source, R.id.img_floating, "field 'imgFloating'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NotifyingScrollView.class);
    // The field names say imgTag while the ids say img_tab, so these views have to be found in the
    // layout by id, not by field name.
    target.imgTagZhekou = Utils.findRequiredViewAsType(source, R.id.img_tab_zhekou, "field 'imgTagZhekou'", NiceImageView.class);
    target.imgTagDaiJinQuan = Utils.findRequiredViewAsType(source, R.id.img_tab_daijinquan, "field 'imgTagDaiJinQuan'", NiceImageView.class);
    target.imgTagZunxiang = Utils.findRequiredViewAsType(source, R.id.img_tab_zunxiang, "field 'imgTagZunxiang'", NiceImageView.class);
    target.llLayoutWelfare = Utils.findRequiredViewAsType(source, R.id.ll_layout_welfare, "field 'llLayoutWelfare'", LinearLayout.class);
  }

  /**
   * Callable once per binding; a second call throws instead of quietly doing nothing.
   */
  @Override
  public void unbind() {
    GameRecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so even if a later step throws, a repeated call is still
    // rejected by the null check above.
    this.target = null;

    // Nulling the view fields lets the view hierarchy be released while the fragment object lives
    // on. Any fragment code that reads these fields after unbind sees null.
    target.homeBanner = null;
    target.gameSmartRefresh = null;
    target.RecyclerViewTuijian = null;
    target.btnRenqiMore = null;
    target.RecyclerViewRenqi = null;
    target.btnNewGameMore = null;
    target.RecyclerViewNewGame = null;
    target.btnNewsMore = null;
    target.RecyclerViewNews = null;
    target.layoutNoTuijian = null;
    target.layoutNoRenqi = null;
    target.layoutNoNewGame = null;
    target.layoutNoGongGao = null;
    target.marqueeView = null;
    target.layoutLately = null;
    target.layoutTuijian = null;
    target.recyclerViewLately = null;
    target.llHomeStoreMarquee = null;
    target.layoutH5Recommend = null;
    target.recyclerH5Recommend = null;
    target.btnTabXinyou = null;
    target.btnTabXinfu = null;
    target.btnTabQiandao = null;
    target.btnTabLibao = null;
    target.btnTabZunxiangka = null;
    target.btnTabZhekou = null;
    target.btnTabDaijinquan = null;
    target.btnTabRenwu = null;
    target.btnFloating = null;
    target.imgFloating = null;
    target.scrollView = null;
    target.imgTagZhekou = null;
    target.imgTagDaiJinQuan = null;
    target.imgTagZunxiang = null;
    target.llLayoutWelfare = null;

    // Detaching each listener breaks the reference chain from view to listener to fragment that
    // the constructor created. The views are reached through the saved click fields because the
    // fragment's own copies were nulled just above.
    renqiMoreClickView.setOnClickListener(null);
    renqiMoreClickView = null;
    newGameMoreClickView.setOnClickListener(null);
    newGameMoreClickView = null;
    newsMoreClickView.setOnClickListener(null);
    newsMoreClickView = null;
    tabXinyouClickView.setOnClickListener(null);
    tabXinyouClickView = null;
    tabXinfuClickView.setOnClickListener(null);
    tabXinfuClickView = null;
    tabQiandaoClickView.setOnClickListener(null);
    tabQiandaoClickView = null;
    tabLibaoClickView.setOnClickListener(null);
    tabLibaoClickView = null;
    tabZunxiangkaClickView.setOnClickListener(null);
    tabZunxiangkaClickView = null;
    tabZhekouClickView.setOnClickListener(null);
    tabZhekouClickView = null;
    tabDaijinquanClickView.setOnClickListener(null);
    tabDaijinquanClickView = null;
    tabRenwuClickView.setOnClickListener(null);
    tabRenwuClickView = null;
    floatingClickView.setOnClickListener(null);
    floatingClickView = null;
  }
}
