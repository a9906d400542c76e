/*
 * Streams a series-episodes JSON response into EpisodeEntity rows without loading the whole
 * document into memory. parseEpisodes walks the top-level object and finds the single "episodes"
 * member. It hands each episode array to parseEpisodeList, which can recurse once for arrays
 * nested inside a flat array. Both methods share one output list and one set of seen remote ids,
 * so a duplicate anywhere in the response is caught. Any unexpected shape ends in the same
 * IOException, and the calling coroutine's cancellation is checked at each member and element.
 */
package app.sync2

import android.util.JsonReader
import android.util.JsonToken
import com.quavezo.player.data.db.EpisodeEntity
import java.io.IOException
import java.io.InputStreamReader
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

internal object EpisodeParser {
    private fun throwInvalidResponse(): Nothing {
        throw IOException("Invalid series episodes response")
    }

    /**
     * Numbers come back as their text, so an id of 42 and "42" read the same; booleans, objects
     * and arrays are rejected rather than skipped.
     */
    private fun JsonReader.readNullableString(): String? = when (peek()) {
        JsonToken.STRING, JsonToken.NUMBER -> nextString()
        JsonToken.NULL -> {
            nextNull()
            null
        }
        else -> throwInvalidResponse()
    }

    /**
     * Accepts either {"episodes": {"1": [...], "2": [...]}}, where each key gives the season, or
     * {"episodes": [...]}, where episode objects and nested season arrays may be mixed.
     * directStreamUrl receives the trimmed remote id and the container extension.
     */
    suspend fun parseEpisodes(
        stream: InputStreamReader,
        seriesId: Long,
        directStreamUrl: (String, String) -> String?,
    ): List<EpisodeEntity> {
        val reader = JsonReader(stream)
        val episodes = ArrayList<EpisodeEntity>()
        val ids = HashSet<String>()
        var topLevelObjects = 0
        if (reader.peek() != JsonToken.BEGIN_OBJECT) throwInvalidResponse()
        reader.beginObject()
        while (reader.hasNext()) {
            currentCoroutineContext().ensureActive()
            val objectName = reader.nextName()
            if (objectName != "episodes") {
                reader.skipValue()
                continue
            }
            // A second "episodes" member is rejected instead of merged.
            if (topLevelObjects++ != 0) throwInvalidResponse()
            when (reader.peek()) {
                JsonToken.BEGIN_OBJECT -> {
                    reader.beginObject()
                    while (reader.hasNext()) {
                        currentCoroutineContext().ensureActive()
                        val key = reader.nextName()
                        // Keys must be non-negative integers: "0" and "3" pass, while "-1" or "S1"
                        // throw. Episodes in that array inherit the key as their default season,
                        // and nested arrays inside them are not allowed.
                        val season = key.toIntOrNull()?.takeIf { it >= 0 } ?: throwInvalidResponse()
                        parseEpisodeList(reader, seriesId, season, false, episodes, ids, directStreamUrl)
                    }
                    reader.endObject()
                }
                JsonToken.BEGIN_ARRAY -> parseEpisodeList(reader, seriesId, null, true, episodes, ids, directStreamUrl)
                else -> throwInvalidResponse()
            }
        }
        reader.endObject()
        // Fails when no "episodes" member was seen, so an empty object or one with only other
        // members is invalid. It also fails when anything follows the closing brace.
        if (topLevelObjects == 0 || reader.peek() != JsonToken.END_DOCUMENT) throwInvalidResponse()
        currentCoroutineContext().ensureActive()
        return episodes
    }

    private suspend fun parseEpisodeList(
        reader: JsonReader,
        seriesId: Long,
        initialSeason: Int?,
        allowEmbeddedSeasons: Boolean,
        episodes: MutableList<EpisodeEntity>,
        ids: MutableSet<String>,
        directStreamUrl: (String, String) -> String?,
    ) {
        if (reader.peek() != JsonToken.BEGIN_ARRAY) throwInvalidResponse()
        reader.beginArray()
        // Counts every element, objects included, so in [{...}, [...], [...]] the two nested
        // arrays become seasons 1 and 2, not 0 and 1.
        var positionalNumber = 0
        while (reader.hasNext()) {
            currentCoroutineContext().ensureActive()
            when (reader.peek()) {
                JsonToken.BEGIN_OBJECT -> {
                    var remoteId: String? = null
                    var containerExtension: String? = null
                    var title: String? = null
                    var plot: String? = null
                    // A "season" member in the object overrides this default. With no season from
                    // a key or position and no member, the episode falls into season 0, and its
                    // number likewise defaults to 0.
                    var season = initialSeason ?: 0
                    var number = 0
                    reader.beginObject()
                    while (reader.hasNext()) {
                        currentCoroutineContext().ensureActive()
                        // Unknown members are skipped. A null season or episode_num keeps the
                        // default, while a non-numeric or negative value throws. An info value
                        // that is not an object is skipped, and inside it only plot is kept.
                        when (reader.nextName()) {
                            "id" -> remoteId = reader.readNullableString()?.trim()?.takeIf { it.isNotEmpty() }
                            "title" -> title = reader.readNullableString()
                            "container_extension" -> containerExtension = reader.readNullableString()
                            "info" -> if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                                reader.beginObject()
                                while (reader.hasNext()) {
                                    currentCoroutineContext().ensureActive()
                                    if (reader.nextName() == "plot") plot = reader.readNullableString() else reader.skipValue()
                                }
                                reader.endObject()
                            } else {
                                reader.skipValue()
                            }
                            "season" -> reader.readNullableString()?.let { season = it.toIntOrNull()?.takeIf { value -> value >= 0 } ?: throwInvalidResponse() }
                            "episode_num" -> reader.readNullableString()?.let { number = it.toIntOrNull()?.takeIf { value -> value >= 0 } ?: throwInvalidResponse() }
                            else -> reader.skipValue()
                        }
                    }
                    reader.endObject()
                    // An id that is missing, null or blank after trimming makes the whole response
                    // invalid.
                    val upstreamId = remoteId ?: throwInvalidResponse()
                    // " mp4 " becomes "mp4", while null or "  " falls back to "mkv"; the same
                    // value is passed to directStreamUrl and stored as the container.
                    val extension = containerExtension?.trim()?.takeIf { it.isNotEmpty() } ?: "mkv"
                    // A blank title on episode_num 5 becomes "Episode 5".
                    val fallbackTitle = title?.takeIf { it.isNotBlank() } ?: "Episode $number"
                    val url = directStreamUrl(upstreamId, extension)
                    val episode = EpisodeEntity(
                        seriesId = seriesId,
                        remoteId = upstreamId,
                        season = season,
                        episode = number,
                        title = fallbackTitle,
                        streamUrl = url.orEmpty(),
                        container = extension,
                        plot = plot,
                    )
                    // Ids must be unique across all seasons of the response; a repeat throws
                    // rather than replacing the earlier episode.
                    if (!ids.add(episode.remoteId)) throwInvalidResponse()
                    episodes.add(episode)
                }
                JsonToken.BEGIN_ARRAY -> {
                    // Nested arrays hold one season each, numbered by their position.
                    if (!allowEmbeddedSeasons) throwInvalidResponse()
                    parseEpisodeList(reader, seriesId, positionalNumber, false, episodes, ids, directStreamUrl)
                }
                else -> throwInvalidResponse()
            }
            positionalNumber++
        }
        reader.endArray()
    }
}
