/*
 * Provides three four-argument suspend transforms, picked by caseIndex, each taking a provider
 * list, two more values and a continuation. invoke builds a fresh instance, copies its arguments
 * into providers, owner and query, and runs invokeSuspend at once; no case suspends, so the result
 * comes back directly. Case 0 pairs the list with whether a status names the selected provider,
 * and case 2 bundles the list with two sets. Case 1 reconciles a CategoriesViewModel selection
 * against the list, reading and writing its selectedIdentity, invalidated and invalidatedIdentity
 * fields.
 */
package app.replay;

import com.quavezo.player.data.db.ProviderEntity;
import com.quavezo.player.feature.categories.CategoriesViewModel;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import app.sync.ProviderIdentity;
import app.sync.ProviderIdentityFactory;
import app.sync.Status;

import kotlin.ResultKt;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ReplaySelectionLambda extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    /**
     * Holds a Status in case 0, the CategoriesViewModel in case 1 and the first Set in case 2.
     */
    public Object owner;
    /**
     * Holds the selected provider String in case 0, the query String in case 1 and the second Set
     * in case 2.
     */
    public Object query;
    public final int caseIndex;
    public List providers;

    /**
     * Case 1 keeps the view model as owner so that each call to invoke can hand it to the fresh
     * instance.
     */
    public ReplaySelectionLambda(CategoriesViewModel model, Continuation continuation) {
        super(4, continuation);
        this.caseIndex = 1;
        this.owner = model;
    }

    public ReplaySelectionLambda(int arity, Continuation continuation, int caseIndex) {
        super(arity, continuation);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ProviderEntity providerEntity;
        int caseIndex = this.caseIndex;
        ProviderIdentity identity = null;
        switch (caseIndex) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                List providers = this.providers;
                Status status = (Status) this.owner;
                String selectedProvider = (String) this.query;
                // False when no provider is selected or the status is null; otherwise true only
                // when status.provider exactly matches the selected provider.
                return new Pair(providers, Boolean.valueOf(selectedProvider != null && Intrinsics.areEqual(status != null ? status.provider : null, selectedProvider)));
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                List list = this.providers;
                String query = (String) this.query;
                CategoriesViewModel categoriesViewModel = (CategoriesViewModel) this.owner;
                // Drops the selection once its provider is gone from the list.
                ProviderIdentity selectedIdentity = categoriesViewModel.selectedIdentity;
                if (selectedIdentity != null) {
                    boolean found = false;
                    // An empty list leaves found false, so any current selection is dropped.
                    if (list == null || !list.isEmpty()) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            if (selectedIdentity.matches((ProviderEntity) it.next())) {
                                found = true;
                                break;
                            }
                        }
                    }
                    // The lost identity is kept as pending rather than discarded, so it can be
                    // restored once a matching provider appears again.
                    if (!found) {
                        categoriesViewModel.selectedIdentity = null;
                        categoriesViewModel.invalidated = true;
                        categoriesViewModel.invalidatedIdentity = selectedIdentity;
                    }
                }
                // Restores the dropped selection when its provider is back.
                ProviderIdentity invalidatedIdentity = categoriesViewModel.invalidatedIdentity;
                // Restoring needs a non-empty list; on a match the pending identity becomes the
                // selection again and the pending state is cleared.
                if (categoriesViewModel.invalidated && invalidatedIdentity != null && (list == null || !list.isEmpty())) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        if (invalidatedIdentity.matches((ProviderEntity) it.next())) {
                            categoriesViewModel.selectedIdentity = invalidatedIdentity;
                            categoriesViewModel.invalidated = false;
                            categoriesViewModel.invalidatedIdentity = null;
                            break;
                        }
                    }
                }
                // Auto-selection runs only when nothing is selected and nothing waits to be
                // restored. For example, with A selected and list [B], A is dropped and pending,
                // so this block is skipped and null is returned; a later list [A, B] restores A.
                if (categoriesViewModel.selectedIdentity == null && !categoriesViewModel.invalidated) {
                    Iterator it = list.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            providerEntity = null;
                            break;
                        }
                        Object next = it.next();
                        if (((ProviderEntity) next).getActive()) {
                            providerEntity = (ProviderEntity) next;
                            break;
                        }
                    }
                    // Prefers the first active provider, then the first provider of any state, and
                    // leaves the selection null for an empty list.
                    ProviderEntity candidate = providerEntity;
                    if (candidate == null) {
                        candidate = (ProviderEntity) CollectionsKt.firstOrNull(list);
                    }
                    if (candidate != null) {
                        ProviderIdentity.Companion.getClass();
                        identity = ProviderIdentityFactory.fromProvider(candidate);
                    }
                    categoriesViewModel.selectedIdentity = identity;
                }
                return new Pair(categoriesViewModel.selectedIdentity, query);
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Returns the list and both sets unchanged, in argument order.
                return new Triple(this.providers, (Set) this.owner, (Set) this.query);
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        int caseIndex = this.caseIndex;
        List list = (List) p1;
        switch (caseIndex) {
            case 0: {
                Status status = (Status) p2;
                String selectedProvider = (String) p3;
                Continuation continuation = (Continuation) p4;
                ReplaySelectionLambda selection = new ReplaySelectionLambda(4, continuation, 0);
                selection.providers = list;
                selection.owner = status;
                selection.query = selectedProvider;
                return selection.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                String query = (String) p2;
                ((Number) p3).intValue();
                Continuation continuation = (Continuation) p4;
                // Cases 0 and 2 take their owner from the arguments, while case 1 passes this
                // instance's view model on.
                ReplaySelectionLambda selection = new ReplaySelectionLambda((CategoriesViewModel) this.owner, continuation);
                selection.providers = list;
                selection.query = query;
                return selection.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                Set firstSet = (Set) p2;
                Set secondSet = (Set) p3;
                Continuation continuation = (Continuation) p4;
                ReplaySelectionLambda selection = new ReplaySelectionLambda(4, continuation, 2);
                selection.providers = list;
                selection.owner = firstSet;
                selection.query = secondSet;
                return selection.invokeSuspend(Unit.INSTANCE);
            }
        }
    }
}
