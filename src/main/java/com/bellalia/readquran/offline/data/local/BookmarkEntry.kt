/*
 * Pairs a page number with a creation time held as a Long.
 */
package com.bellalia.readquran.offline.data.local

data class BookmarkEntry(
    val page: Int,
    val createdAt: Long
)
