package playlist

import app.vpn.GatedSource

/** The outcome of one M3U download (m3uResponseHandler). */
sealed class LoadResult {
    /** The server confirmed the cached playlist (304): nothing was imported. */
    object NotModified : LoadResult()

    /** [total] entries were imported; [cache] is kept for the next conditional request; [handle] is the route used. */
    class Parsed(val total: Int, val cache: CacheMetadata?, val handle: GatedSource) : LoadResult()
}
