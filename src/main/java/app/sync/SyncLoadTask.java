/*
 * Suspendable two-argument function that runs one of three jobs chosen by kind: logging a blocked
 * sync for a provider section, or calling load with the provider id on a series or a movie detail
 * view model. create copies the task for a new continuation, invoke creates and runs it at once,
 * and invokeSuspend does the work without suspending.
 */
package app.sync;

import android.util.Log;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

import com.quavezo.player.feature.movies.MovieDetailViewModel;
import com.quavezo.player.feature.series.SeriesDetailViewModel;

import java.util.Locale;

public final class SyncLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    // 0: logs a blocked sync for a section, 1: loads series details, 2: loads movie details
    public final int kind;
    /**
     * target is a section name for kind 0 and a view model for kinds 1 and 2; create and
     * invokeSuspend cast it according to kind.
     */
    public final Object target;
    public final long providerId;

    public SyncLoadTask(long j, String str, Continuation continuation) {
        // An arity of 2 matches invoke's two arguments, the scope and the continuation.
        super(2, continuation);
        this.kind = 0;
        this.providerId = j;
        this.target = str;
    }

    public SyncLoadTask(ViewModel viewModel, long j, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.target = viewModel;
        this.providerId = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh task with the same kind, target and id, bound to the given continuation;
        // any kind other than 0 or 1 falls to the movie branch.
        switch (this.kind) {
            case 0:
                String str = (String) this.target;
                return new SyncLoadTask(this.providerId, str, continuation);
            case 1:
                SeriesDetailViewModel seriesDetailViewModel = (SeriesDetailViewModel) this.target;
                return new SyncLoadTask(seriesDetailViewModel, this.providerId, continuation, 1);
            default:
                MovieDetailViewModel movieDetailViewModel = (MovieDetailViewModel) this.target;
                return new SyncLoadTask(movieDetailViewModel, this.providerId, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Kind 0 returns what invokeSuspend gives, the Integer 0; kinds 1 and 2 discard
                // that value and return Unit.
                return ((SyncLoadTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                SyncLoadTask seriesLoadTask = (SyncLoadTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                seriesLoadTask.invokeSuspend(unit);
                return unit;
            default:
                SyncLoadTask movieLoadTask = (SyncLoadTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                movieLoadTask.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        long j = this.providerId;
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if obj carries a failure result, before any work is done.
                ResultKt.throwOnFailure(obj);
                // Locale.ROOT keeps the upper-casing independent of the device locale. Example:
                // provider 7 with section "live" logs "event=blocked reason=app-reset provider=7
                // section=LIVE".
                String upperCase = ((String) obj2).toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                Log.i("ACME-SYNC", "event=blocked reason=app-reset provider=" + j + " section=" + upperCase);
                return Integer.valueOf(0);
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((SeriesDetailViewModel) obj2).load(j);
                return unit;
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((MovieDetailViewModel) obj2).load(j);
                return unit;
        }
    }
}
