package app.sourceanalysis

/**
 * What a source analysis looks at: a live channel, a movie, one episode of a series, or a whole
 * playlist (SourceAnalysisTarget.kind).
 */
enum class ContentKind {
    LIVE,
    MOVIE,
    SERIES_EPISODE,
    PLAYLIST,
}
