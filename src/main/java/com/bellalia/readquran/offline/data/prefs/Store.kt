package com.bellalia.readquran.offline.data.prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.bellalia.readquran.offline.data.local.quranDataStore as localDataStore

/**
 * Единый DataStore для настроек приложения.
 * Любой файл в проекте может обращаться напрямую: context.quranDataStore
 * без отдельных классов-обёрток.
 */
val Context.quranDataStore: DataStore<Preferences> get() = localDataStore
