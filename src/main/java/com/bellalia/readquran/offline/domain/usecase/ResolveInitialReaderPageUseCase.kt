package com.bellalia.readquran.offline.domain.usecase

import com.bellalia.readquran.offline.domain.MushafJump

/**
 * Resolves the starting mushaf page from the given targets, each clamped to its valid range.
 * If several are provided, precedence is: explicit page, then juz, then hizb quarter, then sura.
 */
object ResolveInitialReaderPageUseCase {
    operator fun invoke(
        page: Int? = null,
        juz: Int? = null,
        hizbQuarter: Int? = null,
        sura: Int? = null,
    ): Int {
        // Out-of-range targets are clamped, never rejected: page 700 becomes 604, juz 0 becomes
        // juz 1.
        val p = page?.coerceIn(1, 604)
        val j = juz?.let { MushafJump.pageForJuz(it.coerceIn(1, 30)) }
        val hq = hizbQuarter?.let { MushafJump.pageForHizbQuarter(it.coerceIn(1, 240)) }
        val s = sura?.let { MushafJump.pageForSura(it.coerceIn(1, 114)) }
        // Page 1 when every target is null.
        return p ?: j ?: hq ?: s ?: 1
    }
}
