package epg

import android.util.Xml
import app.xml.XmlDateReader
import com.quavezo.player.data.db.EpgDao
import com.quavezo.player.data.db.EpgEntity
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.data.db.normalizeEpgKey
import java.io.InputStream
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.xmlpull.v1.XmlPullParser

/**
 * Imports a provider's XMLTV guide (`xmltv.php?username&password`) into the epg table. Programmes
 * are matched to channels by their guide key (normalizeEpgKey of the channel attribute); the parse
 * follows app/tasks/StagedTaskCoroutine kind 6, the download CoroutineTask.downloadEpg.
 */
class EpgImporter(val httpClient: OkHttpClient) {

    /**
     * Downloads and parses the provider's guide, then replaces the provider's programmes in one
     * transaction. [channelIds] maps a normalized guide key to the channel id. Returns the row count.
     */
    suspend fun import(provider: ProviderEntity, channelIds: Map<String, Long>, epgDao: EpgDao): Int {
        // The credentials are URL-encoded so that reserved characters cannot break the query.
        val url = provider.baseUrl.trimEnd('/') + "/xmltv.php?username=" +
            URLEncoder.encode(provider.username, "UTF-8") + "&password=" +
            URLEncoder.encode(provider.password, "UTF-8")
        val entries = withContext(Dispatchers.IO) {
            httpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
                // Any unsuccessful status fails the whole import, and the code is carried in the message.
                if (!response.isSuccessful) {
                    throw IllegalStateException("HTTP " + response.code + " fetching xmltv")
                }
                val body = response.body ?: throw IllegalStateException("Empty xmltv body")
                parse(body.byteStream(), channelIds)
            }
        }
        epgDao.replaceForProvider(provider.id, entries)
        return entries.size
    }

    /** The programmes of mapped channels; throws when the root is not tv, or every mapped programme is invalid. */
    fun parse(stream: InputStream, channelIds: Map<String, Long>): List<EpgEntity> {
        // Locale.US keeps digit parsing independent of the device locale; non-lenient, so
        // out-of-range fields fail. A timestamp without an offset is read as UTC.
        val zonedFormat = SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US)
        zonedFormat.isLenient = false
        val utcFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.US)
        utcFormat.timeZone = TimeZone.getTimeZone("UTC")
        utcFormat.isLenient = false
        val formats = listOf(zonedFormat, utcFormat)
        val parser = Xml.newPullParser()
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
        parser.setInput(stream, null)
        val entries = ArrayList<EpgEntity>()
        var foundRoot = false
        var invalidCount = 0
        var eventType = parser.eventType
        while (eventType != XmlPullParser.END_DOCUMENT) {
            if (eventType == XmlPullParser.START_TAG && !foundRoot) {
                if (parser.name != "tv") throw IllegalArgumentException("XMLTV response has no tv root")
                foundRoot = true
            }
            if (eventType == XmlPullParser.START_TAG && parser.name == "programme") {
                val channelId = normalizeEpgKey(parser.getAttributeValue(null, "channel"))?.let { channelIds[it] }
                if (channelId == null) {
                    // Skip the whole programme element of an unmapped channel.
                    skip(parser)
                } else {
                    val startTime = XmlDateReader.parseDate(parser.getAttributeValue(null, "start"), formats)
                    val stopTime = XmlDateReader.parseDate(parser.getAttributeValue(null, "stop"), formats)
                    var title: String? = null
                    var description: String? = null
                    var next: Int
                    do {
                        next = parser.next()
                        if (next == XmlPullParser.END_TAG && parser.name == "programme") break
                        if (next == XmlPullParser.START_TAG) {
                            when (parser.name) {
                                // A later title overwrites an earlier one, but only the first desc is kept.
                                "title" -> title = XmlDateReader.readText(parser)
                                "desc" -> if (description == null) description = XmlDateReader.readText(parser) else skip(parser)
                                else -> skip(parser)
                            }
                        }
                    } while (next != XmlPullParser.END_DOCUMENT)
                    // Needs a title and a stop strictly after the start.
                    if (title != null && startTime != null && stopTime != null && stopTime > startTime) {
                        entries += EpgEntity(channelId = channelId, title = title, description = description, startMs = startTime, endMs = stopTime)
                    } else {
                        invalidCount++
                    }
                }
            }
            eventType = parser.next()
        }
        if (!foundRoot) throw IllegalArgumentException("XMLTV response has no tv root")
        if (entries.isEmpty() && invalidCount > 0) {
            throw IllegalArgumentException("XMLTV contains mapped programmes but none has valid timing/title")
        }
        return entries
    }

    /** Skips the current element with everything nested inside it (or to the end of a truncated feed). */
    private fun skip(parser: XmlPullParser) {
        var depth = 1
        while (depth > 0) {
            when (parser.next()) {
                XmlPullParser.END_DOCUMENT -> return
                XmlPullParser.START_TAG -> depth++
                XmlPullParser.END_TAG -> depth--
            }
        }
    }
}
