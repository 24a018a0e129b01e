/*
 * Stand-in for the Google Mobile Ads SDK, which is not served whole here: only the members the
 * app calls. Initialization completes at once, with no ad adapters.
 */
package com.google.android.gms.ads;

import android.content.Context;

import java.util.Collections;
import java.util.Map;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, InitializationListener listener) {
        // Calls back before returning; the SDK calls back later, once setup ends.
        listener.onInitializationComplete(new InitializationStatus());
    }

    public interface InitializationListener {
        void onInitializationComplete(InitializationStatus status);
    }

    public static final class InitializationStatus {
        public Map<String, Object> getAdapterStatusMap() {
            return Collections.emptyMap();
        }
    }
}
