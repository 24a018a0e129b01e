package com.bellalia.readquran.offline.core.di

import android.content.Context
import com.bellalia.readquran.offline.core.ads.AdManager
import com.bellalia.readquran.offline.data.local.BookmarkRepository
import com.bellalia.readquran.offline.data.local.LanguageRepository
import com.bellalia.readquran.offline.data.local.ThemeRepository
import com.bellalia.readquran.offline.data.repository.DonationRepository
import com.bellalia.readquran.offline.data.repository.MushafRepository

/**
 * Simple dependency injection container for the app
 */
class AppContainer(private val context: Context) {
    /**
     * The AdManager instance that handles ad integration
     */
    val adManager: AdManager by lazy { AdManager(context) }

    /**
     * The repository for Mushaf page data
     */
    val mushafRepository: MushafRepository by lazy { MushafRepository(context) }

    /**
     * The repository for bookmark management
     */
    val bookmarkRepository: BookmarkRepository by lazy { BookmarkRepository(context) }

    /**
     * The repository for language management
     */
    val languageRepository: LanguageRepository by lazy { LanguageRepository(context) }

    /**
     * The repository for theme management
     */
    val themeRepository: ThemeRepository by lazy { ThemeRepository(context) }

    /**
     * The repository for donation management
     */
    val donationRepository: DonationRepository by lazy { DonationRepository(context) }
}
