/*
 * Persists the theme choice under the app_theme key in the shared quran_prefs DataStore.
 * currentTheme emits the saved value, or SYSTEM when nothing is stored. setTheme writes any string
 * without checking it against the constants, so callers must pass one of them.
 */
package com.bellalia.readquran.offline.data.local

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// Stores theme preference ("light", "dark", "system").
class ThemeRepository(appContext: Context) {

    companion object {
        const val LIGHT = "light"
        const val DARK = "dark"
        const val SYSTEM = "system"
    }

    private val ds = appContext.applicationContext.quranDataStore
    private val THEME_KEY = stringPreferencesKey("app_theme")

    // Keeps Flow pipelines cold until observed.
    val currentTheme: Flow<String> = ds.data.map {
        it[THEME_KEY] ?: SYSTEM
    }

    /**
     * Value and label pairs, rebuilt on each access.
     */
    val availableThemes: List<Pair<String, String>>
        get() = listOf(
            LIGHT to "Light / فاتح",
            DARK to "Dark / داكن",
            SYSTEM to "System Default / تلقائي"
        )

    suspend fun setTheme(theme: String) {
        ds.edit {
            it[THEME_KEY] = theme
        }
    }
}
