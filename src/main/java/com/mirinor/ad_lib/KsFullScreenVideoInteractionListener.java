/*
 * Relays a shown Kuaishou full-screen video's SDK callbacks to the owner's app listener and logs
 * clicks and completions with source 5. Click and completion reach the app only while
 * KsSwitches.callbackEnabled is set, but are logged either way; dismiss always reaches onAdClose,
 * and play start does nothing.
 */
package com.mirinor.ad_lib;

import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.mirinor.ad_lib.config.KsSwitches;
import com.mirinor.ad_lib.report.AdEventReporter;

import java.util.Date;

/** Hands a shown Kuaishou full-screen video's events to the app's listener, and reports them. */
final class KsFullScreenVideoInteractionListener implements KsFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    private final KsFullScreenVideoListener owner;

    KsFullScreenVideoInteractionListener(KsFullScreenVideoListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClicked() {
        if (KsSwitches.callbackEnabled) {
            owner.listener.onAdClick();
        }
        report("click");
    }

    @Override
    public void onPageDismiss() {
        owner.listener.onAdClose();
    }

    @Override
    public void onVideoPlayStart() {
    }

    @Override
    public void onVideoPlayEnd() {
        if (KsSwitches.callbackEnabled) {
            owner.listener.onVideoComplete();
        }
        report("complete");
    }

    private void report(String event) {
        // The last argument is advSource followed by the milliseconds since the request, so
        // advSource "a" after 1500 ms gives "a1500".
        AdEventReporter.report(owner.activity, owner.slotId, 5, "", event, owner.sourceTag,
                owner.advSource + (new Date().getTime() - owner.requestAdDate.getTime()));
    }
}
