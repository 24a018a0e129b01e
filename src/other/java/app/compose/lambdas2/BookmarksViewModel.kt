/*
 * Turns the repository's recent bookmarks into UI rows and exposes them as a StateFlow. Each
 * bookmark's creation time is formatted in a short localized style. The flow starts as an empty
 * list, and it keeps collecting upstream for 2 seconds after the last subscriber leaves, so a
 * brief gap does not restart the repository query.
 */
package app.compose.lambdas2

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellalia.readquran.offline.data.local.BookmarkRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import java.time.DateTimeException
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

class BookmarksViewModel(
    val repository: BookmarkRepository,
    val context: Context
) : ViewModel() {
    /**
     * The formatter uses the default locale at the time the view model is created, and each
     * instant is placed in the system time zone before formatting.
     */
    val formatter: DateTimeFormatter = DateTimeFormatter
        .ofLocalizedDateTime(FormatStyle.SHORT)

    /** Maps the repository's recent bookmarks to UI rows. */
    val recentBookmarks: StateFlow<List<BookmarkRowUi>> = repository.getRecentBookmarks()
        .map { items ->
            items.map { bookmark ->
                BookmarkRowUi(
                    id = bookmark.id,
                    pageNumber = bookmark.pageNumber,
                    noteText = bookmark.noteText,
                    formattedDate = formatter.format(
                        try {
                            // createdAt is read as milliseconds since the epoch. If the conversion
                            // throws, the row shows the epoch time instead of failing the whole
                            // list.
                            Instant.ofEpochMilli(bookmark.createdAt)
                        } catch (e: DateTimeException) {
                            Instant.EPOCH
                        }.atZone(ZoneId.systemDefault())
                    )
                )
            }
        }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(2_000L),
            initialValue = emptyList()
        )
}
