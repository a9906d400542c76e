package app.collections2

import app.config.BackendUrls
import app.matches.League
import app.matches.Match
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/*
 * The match-day data source that app/settings/MatchDayWeekLoader.java calls: one request per week
 * to the maker's backend (`quavezo.backend`, see BackendUrls), parsed into matches and the badge of
 * each competition.
 */

/** Default host of the match-day data (the maker's backend). */
const val MATCH_DAY_BASE_URL = "https://api.orbit.example"

/** Competitions shown on the match-day screen, in this order; imageUrl is filled from the week's data. */
val competitions: List<League> = listOf(
    League("PL", "Premier League", "GB", "England", null),
    League("PD", "La Liga", "ES", "Spain", null),
    League("SA", "Serie A", "IT", "Italy", null),
    League("BL1", "Bundesliga", "DE", "Germany", null),
    League("FL1", "Ligue 1", "FR", "France", null),
    League("CL", "Champions League", "EU", "Europe", null),
)

/** Fetches the matches from [from] to [to] (yyyy-MM-dd, both included) as the raw JSON body. */
fun fetchFootballMatches(from: String, to: String): String {
    val url = URL(
        BackendUrls.base(MATCH_DAY_BASE_URL) + "/v1/matchday/matches?dateFrom=" +
            URLEncoder.encode(from, "UTF-8") + "&dateTo=" + URLEncoder.encode(to, "UTF-8"),
    )
    val connection = url.openConnection() as HttpURLConnection
    connection.connectTimeout = 15_000
    connection.readTimeout = 20_000
    try {
        val code = connection.responseCode
        if (code !in 200..299) throw IOException("Match Day server answered HTTP $code")
        return connection.inputStream.bufferedReader().use { it.readText() }
    } finally {
        connection.disconnect()
    }
}

/**
 * Parses a week body: `{"matches":[{"id","utcDate","status","competition":{"code","emblem"},
 * "homeTeam":{"name"},"awayTeam":{"name"},"score":{"fullTime":{"home","away"}}}]}`.
 * Returns the matches and, per competition code, its badge URL.
 */
fun parseMatches(body: String): Pair<List<Match>, Map<String, String>> {
    val array = JSONObject(body).optJSONArray("matches") ?: return emptyList<Match>() to emptyMap()
    val matches = ArrayList<Match>(array.length())
    val emblems = LinkedHashMap<String, String>()
    for (i in 0 until array.length()) {
        val item = array.getJSONObject(i)
        val competition = item.optJSONObject("competition")
        val code = competition?.optString("code")?.takeIf { it.isNotEmpty() }
        val emblem = competition?.optString("emblem")?.takeIf { it.isNotEmpty() }
        if (code != null && emblem != null) emblems[code] = emblem
        val utcDate = item.optString("utcDate")
        val fullTime = item.optJSONObject("score")?.optJSONObject("fullTime")
        matches += Match(
            item.get("id").toString(),
            code,
            utcDate.take(10),
            utcDate.takeIf { it.isNotEmpty() },
            item.optJSONObject("homeTeam")?.optString("name"),
            item.optJSONObject("awayTeam")?.optString("name"),
            item.optString("status"),
            fullTime?.takeUnless { it.isNull("home") }?.optInt("home"),
            fullTime?.takeUnless { it.isNull("away") }?.optInt("away"),
        )
    }
    return matches to emblems
}
