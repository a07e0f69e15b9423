package com.mirinor.mob;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.mirinor.ad_lib.AdLoader;
import com.mirinor.mob.bean.Ad;
import com.mirinor.mob.bean.NativeShowRequest;
import com.mirinor.mob.bean.NativeView;

import java.util.ArrayList;
import java.util.List;

public class AdManager {
    /**
     * Public, static and mutable, so any caller can change these lists, and whatever they hold
     * stays reachable as long as the class is loaded.
     */
    public static List<NativeView> nvs = new ArrayList<>();
    public static List<NativeView> nvs2 = new ArrayList<>();

    /**
     * SDK初始化
     *
     * @param context
     * @param appId
     */
    public static void init(Context context, String appId) {
        AdLoader.init(context, appId);
    }

    /**
     * 释放激励视频广告
     */
    public static void destroyRewardVideoAdAll() {
        AdLoader.destroyRewardVideoAdAll();
    }

    /**
     * 激励视频广告（加载后直接播放）
     *
     * @param placementId     广告位
     * @param extra1
     * @param extra2
     * @param rewardName      为null时传空字符串
     * @param orientation   视频方向
     * @param activity        当前activity
     * @param listener        广告加载监听器
     */
    public static void loadPlayRewardVideoAd(String placementId,String extra1,String extra2,
                                             String rewardName, final Orientation orientation, final Activity activity, final RewardVideoAdLoadListener listener){
        // Passing true is the only difference from loadRewardVideoAd. A null rewardName becomes
        // "", so AdLoader never receives null for it.
        AdLoader.loadRewardVideoAd(true,placementId,extra1,extra2,rewardName == null ? "" : rewardName,orientation, activity, listener);
    }

    /**
     * 激励视频广告
     *
     * @param placementId     广告位
     * @param extra1
     * @param extra2
     * @param rewardName      为null时传空字符串
     * @param orientation   视频方向
     * @param activity        当前activity
     * @param listener        广告加载监听器
     */
    public static void loadRewardVideoAd(String placementId,String extra1,String extra2,
                                         String rewardName, Orientation orientation, final Activity activity, final RewardVideoAdLoadListener listener){
        // Passing false sets the load mode. playRewardVideoAd takes the same Ad type that
        // onRewardVideoCached delivers.
        AdLoader.loadRewardVideoAd(false,placementId,extra1,extra2,rewardName == null ? "" : rewardName,orientation, activity, listener);
    }

    /**
     * 激励视频广告展示
     *
     * @param ad              广告数据
     * @param activity        当前activity
     */
    public static void playRewardVideoAd(Activity activity, Ad ad){
        AdLoader.playRewardVideoAd(activity,ad);
    }

    /**
     * 开屏广告 （单独跳过按钮）
     *
     * @param placementId            广告位
     * @param extra1
     * @param extra2
     * @param activity               当前activity
     * @param adContainer            广告加载视图容器
     * @param skipContainer          跳过按钮视图容器
     * @param fetchDelay             拉取广告最大时间
     * @param listener               广告加载监听器
     *
     */
    public static void loadSplashAd(String placementId, String extra1, String extra2, final Activity activity,
                                    final ViewGroup adContainer, final View skipContainer, final int fetchDelay, final SplashAdLoadListener listener) {
        // This overload alone forwards skipContainer and fetchDelay, plus a fixed false flag. The
        // six-argument overload leaves those choices to AdLoader.
        AdLoader.loadSplashAd(placementId, extra1, extra2, activity, adContainer, skipContainer, fetchDelay,false, listener);
    }

    /**
     * 开屏广告
     *
     * @param placementId     广告位
     * @param extra1
     * @param extra2
     * @param activity        当前activity
     * @param adContainer     广告加载视图容器
     * @param listener        广告加载监听器
     */
    public static void loadSplashAd(String placementId,String extra1,String extra2,final Activity activity,
                                    final ViewGroup adContainer, final SplashAdLoadListener listener) {
        // Has no skip container or fetch delay, so those come from AdLoader.
        AdLoader.loadSplashAd(placementId, extra1, extra2, activity, adContainer, listener);
    }


    /**
     * 开屏广告（VPlus）
     *
     * @param placementId     广告位
     * @param extra1
     * @param extra2
     * @param activity        当前activity
     * @param adContainer     广告加载视图容器
     * @param listener        广告加载监听器
     */
    public static void loadSplashAd_VPlus(String placementId,String extra1,String extra2, Activity activity, ViewGroup adContainer, SplashAdLoadListener listener) {
        AdLoader.loadSplashAdVPlus(placementId, extra1, extra2, activity, adContainer, listener);
    }

    /**
     * banner广告
     *
     * @param placementId     广告位
     * @param extra1
     * @param extra2
     * @param intervalTime    切换时间
     * @param activity        当前activity
     * @param parent          广告容器
     * @param listener        广告加载监听器
     */
    public static void loadBannerAd(String placementId,String extra1,String extra2,int intervalTime,Activity activity, ViewGroup parent, BannerAdLoadListener listener){
        AdLoader.loadBannerAd(placementId,extra1,extra2,intervalTime,activity,parent,listener);
    }

