/*
 * Runs one of three suspend blocks chosen by variant, and none of them suspends. Variants 0 and 1
 * turn a list of MovieEntity or SeriesEntity rows into FavoriteContentRef entries, each tagged
 * with id and a source key, and append them to a list the caller owns. Variant 2 passes a
 * VideoInfo to a callback only when a MediaProbe's generation still equals id. For each invoke,
 * create builds a fresh instance with the new input and invokeSuspend runs it once with Unit.
 */
package favorites;

import com.quavezo.player.data.db.MovieEntity;
import com.quavezo.player.data.db.SeriesEntity;

import app.playback2.MediaProbe;
import app.playback2.VideoInfo;

import java.util.ArrayList;
import java.util.List;

public final class MapEntitiesToItemsSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final int variant;
   public final long id;
   /**
    * The entity list for variants 0 and 1, which create sets from invoke's argument; the probe for
    * variant 2, fixed at construction.
    */
   public Object input;
   /**
    * The output list for variants 0 and 1, and the callback for variant 2.
    */
   public final Object target;
   /**
    * The source key for variants 0 and 1, and the VideoInfo for variant 2.
    */
   public final Object extra;

   public MapEntitiesToItemsSuspend(long id, MediaProbe probe, kotlin.jvm.functions.Function1 callback, VideoInfo info, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.variant = 2;
      this.id = id;
      this.input = probe;
      this.target = callback;
      this.extra = info;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      switch (this.variant) {
         case 0: {
            ArrayList out = (ArrayList) this.target;
            String sourceKey = (String) this.extra;
            // The copy shares the same output list, so each run appends to it; invoking twice with
            // the same rows adds them twice.
            MapEntitiesToItemsSuspend copy = new MapEntitiesToItemsSuspend(out, this.id, sourceKey, completion, 0);
            copy.input = value;
            return copy;
         }
         case 1: {
            ArrayList out = (ArrayList) this.target;
            String sourceKey = (String) this.extra;
            MapEntitiesToItemsSuspend copy = new MapEntitiesToItemsSuspend(out, this.id, sourceKey, completion, 1);
            copy.input = value;
            return copy;
         }
         default: {
            MediaProbe probe = (MediaProbe) this.input;
            kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.target;
            VideoInfo info = (VideoInfo) this.extra;
            // Variant 2 ignores the value given to create and keeps its probe, callback and info.
            return new MapEntitiesToItemsSuspend(this.id, probe, callback, info, completion);
         }
      }
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      switch (this.variant) {
         case 0: {
            MapEntitiesToItemsSuspend task = (MapEntitiesToItemsSuspend) this.create((List) value, (kotlin.coroutines.Continuation) completion);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            // The result of invokeSuspend is dropped and Unit returned, which holds because no
            // branch suspends.
            task.invokeSuspend(unit);
            return unit;
         }
         case 1: {
            MapEntitiesToItemsSuspend task = (MapEntitiesToItemsSuspend) this.create((List) value, (kotlin.coroutines.Continuation) completion);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            task.invokeSuspend(unit);
            return unit;
         }
         default: {
            MapEntitiesToItemsSuspend task = (MapEntitiesToItemsSuspend) this.create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) completion);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            task.invokeSuspend(unit);
            return unit;
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int variant = this.variant;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      Object extra = this.extra;
      Object target = this.target;
      switch (variant) {
         case 0: {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the block is resumed with a failure result, before any row is mapped.
            kotlin.ResultKt.throwOnFailure(result);
            Iterable movies = (List) this.input;
            ArrayList out = (ArrayList) target;
            String sourceKey = (String) extra;
            for (MovieEntity movie : (Iterable<MovieEntity>) movies) {
               String remoteId = movie.getRemoteId();
               String name = movie.getName();
               String poster = movie.getPoster();
               String streamUrl = movie.getStreamUrl();
               // Movie refs carry the stream URL and the movie entity with no series; example: two
               // movies append two refs with the same id and source key.
               out.add(new FavoriteContentRef(this.id, sourceKey, remoteId, name, poster, streamUrl, null, movie, null, 320));
            }

            return unit;
         }
         case 1: {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(result);
            Iterable seriesList = (List) this.input;
            ArrayList out = (ArrayList) target;
            String sourceKey = (String) extra;
            for (SeriesEntity series : (Iterable<SeriesEntity>) seriesList) {
               String remoteId = series.getRemoteId();
               String name = series.getName();
               String poster = series.getPoster();
               // Series refs carry no stream URL and hold the series entity where movie refs hold
               // the movie.
               out.add(new FavoriteContentRef(this.id, sourceKey, remoteId, name, poster, null, null, null, series, 192));
            }

            return unit;
         }
         default: {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(result);
            // Example: id 7 with probe generation 7 invokes the callback with the info, while
            // generation 8 leaves it uncalled, so results of an older probe are dropped.
            long generation = ((MediaProbe) this.input).generation;
            // Only dispatch when the probe still belongs to the same generation.
            if (this.id == generation) {
               ((kotlin.jvm.functions.Function1) target).invoke((VideoInfo) extra);
            }

            return unit;
         }
      }
   }

   /**
    * Used by create for variants 0 and 1; input stays null until create assigns the list.
    */
   public MapEntitiesToItemsSuspend(ArrayList out, long id, String sourceKey, kotlin.coroutines.Continuation completion, int variant) {
      super(2, completion);
      this.variant = variant;
      this.target = out;
      this.id = id;
      this.extra = sourceKey;
   }
}
