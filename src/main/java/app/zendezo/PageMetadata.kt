/*
 * One page's state for the UI; error holds a pending message, else null.
 */
package app.zendezo

data class PageMetadata(
    val pageNumber: Int,
    val juzNumber: Int,
    val hizbQuarterString: String,
    val surahName: String,
    val surahNumber: Int,
    val hasImage: Boolean,
    val isBookmarked: Boolean,
    val error: String?
)
