package com.bellalia.readquran.offline

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import androidx.compose.runtime.internal.StabilityInferred
import com.bellalia.readquran.offline.core.ads.AdManager
import com.bellalia.readquran.offline.core.di.AppContainer
import com.bellalia.readquran.offline.data.repository.PageImages
import java.util.Objects

@StabilityInferred(parameters = 0)
class ReadQApp : Application() {
    private val TAG = "ReadQApp"

    lateinit var container: AppContainer
        private set
    lateinit var adManager: AdManager
        private set

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val isDebuggable = 0 != applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE
        if (isDebuggable) {
            Objects.toString(newConfig.locales[0])
        }

    }

    override fun onCreate() {
        super.onCreate()

        // Initialize the AppContainer
        container = AppContainer(this)

        // Initialize ad manager
        adManager = container.adManager

        val isDebuggable = 0 != applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE

        // A failure in page image setup is caught, so application start continues without it.
        try {
            System.currentTimeMillis()

            // Initialize page images
            PageImages.init(this)

            System.currentTimeMillis()

            // Missing pages are only checked once PageImages reports itself initialized.
            if (PageImages.isInitialized()) {
                val missingPages = PageImages.getMissingPages(this)
                missingPages.size
                if (missingPages.isNotEmpty()) {
                    missingPages.take(20).joinToString()
                }
            }
        } catch (e: Exception) {
            if (isDebuggable) {
                e.message
            }
        }
    }
}
