/*
 * Immutable value holder for one bookmark row's display fields.
 */
package app.compose.lambdas2

data class BookmarkRowUi(
    val page: Int,
    val surahName: String,
    val juz: Int,
    val shortDateTime: String,
)
