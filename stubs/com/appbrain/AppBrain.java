/*
 * Stand-in for the AppBrain ad SDK, which no registry here serves: only the members the app
 * calls, and no ad is ever shown.
 */
package com.appbrain;

import android.app.Activity;
import android.content.Context;

public final class AppBrain {
    private static final Ads ADS = new Ads();

    private AppBrain() {
    }

    /**
     * Does nothing; the real SDK initializes itself here.
     */
    public static void init(Context context) {
    }

    public static Ads getAds() {
        return ADS;
    }

    public static final class Ads {
        /** Shows nothing and answers false, so the caller goes on with its own action. */
        public boolean maybeShowInterstitial(Activity activity) {
            return false;
        }

        public boolean showInterstitial(Activity activity) {
            return false;
        }
    }
}
