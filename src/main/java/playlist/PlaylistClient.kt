package playlist

import okhttp3.OkHttpClient

/** The HTTP client that M3U playlists are downloaded with (built by the DI container). */
class PlaylistClient(val httpClient: OkHttpClient)
