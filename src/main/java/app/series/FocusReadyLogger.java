/*
 * Writes one info log line when a series or movie content grid becomes ready, recording how many
 * rows it has and the id of the first row. Mode 0 names the series screen and reads SeriesGridItem
 * rows; any other mode names the movies screen and reads MovieGridItem rows. invoke runs a fresh
 * copy from create at once and returns Unit.
 */
package app.series;

import android.util.Log;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.quavezo.player.data.db.MovieGridItem;
import com.quavezo.player.data.db.SeriesGridItem;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class FocusReadyLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int state;
    /**
     * Rows of the grid; only the size and the first element are read, and the list is never stored
     * elsewhere or changed.
     */
    public final List items;

    public FocusReadyLogger(List items, Continuation continuation, int state) {
        super(2, continuation);
        this.state = state;
        this.items = items;
    }

    /**
     * Keeps the captured rows and the mode; the value argument is ignored.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.state) {
            case 0:
                return new FocusReadyLogger(this.items, continuation, 0);
            default:
                return new FocusReadyLogger(this.items, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int state = this.state;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (state) {
            case 0: {
                FocusReadyLogger focusReadyLogger = (FocusReadyLogger) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                focusReadyLogger.invokeSuspend(unit);
                return unit;
            }
            default: {
                FocusReadyLogger focusReadyLogger = (FocusReadyLogger) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                focusReadyLogger.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int mode = this.state;
        Unit unit = Unit.INSTANCE;
        List list = this.items;
        switch (mode) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                int size = list.size();
                SeriesGridItem seriesGridItem = (SeriesGridItem) CollectionsKt.firstOrNull(list);
                // An empty list logs count=0 and firstId=-1; a list of 12 rows whose first id is
                // 55 logs count=12 firstId=55.
                Log.i("QUAVEZO-FOCUS", "screen=SERIES area=CONTENT event=ready count=" + size + " firstId=" + (seriesGridItem != null ? seriesGridItem.getId() : -1L));
                return unit;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                int size = list.size();
                MovieGridItem movieGridItem = (MovieGridItem) CollectionsKt.firstOrNull(list);
                // Uses the same format as the series branch with screen=MOVIES; the cast to
                // MovieGridItem fails if the list holds series rows.
                Log.i("QUAVEZO-FOCUS", "screen=MOVIES area=CONTENT event=ready count=" + size + " firstId=" + (movieGridItem != null ? movieGridItem.getId() : -1L));
                return unit;
            }
        }
    }
}
