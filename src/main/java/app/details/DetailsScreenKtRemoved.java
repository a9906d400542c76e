package app.details;

import androidx.lifecycle.c1_2;

import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;

import jb.i0_2;
import jb.k0_2;
import jb.n0_2;
import jb.s0;
import jb.w0_2;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Blocks of DetailsScreenKt left out of the build: nothing calls them and they name classes that exist nowhere
 * (app/details/TmdbMetadata.kt does their job now); moved out unchanged.
 */
public abstract class DetailsScreenKtRemoved {
    /**
     * Built once in the static block and shared by every fetchMetadata call, so its three timeouts
     * apply to all metadata requests.
     */
    public static final k0_2 client;

    static {
        // The 12, 20 and 30 second values are set on the builder before the client is created from
        // it.
        i0_2 builder = new i0_2();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        builder.b(12L, timeUnit);
        builder.c(20L, timeUnit);
        builder.a(30L, timeUnit);
        client = new k0_2(builder);
    }

    /**
     * Builds an image URL by putting the w500 prefix in front of the path. Null, a path n0
     * rejects, or the literal text "null" all give null. The path is appended as is with no slash
     * added, so "/a.jpg" gives the prefix followed by "/a.jpg".
     */
    public static final String buildPosterUrl(String path) {
        if (path == null) {
            return null;
        }
        // The text "null" counts as missing as well, so a null that arrived as a string does not
        // become a URL.
        if (oa.s_2.n0(path) || path.equals("null")) {
            path = null;
        }
        return path != null ? "https://image.tmdb.org/t/p/w500".concat(path) : null;
    }

    /**
     * Joins genre names with " • ". A null array gives "". Entries that are not JSON objects are
     * skipped, and names rejected by n0 are left out.
     */
    public static final String joinGenreNames(JSONArray jSONArray) {
        if (jSONArray == null) {
            return "";
        }
        u9.c_2 names = t9.t_2.M();
        int length = jSONArray.length();
        for (int i = 0; i < length; i++) {
            JSONObject jSONObjectOptJSONObject = jSONArray.optJSONObject(i);
            if (jSONObjectOptJSONObject != null) {
                // optString returns "" rather than null when "name" is missing, so a missing name
                // still goes through the n0 check.
                String strOptString = jSONObjectOptJSONObject.optString("name");
                if (strOptString != null) {
                    if (oa.s_2.n0(strOptString)) {
                        strOptString = null;
                    }
                    if (strOptString != null) {
                        names.add(strOptString);
                    }
                }
            }
        }
        return t9.s_2.S0(t9.t_2.H(names), " • ", null, null, null, 62);
    }

    /**
     * Fetches metadata for one path and parses the reply as JSON. Any failure in encoding, the
     * request, the HTTP status or parsing leaves as the original throwable, whether checked or
     * not.
     */
    public static final JSONObject fetchMetadata(String str) {
        try {
            // The path is URL-encoded in UTF-8 so its slashes and query characters stay inside the
            // path parameter. For example, "/movie/1?x" becomes "%2Fmovie%2F1%3Fx".
            String strEncode = URLEncoder.encode(str, "UTF-8");
            c1_2 builder = new c1_2(3);
            builder.v("https://api.metadata.example/v1/metadata/tmdb?path=" + strEncode);
            builder.p("Accept", "application/json");
            n0_2 request = builder.h();
            s0 response = client.a(request).e();
            JSONObject jSONObject;
            try {
                // When g() fails on the response, this throws with field i in the message and the
                // body is never read.
                if (!response.g()) {
                    throw new IllegalStateException(("TMDB HTTP " + response.i).toString());
                }
                w0_2 responseBody = response.l;
                String strO = responseBody != null ? responseBody.o() : null;
                // A null body becomes an empty string, which JSONObject cannot parse, so it ends
                // in a JSONException.
                jSONObject = new JSONObject(strO == null ? "" : strO);
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    // On any error, the response and the error go to d0 before the error is
                    // rethrown. The success path closes the response below instead.
                    android.support.v4.media.session.a_2.d0(response, error);
                }
            }
            response.close();
            return jSONObject;
        } catch (Throwable thrown) {
            // Checked exceptions pass through without wrapping. Writing throw here means no return
            // is needed after this point.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException where rethrow is called, and the cast is erased, so
        // the original object is thrown unchanged.
        throw (T) thrown;
    }
}

