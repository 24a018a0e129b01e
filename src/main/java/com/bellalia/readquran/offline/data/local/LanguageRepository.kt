/*
 * Persists the app language as a string in the shared quran_prefs DataStore. currentLanguage
 * yields the saved code, or the system value when nothing is stored. getEffectiveLocale reads its
 * first value and maps it to a Locale. setLanguage stores any string unchecked, so an unknown code
 * resolves like the system default.
 */
package com.bellalia.readquran.offline.data.local

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class LanguageRepository(appContext: Context) {

    companion object {
        const val SYSTEM_DEFAULT = "system"
        const val ARABIC = "ar"
        const val ENGLISH = "en"
    }

    private val ds = appContext.applicationContext.quranDataStore
    private val LANGUAGE_KEY = stringPreferencesKey("app_language")

    // Keeps Flow pipelines cold until observed.
    val currentLanguage: Flow<String> = ds.data.map {
        it[LANGUAGE_KEY] ?: SYSTEM_DEFAULT
    }

    /**
     * Codes paired with bilingual display labels; the list is rebuilt on each access.
     */
    val availableLanguages: List<Pair<String, String>>
        get() = listOf(
            SYSTEM_DEFAULT to "System Default / النظام الافتراضي",
            ARABIC to "العربية",
            ENGLISH to "English"
        )

    suspend fun getEffectiveLocale(context: Context): java.util.Locale {
        // Suspends until the DataStore emits once, then falls back to the given context's first
        // configured locale.
        return currentLanguage.map { pref ->
            when (pref) {
                ARABIC -> java.util.Locale("ar")
                ENGLISH -> java.util.Locale("en")
                else -> {
                    // System default logic
                    context.resources.configuration.locales[0]
                }
            }
        }.first()
    }

    suspend fun setLanguage(language: String) {
        ds.edit {
            it[LANGUAGE_KEY] = language
        }
    }
}
