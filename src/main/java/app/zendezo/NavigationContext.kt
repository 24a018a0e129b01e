/*
 * Records the juz, hizb quarter or sura asked for when the mushaf opens; each may be null.
 */
package app.zendezo

data class NavigationContext(
    val requestedJuz: Int?,
    val requestedHizbQuarter: Int?,
    val requestedSuraId: Int?
)
