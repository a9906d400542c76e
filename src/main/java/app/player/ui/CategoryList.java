/*
 * Supplies several one-argument Compose callbacks from a single Function1, with `variant` picking
 * the body: variants 2 and 7 fill a LazyColumn with recordings or categories, variant 4 handles a
 * category id being chosen in a series list, and variant 6 is a DisposableEffect body that watches
 * the lifecycle and the global animator duration scale. Each branch casts the five untyped slots
 * to its own types, so the constructor used has to place every object where that branch reads it.
 * Any variant with no case in the switch ends in an IllegalStateException.
 */
package app.player.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.Lifecycle;

import com.quavezo.player.feature.categories.CategoriesViewModel;
import com.quavezo.player.feature.recordings.RecordingsViewModel;
import com.quavezo.player.feature.series.SeriesListViewModel;

import app.callbacks.LifecycleObserverLambda;
import app.i18n.AppStrings;
import app.parental.ListItemAccessor;
import app.parental.SwitchFunction;
import app.series.ObserverDisposer;
import app.shadow.SettingsObserver;
import app.tasks.EntityMapper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * One `Function1` implementation holding ten bodies selected by `variant`; ids 9 and up all run the
 * default branch. The five Object slots are reinterpreted per branch, so every constructor call
 * must put each object in the slot its branch casts. (Variants 0, 1, 3, 5, 8 and the default, with
 * variant 5's constructor, stand in CategoryListRemoved.java.)
 */
public final class CategoryList implements Function1 {
    // Selects which of the merged lambda bodies runs
    public final int variant;
    /**
     * Slot types change with the variant: `first` is a Function2 in variant 2, a String in variant
     * 4, a Lifecycle in variant 6 and a State in variant 7.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    @Override // Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        // Variants 2, 4 and 7 return this Unit; variant 6 returns its disposer instead.
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 2:
                State selected = (State) this.fourth;
                Function2 propagateToChildFocus = (Function2) this.first;
                Context context = (Context) this.second;
                AppStrings navController = (AppStrings) this.third;
                RecordingsViewModel viewModel = (RecordingsViewModel) this.fifth;
                LazyListScope lazyListScope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                // The State is read once, and the same list object feeds the item count, the key
                // and content-type lookups and the item content, so all four agree on size and
                // order during this build.
                List recordings = (List) selected.getValue();
                EntityMapper recordingKey = new EntityMapper(16);
                int size = recordings.size();
                SwitchFunction recordingKeys = new SwitchFunction(recordingKey, 5, recordings);
                ListItemAccessor recordingContentTypes = new ListItemAccessor(4, recordings);
                app.recording.actions.ListItemContent recordingContent = new app.recording.actions.ListItemContent(recordings, propagateToChildFocus, context, navController, viewModel);
                // LazyListScope.items takes the count, a key function, a content-type function and
                // the item composable; the composable wraps recordingContent, which also carries
                // the focus callback, context, AppStrings object and view model.
                lazyListScope.items(size, recordingKeys, recordingContentTypes, (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, recordingContent));
                return unit;
            case 4:
                String currentActiveCategoryId = (String) this.first;
                SeriesListViewModel viewModel2 = (SeriesListViewModel) this.second;
                MutableState selectedCategoryId = (MutableState) this.fourth;
                MutableState scrollDirection = (MutableState) this.third;
                MutableState pendingScrollToCategoryId = (MutableState) this.fifth;
                String id = (String) obj;
                Intrinsics.checkNotNullParameter(id, "id");
                // For example, if `id` equals the active category id, the direction becomes
                // CENTER_ALREADY_COMMITTED and ensureCategoryReady runs; a different id gives
                // CENTER and selectCategory.
                boolean alreadySelected = id.equals(currentActiveCategoryId);
                // The selected id is stored before either view model call, so it is updated on
                // both paths.
                selectedCategoryId.setValue(id);
                scrollDirection.setValue(alreadySelected ? "CENTER_ALREADY_COMMITTED" : "CENTER");
                if (!alreadySelected) {
                    viewModel2.selectCategory(id);
                } else {
                    viewModel2.ensureCategoryReady(id);
                }
                // The pending-scroll flag is set last, once the id and direction are already
                // stored.
                pendingScrollToCategoryId.setValue(Boolean.TRUE);
                return unit;
            case 6:
                Lifecycle lifecycleOwner = (Lifecycle) this.first;
                Context context2 = (Context) this.second;
                MutableState playbackAnimationScale = (MutableState) this.fourth;
                Modifier videoPlayerManager = (Modifier) this.third;
                MutableState extractorOverrideMode = (MutableState) this.fifth;
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                // Two registrations are made here and both are handed to the returned disposer: a
                // lifecycle observer tied to the animation-scale state, and a settings observer.
                LifecycleObserverLambda lifecycleObserver = new LifecycleObserverLambda(lifecycleOwner, 3, playbackAnimationScale);
                lifecycleOwner.addObserver(lifecycleObserver);
                SettingsObserver scaleObserver = new SettingsObserver(videoPlayerManager, context2, extractorOverrideMode, new Handler(Looper.getMainLooper()));
                ContentResolver contentResolver = context2.getContentResolver();
                // With notifyForDescendants false, only changes to the animator_duration_scale URI
                // itself reach the observer.
                contentResolver.registerContentObserver(Settings.Global.getUriFor("animator_duration_scale"), false, scaleObserver);
                // DisposableEffect needs this result; it holds the lifecycle, the resolver and
                // both observers registered above.
                return new ObserverDisposer(lifecycleOwner, lifecycleObserver, contentResolver, scaleObserver, 1);
            case 7:
                State items = (State) this.first;
                State epgExpanded = (State) this.second;
                CategoriesViewModel categoriesViewModel = (CategoriesViewModel) this.third;
                MutableState focusedState = (MutableState) this.fourth;
                AppStrings categoryNavController = (AppStrings) this.fifth;
                LazyListScope lazyListScope2 = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope2, "$this$LazyColumn");
                // Variant 7 follows the same pattern as variant 2, reading the category list once
                // so count, keys, content types and content share one list.
                List categories = (List) items.getValue();
                EntityMapper categoryKey = new EntityMapper(5);
                int size3 = categories.size();
                SwitchFunction categoryKeys = new SwitchFunction(categoryKey, 14, categories);
                ListItemAccessor categoryContentTypes = new ListItemAccessor(11, categories);
                app.recording.actions.ListItemContent categoryContent = new app.recording.actions.ListItemContent(categories, epgExpanded, categoriesViewModel, focusedState, categoryNavController);
                lazyListScope2.items(size3, categoryKeys, categoryContentTypes, (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, categoryContent));
                return unit;
        }
        // Reached only when `variant` matches none of the cases above.
        throw new IllegalStateException("CategoryList variant " + i + " stands in CategoryListRemoved.java");
    }

    public CategoryList(Object first, Object second, Object third, Object fourth, Object fifth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Argument order differs from slot order: the third argument is stored in `fourth` and the
     * fourth in `third`; variants 4 and 6 read their MutableState values from `fourth` and
     * `fifth`.
     */
    public CategoryList(Object first, Object second, MutableState fourth, Object third, MutableState fifth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
    }

    /**
     * Always variant 2; the State argument comes first but lands in `fourth`, where the variant 2
     * branch reads the recordings list.
     */
    public CategoryList(State fourth, Function2 first, Context second, AppStrings third, RecordingsViewModel fifth) {
        this.variant = 2;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
    }
}
