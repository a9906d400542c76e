package app.tasks;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.quavezo.player.data.db.CategoryEntity;
import com.quavezo.player.data.db.ProviderEntity;
import com.quavezo.player.feature.analysis.SourceAnalysisViewModel;
import com.quavezo.player.feature.guide.GuideGridViewModel;
import com.quavezo.player.feature.home.HomeViewModel;
import com.quavezo.player.feature.matchday.MatchDayViewModel;
import com.quavezo.player.feature.playlist.PlaylistManagerViewModel;
import com.quavezo.player.feature.recordings.RecordingsViewModel;
import com.quavezo.player.feature.settings.SettingsViewModel;

import actionmode.ActionModeBuilder;

import app.ui.AppHelpersKt;
import app.feature.coroutines.Easing;
import app.sync.ProviderIdentityFactory;

import arrangement.ArrangementVertical;

import app.sync3.ContentTypeSelector;
import app.sync3.ProviderBootstrapProgress;

import callbacks.IndexedCallback;

import app.playlist.ThemeCategory;

import checks.Preconditions;

import app.collections2.CollectionUtils;

import composition.ComposableLambda;
import composition.SlotTable;

import concurrency.CoroutineScope;

import app.details.DetailsScreenKt;
import app.details.TmdbDetail;

import app.filter.FilterScreenKt;

import functions.Action;
import functions.Function1;
import functions.Function2;

import probe.ArrangementSpec;

import app.guide.GuideScreenKt;

import app.home.ui.HomeScreenKt;
import app.home.ui.Unit;

import input.OffsetMapping;

import java.util.Locale;

import lambdas.ContextMenuLambda;

import layout.Constraints;
import layout.Density;
import layout.LayoutDirection;

import lazy.ConfigLoader;
import lazy.ItemKeyState;
import lazy.ItemProvider;
import lazy.LazyItemKt;
import lazy.LazyItemsHolder;
import lazy.LazyLayoutItem;
import lazy.LazyLayoutScope;

import app.matches.League;
import app.matches.MatchDayScreenKt;

import measure.LazyListScope;

import menus.MenuItem;
import menus.MenuPresenter;

import app.ui.playlist.PlaylistScreensKt;

import tasks.FunctionReference;

import app.checks.FloatRef;

import reminders.ReminderHolder;

import runtime.Composables;
import runtime.ComposeDisposable;
import runtime.ComposeError;
import runtime.ComposeSlot;
import runtime.ComposeSlots;
import runtime.ComposeUnused;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ComposerMarkers;
import runtime.CompositionLocal;
import runtime.CompositionScopedServices;
import runtime.MutableState;
import runtime.State;
import runtime.StateHolder;

import selection.MenuProvider;
import selection.PlatformMenuProvider;
import selection.SelectionDefaults;
import selection.SelectionHolder;

import analysis.ui.SourceAnalysisScreenKt;

import strings.StringUtils;

import text.StyledText;
import text.TextRange;
import text.TextRanges;

import textactions.TextMenuActions;

import textfield.TextContextMenuData;
import textfield.TextFieldStateBox;

import app.ui.callbacks.ImageFilter;
import app.ui.callbacks.TextContextMenuKt;

import textstate.TextState;

import theme.AppThemes;

import ui.Modifier;

import app.work.IntArrayResult;
import widgets.MetricCards;

import app.sync2.XtreamCatalogClient;

/**
 * Holds the bodies of several two-argument lambdas; {@code switchId} selects which one runs.
 */
public final class LambdaDispatcher implements Function2 {

    /**
     * Which of capturedG and capturedH holds what depends on switchId. Each case casts them to its
     * own types, so a dispatcher built with one id cannot be reused for another.
     */
    public final int switchId;
    public final Object capturedG;
    public final Object capturedH;

    /**
     * The second int picks the case and the first int is ignored. The Action goes to capturedG, so
     * callers must pass it first here.
     */
    public LambdaDispatcher(Action action, Object obj, int i, int i2) {
        this.switchId = i2;
        this.capturedG = action;
        this.capturedH = obj;
    }

