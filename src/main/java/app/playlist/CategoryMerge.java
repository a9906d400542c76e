/*
 * Three list-combining steps share one coroutine lambda class, and kind picks which one runs.
 * invoke takes the two lists and a continuation, builds a fresh instance of the same kind with the
 * lists stored in remoteList and orderList, and runs invokeSuspend at once. No branch suspends.
 * Kind 0 rebuilds the CategoryEntity list in the id order that UiSupport.retainSavedOrder returns.
 * Kind 1 returns one of the two lists, and any other kind wraps both in a Pair.
 */
package app.playlist;

import com.quavezo.player.data.db.CategoryEntity;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import ia.UiSupport;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * Combines two lists: kind 0 orders the categories by the id list, kind 1 returns the second list
 * unless it is empty while the first is not, any other kind pairs both lists.
 */
public final class CategoryMerge extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public List remoteList;
    public List orderList;
    public final int kind;

    /**
     * i goes to SuspendLambda as the arity; invoke passes 3 in every case, matching its three
     * arguments.
     */
    public CategoryMerge(int i, Continuation continuation, int kind) {
        super(i, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each call gets its own instance, so the lists of one call never overwrite another's. The
        // default case turns any unknown kind into 2.
        switch (kind) {
            case 0: {
                CategoryMerge lambda = new CategoryMerge(3, (Continuation) obj3, 0);
                lambda.remoteList = (List) obj;
                lambda.orderList = (List) obj2;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                CategoryMerge lambda = new CategoryMerge(3, (Continuation) obj3, 1);
                lambda.remoteList = (List) obj;
                lambda.orderList = (List) obj2;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                CategoryMerge lambda = new CategoryMerge(3, (Continuation) obj3, 2);
                lambda.remoteList = (List) obj;
                lambda.orderList = (List) obj2;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (kind) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if obj is a failed Result; otherwise the value is not used.
                ResultKt.throwOnFailure(obj);
                List remoteList = this.remoteList;
                List orderList = this.orderList;
                // The capacity is mapCapacity of the list size, but at least 16. For 5 categories
                // mapCapacity gives 7, so the map starts at 16.
                LinkedHashMap byId = new LinkedHashMap(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(remoteList, 10)) < 16 ? 16 : MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(remoteList, 10)));
                Iterator iterator = remoteList.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    // Keyed by remote id. If two entities share an id, the later one wins, yet the
                    // id list below still holds that id twice.
                    byId.put(((CategoryEntity) next).getRemoteId(), next);
                }
                ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(remoteList, 10));
                Iterator iterator2 = remoteList.iterator();
                while (iterator2.hasNext()) {
                    ids.add(((CategoryEntity) iterator2.next()).getRemoteId());
                }
                Iterator it2 = UiSupport.retainSavedOrder(ids, orderList).iterator();
                ArrayList result = new ArrayList();
                while (it2.hasNext()) {
                    // Any id from retainSavedOrder with no entity in the map is dropped by the
                    // null check, so the result can be shorter than that list.
                    CategoryEntity entity = (CategoryEntity) byId.get((String) it2.next());
                    if (entity != null) {
                        result.add(entity);
                    }
                }
                return result;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Collection remoteList = this.remoteList;
                List orderList = this.orderList;
                // A first list [a] with an empty second list returns [a]. When both lists are
                // empty, the second (empty) list is returned.
                if (!orderList.isEmpty() || remoteList.isEmpty()) {
                    return orderList;
                }
                return remoteList;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                List remoteList = this.remoteList;
                List orderList = this.orderList;
                return new Pair(remoteList, orderList);
            }
        }
    }
}
