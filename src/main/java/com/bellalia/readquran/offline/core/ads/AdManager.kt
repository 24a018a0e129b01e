package com.bellalia.readquran.offline.core.ads

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import com.appbrain.AppBrain
import com.google.android.gms.ads.MobileAds

/**
 * AdManager handles ad integration across the application
 * Supports both AdMob and AppBrain ads
 */
class AdManager(private val context: Context) {
    // Check debug flag directly
    private val isDebug = 0 != context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE

    // Helper functions for logging
    private fun logDebug(message: String) {
    }

    private fun logInfo(message: String) {
    }

    private fun logError(message: String, throwable: Throwable? = null) {
    }



    /**
     * An Exception from either SDK's setup is caught, so constructing AdManager continues and ads
     * may simply not appear.
     */
    init {
        logDebug("AdManager initialized")
        // Initialize ad SDKs
        try {
            // The listener is invoked when AdMob completes initialization, not necessarily before
            // this call returns.
            MobileAds.initialize(context) { initializationStatus ->
                logInfo("AdMob SDK initialized: ${initializationStatus.adapterStatusMap}")
            }


            AppBrain.init(context)

            logInfo("Ad SDKs initialized successfully")
        } catch (e: Exception) {
            logError("Failed to initialize Ad SDKs: ${e.message}", e)
        }
    }

    /**
     * Check if an interstitial ad is ready to be shown
     * Always returns true; whether the ad is actually shown is left to AppBrain's frequency control
     */
    fun isInterstitialAdReady(): Boolean {
        return true
    }

    /**
     * Show an interstitial ad with frequency control provided by AppBrain
     * @param activity The activity context needed to show the ad
     * @param onAdClosed Callback invoked when no ad is shown or showing fails
     */
    fun showInterstitialAd(
        activity: Activity,
        onAdClosed: () -> Unit = {}
    ) {
        logDebug("Request to show AppBrain interstitial ad with frequency control")

        // onAdClosed runs only when no ad is shown or showing throws. After an ad is actually
        // shown, this method never invokes it.
        try {
            // Check if we can show an ad using AppBrain's frequency control
            if (AppBrain.getAds().maybeShowInterstitial(activity)) {
                logDebug("AppBrain interstitial ad shown with frequency control")
            } else {
                // Either the ad is not ready or failed to show due to frequency control
                logDebug("AppBrain interstitial ad not shown due to frequency control or not ready")
                // The caller regains control immediately when AppBrain declines to show an ad.
                onAdClosed()
            }
        } catch (e: Exception) {
            logError("Error showing AppBrain interstitial ad: ${e.message}", e)
            onAdClosed()
        }
    }

    /**
     * Show an interstitial ad using AppBrain's frequency control
     */
    fun showInterstitialAdWithFrequency(
        activity: Activity,
        onAdClosed: () -> Unit = {}
    ) {
        // This is identical to showInterstitialAd. Frequency limiting is left to AppBrain either
        // way.
        showInterstitialAd(activity, onAdClosed)
    }

    companion object {
        private const val TAG = "AdManager"

        // Ad unit ID for banner ads
        const val BANNER_AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"

    }
}
