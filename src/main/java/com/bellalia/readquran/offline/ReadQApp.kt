/*
 * Starts the app process: it builds one shared container, reads its ad manager (which creates it
 * and starts the ad SDKs), and then sets up page images.
 */
package com.bellalia.readquran.offline

import android.app.Application
import com.bellalia.readquran.offline.core.ads.AdManager
import com.bellalia.readquran.offline.core.di.AppContainer
import com.bellalia.readquran.offline.data.repository.PageImages

class ReadQApp : Application() {
    private val TAG = "ReadQApp"

    /**
     * Set only in onCreate, so reading it earlier throws.
     */
    lateinit var container: AppContainer
        private set
    lateinit var adManager: AdManager
        private set

    override fun onCreate() {
        super.onCreate()

        // Initialize the AppContainer
        container = AppContainer(this)

        // Initialize ad manager
        adManager = container.adManager

        // Any exception from page-image setup is caught, so startup still finishes.
        try {
            // Initialize page images
            PageImages.init(this)

            if (PageImages.isInitialized()) {
                PageImages.getMissingPages(this)
            }
        } catch (e: Exception) {
        }
    }
}
