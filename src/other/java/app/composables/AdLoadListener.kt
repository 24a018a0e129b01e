/*
 * Ads SDK listener overriding the failure, loaded and clicked callbacks; the banner code attaches
 * it to debuggable or flagged views.
 */
package app.composables

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class AdLoadListener : AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        error.message
        error.code
    }

    override fun onAdLoaded() {
    }

    override fun onAdClicked() {
    }
}
