package app.recording.actions;

import android.content.Context;

import app.actions.FocusPair;
import app.categories.CategoriesScreenKt;
import app.categories.ToggleCategoryAction;
import app.checks.Intrinsics;
import app.parental.PinKeyContent;
import app.player.ui.PlayerContentLambda;
import app.settings.DeferredSetterAction;
import app.theme.ButtonColors;
import app.theme.ButtonDefaults;
import app.theme.ComposeHelpers;
import app.theme.TextComponent;
import app.theme.ThemeColors;
import app.theme.ThemeLocals;
import app.ui.AppHelpersKt;
import app.work.Dimensions;

import app.home.ui.Unit;

import border.BorderStyle;
import border.BorderStyles;

import com.quavezo.player.data.db.CategoryEntity;
import com.quavezo.player.data.db.RecordingEntity;
import com.quavezo.player.feature.categories.CategoriesViewModel;
import com.quavezo.player.feature.recordings.RecordingsViewModel;

import favorites.CacheKeyFactory;
import favorites.FavoriteContentRef;

import m3.FavoritesUi;

import font.FontWeight;

import format.LogFormat;

import functions.Callback0;
import functions.Function2;
import functions.Function4;

import graphics.Color;

import java.util.List;
import java.util.Set;

import lambdas.ComposableLambdas;

import layout.Arrangement;
import layout.BoxLayout;
import layout.BoxLayoutHelper;
import layout.ColumnLayouts;
import layout.ColumnMeasurePolicy;
import layout.RowLayoutHelper;
import layout.RowMeasurePolicy;
import layout.RowScopeInstance;
import layout.SizeModifiers;
import layout.TextLayout;
import layout.WeightModifier;

import localization.AppStrings;

import measure.ContentScale;
import measure.ContentScaleMode;
import measure.ContentScaleValues;
import measure.MeasurePolicy;

import node.ComposeNode;
import node.ComposeNodeSetters;
import node.NodeBlock;
import node.NodeFactory;
import node.NodeSetter;

import preconditions.Preconditions;

import probe.ProbeValue;

import runtime.Composables;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ComposerKt;
import runtime.CompositionLocal;
import runtime.CompositionLocalMap;
import runtime.EmptyValue;
import runtime.Layouts;
import runtime.MutableState;
import runtime.RuntimeMarker;
import runtime.RuntimeMarkers;
import runtime.State;

import support.TextFormat;

import ui.Alignment;
import ui.AlignmentCompanion;
import ui.BiasAlignment;
import ui.ComposedModifier;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

// Item content lambdas for the recordings list, the categories list and the favorites grid
public final class ListItemContent implements Function4
{
    /**
     * 0 selects the recordings branch and 1 the categories branch. Any other value takes the
     * default branch.
     */
    public final int variant;
    public final List items;
    /**
     * These fields hold different types per variant. Each constructor's assignments fix the casts
     * used in invoke, so the two must change together.
     */
    public final Object action;
    public final Object source;
    public final Object extra;
    public final Object owner;

    /**
     * Categories list. action holds a State whose value is a Set of category keys, and owner is
     * passed to every toggle callback.
     */
    public ListItemContent(List list, State state, CategoriesViewModel viewModel, MutableState mutableState, AppStrings appStrings) {
        this.variant = 1;

        this.items = list;
        this.action = state;
        this.source = viewModel;
        this.owner = mutableState;
        this.extra = appStrings;
    }

    /**
     * Favorites grid. source is a Set of remote ids that get the heart, extra is a modifier
     * applied only to the first item, and owner picks the image scale.
     */
    public ListItemContent(List list, Set set, Modifier modifier, CacheKeyFactory cacheKeyFactory, Function2 function2) {
        this.variant = 2;

        this.items = list;
        this.source = set;
        this.extra = modifier;
        this.owner = cacheKeyFactory;
        this.action = function2;
    }

    /**
     * Recordings list. action is the play callback, and owner is the view model used for removal.
     */
    public ListItemContent(List list, Function2 onPlay, Context context, AppStrings appStrings, RecordingsViewModel vm) {
        this.variant = 0;

        this.items = list;
        this.action = onPlay;
        this.source = context;
        this.extra = appStrings;
        this.owner = vm;
    }

