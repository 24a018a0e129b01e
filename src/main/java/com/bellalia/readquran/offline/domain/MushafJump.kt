package com.bellalia.readquran.offline.domain

/**
 * An unknown sura id gives page 1. Juz and hizb-quarter numbers are clamped to 1..lastIndex, so
 * index 0 is never read.
 */
object MushafJump {

    // Номер первой страницы во всей книге
    private const val FIRST_PAGE = 1

    /** Сура → стартовая страница */
    fun pageForSura(id: Int): Int =
        MushafMeta.surahs.firstOrNull { it.id == id }?.startPage ?: FIRST_PAGE

    /** Джуз’ → стартовая страница */
    fun pageForJuz(j: Int): Int =
        MushafMeta.juzStartPage[j.coerceIn(1, MushafMeta.juzStartPage.lastIndex)]

    /** Хизб-четверть → стартовая страница */
    fun pageForHizbQuarter(h: Int): Int =
        MushafMeta.hizbQuarterStartPage[h.coerceIn(1, MushafMeta.hizbQuarterStartPage.lastIndex)]
}
