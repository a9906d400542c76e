@file:JvmName("TmdbMetadata")

package app.details

import app.config.BackendUrls
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject

/*
 * The URL, genre and metadata helpers of the box-office detail views (TMDB through the maker's
 * metadata proxy), which the compiled app/details/DetailsScreenKt.java held beside its screens; the
 * one copy now (SuspendTask kind 11, TmdbSearchCoroutine). The proxy's host is the code's own unless
 * the backend setting (BackendUrls) points at another.
 */

/**
 * Built once and shared by every fetchMetadata call, so its three timeouts (connect 12 s, read 20 s,
 * write 30 s) apply to all metadata requests.
 */
private val client: OkHttpClient = OkHttpClient.Builder()
    .connectTimeout(12L, TimeUnit.SECONDS)
    .readTimeout(20L, TimeUnit.SECONDS)
    .writeTimeout(30L, TimeUnit.SECONDS)
    .build()

/**
 * Builds an image URL by putting the w500 prefix in front of the path. Null, a blank path or the
 * literal text "null" all give null. The path is appended as is with no slash added.
 */
fun buildPosterUrl(path: String?): String? {
    if (path == null) return null
    // The text "null" counts as missing as well, so a null that arrived as a string does not
    // become a URL.
    if (path.isBlank() || path == "null") return null
    return "https://image.tmdb.org/t/p/w500$path"
}

/**
 * Joins genre names with " • ". A null array gives "". Entries that are not JSON objects are
 * skipped, and blank names are left out.
 */
fun joinGenreNames(jSONArray: JSONArray?): String {
    if (jSONArray == null) return ""
    val names = buildList {
        for (i in 0 until jSONArray.length()) {
            // optString returns "" rather than null when "name" is missing, so a missing name
            // is left out as blank.
            val name = jSONArray.optJSONObject(i)?.optString("name") ?: continue
            if (!name.isBlank()) add(name)
        }
    }
    return names.joinToString(" • ")
}

/**
 * Fetches metadata for one path and parses the reply as JSON. Any failure in encoding, the
 * request, the HTTP status or parsing leaves as the original throwable.
 */
fun fetchMetadata(str: String): JSONObject {
    // The path is URL-encoded in UTF-8 so its slashes and query characters stay inside the
    // path parameter. For example, "/movie/1?x" becomes "%2Fmovie%2F1%3Fx".
    val strEncode = URLEncoder.encode(str, "UTF-8")
    val request = Request.Builder()
        .url(BackendUrls.base("https://api.metadata.example") + "/v1/metadata/tmdb?path=" + strEncode)
        .header("Accept", "application/json")
        .build()
    return client.newCall(request).execute().use { response ->
        check(response.isSuccessful) { "TMDB HTTP " + response.code }
        // A null body becomes an empty string, which JSONObject cannot parse, so it ends in a
        // JSONException.
        JSONObject(response.body?.string() ?: "")
    }
}
