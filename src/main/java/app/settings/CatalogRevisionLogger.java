/*
 * Coroutine body that, depending on its id, either clears a Boolean state or logs one telemetry
 * event about a live catalog page. It is built with two shared MutableStates whose value types
 * depend on the id. Each call to invoke builds a fresh copy through create and runs invokeSuspend
 * once with Unit. The body never suspends, so it returns Unit directly.
 */
package app.settings;

import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Pair;
import kotlin.Unit;
import app.live.LiveCategoryContent;
import kotlin.jvm.functions.Function2;
import app.telemetry.Telemetry;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.collections.MapsKt;

public final class CatalogRevisionLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds a Boolean flag for ids 0 to 2 and a nullable Long provider id for id 3; it is only
     * read here.
     */
    public final MutableState $active;
    /**
     * Holds a Boolean for ids 0 to 2, which the body may set to false, and a LiveCategoryContent
     * for id 3, which is only read.
     */
    public final MutableState $content;
    public final int $id;

    public CatalogRevisionLogger(MutableState mutableState, MutableState mutableState2, Continuation continuation, int id) {
        super(2, continuation);
        this.$id = id;
        this.$active = mutableState;
        this.$content = mutableState2;
    }

    @Override // fa.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$id) {
            case 0:
                // Every branch creates a new instance for the given continuation and runs its
                // body, so one instance can be invoked repeatedly without shared coroutine state.
                return ((CatalogRevisionLogger) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((CatalogRevisionLogger) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((CatalogRevisionLogger) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CatalogRevisionLogger) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.$id) {
            case 0:
                // Copies both states and the id into the new instance; the obj argument is not
                // kept.
                return new CatalogRevisionLogger(this.$active, this.$content, continuation, 0);
            case 1:
                return new CatalogRevisionLogger(this.$active, this.$content, continuation, 1);
            case 2:
                return new CatalogRevisionLogger(this.$active, this.$content, continuation, 2);
            default:
                return new CatalogRevisionLogger(this.$active, this.$content, continuation, 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int id = this.$id;
        MutableState mutableState = this.$active;
        MutableState content = this.$content;
        switch (id) {
            case 0: {
                // Rethrows if the coroutine was resumed with a failure result before any work is
                // done.
                ResultKt.throwOnFailure(obj);
                // Id 0 clears the content flag when the active flag is false, while ids 1 and 2
                // clear it when the active flag is true; the content flag is never set to true
                // here.
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    content.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ResultKt.throwOnFailure(obj);
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    content.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ResultKt.throwOnFailure(obj);
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    content.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                Pair[] pairArr = new Pair[5];
                Long providerId = (Long) mutableState.getValue();
                // A missing provider id is reported as "-1", so null logs providerId=-1 while 42
                // logs providerId=42.
                pairArr[0] = new Pair("providerId", String.valueOf(providerId != null ? providerId.longValue() : -1L));
                pairArr[1] = new Pair("section", "LIVE");
                pairArr[2] = new Pair("categoryId", ((LiveCategoryContent) content.getValue()).categoryId);
                // The row count is the number of channels currently in the content, written as a
                // decimal string.
                pairArr[3] = new Pair("rows", String.valueOf(((LiveCategoryContent) content.getValue()).channels.size()));
                // Reports "loading" while the content is still loading, and "ui-state-observed"
                // otherwise.
                pairArr[4] = new Pair("pageReloaded", ((LiveCategoryContent) content.getValue()).loading ? "loading" : "ui-state-observed");
                // All five attributes go out in one event under a fixed tag and event name.
                Telemetry.log("ACME-CATALOG-REVISION", "active-page-observed", MapsKt.mapOf(pairArr));
                return Unit.INSTANCE;
            }
        }
    }
}
