/*
 * Runs the View-based page viewer, ZendeZo, started with a PageNum string as the menu starts it.
 * The pager holds 604 items in reverse, so item = 604 - page: page 10 is item 594 and page 300 is
 * item 304. Page turns are counted in today's tableProgress row, and saving a fasel writes the
 * single fasel row and then closes the viewer.
 */
package com.bellalia.readquran.offline

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.bellalia.helperclasses.DBAdapter
import java.time.Duration
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The View-based page viewer, started as the menu starts it: with the page number in PageNum. */
@RunWith(RobolectricTestRunner::class)
class ZendeZoTest {
    private fun open(page: Int): ZendeZo =
        Robolectric.buildActivity(ZendeZo::class.java, Intent().putExtra("PageNum", page.toString())).setup().get()

    private fun pager(viewer: ZendeZo) = viewer.requireViewById<ViewPager>(R.id.myfivepanelpager)
    private fun <T : android.view.View> inDialog(id: Int): T = ShadowDialog.getLatestDialog().requireViewById(id)

    /** The Quran count of today's tableProgress row (month as Calendar numbers it, from 0). */
    private fun pagesReadToday(viewer: ZendeZo): String? {
        val now = Calendar.getInstance()
        // Calendar counts months from 0, so November is looked up as 10.
        val today = listOf(now.get(Calendar.DAY_OF_MONTH), now.get(Calendar.MONTH), now.get(Calendar.YEAR)).map { it.toString() }
        val rows = DBAdapter(viewer).open().getTableProgress(today[0], today[1], today[2])
        // Each day must have at most one progress row.
        assertTrue(rows.count <= 1)
        return if (rows.moveToFirst()) rows.getString(rows.getColumnIndexOrThrow("Quran")) else null
    }

    @Test
    fun opensRightToLeftAtThePageAndCountsEachPageTurnedToday() {
        val viewer = open(10)
        assertEquals(604, pager(viewer).adapter!!.count)
        assertEquals(594, pager(viewer).currentItem)
        // Each page image view is tagged with its page number and must hold a decoded bitmap.
        assertNotNull((pager(viewer).findViewWithTag<ImageView>(10).drawable as BitmapDrawable).bitmap)
        // Opening the viewer counts as the first page read today.
        assertEquals("1", pagesReadToday(viewer))
        // Item 593 is page 11, which raises the day's count to 2.
        pager(viewer).currentItem = 593
        assertEquals("2", pagesReadToday(viewer))
    }

    @Test
    fun tappingAPageNamesItsSurahAndPartAndGoesToAnotherPage() {
        val viewer = open(10)
        pager(viewer).findViewWithTag<ImageView>(10).performClick()
        // The dialog pairs the surah name with its juz.
        assertEquals("سورة البقرة - Juz 1", inDialog<TextView>(R.id.txtvPartName).text.toString())
        assertTrue(inDialog<TextView>(R.id.txtvPageNumber).text.endsWith("10"))
        inDialog<Button>(R.id.btnGoTopage).performClick()
        inDialog<EditText>(R.id.txtePageNum).setText("")
        inDialog<Button>(R.id.btnUp).performClick()
        // Up on an empty field leaves it empty.
        assertEquals("", inDialog<EditText>(R.id.txtePageNum).text.toString())
        inDialog<EditText>(R.id.txtePageNum).setText("300")
        inDialog<Button>(R.id.btnGo).performClick()
        // Page 300 lands on item 604 - 300 = 304.
        assertEquals(304, pager(viewer).currentItem)
    }

    @Test
    fun addFaselSavesThePageInRowOneThenClosesTheViewer() {
        for (page in listOf(10, 20)) {
            val viewer = open(page)
            // Tapping the page opens its dialog, where the fasel can be added.
            pager(viewer).findViewWithTag<ImageView>(page).performClick()
            inDialog<Button>(R.id.btnAddFasel).performClick()
            assertTrue(ShadowDialog.getLatestDialog().isShowing)
            assertFalse(viewer.isFinishing)
            // The viewer closes only after a delay, so the main clock is advanced 500 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            assertTrue(viewer.isFinishing)
        }
        val fasel = DBAdapter(RuntimeEnvironment.getApplication()).open().fasel
        // The second save overwrote the first, leaving one row that holds 20.
        assertEquals(1, fasel.count)
        fasel.moveToFirst()
        assertEquals("20", fasel.getString(fasel.getColumnIndexOrThrow("faselpostion")))
    }
}
