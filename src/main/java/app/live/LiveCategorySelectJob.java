/*
 * Coroutine body that picks the live category the view model should show, and the folder the
 * screen treats as pending, from the current category and folder lists. If
 * LiveScreenSupport.isFolderUnlocked accepts the selected folder, it selects the first category
 * whose lock key is absent and stops there. Otherwise it keeps the selected folder when a category
 * still has that id, or falls back to the first category. It then updates the pending folder and,
 * once, the initial-focus flag. It never suspends: invoke builds a fresh instance and runs its
 * body straight through.
 */
package app.live;

import android.util.Log;
import androidx.compose.runtime.MutableState;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import app.collections2.LiveScreenSupport;
import com.quavezo.player.feature.live.LiveViewModel;
import com.quavezo.player.data.db.CategoryListItem;
import app.ui.search.CategoryWheelItem;





public final class LiveCategorySelectJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState<Set<String>> $categoriesLoaded;
    public final MutableState<List<CategoryListItem>> $categoryItems;
    public final List<CategoryWheelItem> $folders;
    public final MutableState<Boolean> $hasFocusedInitially;
    /**
     * Lock keys have the form providerId:CAT:LIVE:remoteId, as built below.
     */
    public final MutableState<Set<String>> $lockedKeys;
    public final MutableState<String> $pendingFolderId;
    public final MutableState<String> $selectedFolderId;
    public final LiveViewModel $viewModel;

    public LiveCategorySelectJob(LiveViewModel liveViewModel, List<CategoryWheelItem> list,
            MutableState<String> mutableState, MutableState<List<CategoryListItem>> mutableState2,
            MutableState<Set<String>> mutableState3, MutableState<Set<String>> mutableState4,
            MutableState<String> mutableState5, MutableState<Boolean> mutableState6, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = liveViewModel;
        this.$folders = list;
        this.$selectedFolderId = mutableState;
        this.$categoryItems = mutableState2;
        this.$lockedKeys = mutableState3;
        this.$categoriesLoaded = mutableState4;
        this.$pendingFolderId = mutableState5;
        this.$hasFocusedInitially = mutableState6;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LiveCategorySelectJob(this.$viewModel, this.$folders, this.$selectedFolderId, this.$categoryItems, this.$lockedKeys, this.$categoriesLoaded, this.$pendingFolderId, this.$hasFocusedInitially, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body synchronously on a fresh instance and returns Unit whatever the body
        // produced.
        LiveCategorySelectJob job = (LiveCategorySelectJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        // On this path only the category selection changes; the pending folder and focus flag are
        // left as they are.
        if (LiveScreenSupport.isFolderUnlocked(this.$categoryItems, this.$lockedKeys, this.$categoriesLoaded, this.$selectedFolderId.getValue())) {
            Iterator it = this.$categoryItems.getValue().iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                CategoryListItem categoryListItem = (CategoryListItem) obj;
                // A category is skipped while its lock key is in the locked set; e.g. provider 7
                // and remote id 12 give the key 7:CAT:LIVE:12.
                if (!this.$lockedKeys.getValue().contains(categoryListItem.getProviderId() + ":CAT:LIVE:" + categoryListItem.getRemoteId())) {
                    break;
                }
            }
            CategoryListItem categoryListItem2 = (CategoryListItem) obj;
            String remoteId;
            // If every category is locked or the first unlocked one has no remote id, nothing is
            // selected.
            if (!(categoryListItem2 == null || (remoteId = categoryListItem2.getRemoteId()) == null)) {
                this.$viewModel.selectCategory(remoteId);
            }
            return Unit.INSTANCE;
        }
        MutableState<List<CategoryListItem>> list = this.$categoryItems;
        MutableState<String> mutableState = this.$selectedFolderId;
        MutableState<String> mutableState4 = this.$pendingFolderId;
        MutableState<Boolean> mutableState5 = this.$hasFocusedInitially;
        List<CategoryListItem> value = list.getValue();
        boolean z = false;
        // Sets z when some category's remote id equals the selected folder id; an empty list
        // leaves z false.
        if (value == null || !value.isEmpty()) {
            Iterator<CategoryListItem> it = value.iterator();
            while (it.hasNext()) {
                if (Intrinsics.areEqual(it.next().getRemoteId(), mutableState.getValue())) {
                    z = true;
                    break;
                }
            }
        }
        // str is the target: the selected folder when it is listed, else the first category's
        // remote id, else null for an empty list.
        if (z) {
            str = mutableState.getValue();
        } else {
            CategoryListItem categoryListItem3 = CollectionsKt.firstOrNull(list.getValue());
            if (categoryListItem3 != null) {
                str = categoryListItem3.getRemoteId();
            } else {
                str = null;
            }
        }
        // Selects only when no folder is selected (null or blank) or a non-empty list lacks it;
        // e.g. selected "5" with categories "1" and "2" selects "1".
        if ((mutableState.getValue() == null || StringsKt.isBlank(mutableState.getValue())) || (!list.getValue().isEmpty() && !z)) {
            if (str != null) {
                this.$viewModel.selectCategory(str);
            }
        }
        // The pending folder is kept only while it still names one of the folders.
        boolean pendingKnown = false;
        // A null pending folder counts as unknown.
        if (mutableState4.getValue() != null) {
            List<CategoryWheelItem> list2 = this.$folders;
            if (list2 == null || !list2.isEmpty()) {
                Iterator<CategoryWheelItem> it = list2.iterator();
                while (it.hasNext()) {
                    if (Intrinsics.areEqual(it.next().id, mutableState4.getValue())) {
                        pendingKnown = true;
                        break;
                    }
                }
            }
        }
        // An unknown pending folder is replaced by str, which may itself be null.
        if (!pendingKnown) {
            mutableState4.setValue(str);
        }
        // The initial-focus flag flips once, the first time a target exists; later runs leave it
        // true and log nothing.
        if (!mutableState5.getValue() && str != null) {
            mutableState5.setValue(Boolean.TRUE);
            Log.i("ORBIT-FOLDER-STATE", "screen=LIVE reason=initial focused=" + str + " committed=" + str + " content=" + str);
        }
        return Unit.INSTANCE;
    }
}
