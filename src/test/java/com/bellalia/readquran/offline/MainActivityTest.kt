/*
 * Drives the Compose app from MainActivity through its UI, as a user would. Each test starts from
 * home with an emptied DataStore, which is cleared in @Before. Tests cover surah index, reader
 * paging and resume, the go-to sheet, the More screen's intents, back and exit handling,
 * bookmarks, the reader view model, language and start-up checks. Strings are looked up through
 * the activity so they match what is shown.
 */
package com.bellalia.readquran.offline

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import app.zendezo.MushafViewModel
import com.bellalia.readquran.offline.data.local.quranDataStore
import com.bellalia.readquran.offline.data.prefs.BookmarkRepository as PrefsBookmarkRepository
import com.bellalia.readquran.offline.data.repo.PageImages as OlderPageImages
import com.bellalia.readquran.offline.data.repository.PageImages
import com.bellalia.readquran.offline.domain.MushafMeta
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** Each job of the Compose app, started from MainActivity as a user would. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Launches MainActivity before each test and gives access to its Compose tree.
     */
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun text(id: Int, vararg args: Any): String = rule.activity.getString(id, *args)
    private fun click(id: Int) = rule.onNodeWithText(text(id)).performClick()
    private fun back() = rule.onNodeWithContentDescription(text(R.string.cd_back)).performClick()
    /**
     * Matches the counter text formatted with the page and a total of 604; page 42 is looked up as
     * page_counter(42, 604).
     */
    private fun assertPage(page: Int) = rule.onNodeWithText(text(R.string.page_counter, page, 604)).assertIsDisplayed()
    /**
     * This is the same repository instance the screens read and write, so the test sees their
     * changes.
     */
    private val bookmarks get() = (rule.activity.application as ReadQApp).container.bookmarkRepository

    /** The DataStore is one per process, so it outlives each test's application: start empty. */
    @Before
    fun clearStoredPages() {
        // runBlocking waits until the clear has been written, and waitForIdle lets the screens
        // recompose with the empty store before the test acts.
        runBlocking { rule.activity.quranDataStore.edit { it.clear() } }
        rule.waitForIdle()
    }

    @Test
    fun startsOnTheHomeScreenWithItsFourTiles() {
        rule.onNodeWithText(text(R.string.app_name)).assertIsDisplayed()
        for (line in listOf(R.string.fahres, R.string.surah_index, R.string.reader, R.string.continue_reading,
                R.string.goto_page, R.string.goto_desc, R.string.more, R.string.about_app)) {
            rule.onNodeWithText(text(line)).assertIsDisplayed()
        }
    }

    @Test
    fun surahIndexListsThe114SurahsAndOpensOneAtItsStartPage() {
        click(R.string.fahres)
        // The list composes only rows near the viewport, so it must scroll before the last surah,
        // index 113, can be found.
        rule.onNode(hasScrollAction()).performScrollToIndex(113)
        rule.onNodeWithText(MushafMeta.surahs[113].nameAr).assertIsDisplayed()
        rule.onNode(hasScrollAction()).performScrollToIndex(17)
        // Index 17 is the eighteenth surah, whose start page the reader must open at: 293.
        rule.onNodeWithText(MushafMeta.surahs[17].nameAr).performClick()
        assertPage(293)
    }

    @Test
    fun readerShowsThePageImagesAndSwipesRightToLeft() {
        click(R.string.reader)
        assertPage(1)
        rule.onNodeWithContentDescription("Mushaf page 1").assertIsDisplayed()
        // Pages run right to left: the next page comes in from the left.
        rule.onNodeWithContentDescription("Mushaf page 1").performTouchInput { swipeRight() }
        // Lets the pager settle on the new page before the counter is read.
        rule.waitForIdle()
        assertPage(2)
        rule.onNodeWithContentDescription("Mushaf page 2").assertIsDisplayed()
    }

    @Test
    fun readerTileContinuesAtTheLastPageRead() {
        click(R.string.reader)
        rule.onNodeWithContentDescription("Mushaf page 1").performTouchInput { swipeRight() }
        // The page is saved asynchronously. Without waiting for the store to hold 2, back() could
        // run before the write and the reader would reopen at page 1.
        rule.waitUntil { runBlocking { bookmarks.lastPage.first() } == 2 }
        back()
        click(R.string.reader)
        assertPage(2)
    }

    @Test
    fun goToSheetOpensTheReaderAtAJuzAndCloses() {
        click(R.string.goto_page)
        // The juz field is found by its label text; juz 3 starts on page 42.
        rule.onNode(hasSetTextAction() and hasText(text(R.string.juz_range))).performTextInput("3")
        // Each field has its own Go button in composition order: index 0 belongs to the page field
        // and index 1 to the juz field.
        rule.onAllNodesWithText(text(R.string.go))[1].performClick()
        assertPage(42)
        rule.onNodeWithText(text(R.string.juz_range)).assertDoesNotExist()
    }

    @Test
    fun goToFieldsTakeDigitsOnlyAndClampTheirNumber() {
        click(R.string.goto_page)
        // With the page field still empty, its Go button stays disabled.
        rule.onAllNodesWithText(text(R.string.go))[0].assertIsNotEnabled()
        // The non-digit is dropped, leaving 700, which Go then clamps to the last page, 604.
        rule.onNode(hasSetTextAction() and hasText(text(R.string.page_range))).performTextInput("7x00")
        rule.onNodeWithText("700").assertIsDisplayed()
        rule.onAllNodesWithText(text(R.string.go))[0].performClick()
        assertPage(604)
    }

    @Test
    fun moreScreenSharesRatesContactsAndShowsOurApps() {
        val store = "https://play.google.com/store/apps/details?id=com.bellalia.readquran.offline"
        val app = shadowOf(rule.activity.application)
        click(R.string.more)

        click(R.string.share_app)
        // nextStartedActivity takes the started intents in order, one per call.
        val chooser = app.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the ACTION_SEND intent in EXTRA_INTENT.
        @Suppress("DEPRECATION") val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(store, share.getStringExtra(Intent.EXTRA_TEXT))

        // With no store app installed, Rate falls back to the web page.
        app.checkActivities(true)
        val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } }
        shadowOf(rule.activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(store)), browser)
        click(R.string.rate_app)
        assertEquals(Uri.parse(store), app.nextStartedActivity.data)
        // Once a handler for the market link exists, Rate prefers it over the web page.
        shadowOf(rule.activity.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.bellalia.readquran.offline")), browser)
        click(R.string.rate_app)
        assertEquals("market", app.nextStartedActivity.data!!.scheme)
        // Turned off again so the later Contact and Our apps intents start without registered
        // handlers.
        app.checkActivities(false)

        click(R.string.contact)
        val mail = app.nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)

        click(R.string.our_apps)
        assertTrue(app.nextStartedActivity.data.toString().startsWith("https://play.google.com/store/apps/dev"))
    }

    @Test
    fun backArrowReturnsHomeAndHomeAsksBeforeExiting() {
        // goto_desc shows only on home, so seeing it proves each screen's back arrow led home.
        for (screen in listOf(R.string.fahres, R.string.reader, R.string.more)) {
            click(screen)
            back()
            rule.onNodeWithText(text(R.string.goto_desc)).assertIsDisplayed()
        }
        // On home the same back control opens the exit question instead of leaving.
        back()
        rule.onNodeWithText(text(R.string.exit_message)).assertIsDisplayed()
        click(R.string.cancel)
        rule.onNodeWithText(text(R.string.exit_message)).assertDoesNotExist()
        // Cancel keeps the activity running.
        assertFalse(rule.activity.isFinishing)
        back()
        // Two nodes carry the confirm text; the second one is clicked, and it finishes the
        // activity.
        rule.onAllNodesWithText(text(R.string.exit_confirm))[1].performClick()
        assertTrue(rule.activity.isFinishing)
    }

    @Test
    fun bookmarksKeepTheNewestPageAndToggleRemovesAPageFoundInEitherStore() = runBlocking {
        // Eleven pages are added, but only ten are kept: page 11 stays and the oldest is dropped.
        for (page in 1..11) bookmarks.addBookmark(page)
        assertEquals(10, bookmarks.bookmarks.first().size)
        assertTrue(11 in bookmarks.bookmarks.first())
        // This writes straight to the bookmark_pages key, replacing the set, so toggle must find
        // and remove a page held there as well.
        rule.activity.quranDataStore.edit { it[stringSetPreferencesKey("bookmark_pages")] = setOf("300") }
        bookmarks.toggleBookmark(300)
        assertFalse(300 in bookmarks.bookmarks.first())
        // The older repository shares the one store of the file instead of opening a second.
        assertEquals(bookmarks.bookmarks.first(), PrefsBookmarkRepository(rule.activity).bookmarks.first())
    }

    @Test
    fun readerViewModelFollowsTheBookmarkAndGivesOneSurahPerPage() {
        val container = (rule.activity.application as ReadQApp).container
        // The model is built directly for page 106, with the last three arguments null.
        val viewModel = MushafViewModel(rule.activity.application, container.mushafRepository, bookmarks, 106, null, null, null)
        // A collector keeps uiState live while the toggle runs, and it is cancelled once the
        // bookmark shows.
        val watcher = CoroutineScope(Dispatchers.Main).launch { viewModel.uiState.collect {} }
        viewModel.toggleBookmark()
        // Idling the main looper on each poll lets the view model's main-thread work run. The wait
        // gives up after 5 seconds.
        rule.waitUntil(5_000) { shadowOf(Looper.getMainLooper()).idle(); viewModel.uiState.value.isBookmarked }
        watcher.cancel()
        // Page 106 holds the end of surah 4 and the start of surah 5: both name surah 5.
        assertEquals(MushafMeta.surahs[4].nameAr, viewModel.surahNameFor(106))
        assertEquals(5, viewModel.surahIdFor(106))
    }

    @Test
    fun theStoredLanguageGivesTheEffectiveLocale() = runBlocking {
        val languages = (rule.activity.application as ReadQApp).container.languageRepository
        // With no stored language, the effective locale is the configuration's first locale.
        assertEquals(rule.activity.resources.configuration.locales[0], languages.getEffectiveLocale(rule.activity))
        languages.setLanguage("ar")
        assertEquals(Locale("ar"), languages.getEffectiveLocale(rule.activity))
        languages.setLanguage("en")
        assertEquals(Locale("en"), languages.getEffectiveLocale(rule.activity))
    }

    @Test
    fun appStartBuildsTheContainerAdsAndFindsEveryPageImage() {
        val app = rule.activity.application as ReadQApp
        assertTrue(PageImages.getMissingPages(app).isEmpty())
        // Under an Arabic default locale the page names still take Latin digits.
        val previous = Locale.getDefault()
        // The default locale is process-wide, so finally restores it for the tests that follow.
        Locale.setDefault(Locale("ar", "EG"))
        try {
            OlderPageImages.init(app)
            assertTrue(OlderPageImages.resIdFor(7) != 0)
        } finally {
            Locale.setDefault(previous)
        }
        var closed = false
        app.adManager.showInterstitialAd(rule.activity) { closed = true }
        // The close callback has already run by the time showInterstitialAd returns.
        assertTrue(closed)
    }
}
