/*
 * Suspend lambda that loads one page of TMDB results for a Section and turns them into a capped
 * list of cards. create() copies the request and id into a fresh instance, invoke() creates one
 * and runs invokeSuspend with Unit, and invokeSuspend does all the work in a single pass. Id 0
 * builds up to 20 AppComponent entries that carry a backdrop and an overview; any other id builds
 * up to 15 lighter ListItem entries. Both paths filter the same way: only movie or tv entries with
 * a non-blank title are kept.
 */
package app.details;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TmdbSearchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final int id;
   /**
    * Supplies endpoint, which the query string is appended to, and mediaType, which, when
    * non-null, overrides each item's own media_type.
    */
   public final Section request;

   public TmdbSearchCoroutine(Section request, Continuation completion, int id) {
      super(2, completion);
      this.id = id;
      this.request = request;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      switch(this.id) {
         case 0:
            return new TmdbSearchCoroutine(this.request, completion, 0);
         default:
            return new TmdbSearchCoroutine(this.request, completion, 1);
      }
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      int id = this.id;
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      Continuation continuation = (Continuation)completion;
      switch(id) {
         case 0:
            // Each call runs on a fresh instance bound to the given continuation.
            return ((TmdbSearchCoroutine)create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
         default:
            return ((TmdbSearchCoroutine)create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int id = this.id;
      Section request = this.request;
      switch(id) {
         case 0: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the resumed value is a failure; on the first run it is Unit.
            ResultKt.throwOnFailure(result);
            // Appends the fixed English, first-page query. fetchMetadata is called as a plain
            // function, so this branch has no suspension point and returns its list directly.
            JSONArray results = DetailsScreenKt.fetchMetadata(request.endpoint.concat("?language=en-US&page=1")).optJSONArray("results");
            // A response without a results array yields an empty list rather than an error.
            if (results == null) {
               results = new JSONArray();
            }

            java.util.List items = CollectionsKt.createListBuilder();
            int length = results.length();

            for (int index = 0; index < length; ++index) {
               // optJSONObject returns null for entries that are not objects, and those entries
               // are skipped.
               JSONObject item = results.optJSONObject(index);
               if (item != null) {
                  String mediaType = request.mediaType;
                  // With no type on the request, each item's media_type decides; any value other
                  // than movie or tv drops the item.
                  if (mediaType == null) {
                     mediaType = item.optString("media_type");
                  }

                  if (Intrinsics.areEqual(mediaType, "movie") || Intrinsics.areEqual(mediaType, "tv")) {
                     boolean isMovie = Intrinsics.areEqual(mediaType, "movie");
                     String title;
                     // Movies carry their name in title and their date in release_date; tv entries
                     // use name and first_air_date.
                     if (isMovie) {
                        title = item.optString("title");
                     } else {
                        title = item.optString("name");
                     }

                     Intrinsics.checkNotNull(title);
                     // Blank titles are skipped and do not count toward the cap.
                     if (!StringsKt.isBlank(title)) {
                        String releaseDate;
                        if (isMovie) {
                           releaseDate = item.optString("release_date");
                        } else {
                           releaseDate = item.optString("first_air_date");
                        }

                        int tmdbId = item.optInt("id");
                        String poster = DetailsScreenKt.buildPosterUrl(item.optString("poster_path"));
                        String backdrop = item.optString("backdrop_path");
                        if (backdrop != null) {
                           // optString yields the text "null" for a JSON null and "" for a missing
                           // key, so both are treated as no backdrop.
                           if (StringsKt.isBlank(backdrop) || backdrop.equals("null")) {
                              backdrop = null;
                           }

                           if (backdrop != null) {
                              // A present path is prefixed with the original-size image base.
                              backdrop = "https://image.tmdb.org/t/p/original".concat(backdrop);
                           }
                        }

                        Intrinsics.checkNotNull(releaseDate);
                        // The year is the first four characters of the date when the date has at
                        // least four: "2019-05-03" gives "2019", while "" or "201" gives null.
                        String yearPrefix = StringsKt.take(releaseDate, 4);
                        String year;
                        if (yearPrefix.length() == 4) {
                           year = yearPrefix;
                        } else {
                           year = null;
                        }

                        double voteAverage = item.optDouble("vote_average");
                        Double rating = new Double(voteAverage);
                        // optDouble returns NaN for a missing or non-numeric value, and that is
                        // stored as a null rating.
                        if (Double.isNaN(voteAverage)) {
                           rating = null;
                        }

                        String overview = item.optString("overview");
                        Intrinsics.checkNotNullExpressionValue(overview, "optString(...)");
                        items.add(new AppComponent(tmdbId, mediaType, title, poster, backdrop, year, rating, overview));
                        // Checked after each add, so the list stops at exactly 20 even when more
                        // results qualify; with fewer qualifying results, all of them are kept.
                        if (items.size() == 20) {
                           break;
                        }
                     }
                  }
               }
            }

            // Returns the builder as a read-only list.
            return CollectionsKt.build(items);
         }
         default: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            // Same fetch and filtering as the first branch, without backdrop or overview.
            JSONArray results = DetailsScreenKt.fetchMetadata(request.endpoint.concat("?language=en-US&page=1")).optJSONArray("results");
            if (results == null) {
               results = new JSONArray();
            }

            java.util.List items = CollectionsKt.createListBuilder();
            int length = results.length();

            for (int index = 0; index < length; ++index) {
               JSONObject item = results.optJSONObject(index);
               if (item != null) {
                  String mediaType = request.mediaType;
                  if (mediaType == null) {
                     mediaType = item.optString("media_type");
                  }

                  if (Intrinsics.areEqual(mediaType, "movie") || Intrinsics.areEqual(mediaType, "tv")) {
                     boolean isMovie = Intrinsics.areEqual(mediaType, "movie");
                     String title;
                     if (isMovie) {
                        title = item.optString("title");
                     } else {
                        title = item.optString("name");
                     }

                     Intrinsics.checkNotNull(title);
                     if (!StringsKt.isBlank(title)) {
                        String releaseDate;
                        if (isMovie) {
                           releaseDate = item.optString("release_date");
                        } else {
                           releaseDate = item.optString("first_air_date");
                        }

                        int tmdbId = item.optInt("id");
                        String poster = DetailsScreenKt.buildPosterUrl(item.optString("poster_path"));
                        Intrinsics.checkNotNull(releaseDate);
                        String yearPrefix = StringsKt.take(releaseDate, 4);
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
                        // The cap here is 15: of 30 qualifying results, only the first 15 in
                        // response order are returned.
                        if (items.size() == 15) {
                           break;
                        }
                     }
                  }
               }
            }

            return CollectionsKt.build(items);
         }
      }
   }
}