    /**
     * The arguments are the item scope, the item index, the composer and the change flags. The
     * index goes straight into this.items.get, so it must lie within the list's bounds.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        VerticalAlignment verticalAlignment = AlignmentCompanion.centerVertically;
        EmptyValue empty = ComposerKt.emptyValue;
        switch (this.variant) {
            case 0:
                FocusPair focusPair = (FocusPair) obj;
                int intValue2 = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue = ((Number) obj4).intValue();
                RecordingsViewModel viewModel = (RecordingsViewModel) this.owner;
                Context context = (Context) this.source;
                Function2 onPlay = (Function2) this.action;
                AppStrings appStrings = (AppStrings) this.extra;
                // Labels are read by fixed index 235 to 239, so the array must reach at least
                // index 239.
                String[] strArr = appStrings.strings;
                // When bits 6 are clear, the caller sent no change information for the item, so it
                // is compared here. 4 marks it changed and 2 marks it unchanged. The index uses
                // bits 48 the same way, with 32 and 16.
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).changed(focusPair) ? 4 : 2;
                }
                if ((intValue & 48) == 0) {
                    intValue |= ((ComposerImpl) composer).changed(intValue2) ? 32 : 16;
                }
                // The body may be skipped only when the masked bits read exactly 146. That means
                // the item was reported unchanged (2), the index was reported unchanged (16), bit
                // 128 is set and bit 0 is clear. Bit 0 is also handed to shouldExecute.
                boolean notSkipped = (intValue & 147) != 146;
                ComposerImpl eVar = (ComposerImpl) composer;
                if (eVar.shouldExecute(intValue & 1, notSkipped)) {
                    RuntimeMarker marker = RuntimeMarkers.marker;
                    RecordingEntity recordingEntity = (RecordingEntity) this.items.get(intValue2);
                    eVar.startReplaceGroup(1619153771);
                    ModifierCompanion modifierCompanion = Modifier.Companion;

                    Modifier padding = BoxLayout.paddedBox(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, 4, 1);
                    Alignment.Companion.getClass();
                    RowMeasurePolicy rowPolicy = RowLayoutHelper.rowPolicy(Arrangement.spacedBy(10), verticalAlignment, eVar, 54);
                    long keyHash = eVar.compoundKeyHash;
                    // Folds the 64-bit key hash into an int. >>> binds tighter than ^, so the high
                    // half is XORed onto the low half, and the cast then drops the top 32 bits.
                    int i18 = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap p12 = eVar.currentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifier.materialize(padding, eVar);
                    ComposeNode.Companion.getClass();
                    NodeFactory setFactory = ComposeNodeSetters.constructor;
                    eVar.startReusableNode();
                    // On first composition a new node is created. On recomposition the node
                    // already in place is reused, and the setters below apply to it either way.
                    if (eVar.inserting) {
                        eVar.createNode(setFactory);
                    } else {
                        eVar.useNode();
                    }
                    NodeSetter setPolicy = ComposeNodeSetters.setMeasurePolicy;
                    Composables.set(setPolicy, rowPolicy, eVar);
                    NodeSetter setLocalMap = ComposeNodeSetters.setCompositionLocalMap;
                    Composables.set(setLocalMap, p12, eVar);
                    NodeSetter setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
                    Composables.setInt(eVar, i18, setKeyHash);
                    NodeBlock nodeBlock = ComposeNodeSetters.nodeBlock;
                    Composables.applyBlock(nodeBlock, eVar);
                    NodeSetter setModifier = ComposeNodeSetters.setModifier;
                    Composables.set(setModifier, materializedModifier, eVar);
                    Modifier weighted = Layouts.weight(RowScopeInstance.instance, modifierCompanion, 1.0f);
                    ColumnMeasurePolicy columnPolicy2 = ColumnLayouts.columnPolicy(Arrangement.top, AlignmentCompanion.start, eVar, 0);
                    long keyHash2 = eVar.compoundKeyHash;
                    int i19 = (int) (keyHash2 ^ keyHash2 >>> 32);
                    CompositionLocalMap p13 = eVar.currentCompositionLocalMap();
                    Modifier materializedModifier2 = ComposedModifier.materialize(weighted, eVar);
                    eVar.startReusableNode();
                    if (eVar.inserting) {
                        eVar.createNode(setFactory);
                    } else {
                        eVar.useNode();
                    }
                    Composables.set(setPolicy, columnPolicy2, eVar);
                    Composables.set(setLocalMap, p13, eVar);
                    TextFormat.emitBox(i19, eVar, setKeyHash, eVar, nodeBlock);
                    Composables.set(setModifier, materializedModifier2, eVar);
                    String title = recordingEntity.getTitle();
                    CompositionLocal uVar = ThemeLocals.colors;
                    long titleColor = ((ThemeColors) eVar.consume(uVar)).textPrimary();
                    long titleSize = Dimensions.sp(15);
                    FontWeight.Companion.getClass();
                    TextComponent.text(title, null, titleColor, titleSize, FontWeight.emphasis, null, 0L, null, 0L, 0, false, 1, 0, null, null, eVar, 199680, 3072, 122834);
                    // The guard shows 0 for a zero or negative total instead of dividing by zero.
                    // The product is taken in long before the int cast: 512 of 2048 bytes gives
                    // 51200 / 2048 = 25.
                    int i20 = recordingEntity.getTotalBytes() > 0L
                            ? (int) (recordingEntity.getDownloadedBytes() * 100 / recordingEntity.getTotalBytes()) : 0;
                    String status = recordingEntity.getStatus();
                    String str2;
                    String label;
                    String errorMessage;
                    // A string switch throws NullPointerException when status is null. "failed"
                    // and "error" produce the same text, and a null error message reads "unknown
                    // error". Any unlisted status falls to the default label.
                    switch (status) {
                        case "failed":
                            label = strArr[238];
                            errorMessage = recordingEntity.getErrorMessage();
                            str2 = LogFormat.join(label, " — ", errorMessage == null ? "unknown error" : errorMessage);
                            break;
                        case "done":
                            str2 = LogFormat.join(strArr[237], " · ", AppHelpersKt.formatBytes(recordingEntity.getTotalBytes()));
                            break;
                        case "error":
                            label = strArr[238];
                            errorMessage = recordingEntity.getErrorMessage();
                            str2 = LogFormat.join(label, " — ", errorMessage == null ? "unknown error" : errorMessage);
                            break;
                        case "cancelled":
                            str2 = strArr[239];
                            break;
                        case "running":
                            String downloaded = AppHelpersKt.formatBytes(recordingEntity.getDownloadedBytes());
                            String total = AppHelpersKt.formatBytes(recordingEntity.getTotalBytes());
                            str2 = LogFormat.joinWith(new StringBuilder().append(strArr[236]).append(" ").append(i20).append("% (").append(downloaded), " / ", total, ")");
                            break;
                        default:
                            str2 = strArr[235];
                            break;
                    }
                    TextComponent.text(str2, null, ((ThemeColors) eVar.consume(uVar)).textMuted(), Dimensions.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, eVar, 3072, 0, 131058);
                    // Closes the column node holding the title and status. The row stays open for
                    // the buttons.
                    eVar.end(true);
                    // Wraps the optional buttons in a fixed group so the slots after it line up
                    // whether or not the status is "done".
                    eVar.startReplaceGroup(143943722);
                    // Only "done" recordings get the play and chooser buttons. The remove button
                    // follows for every status.
                    if (Intrinsics.areEqual(recordingEntity.getStatus(), "done")) {
                        eVar.startReplaceGroup(143945391);
                        // The non-short-circuit | runs every changed() call, so each one reads and
                        // records its slot on every pass. With ||, a true result would skip the
                        // later calls and shift the slots. The callback is rebuilt when an input
                        // changed or nothing was stored yet.
                        boolean g02 = eVar.changed(onPlay) | eVar.changed(recordingEntity);
                        Object h2 = eVar.rememberedValue();
                        if (g02 || h2 == empty) {
                            // The modifier's click and the button's own click each get a
                            // separately remembered instance, built with flag 0 and flag 1.
                            h2 = new PlayRecordingAction(onPlay, recordingEntity, 0);
                            eVar.updateRememberedValue(h2);
                        }
                        Callback0 playRecordingAction = (Callback0) h2;
                        eVar.end(false);
                        Modifier m12 = Dimensions.focusClickable(0, playRecordingAction, modifierCompanion, eVar, true);
                        BorderStyle borderStyle = BorderStyles.focus;
                        float borderWidth = 1;
                        Modifier playModifier = FavoritesUi.focusBorder(m12, borderStyle, null, borderWidth, 2);
                        eVar.startReplaceGroup(143951215);
                        boolean g03 = eVar.changed(onPlay) | eVar.changed(recordingEntity);
                        Object h3 = eVar.rememberedValue();
                        if (g03 || h3 == empty) {
                            h3 = new PlayRecordingAction(onPlay, recordingEntity, 1);
                            eVar.updateRememberedValue(h3);
                        }
                        Callback0 playRecordingAction2 = (Callback0) h3;
                        eVar.end(false);
                        ComposeHelpers.render(playRecordingAction2, playModifier, false, null, null, null, null, ComposableLambdas.composable(-783190898, new PinKeyContent(appStrings, 3), eVar), eVar, 0, 384, 4092);
                        eVar.startReplaceGroup(143958029);
                        boolean W = eVar.changedInstance(context) | eVar.changed(recordingEntity) | eVar.changedInstance(appStrings);
                        Object h4 = eVar.rememberedValue();
                        if (W || h4 == empty) {
                            // Rebuilt when the context, the recording or the strings change, so
                            // the chooser never uses a stale context.
                            h4 = new OpenRecordingChooserAction(context, recordingEntity, appStrings, 0);
                            eVar.updateRememberedValue(h4);
                        }
                        Callback0 openRecordingChooserAction = (Callback0) h4;
                        eVar.end(false);
                        Modifier chooserModifier = FavoritesUi.focusBorder(Dimensions.focusClickable(0, openRecordingChooserAction, modifierCompanion, eVar, true), borderStyle, null, borderWidth, 2);
                        BorderStyle buttonBorder = ButtonDefaults.defaultBorder;
                        ButtonColors chooserColors = ButtonDefaults.colors(((ThemeColors) eVar.consume(uVar)).accent(), 0L, 0L, 0L, eVar, 254);
                        eVar.startReplaceGroup(143982189);
                        boolean W2 = eVar.changedInstance(context) | eVar.changed(recordingEntity) | eVar.changedInstance(appStrings);
                        Object h6 = eVar.rememberedValue();
                        if (W2 || h6 == empty) {
                            h6 = new OpenRecordingChooserAction(context, recordingEntity, appStrings, 1);
                            eVar.updateRememberedValue(h6);
                        }
                        Callback0 openRecordingChooserAction2 = (Callback0) h6;
                        eVar.end(false);
                        ComposeHelpers.render(openRecordingChooserAction2, chooserModifier, false, null, null, chooserColors, null, ComposableLambdas.composable(-1087513161, new PinKeyContent(appStrings, 4), eVar), eVar, 0, 384, 3964);
                    }
                    eVar.end(false);
                    eVar.startReplaceGroup(144011122);
                    boolean g04 = eVar.changedInstance(viewModel) | eVar.changed(recordingEntity);
                    Object h5 = eVar.rememberedValue();
                    if (g04 || h5 == empty) {
                        // Rebuilt when the view model or the recording changes.
                        h5 = new RemoveRecordingAction(viewModel, recordingEntity, 0);
                        eVar.updateRememberedValue(h5);
                    }
                    Callback0 removeRecordingAction = (Callback0) h5;
                    eVar.end(false);
                    Modifier m13 = FavoritesUi.focusBorder(Dimensions.focusClickable(0, removeRecordingAction, modifierCompanion, eVar, true), BorderStyles.focus, null, 1, 2);
                    BorderStyle buttonBorder2 = ButtonDefaults.defaultBorder;
                    ButtonColors removeColors = ButtonDefaults.colors(((ThemeColors) eVar.consume(uVar)).danger(), 0L, 0L, 0L, eVar, 254);
                    eVar.startReplaceGroup(144016786);
                    boolean g05 = eVar.changedInstance(viewModel) | eVar.changed(recordingEntity);
                    Object h7 = eVar.rememberedValue();
                    if (g05 || h7 == empty) {
                        h7 = new RemoveRecordingAction(viewModel, recordingEntity, 1);
                        eVar.updateRememberedValue(h7);
                    }
                    Callback0 removeRecordingAction2 = (Callback0) h7;
                    eVar.end(false);
                    ComposeHelpers.render(removeRecordingAction2, m13, false, null, null, removeColors, null, ComposableLambdas.composable(277534409, new PinKeyContent(appStrings, 2), eVar), eVar, 0, 384, 3964);
                    // Closes the row node, then the item's replace group opened at the start of
                    // the body.
                    eVar.end(true);
                    eVar.end(false);
                } else {
                    eVar.skipToGroupEnd();
                }
                return Unit.UNIT;
            case 1:
                FocusPair focusPair2 = (FocusPair) obj;
                int intValue4 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue3 = ((Number) obj4).intValue();
                MutableState mutableState = (MutableState) this.owner;
                CategoriesViewModel categoriesViewModel = (CategoriesViewModel) this.source;
                if ((intValue3 & 6) == 0) {
                    intValue3 |= ((ComposerImpl) composer2).changed(focusPair2) ? 4 : 2;
                }
                if ((intValue3 & 48) == 0) {
                    intValue3 |= ((ComposerImpl) composer2).changed(intValue4) ? 32 : 16;
                }
                // Same skip rule as the recordings branch.
                boolean notSkipped2 = (intValue3 & 147) != 146;
                ComposerImpl eVar2 = (ComposerImpl) composer2;
                if (eVar2.shouldExecute(intValue3 & 1, notSkipped2)) {
                    RuntimeMarker marker2 = RuntimeMarkers.marker;
                    CategoryEntity categoryEntity = (CategoryEntity) this.items.get(intValue4);
                    eVar2.startReplaceGroup(1243806983);
                    // This key must match the format of the strings in the Set. For example, kind
                    // "x", provider 3 and remote "42" give "x:3:42".
                    String str4 = categoryEntity.getKind() + ":" + categoryEntity.getProviderId() + ":" + categoryEntity.getRemoteId();
                    // Membership drives the muted name colour, the accent button colours and the
                    // argument passed to the toggle.
                    boolean contains = ((Set) ((State) this.action).getValue()).contains(str4);
                    ModifierCompanion modifierCompanion2 = Modifier.Companion;
                    Modifier insetBox = BoxLayout.insetBox(SizeModifiers.fillMaxWidth(modifierCompanion2, 1.0f), 4, 6);
                    Alignment.Companion.getClass();
                    RowMeasurePolicy rowPolicy2 = RowLayoutHelper.rowPolicy(Arrangement.spacedBy(12), verticalAlignment, eVar2, 54);
                    long keyHash3 = eVar2.compoundKeyHash;
                    int i21 = (int) (keyHash3 ^ keyHash3 >>> 32);
                    CompositionLocalMap p14 = eVar2.currentCompositionLocalMap();
                    Modifier materializedModifier3 = ComposedModifier.materialize(insetBox, eVar2);
                    ComposeNode.Companion.getClass();
                    NodeFactory setFactory2 = ComposeNodeSetters.constructor;
                    eVar2.startReusableNode();
                    if (eVar2.inserting) {
                        eVar2.createNode(setFactory2);
                    } else {
                        eVar2.useNode();
                    }
                    Composables.set(ComposeNodeSetters.setMeasurePolicy, rowPolicy2, eVar2);
                    Composables.set(ComposeNodeSetters.setCompositionLocalMap, p14, eVar2);
                    Composables.setInt(eVar2, i21, ComposeNodeSetters.setCompositeKeyHash);
                    Composables.applyBlock(ComposeNodeSetters.nodeBlock, eVar2);
                    Composables.set(ComposeNodeSetters.setModifier, materializedModifier3, eVar2);
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(categoryEntity.getName());
                    // Markers are appended after the name, lock first, so a locked name that also
                    // matches shows both.
                    if (categoryEntity.getLocked()) {
                        sb2.append(" 🔒");
                    }
                    if (CategoriesScreenKt.defaultProvider.matches(categoryEntity.getName())) {
                        sb2.append(" 🔞");
                    }
                    String sb3 = sb2.toString();
                    long sp2 = Dimensions.sp(15);
                    long nameColor;
                    // Each branch opens its own group key, so switching between them replaces the
                    // slots instead of reusing them.
                    if (contains) {
                        eVar2.startReplaceGroup(-499104593);
                        nameColor = ((ThemeColors) eVar2.consume(ThemeLocals.colors)).textMuted();
                        eVar2.end(false);
                    } else {
                        eVar2.startReplaceGroup(-499102165);
                        nameColor = ((ThemeColors) eVar2.consume(ThemeLocals.colors)).textPrimary();
                        eVar2.end(false);
                    }
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    TextComponent.text(sb3, new WeightModifier(1.0f, true), nameColor, sp2, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, eVar2, 3072, 0, 131056);
                    eVar2.startReplaceGroup(-499095152);
                    // contains is part of the key so the toggle callback is rebuilt once
                    // membership flips. Otherwise it would keep acting on the old value.
                    boolean z11 = eVar2.changedInstance(categoriesViewModel) | eVar2.changed(categoryEntity) | eVar2.changed(contains) | eVar2.changed(mutableState);
                    Object h10 = eVar2.rememberedValue();
                    if (z11 || h10 == empty) {
                        h10 = new ToggleCategoryAction(categoriesViewModel, categoryEntity, contains, mutableState, 0);
                        eVar2.updateRememberedValue(h10);
                    }
                    Callback0 toggleCategoryAction = (Callback0) h10;
                    eVar2.end(false);
                    Modifier modifier2 = FavoritesUi.focusBorder(Dimensions.focusClickable(0, toggleCategoryAction, modifierCompanion2, eVar2, true), BorderStyles.focus, null, 1, 2);
                    ButtonColors colors;
                    if (contains) {
                        eVar2.startReplaceGroup(-499084647);
                        BorderStyle buttonBorder3 = ButtonDefaults.defaultBorder;
                        colors = ButtonDefaults.colors(((ThemeColors) eVar2.consume(ThemeLocals.colors)).accent(), 0L, 0L, 0L, eVar2, 254);
                        eVar2.end(false);
                    } else {
                        eVar2.startReplaceGroup(-499081273);
                        BorderStyle buttonBorder4 = ButtonDefaults.defaultBorder;
                        // All-zero arguments with mask 255 leave every colour to the defaults.
                        colors = ButtonDefaults.colors(0L, 0L, 0L, 0L, eVar2, 255);
                        eVar2.end(false);
                    }
                    eVar2.startReplaceGroup(-499088400);
                    boolean z12 = eVar2.changedInstance(categoriesViewModel) | eVar2.changed(categoryEntity) | eVar2.changed(contains) | eVar2.changed(mutableState);
                    Object h11 = eVar2.rememberedValue();
                    if (z12 || h11 == empty) {
                        h11 = new ToggleCategoryAction(categoriesViewModel, categoryEntity, contains, mutableState, 1);
                        eVar2.updateRememberedValue(h11);
                    }
                    Callback0 toggleCategoryAction2 = (Callback0) h11;
                    eVar2.end(false);
                    ComposeHelpers.render(toggleCategoryAction2, modifier2, false, null, null, colors, null, ComposableLambdas.composable(-71125914, new PlayerContentLambda(contains, (AppStrings) this.extra, 4), eVar2), eVar2, 0, 384, 3964);
                    // Closes the row node, then the item's replace group.
                    eVar2.end(true);
                    eVar2.end(false);
                } else {
                    eVar2.skipToGroupEnd();
                }
                return Unit.UNIT;
            default:
                ProbeValue probeValue = (ProbeValue) obj;
                int intValue6 = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int intValue5 = ((Number) obj4).intValue();
                Function2 onToggle = (Function2) this.action;
                if ((intValue5 & 6) == 0) {
                    intValue5 |= ((ComposerImpl) composer3).changed(probeValue) ? 4 : 2;
                }
                if ((intValue5 & 48) == 0) {
                    intValue5 |= ((ComposerImpl) composer3).changed(intValue6) ? 32 : 16;
                }
                // Same skip rule as the recordings branch.
                boolean notSkipped3 = (intValue5 & 147) != 146;
                ComposerImpl eVar3 = (ComposerImpl) composer3;
                if (eVar3.shouldExecute(intValue5 & 1, notSkipped3)) {
                    RuntimeMarker marker3 = RuntimeMarkers.marker;
                    FavoriteContentRef favoriteContentRef = (FavoriteContentRef) this.items.get(intValue6);
                    eVar3.startReplaceGroup(1238142197);
                    // Membership is tested by remoteId alone, while the tag below also carries
                    // providerId.
                    boolean contains2 = ((Set) this.source).contains(favoriteContentRef.remoteId);
                    ModifierCompanion modifierCompanion3 = Modifier.Companion;
                    Alignment.Companion.getClass();
                    MeasurePolicy boxPolicy = BoxLayoutHelper.boxPolicy(AlignmentCompanion.topStart, false);
                    long keyHash4 = eVar3.compoundKeyHash;
                    int i22 = (int) (keyHash4 ^ keyHash4 >>> 32);
                    CompositionLocalMap p15 = eVar3.currentCompositionLocalMap();
                    Modifier materializedModifier4 = ComposedModifier.materialize(modifierCompanion3, eVar3);
                    ComposeNode.Companion.getClass();
                    NodeFactory setFactory3 = ComposeNodeSetters.constructor;
                    eVar3.startReusableNode();
                    if (eVar3.inserting) {
                        eVar3.createNode(setFactory3);
                    } else {
                        eVar3.useNode();
                    }
                    Composables.set(ComposeNodeSetters.setMeasurePolicy, boxPolicy, eVar3);
                    Composables.set(ComposeNodeSetters.setCompositionLocalMap, p15, eVar3);
                    Composables.setInt(eVar3, i22, ComposeNodeSetters.setCompositeKeyHash);
                    Composables.applyBlock(ComposeNodeSetters.nodeBlock, eVar3);
                    Composables.set(ComposeNodeSetters.setModifier, materializedModifier4, eVar3);
                    // For example, provider 3 and remote "42" give "favorite-add:3:42".
                    String tag = "favorite-add:" + favoriteContentRef.providerId + ":" + favoriteContentRef.remoteId;
                    String title2 = favoriteContentRef.title;
                    String image = favoriteContentRef.image;
                    // The first item also carries the modifier passed in by the caller
                    Modifier listItem = SizeModifiers.height(modifierCompanion3, 220).then(intValue6 == 0 ? (Modifier) this.extra : modifierCompanion3);
                    ContentScaleMode scale;
                    // LIVE items scale with fit, and all other kinds crop to fill the 220 height.
                    if ((CacheKeyFactory) this.owner == CacheKeyFactory.LIVE) {
                        ContentScale.Companion.getClass();
                        scale = ContentScaleValues.fit;
                    } else {
                        ContentScale.Companion.getClass();
                        scale = ContentScaleValues.crop;
                    }
                    eVar3.startReplaceGroup(-419168748);
                    // contains2 is part of the key so the callback is rebuilt after the Set
                    // changes.
                    boolean g06 = eVar3.changed(onToggle) | eVar3.changed(favoriteContentRef) | eVar3.changed(contains2);
                    Object h12 = eVar3.rememberedValue();
                    if (g06 || h12 == empty) {
                        h12 = new DeferredSetterAction(onToggle, favoriteContentRef, contains2, 1);
                        eVar3.updateRememberedValue(h12);
                    }
                    Callback0 callback0 = (Callback0) h12;
                    eVar3.end(false);
                    Dimensions.listItem(tag, title2, image, listItem, null, callback0, scale, 0.0f, null, eVar3, 0, 400);
                    // This group wraps the optional heart so later slots stay aligned whether or
                    // not it is drawn.
                    eVar3.startReplaceGroup(-419166060);
                    if (contains2) {
                        long textColor = Color.fromArgb(4294929274L);
                        long sp3 = Dimensions.sp(24);
                        BiasAlignment topEnd = AlignmentCompanion.topEnd;
                        // Drawn only for remote ids in the Set, aligned to the top end and offset
                        // by 8.
                        TextComponent.text("♥", BoxLayout.offsetBox(TextLayout.instance.align(modifierCompanion3, topEnd), 8), textColor, sp3, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, eVar3, 3462, 0, 131056);
                    }
                    LogFormat.endGroup(eVar3, false, true, false);
                } else {
                    eVar3.skipToGroupEnd();
                }
                return Unit.UNIT;
        }
    }
}
