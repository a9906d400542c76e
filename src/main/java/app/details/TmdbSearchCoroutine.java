package app.details;

import app.checks.m_2;
import app.theme.u_2;
import app.text2.s_2;
import org.json.JSONArray;
import org.json.JSONObject;
import ra.z_2;
import app.home.ui.g0_2;
import app.collections2.t_2;

/**
 * Fetches one page of TMDB results for a section. Id 0 builds up to 20 AppComponent entries with
 * backdrop and overview. Any other id builds up to 15 ListItem entries.
 */
public final class TmdbSearchCoroutine extends y9.i_2 implements fa.e_2 {
   public final int id;
   public final Section request;

   public TmdbSearchCoroutine(Section request, w9.c_2 completion, int id) {
      super(2, completion);
      this.id = id;
      this.request = request;
   }

   @Override
   public final w9.c_2 create(Object value, w9.c_2 completion) {
      switch(this.id) {
         case 0:
            return new TmdbSearchCoroutine(this.request, completion, 0);
         default:
            return new TmdbSearchCoroutine(this.request, completion, 1);
      }
   }

   @Override
   public final Object f(Object scope, Object completion) {
      int id = this.id;
      z_2 coroutineScope = (z_2)scope;
      w9.c_2 continuation = (w9.c_2)completion;
      switch(id) {
         case 0:
            // Runs a fresh copy, so each call starts from new coroutine state.
            return ((TmdbSearchCoroutine)create(coroutineScope, continuation)).invokeSuspend(g0_2.a);
         default:
            return ((TmdbSearchCoroutine)create(coroutineScope, continuation)).invokeSuspend(g0_2.a);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int id = this.id;
      Section request = this.request;
      switch(id) {
         case 0: {
            x9.a_2 suspended = x9.a_2.COROUTINE_SUSPENDED;
            u_2.J(result);
            // Only the first page of English results is requested. A missing "results" array
            // yields an empty list rather than an error.
            JSONArray results = DetailsScreenKt.fetchMetadata(request.endpoint.concat("?language=en-US&page=1")).optJSONArray("results");
            if (results == null) {
               results = new JSONArray();
            }

            u9.c_2 items = t_2.M();
            int length = results.length();

            for (int index = 0; index < length; ++index) {
               // Entries that are not objects come back null and are skipped.
               JSONObject item = results.optJSONObject(index);
               if (item != null) {
                  String mediaType = request.mediaType;
                  // A section's own mediaType overrides each item's "media_type". Anything other
                  // than "movie" or "tv" is dropped.
                  if (mediaType == null) {
                     mediaType = item.optString("media_type");
                  }

                  if (m_2.a(mediaType, "movie") || m_2.a(mediaType, "tv")) {
                     boolean isMovie = m_2.a(mediaType, "movie");
                     String title;
                     if (isMovie) {
                        title = item.optString("title");
                     } else {
                        title = item.optString("name");
                     }

                     m_2.c(title);
                     if (!s_2.n0(title)) {
                        String releaseDate;
                        if (isMovie) {
                           releaseDate = item.optString("release_date");
                        } else {
                           releaseDate = item.optString("first_air_date");
                        }

                        // A missing id reads as 0.
                        int tmdbId = item.optInt("id");
                        String poster = DetailsScreenKt.buildPosterUrl(item.optString("poster_path"));
                        String backdrop = item.optString("backdrop_path");
                        if (backdrop != null) {
                           // A JSON null can come back as the text "null", so it is treated like
                           // an empty path. A surviving path is prefixed with the original-size
                           // image base.
                           if (s_2.n0(backdrop) || backdrop.equals("null")) {
                              backdrop = null;
                           }

                           if (backdrop != null) {
                              backdrop = "https://image.tmdb.org/t/p/original".concat(backdrop);
                           }
                        }

                        m_2.c(releaseDate);
                        String yearPrefix = s_2.I0(4, releaseDate);
                        String year;
                        // Only a full four-character prefix counts as a year. "2019-05-03" gives
                        // "2019"; an empty date gives null.
                        if (yearPrefix.length() == 4) {
                           year = yearPrefix;
                        } else {
                           year = null;
                        }

                        // optDouble returns NaN when the field is missing or not numeric, and that
                        // becomes a null rating.
                        double voteAverage = item.optDouble("vote_average");
                        Double rating = new Double(voteAverage);
                        if (Double.isNaN(voteAverage)) {
                           rating = null;
                        }

                        String overview = item.optString("overview");
                        m_2.e(overview, "optString(...)");
                        items.add(new AppComponent(tmdbId, mediaType, title, poster, backdrop, year, rating, overview));
                        // Reaching the cap ends the scan, so later results are never read.
                        if (items.a() == 20) {
                           break;
                        }
                     }
                  }
               }
            }

            return t_2.H(items);
         }
         default: {
            x9.a_2 suspended = x9.a_2.COROUTINE_SUSPENDED;
            u_2.J(result);
            JSONArray results = DetailsScreenKt.fetchMetadata(request.endpoint.concat("?language=en-US&page=1")).optJSONArray("results");
            if (results == null) {
               results = new JSONArray();
            }

            u9.c_2 items = t_2.M();
            int length = results.length();

            for (int index = 0; index < length; ++index) {
               JSONObject item = results.optJSONObject(index);
               if (item != null) {
                  String mediaType = request.mediaType;
                  if (mediaType == null) {
                     mediaType = item.optString("media_type");
                  }

                  if (m_2.a(mediaType, "movie") || m_2.a(mediaType, "tv")) {
                     boolean isMovie = m_2.a(mediaType, "movie");
                     String title;
                     if (isMovie) {
                        title = item.optString("title");
                     } else {
                        title = item.optString("name");
                     }

                     m_2.c(title);
                     if (!s_2.n0(title)) {
                        String releaseDate;
                        if (isMovie) {
                           releaseDate = item.optString("release_date");
                        } else {
                           releaseDate = item.optString("first_air_date");
                        }

                        int tmdbId = item.optInt("id");
                        String poster = DetailsScreenKt.buildPosterUrl(item.optString("poster_path"));
                        m_2.c(releaseDate);
                        String yearPrefix = s_2.I0(4, releaseDate);
                        String year;
                        if (yearPrefix.length() == 4) {
                           year = yearPrefix;
                        } else {
                           year = null;
                        }

                        double voteAverage = item.optDouble("vote_average");
                        Double rating = new Double(voteAverage);
                        if (Double.isNaN(voteAverage)) {
                           rating = null;
                        }

                        items.add(new ListItem(tmdbId, mediaType, title, poster, year, rating));
                        if (items.a() == 15) {
                           break;
                        }
                     }
                  }
               }
            }

            return t_2.H(items);
         }
      }
   }
}
