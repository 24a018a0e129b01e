package com.bellalia.readquran.offline.domain

/**
 * Immutable surah metadata: number, Arabic name, ayah count and page range in the mushaf.
 */
data class SurahMeta(
    val id: Int,
    val nameAr: String,
    val ayahCount: Int,
    val startPage: Int,
    val endPage: Int,
)