    /**
     * The middle int picks the case. Unlike the other constructors, there is no ignored int.
     */
    public LambdaDispatcher(Object obj, int i, Object obj2) {
        this.switchId = i;
        this.capturedH = obj;
        this.capturedG = obj2;
    }

    /**
     * Same field order as the two-object constructor: obj goes to capturedH and obj2 to capturedG.
     * The first int is ignored.
     */
    public LambdaDispatcher(Object obj, Object obj2, int i, int i2) {
        this.switchId = i2;
        this.capturedH = obj;
        this.capturedG = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // In the composable cases obj is the Composer. obj2 is either the changed-flags Integer or
        // not used at all. Any id outside 0 to 27 falls through to the default match-day screen.
        switch (this.switchId) {
            case 0:
                ReminderHolder reminderHolder = (ReminderHolder) this.capturedH;
                Action action = (Action) this.capturedG;
                Composer composer = (Composer) obj;
                AppHelpersKt.TermsOfUseScreen(reminderHolder, action, composer, Composables.changedFlags(1));
                return Unit.UNIT;
            case 1:
                Action action2 = (Action) this.capturedG;
                Modifier modifier = (Modifier) this.capturedH;
                Composer composer2 = (Composer) obj;
                AppHelpersKt.BackButtonBar(action2, modifier, composer2, Composables.changedFlags(1));
                return Unit.UNIT;
            case 2:
                ArrangementSpec arrangementSpec = (ArrangementSpec) this.capturedH;
                ArrangementVertical arrangementVertical = (ArrangementVertical) this.capturedG;
                Density density = (Density) obj;
                Constraints constraints = (Constraints) obj2;
                // An unbounded maximum width is reported as Integer.MAX_VALUE. Cell sizes are
                // split from that width, so the grid requires a bounded parent.
                if (Constraints.maxWidth(constraints.value) == Integer.MAX_VALUE) {
                    Preconditions.raise("LazyVerticalGrid's width should be bound by parent.");
                }
                int iH = Constraints.maxWidth(constraints.value);
                // The spacing is rounded to whole pixels before the width is split into cells, so
                // the sizes and the later positions agree on integer pixels.
                int[] sizes = CollectionUtils.toIntArray(arrangementSpec.cellSizes(density, iH, density.roundToPx(arrangementVertical.spacing())));
                // arrange writes one offset per cell into this array, so it must be exactly as
                // long as sizes.
                int[] positions = new int[sizes.length];
                arrangementVertical.arrange(density, iH, sizes, LayoutDirection.Ltr, positions);
                return new IntArrayResult(sizes, 1, positions);
            case 3:
                LazyItemsHolder lazyItemsHolder = (LazyItemsHolder) this.capturedH;
                ItemKeyState itemKeyState = (ItemKeyState) this.capturedG;
                ComposerImpl composer3 = (ComposerImpl) obj;
                int iIntValue = (Integer) obj2;
                // The body runs unless the low two flag bits equal 2. In that case the whole group
                // is skipped.
                if (composer3.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    CompositionLocal compositionLocal = CompositionScopedServices.current;
                    ItemProvider itemProvider = (ItemProvider) lazyItemsHolder.itemProvider.invoke();
                    int iD = itemKeyState.index;
                    Object obj3 = itemKeyState.key;
                    // The cached index is stale when the key moved; look it up again.
                    if (iD >= itemProvider.itemCount() || !itemProvider.getKey(iD).equals(obj3)) {
                        iD = itemProvider.getIndex(obj3);
                        if (iD != -1) {
                            itemKeyState.index = iD;
                        }
                    }
                    // A key that no longer exists gives -1. The item is then not composed, but a
                    // group is still started and ended so the group structure stays balanced.
                    if (iD != -1) {
                        // Each branch uses its own group key, so the composed and empty branches
                        // are never mixed up when the key appears or disappears.
                        composer3.startGroup(-1664741271);
                        LazyItemKt.item(itemProvider, lazyItemsHolder.state, iD, itemKeyState.key, composer3, 0);
                    } else {
                        composer3.startGroup(-1668376610);
                    }
                    composer3.endGroup(false);
                    boolean keyChanged = composer3.changed(itemKeyState);
                    Object objT = composer3.rememberedValue();
                    // The callback is rebuilt only when itemKeyState changes or nothing has been
                    // remembered yet. Otherwise the same instance is reused across recompositions.
                    if (keyChanged || objT == ComposerMarkers.EMPTY) {
                        objT = new IndexedCallback(9, itemKeyState);
                        composer3.updateRememberedValue(objT);
                    }
                    // The effect is keyed on the item key, so it is disposed and rerun when the
                    // key changes.
                    Composables.disposableEffect(obj3, (Function1) objT, composer3);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.UNIT;
            case 4:
                LazyItemsHolder lazyItemsHolder2 = (LazyItemsHolder) this.capturedH;
                LazyLayoutScope lazyLayoutScope = (LazyLayoutScope) this.capturedG;
                return lazyLayoutScope.measure(new LazyLayoutItem(lazyItemsHolder2, (LazyListScope) obj), ((Constraints) obj2).value);
            case 5:
                ComposableLambda composableLambda = (ComposableLambda) this.capturedH;
                ConfigLoader configLoader = (ConfigLoader) this.capturedG;
                ComposerImpl composer4 = (ComposerImpl) obj;
                int iIntValue2 = (Integer) obj2;
                if (composer4.shouldExecute(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    CompositionLocal compositionLocal2 = CompositionScopedServices.current;
                    composableLambda.invoke(configLoader, composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.UNIT;
            case 6:
                PlaylistManagerViewModel playlistManagerViewModel = (PlaylistManagerViewModel) this.capturedH;
                Function2 function2 = (Function2) this.capturedG;
                // The provider id arrives as a boxed Long. obj2 is not used here.
                long jLongValue = (Long) obj;
                playlistManagerViewModel.openProvider(jLongValue, function2);
                return Unit.UNIT;
            case 7:
                Function2 function22 = (Function2) this.capturedH;
                MutableState mutableState = (MutableState) this.capturedG;
                String str = (String) obj;
                Integer integer = (Integer) obj2;
                int itemOnCoverTap = PlaylistScreensKt.itemOnCoverTap;
                // The flag is set before the callback runs, so the state change is in place even
                // if the callback reads it or throws.
                mutableState.setValue(Boolean.TRUE);
                function22.invoke(str, integer);
                return Unit.UNIT;
            case 8:
                Function2 function23 = (Function2) this.capturedH;
                RecordingsViewModel recordingsViewModel = (RecordingsViewModel) this.capturedG;
                Composer composer5 = (Composer) obj;
                AppHelpersKt.RecordingsScreen(function23, recordingsViewModel, composer5, Composables.changedFlags(1));
                return Unit.UNIT;
            case 9:
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.capturedH;
                ProviderEntity providerEntity = (ProviderEntity) this.capturedG;
                CategoryEntity categoryEntity = (CategoryEntity) obj;
                boolean zBooleanValue = (Boolean) obj2;
                // The category's visibility is stored against an identity derived from the
                // captured provider, not from the category itself.
                settingsViewModel.setCategoryVisible(categoryEntity, zBooleanValue, ProviderIdentityFactory.fromProvider(providerEntity));
                return Unit.UNIT;
            case 10:
                ProviderEntity providerEntity2 = (ProviderEntity) this.capturedH;
                XtreamCatalogClient xtreamCatalogClient = (XtreamCatalogClient) this.capturedG;
                String str2 = (String) obj;
                String str3 = (String) obj2;
                // The base URL is used as is. Only the username, password, id and extension are
                // passed through urlEncode.
                String baseUrl = providerEntity2.getBaseUrl();
                String username = providerEntity2.getUsername();
                String strUrlEncode = XtreamCatalogClient.urlEncode(username);
                String strUrlEncode2 = XtreamCatalogClient.urlEncode(providerEntity2.getPassword());
                String strUrlEncode3 = XtreamCatalogClient.urlEncode(str2);
                String strUrlEncode4 = XtreamCatalogClient.urlEncode(str3);
                StringBuilder sb = new StringBuilder();
                sb.append(baseUrl).append("/series/").append(strUrlEncode).append("/").append(strUrlEncode2);
                // Resulting shape: base/series/user/pass/id.ext. For example, id "123" and
                // extension "mkv" end the URL with "/123.mkv".
                return StringUtils.appendAll(sb, "/", strUrlEncode3, ".", strUrlEncode4);
            case 11:
                TextState textState = (TextState) this.capturedH;
                TextFieldStateBox textFieldStateBox = (TextFieldStateBox) this.capturedG;
                ComposerImpl composer6 = (ComposerImpl) obj;
                int iIntValue3 = (Integer) obj2;
                if (composer6.shouldExecute(iIntValue3 & 1, (iIntValue3 & 3) != 2)) {
                    CompositionLocal compositionLocal3 = CompositionScopedServices.current;
                    // The derived state is recreated only when a different TextState instance
                    // arrives. Otherwise the remembered one keeps tracking data().
                    boolean stateChanged = composer6.changedInstance(textState);
                    Object objT2 = composer6.rememberedValue();
                    if (stateChanged || objT2 == ComposerMarkers.EMPTY) {
                        objT2 = Composables.derivedStateOf(new FunctionReference(0, textState, TextState.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, 0, 22));
                        composer6.updateRememberedValue(objT2);
                    }
                    // Reading the derived value here means the menu items recompose whenever the
                    // menu data changes.
                    TextContextMenuKt.ContextMenuItems(textFieldStateBox, (TextContextMenuData) ((State) objT2).getValue(), composer6, 0);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.UNIT;
            case 12:
                TextFieldStateBox textFieldStateBox2 = (TextFieldStateBox) this.capturedH;
                TextContextMenuData textContextMenuData = (TextContextMenuData) this.capturedG;
                Composer composer7 = (Composer) obj;
                TextContextMenuKt.ContextMenuItems(textFieldStateBox2, textContextMenuData, composer7, Composables.changedFlags(1));
                return Unit.UNIT;
            case 13:
                ImageFilter imageFilter = (ImageFilter) this.capturedH;
                Drawable drawable = (Drawable) this.capturedG;
                Composer composer8 = (Composer) obj;
                imageFilter.draw(drawable, composer8, Composables.changedFlags(49));
                return Unit.UNIT;
            case 14:
                String str4 = (String) this.capturedH;
                ComposableLambda composableLambda2 = (ComposableLambda) this.capturedG;
                Composer composer9 = (Composer) obj;
                MetricCards.MetricRowCard(str4, composableLambda2, composer9, Composables.changedFlags(49));
                return Unit.UNIT;
            case 15:
                Action action3 = (Action) this.capturedG;
                SourceAnalysisViewModel sourceAnalysisViewModel = (SourceAnalysisViewModel) this.capturedH;
                Composer composer10 = (Composer) obj;
                SourceAnalysisScreenKt.SourceAnalysisScreen(action3, sourceAnalysisViewModel, composer10, Composables.changedFlags(1));
                return Unit.UNIT;
            case 16:
                ThemeCategory themeCategory = (ThemeCategory) this.capturedH;
                ComposableLambda composableLambda3 = (ComposableLambda) this.capturedG;
                Composer composer11 = (Composer) obj;
                AppThemes.applyTheme(themeCategory, composableLambda3, composer11, Composables.changedFlags(49));
                return Unit.UNIT;
            case 17:
                TmdbDetail tmdbDetail = (TmdbDetail) this.capturedH;
                Action action4 = (Action) this.capturedG;
                Composer composer12 = (Composer) obj;
                DetailsScreenKt.MovieDetailsContent(tmdbDetail, action4, composer12, Composables.changedFlags(1));
                return Unit.UNIT;
            case 18:
                String str5 = (String) this.capturedH;
                Action action5 = (Action) this.capturedG;
                Composer composer13 = (Composer) obj;
                DetailsScreenKt.DetailScreen(str5, action5, composer13, Composables.changedFlags(1));
                return Unit.UNIT;
            case 19:
                SelectionHolder selectionHolder = (SelectionHolder) this.capturedH;
                CoroutineScope coroutineScope = (CoroutineScope) this.capturedG;
                ActionModeBuilder actionModeBuilder = (ActionModeBuilder) obj;
                Context context = (Context) obj2;
                boolean zJ = selectionHolder.isEditable();
                StyledText selectedText = selectionHolder.getSelectedText();
                TextRange range = null;
                String str6 = selectedText != null ? selectedText.text : null;
                TextRange selection = selectionHolder.selection;
                if (selection != null) {
                    // Start and end are packed into the high and low 32 bits.
                    long packedRange = selection.packedValue;
                    OffsetMapping offsetMapping = selectionHolder.offsetMapping;
                    // Both ends are mapped from original to transformed offsets before being
                    // repacked, because the menu works on the displayed text.
                    long mappedRange = TextRanges.packRange(offsetMapping.originalToTransformed((int) (packedRange >> 32)), offsetMapping.originalToTransformed((int) (packedRange & 0xffffffffL)));
                    range = new TextRange(mappedRange);
                }
                MenuProvider menuProvider = selectionHolder.menuProvider;
                ContextMenuLambda menuLambda = new ContextMenuLambda(selectionHolder, coroutineScope, context, 21);
                StateHolder menuState = SelectionDefaults.menuState;
                // The platform menu path needs API 28 or higher, selected text, a range and a
                // PlatformMenuProvider. If any of these is missing, the fallback branch runs.
                if (Build.VERSION.SDK_INT >= 28 && str6 != null && range != null && menuProvider != null && (menuProvider instanceof PlatformMenuProvider)) {
                    ((PlatformMenuProvider) menuProvider).addItems(actionModeBuilder, str6, range.packedValue, menuLambda);
                    TextMenuActions.appendTextActions(actionModeBuilder, context, zJ, str6, range.packedValue);
                } else {
                    // In the fallback, the menu lambda fills the builder directly. Text actions
                    // are added only when both text and range exist.
                    menuLambda.invoke(actionModeBuilder);
                    if (str6 != null && range != null) {
                        TextMenuActions.appendTextActions(actionModeBuilder, context, zJ, str6, range.packedValue);
                    }
                }
                return Unit.UNIT;
            case 20:
                String str7 = (String) this.capturedH;
                ContentTypeSelector contentTypeSelector = (ContentTypeSelector) this.capturedG;
                Long l = (Long) obj;
                ProviderBootstrapProgress providerBootstrapProgress = (ProviderBootstrapProgress) obj2;
                // Locale.ROOT keeps the upper-casing independent of the device locale. Under a
                // Turkish locale, for example, "live" would not become "LIVE".
                String upperCase = str7.toUpperCase(Locale.ROOT);
                // The hash only narrows the choice. The equals check still decides, so a colliding
                // string does not match.
                switch (upperCase.hashCode()) {
                    case -1852509577:
                        if (upperCase.equals("SERIES")) {
                            return ProviderBootstrapProgress.copy$default(providerBootstrapProgress, null, null, contentTypeSelector, null, 111);
                        }
                        return providerBootstrapProgress;
                    case 2337004:
                        if (upperCase.equals("LIVE")) {
                            return ProviderBootstrapProgress.copy$default(providerBootstrapProgress, contentTypeSelector, null, null, null, 123);
                        }
                        return providerBootstrapProgress;
                    case 73549584:
                        if (upperCase.equals("MOVIE")) {
                            return ProviderBootstrapProgress.copy$default(providerBootstrapProgress, null, contentTypeSelector, null, null, 119);
                        }
                        return providerBootstrapProgress;
                    // Unknown content types return the progress unchanged instead of failing.
                    default:
                        return providerBootstrapProgress;
                }
            case 21:
                MenuPresenter menuPresenter = (MenuPresenter) this.capturedH;
                MenuItem menuItem = (MenuItem) this.capturedG;
                Composer composer14 = (Composer) obj;
                menuPresenter.render(menuItem, composer14, Composables.changedFlags(1));
                return Unit.UNIT;
            case 22:
                Action action6 = (Action) this.capturedG;
                ComposableLambda composableLambda4 = (ComposableLambda) this.capturedH;
                Composer composer15 = (Composer) obj;
                FilterScreenKt.FilterDialog(action6, composableLambda4, composer15, Composables.changedFlags(55));
                return Unit.UNIT;
            case 23:
                FloatRef floatRef = (FloatRef) this.capturedH;
                Easing easing = (Easing) this.capturedG;
                float fFloatValue = (Float) obj;
                float f3 = floatRef.element;
                // The stored value moves by the eased difference. For example, with element 0.2
                // and input 0.6, the new value is 0.2 plus easing(0.4). An identity easing would
                // give 0.6.
                floatRef.element = easing.transform(fFloatValue - f3) + f3;
                return Unit.UNIT;
            case 24:
                Function1 function1 = (Function1) this.capturedH;
                GuideGridViewModel guideGridViewModel = (GuideGridViewModel) this.capturedG;
                Composer composer16 = (Composer) obj;
                GuideScreenKt.GuideScreen(function1, guideGridViewModel, composer16, Composables.changedFlags(1));
                return Unit.UNIT;
            case 25:
                Function2 function24 = (Function2) this.capturedH;
                HomeViewModel homeViewModel = (HomeViewModel) this.capturedG;
                Composer composer17 = (Composer) obj;
                HomeScreenKt.HomeScreen(function24, homeViewModel, composer17, Composables.changedFlags(1));
                return Unit.UNIT;
            case 26:
                SlotTable slotTable = (SlotTable) this.capturedH;
                ComposeSlots composeSlots = (ComposeSlots) this.capturedG;
                // obj is the slot index and obj2 is the slot's content.
                int iIntValue4 = (Integer) obj;
                Object obj4 = obj2;
                // Errors are only collected. ComposeUnused values and any type not tested here are
                // skipped entirely.
                if (obj4 instanceof ComposeError) {
                    slotTable.errors.add((ComposeError) obj4);
                } else if (!(obj4 instanceof ComposeUnused)) {
                    if (obj4 instanceof ComposeSlot) {
                        // The slot is recorded under its index before it is forgotten or disposed.
                        Composables.recordSlot(composeSlots, iIntValue4, obj4);
                        ComposeSlot composeSlot = (ComposeSlot) obj4;
                        slotTable.forget(composeSlot);
                    } else if (obj4 instanceof ComposeDisposable) {
                        Composables.recordSlot(composeSlots, iIntValue4, obj4);
                        ((ComposeDisposable) obj4).dispose();
                    }
                }
                return Unit.UNIT;
            case 27:
                League league = (League) this.capturedH;
                Modifier modifier2 = (Modifier) this.capturedG;
                Composer composer18 = (Composer) obj;
                MatchDayScreenKt.leagueHeader(league, modifier2, composer18, Composables.changedFlags(49));
                return Unit.UNIT;
            default:
                Action action7 = (Action) this.capturedG;
                MatchDayViewModel matchDayViewModel = (MatchDayViewModel) this.capturedH;
                Composer composer19 = (Composer) obj;
                MatchDayScreenKt.matchDayScreen(action7, matchDayViewModel, composer19, Composables.changedFlags(1));
                return Unit.UNIT;
        }
    }
}
