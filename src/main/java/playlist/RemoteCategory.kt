package playlist

/** A group of an M3U playlist (`g:<group-title>`), as the playlist's entries name it. */
data class RemoteCategory(val playlistId: Long, val remoteId: String)
