package com.bellalia.readquran.offline.data.local

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

// Creates a single local preferences DataStore instance and exposes it through a Context extension.
val Context.quranDataStore by preferencesDataStore(name = "quran_prefs")
