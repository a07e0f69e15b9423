package com.mirinor.ad_lib;

import java.util.ArrayList;
import java.util.List;

/**
 * Tries ad sources one after another: each source gets a callback that moves on to the next
 * source, and the last one gets none, so it reports the failure itself.
 */
public class AdLoadChain {
    public interface FallbackCallback {
        void onFallback();
    }

    public interface Source {
        void load(FallbackCallback next);
    }

    private final List<Source> sources = new ArrayList<>();

    public AdLoadChain add(Source source) {
        sources.add(source);
        return this;
    }

    public void start() {
        load(0);
    }

    private void load(final int i) {
        sources.get(i).load(i == sources.size() - 1 ? null : new FallbackCallback() {
            @Override
            public void onFallback() {
                load(i + 1);
            }
        });
    }
}
