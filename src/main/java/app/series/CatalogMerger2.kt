package app.series

import androidx.compose.runtime.MutableIntState

/**
 * The season choice of the compiled series detail page (SeriesDetailContent): a season index taken from the season
 * column ([variant] 1) or from the AI ANALYSIS picker (variant 0) becomes the chosen season, and the chosen episode goes
 * back to the season's first. Written from its callers (the release build's merged class of that name).
 */
class CatalogMerger2(
    private val seasonIndex: MutableIntState,
    private val episodeIndex: MutableIntState,
    private val variant: Int,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        seasonIndex.intValue = index
        episodeIndex.intValue = 0
    }
}
