/*
 * Runs the View-based menu, QuranOption, under Robolectric. Before each test it waits for
 * onStart's background parse of the 30 parts. Each test presses a menu button and checks the
 * dialog or intent that follows: ZendeZo with a PageNum string, QuranFahres, or PromotionActivity.
 * Dialogs are reached through the latest shown dialog, and an alert with no started activity marks
 * refused input.
 */
package com.bellalia.readquran.offline

import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import com.bellalia.helperclasses.DBAdapter
import com.bellalia.readquran.offline.domain.MushafMeta
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** The View-based menu and the screens it opens, run from QuranOption. */
@RunWith(RobolectricTestRunner::class)
class QuranOptionTest {
    private lateinit var activity: QuranOption

    @Before
    fun start() {
        // onStart parses the parts off the main thread; the last list it fills is arrpartEnd.
        val parts = QuranOption::class.java.getDeclaredField("arrpartEnd").apply { isAccessible = true }
        // The static field outlives each activity in the same process, so it is cleared first.
        // Otherwise the wait below could pass on an earlier test's list.
        parts.set(null, null)
        activity = Robolectric.buildActivity(QuranOption::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        // Polls every 10 ms for up to 10 seconds until all 30 parts are in.
        while ((parts.get(null) as List<*>?)?.size != 30) {
            assertTrue("parts not parsed", System.currentTimeMillis() < deadline)
            Thread.sleep(10)
        }
    }

    private fun click(id: Int) = activity.requireViewById<Button>(id).performClick()
    /**
     * Views are looked up in the most recently shown dialog.
     */
    private fun <T : android.view.View> inDialog(id: Int): T = ShadowDialog.getLatestDialog().requireViewById(id)
    private fun startedViewerAt(page: String) {
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ZendeZo::class.java.name, intent.component!!.className)
        // The page travels as a String extra, not an int.
        assertEquals(page, intent.getStringExtra("PageNum"))
    }
    private fun assertAlertAndNothingStarted() {
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        // The alert is cancelled so that a second check in the same test needs a newly shown
        // alert; the old one would no longer be showing.
        ShadowAlertDialog.getLatestAlertDialog().cancel()
        // Null means no activity was started.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun menuShowsItsFiveButtonsUnderTheBanner() {
        assertTrue(activity.requireViewById<android.view.View>(R.id.adView) is AdView)
        for (id in listOf(R.id.btnpage, R.id.btnpart, R.id.btnindex, R.id.btnseparate, R.id.aboutBtn)) {
            val button = activity.requireViewById<Button>(id)
            assertTrue(button.isShown && button.text.isNotBlank())
        }
    }

    @Test
    fun goToPageDialogStepsThePageAndOpensTheViewer() {
        click(R.id.btnpage)
        val page = inDialog<EditText>(R.id.txtePageNum)
        val up = inDialog<Button>(R.id.btnUp)
        val down = inDialog<Button>(R.id.btnDown)
        assertEquals("1", page.text.toString())
        // 603 steps up to the last page, 604, where Up is disabled.
        page.setText("603")
        up.performClick()
        assertEquals("604", page.text.toString())
        assertFalse(up.isEnabled)
        // 2 steps down to 1, where Down is disabled and Up is enabled again.
        page.setText("2")
        down.performClick()
        assertEquals("1", page.text.toString())
        assertFalse(down.isEnabled)
        assertTrue(up.isEnabled)
        page.setText("250")
        inDialog<Button>(R.id.btnGo).performClick()
        startedViewerAt("250")
    }

    @Test
    fun goToPageDialogRefusesAnEmptyOrTooHighPage() {
        click(R.id.btnpage)
        val page = inDialog<EditText>(R.id.txtePageNum)
        val go = inDialog<Button>(R.id.btnGo)
        page.setText("")
        inDialog<Button>(R.id.btnUp).performClick()
        inDialog<Button>(R.id.btnDown).performClick()
        // With the field empty, Up and Down leave it empty instead of filling in a number.
        assertEquals("", page.text.toString())
        go.performClick()
        assertAlertAndNothingStarted()
        // 605 is past the last page, 604, so Go shows an alert instead.
        page.setText("605")
        go.performClick()
        assertAlertAndNothingStarted()
    }

    @Test
    fun partsDialogOpensThePartsStartPage() {
        click(R.id.btnpart)
        val parts = inDialog<Spinner>(R.id.spparts)
        assertEquals(30, parts.adapter.count)
        // Selection 2 is the third part, which starts on page 42.
        parts.setSelection(2)
        inDialog<Button>(R.id.btnshow).performClick()
        startedViewerAt("42")
    }

    @Test
    fun bookmarkButtonOpensTheSavedFaselOrSaysThereIsNone() {
        click(R.id.btnseparate)
        // With no fasel row stored, the button shows an alert.
        assertAlertAndNothingStarted()
        DBAdapter(activity).open().insertFasel("77")
        click(R.id.btnseparate)
        startedViewerAt("77")
    }

    @Test
    fun surahIndexListsThe114SurahsAndOpensOneAtItsStartPage() {
        click(R.id.btnindex)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(QuranFahres::class.java.name, intent.component!!.className)
        // The index activity is built from the captured intent, as the system would start it.
        val index = Robolectric.buildActivity(QuranFahres::class.java, intent).setup().get()
        val list = index.requireViewById<ListView>(R.id.lstdo3aa)
        assertEquals(114, list.adapter.count)
        // Row 17 is built straight from the adapter; text2 must read 110 for it.
        val row = list.adapter.getView(17, null, list)
        assertEquals(MushafMeta.surahs[17].nameAr, row.requireViewById<TextView>(R.id.text1).text.toString())
        assertEquals("110", row.requireViewById<TextView>(R.id.text2).text.toString())
        shadowOf(list).performItemClick(17)
        val viewer = shadowOf(index).nextStartedActivity
        assertEquals(ZendeZo::class.java.name, viewer.component!!.className)
        // The eighteenth surah opens at page 293, the same page as in the Compose index.
        assertEquals("293", viewer.getStringExtra("PageNum"))
    }

    @Test
    fun aboutButtonOpensThePromotionScreen() {
        click(R.id.aboutBtn)
        assertEquals(PromotionActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun backFinishesTheMenu() {
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
