/*
 * Checks that ResolveInitialReaderPageUseCase turns a page, juz, hizb quarter or sura into a start
 * page within 1 to 604, clamps targets out of range, prefers page over juz over hizb quarter over
 * sura, and that MushafMeta's surah table is consistent.
 */
package com.bellalia.readquran.offline.domain.usecase

import com.bellalia.readquran.offline.domain.MushafMeta
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ResolveInitialReaderPageUseCaseTest {
    /**
     * The use case is an object called through its invoke operator with named, optional targets.
     */
    private val resolve = ResolveInitialReaderPageUseCase

    @Test
    fun eachTargetGoesToItsStartPageThroughTheJumpTables() {
        assertEquals(1, resolve())
        assertEquals(42, resolve(juz = 3))
        assertEquals(582, resolve(juz = 30))
        assertEquals(49, resolve(hizbQuarter = 20))
        assertEquals(602, resolve(hizbQuarter = 240))
        assertEquals(293, resolve(sura = 18))
        assertEquals(604, resolve(sura = 114))
    }

    @Test
    fun targetsOutOfRangeAreClampedNotRejected() {
        assertEquals(1, resolve(page = 0))
        assertEquals(604, resolve(page = 700))
        assertEquals(1, resolve(juz = 0))
        // Juz 31 clamps to 30, so it gives 30's start page, 582.
        assertEquals(582, resolve(juz = 31))
        assertEquals(602, resolve(hizbQuarter = 241))
        assertEquals(604, resolve(sura = 200))
    }

    @Test
    fun anExplicitPageWinsThenJuzThenHizbQuarterThenSura() {
        assertEquals(7, resolve(page = 7, juz = 3, hizbQuarter = 20, sura = 18))
        assertEquals(42, resolve(juz = 3, hizbQuarter = 20, sura = 18))
        assertEquals(49, resolve(hizbQuarter = 20, sura = 18))
    }

    @Test
    fun theSurahTableHoldsEveryAyahAndItsEndPagesNeverGoBack() {
        assertEquals(6236, MushafMeta.surahs.sumOf { it.ayahCount })
        // Compares each surah with the next; equal end pages pass.
        MushafMeta.surahs.zipWithNext { a, b -> assertTrue("surah ${a.id}", a.endPage <= b.endPage) }
    }
}
