package com.bellalia.readquran.offline.ui.navigation

/** Route definitions for the navigation graph. */
object Routes {
    const val OPTIONS = "options"
    const val INDEX = "index"   // surah list
    const val MORE = "more"     // promotion screen

    // Parameterised route helpers.
    fun page(page: Int) = "page/$page"
    /**
     * These strings must match the patterns in QuranNavGraph; juz(3) gives "juz/3".
     */
    fun juz(juz: Int) = "juz/$juz"
    fun hizbQuarter(hq: Int) = "hizbQuarter/$hq"
    fun sura(id: Int) = "sura/$id"
}
