package playlist

import okhttp3.HttpUrl

/** What a later conditional request of the same playlist URL sends: its ETag and Last-Modified. */
data class CacheMetadata(val url: HttpUrl, val etag: String?, val lastModified: String?)