    /**
     * banner广告销毁
     */
    public static void destroyBannerAdAll(){
        AdLoader.destroyBannerAdAll();
    }


    /**
     * 原生广告销毁
     */
    public static void destroyNativeAdAll(){
        AdLoader.destroyNativeAdAll();
    }

    /**
     * 原生广告  广告加载后调用展示在此
     *
     * @param activity      当前activity
     * @param nad           广告数据
     * @param nsd           广告样式数据
     * @param container     广告容器
     * @param activateView  广告作用区域
     * @param mediaView     作用区域
     * @param preLoadVideo  视频是否需要预加载
     */
    public static void showNativeAd(Activity activity, NativeUnifiedADData nad, NativeShowRequest nsd, NativeAdContainer container, View activateView, MediaView mediaView, boolean preLoadVideo, IAdLoadListener mediaListener){
        // nad and nsd have the types that NativeAdLoadListener.onAdLoad delivers, a list of
        // NativeUnifiedADData plus a NativeShowRequest.
        AdLoader.showNativeAd(activity,nad,nsd,container,activateView,mediaView,preLoadVideo,mediaListener);
    }

    /**
     * 原生广告
     *
     * @param placementId     广告位
     * @param extra1
     * @param extra2
     * @param adRequestsNum   获取广告数量
     * @param activity        当前activity
     * @param listener        广告加载监听器
     */
    public static void loadNativeAd(final String placementId,String extra1,String extra2, final int adRequestsNum, Activity activity, final NativeAdLoadListener listener) {
        AdLoader.loadNativeAd(placementId,extra1,extra2,adRequestsNum,activity,listener);
    }

    /**
     * 信息流广告销毁
     */
    public static void destroyFeedAdAll(){
        AdLoader.destroyFeedAdAll();
    }

    /**
     * 信息流广告
     *
     * @param placementId     广告位
     * @param extra1
     * @param extra2
     * @param adRequestsNum   获取广告数量
     * @param positionInAdapter 在列表中的位置
     * @param activity        当前activity
     * @param parent          广告容器
     * @param listener        广告加载监听器
     */
    public static void loadFeedAd(final String placementId,String extra1,String extra2, final int adRequestsNum, final int positionInAdapter, Activity activity, ViewGroup parent, final FeedAdLoadListener listener) {
        // Same as the overload below, except that positionInAdapter is forwarded.
        AdLoader.loadFeedAd(placementId, extra1, extra2, adRequestsNum, positionInAdapter, activity, parent, listener);
    }

    /**
     * 信息流广告
     *
     * @param placementId     广告位
     * @param extra1
     * @param extra2
     * @param adRequestsNum   获取广告数量
     * @param activity        当前activity
     * @param parent          广告容器
     * @param listener        广告加载监听器
     */
    public static void loadFeedAd(final String placementId,String extra1,String extra2, final int adRequestsNum, Activity activity, ViewGroup parent, final FeedAdLoadListener listener) {
        AdLoader.loadFeedAd(placementId, extra1, extra2, adRequestsNum, activity, parent, listener);
    }


    /**
     * 插屏广告销毁
     */
    public static void destroyInteractionAdAll(){
        AdLoader.destroyInteractionAdAll();
    }

    /**
     * 插屏广告
     *
     * @param placementId     广告位
     * @param extra1
     * @param extra2
     * @param index           跟其他插屏区分的标记
     * @param activity        当前activity
     * @param listener        广告加载监听器
     */
    public static void loadInteractionAd(final String placementId,String extra1,String extra2,int index, Activity activity, final InteractionAdLoadListener listener){
        // index must differ between interstitials that are loaded side by side, since it is the
        // only argument that tells them apart.
        AdLoader.loadInteractionAd(placementId,extra1,extra2,index,activity,listener);
    }



    /**
     * 全屏视频
     *
     * @param placementId     广告位
     * @param extra1
     * @param extra2
     * @param orientation   视频方向
     * @param activity        当前activity
     * @param listener        广告加载监听器
     */
    public static void loadFullScreenVideoAd(String placementId,String extra1,String extra2,  Orientation orientation, final Activity activity, FullScreenVideoAdLoadListener listener){
        AdLoader.loadFullScreenVideoAd(placementId,extra1,extra2,orientation,activity,listener);
    }

    /**
     * 信息流 Draw
     *
     * @param placementId     广告位
     * @param extra1
     * @param extra2
     * @param adRequestsNum   获取广告数量
     * @param activity        当前activity
     * @param parent          广告容器
     * @param listener        广告加载监听器
     */
    public static void loadDrawFeedAd(String placementId,String extra1,String extra2,int adRequestsNum, Activity activity, ViewGroup parent, DrawFeedAdLoadListener listener){
        AdLoader.loadDrawFeedAd(placementId, extra1, extra2, adRequestsNum, activity, parent, listener);
    }

