package com.bellalia.readquran.offline.data.prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * Единый DataStore для настроек приложения.
 * Любой файл в проекте может обращаться напрямую: context.quranDataStore
 * без отдельных классов-обёрток.
 */
val Context.quranDataStore: DataStore<Preferences> by preferencesDataStore(name = "quran_prefs")
