package playlist

import org.json.JSONObject

/**
 * Body of the relay's manual session for an M3U list (RelayManager.buildM3uUrl registers a list
 * that has no remote id yet): `{"type":"M3U","m3u_url":<source url>}`, as CandidateSession sends it.
 * [kind] is the id R8 gave this lambda; 2, the only one called, is the M3U body.
 */
class M3uSessionBody(private val sourceUrl: String, private val kind: Int) : () -> JSONObject {
    override fun invoke(): JSONObject = JSONObject().put("type", "M3U").put("m3u_url", sourceUrl)
}