    public interface ISplashAdLoadListener {
        void onAdFail(String msg);
        void onAdExposure();
        void onAdDismiss();
        void onAdClicked();
        void onADTick(long m);
    }

    /**
     * onAdExposure, onAdClicked and onADTick default to no-ops. Subclasses must still implement
     * onAdFail and onAdDismiss.
     */
    public abstract static class SplashAdLoadListener implements ISplashAdLoadListener {

        @Override
        public void onAdExposure() {

        }

        @Override
        public void onAdClicked() {

        }

        @Override
        public void onADTick(long m) {

        }
    }

    /**
     * Only the exposure and click callbacks default to no-ops. onAdFail, onAdDismiss, onVideoReady
     * and onVideoComplete must be implemented.
     */
    public abstract static class InteractionAdLoadListener implements IInteractionAdLoadListener {

        @Override
        public void onAdExposure() {

        }

        @Override
        public void onAdClicked() {

        }
    }

    public interface IInteractionAdLoadListener {
        void onAdFail(String msg);
        void onAdExposure();
        void onAdClicked();
        void onAdDismiss();
        void onVideoReady();
        void onVideoComplete();
    }

    /**
     * onAdLoad defaults to a no-op, so the loaded view is ignored unless a subclass overrides it.
     * onAdFail, onAdDismiss, onVideoReady and onVideoComplete must be implemented.
     */
    public abstract static class FeedAdLoadListener implements IFeedAdLoadListener {

        @Override
        public void onAdExposure() {

        }

        @Override
        public void onAdClicked() {

        }

        @Override
        public void onAdLoad(View successView) {

        }
    }

    public interface IFeedAdLoadListener {
        void onAdFail(String msg);
        void onAdLoad(View successView);
        void onAdExposure();
        void onAdClicked();
        void onAdDismiss();
        void onVideoReady();
        void onVideoComplete();
    }

    /**
     * Exposure and click default to no-ops. onAdFail and onAdDismiss must be implemented.
     */
    public abstract static class BannerAdLoadListener implements IBannerAdLoadListener {

        @Override
        public void onAdExposure() {

        }

        @Override
        public void onAdClicked() {

        }
    }

    public interface IBannerAdLoadListener {
        void onAdFail(String msg);
        void onAdExposure();
        void onAdClicked();
        void onAdDismiss();
    }

    /**
     * Provides no defaults, so subclasses must implement both onAdFail and onAdLoad.
     */
    public abstract static class NativeAdLoadListener implements INativeAdLoadListener {
    }

    public interface INativeAdLoadListener {
        void onAdFail(String msg);
        void onAdLoad(List<NativeUnifiedADData> data, NativeShowRequest adRequest);
    }


    /**
     * Click and exposure default to no-ops. onAdFail, onAdClose, onVideoComplete and
     * onFullScreenVideoCached must be implemented.
     */
    public abstract static class FullScreenVideoAdLoadListener implements IFullScreenVideoAdLoadListener{

        @Override
        public void onAdClick() {

        }

        @Override
        public void onAdExposure() {

        }
    }

    public interface IFullScreenVideoAdLoadListener{
        void onAdFail(String msg);
        void onAdExposure();
        void onAdClick();
        void onAdClose();
        void onVideoComplete();
        void onFullScreenVideoCached();
    }

    /**
     * Click and exposure default to no-ops. onAdFail, onRewardVerify, onAdClose and
     * onRewardVideoCached must be implemented.
     */
    public abstract static class RewardVideoAdLoadListener implements IRewardVideoAdLoadListener{

        @Override
        public void onAdClick() {

        }

        @Override
        public void onAdExposure() {

        }
    }

    public interface IRewardVideoAdLoadListener {
        void onAdFail(String msg);
        void onAdExposure();
        void onAdClick();
        void onRewardVerify();
        void onAdClose();
        void onRewardVideoCached(Ad ad);
    }

    /**
     * Click and render success default to no-ops. onAdFail and onRenderFail must be implemented.
     */
    public abstract static class DrawFeedAdLoadListener implements IDrawFeedAdLoadListener {

        @Override
        public void onAdClicked() {
        }

        @Override
        public void onRenderSuccess() {

        }
    }

    public interface IDrawFeedAdLoadListener {
        void onAdFail(String msg);
        void onRenderSuccess();
        void onRenderFail();
        void onAdClicked();
    }

    public interface IAdLoadListener{
        void onAdExposure();
        void onAdClicked();
    }

    /**
     * Each constant carries a display label that is separate from its enum constant name.
     */
    public enum Orientation {
        VIDEO_HORIZONTAL("横版视频"),
        VIDEO_VERTICAL("竖版视频");

        private String displayName;

        Orientation(String displayName) {
            this.displayName = displayName;
        }

        /**
         * Returns the display label, for example VIDEO_VERTICAL gives "竖版视频". Use name() when the
         * constant name is needed.
         */
        public String getName() {
            return this.displayName;
        }
    }

}
