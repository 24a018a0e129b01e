package app.zendezo

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.bellalia.readquran.offline.R
import com.bellalia.readquran.offline.data.local.BookmarkRepository
import com.bellalia.readquran.offline.data.repository.MushafRepository
import com.bellalia.readquran.offline.domain.MushafJump
import com.bellalia.readquran.offline.domain.MushafMeta
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Holds the current page, its derived labels and bookmark state. Messages for the screen go
 * through messages.
 */
class MushafViewModel(
    application: Application,
    private val pages: MushafRepository,
    private val bm: BookmarkRepository,
    startPage: Int,
    private val juzNumber: Int?,
    private val hizbQuarter: Int?,
    private val surahNumber: Int?
) : AndroidViewModel(application) {

    /**
     * Public and writable. Every change recomputes uiState, because uiState combines with it.
     */
    val messages = MutableStateFlow<String?>(null)
    val messagesState = messages.asStateFlow()

    private val navigationContext = MutableStateFlow(NavigationContext(juzNumber, hizbQuarter, surahNumber))

    init {
        // Resolve the starting page from the navigation context.
        val targetPage = if (startPage == 1) { // Only resolve the context when starting on page 1
            when {
                juzNumber != null -> MushafJump.pageForJuz(juzNumber)
                hizbQuarter != null -> MushafJump.pageForHizbQuarter(hizbQuarter)
                surahNumber != null -> MushafJump.pageForSura(surahNumber)
                else -> startPage // Stick with page 1 if no specific context was given
            }
        } else {
            startPage // Respect the page number explicitly passed in
        }

        // Clamped to 1..604 whatever the jump helpers return.
        pages.setCurrentPage(targetPage.coerceIn(1, 604))


        // Report missing page images up front
        val missing = pages.getMissingPages()
        if (missing.isNotEmpty()) {
            // Lists at most ten pages. For example, 12 missing gives the first ten followed by
            // "...".
            messages.value ="Found ${missing.size} missing page images: ${missing.take(10)}${if (missing.size > 10) "..." else ""}"

        }
    }

    /**
     * The initial value is the clamped startPage, not the resolved target. It holds until the
     * repository emits.
     */
    val currentPage = pages.currentPage().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        startPage.coerceIn(1, 604)
    )
    val bookmarkList = bm.bookmarks.stateIn<List<Int>>(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        emptyList()
    )

    /**
     * Combines with bookmarkList, so a bookmark change re-emits as a page or message change does.
     */
    val uiState = combine(
        currentPage,
        messages,
        bookmarkList
    ) { page, message, bookmarks ->
        PageMetadata(
            pageNumber = page,
            juzNumber = juzFor(page),
            hizbQuarterString = hizbQuarterStringFor(page),
            surahName = surahNameFor(page),
            surahNumber = surahIdFor(page) ?: 0,
            hasImage = pages.resIdFor(page) != 0,
            isBookmarked = page in bookmarks,
            error = message
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        PageMetadata(
            pageNumber = startPage.coerceIn(1, 604),
            juzNumber = juzFor(startPage.coerceIn(1, 604)),
            hizbQuarterString = hizbQuarterStringFor(startPage.coerceIn(1, 604)),
            surahName = surahNameFor(startPage.coerceIn(1, 604)),
            surahNumber = surahIdFor(startPage.coerceIn(1, 604)) ?: 0,
            hasImage = false,
            isBookmarked = false,
            error = null
        )
    )

    /**
     * Moves to the given page, clamped to the mushaf, and clears any pending message.
     */
    fun setPage(page: Int) {
        viewModelScope.launch {
            // Clamps to pages.totalPages here, whereas init uses 604.
            val clamped = page.coerceIn(1, pages.totalPages)
            pages.setCurrentPage(clamped)
            // Runs after the page is stored, so any message from the previous page is dropped.
            messages.value = null // Clear any previous error message
        }
    }

    /**
     * Toggles the bookmark of the current page; failures are reported through [messages].
     */
    fun toggleBookmark() {
        viewModelScope.launch {
            try {
                // Toggles the page that is current when the coroutine runs.
                bm.toggleBookmark(currentPage.value)
            } catch (e: Exception) {
                // e.message may be null and is formatted as given.
                messages.value = getApplication<Application>().getString(R.string.error_toggle_bookmark, e.message)

            }
        }
    }


    // --- Page metadata helpers ---

    fun hizbQuarterStringFor(page: Int): String {
        // Out of range gives "". The index of the last start page at or before page is returned.
        // Index 0, or -1 when nothing matches, becomes 1.
        if (page !in 1..pages.totalPages) return "" // Page numbers are 1-based
        val hIndex = MushafMeta.hizbQuarterStartPage
            .indexOfLast { it <= page }
            .takeIf { it > 0 } ?: 1
        return hIndex.toString()
    }

    fun juzFor(page: Int): Int {
        // Out of range yields 1, and index 0 or -1 also maps to 1.
        if (page !in 1..pages.totalPages) return 1
        return MushafMeta.juzStartPage
            .indexOfLast { it <= page }
            .takeIf { it > 0 } ?: 1
    }

    fun surahNameFor(page: Int): String {
        if (page !in 1..pages.totalPages) return "سورة الفاتحة"
        // One page can hold several surahs. The one that starts on this page wins, otherwise the
        // last overlapping one.
        val currentSurahs = MushafMeta.surahs.filter { page in it.startPage..it.endPage }
        return when {
            currentSurahs.isEmpty() -> "سورة الفاتحة"
            currentSurahs.size == 1 -> currentSurahs.first().nameAr
            else -> currentSurahs.find { it.startPage == page }?.nameAr ?: currentSurahs.last().nameAr
        }
    }

    fun surahIdFor(page: Int): Int? {
        if (page !in 1..pages.totalPages) return null
        // Picks the same surah as surahNameFor: the one that starts on this page, else the last one.
        val currentSurahs = MushafMeta.surahs.filter { page in it.startPage..it.endPage }
        return (currentSurahs.find { it.startPage == page } ?: currentSurahs.lastOrNull())?.id
    }

    override fun onCleared() {}

    /** Drawable resource id for a page image; reports a message when the image is missing. */
    fun pageImageResId(page: Int): Int {
        // Out-of-range pages return 0 without posting a message.
        if (page !in 1..pages.totalPages) return 0
        val resId = pages.resIdFor(page)
        // 0 is the no-image value; uiState's hasImage tests the same condition.
        if (resId == 0) {
            messages.value = getApplication<Application>().getString(R.string.page_missing_image, page)
        }
        return resId
    }
}
