/*
 * Relays a shown TT full-screen video's exposure, bar click, close and completion callbacks to the
 * owner's app listener with no switch. It logs exposure, click and completion with source 1,
 * passing the event name in the message slot.
 */
package com.mirinor.ad_lib;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.mirinor.ad_lib.report.AdEventReporter;

import java.util.Date;

/** Hands a shown TT full-screen video's events to the app's listener, and reports them. */
final class TtFullScreenVideoInteractionListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    private final TtFullScreenVideoListener owner;

    TtFullScreenVideoInteractionListener(TtFullScreenVideoListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAdShow() {
        owner.listener.onAdExposure();
        report("show");
    }

    @Override
    public void onAdVideoBarClick() {
        owner.listener.onAdClick();
        report("click");
    }

    @Override
    public void onAdClose() {
        owner.listener.onAdClose();
    }

    @Override
    public void onVideoComplete() {
        owner.listener.onVideoComplete();
        report("complete");
    }

    private void report(String event) {
        // The elapsed text is advSource followed by the milliseconds since owner.requestAdDate, so
        // the owner must have set that date before the ad shows.
        AdEventReporter.report(owner.activity, owner.slotId, 1, "", event, owner.sourceTag,
                owner.advSource + (new Date().getTime() - owner.requestAdDate.getTime()));
    }
}
