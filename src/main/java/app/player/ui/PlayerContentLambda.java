/*
 * Draws one of six Compose bodies, chosen by kind, from a payload and a boolean flag fixed at
 * construction. The bodies are a channel remember toggle, the box-office hero area, a location
 * row, a sync status banner, a button label from the app strings table, and a guide programme
 * card. invoke casts its untyped receiver, composer and change bits to the types that kind
 * expects, and most kinds return early when Compose can skip. The hero fallback, the status banner
 * and the programme card build their column and row layout nodes by hand, so each
 * startReusableNode must be closed by a matching endNode in the same order. Several branches sit
 * in replace groups with fixed keys, so switching between them replaces content instead of reusing
 * the other branch's slots.
 */
package app.player.ui;

import app.compat.tv.TvMaterialCompat;
import androidx.compose.animation.CrossfadeKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.ui.playlist.HomeHeroFrame;
import app.ui.playlist.MediaCardContent;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.tv.material3.MaterialTheme;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeRuntimeCompat;
import app.compat.ComposeUiCompat;
import app.search.SearchFocus;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import sync.SyncStatusLine;


import app.settings.AccountSettings;
import app.vpn.LocationOption;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import app.compat.ComposeMaterial3Compat;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;



/**
 * Renders one of six composable bodies chosen by kind; payload must match the kind (0: Function0, 1 (the playlist screen's box-office hero, HomeHeroSection):
 * nullable HomeHeroFrame, 2: VpnOption, 3: nullable SyncStatusLine (the sync status banner), 4: AppStrings, any other value:
 * EpgEntity), or the cast in e throws ClassCastException. Kind 5 is the TV guide's programme cell.
 */
public final class PlayerContentLambda implements Function3 {
    /**
     * Kinds 0 to 4 have their own cases; 5, set by the EpgEntity constructor, and every other
     * value go to the default programme card.
     */
    public final int kind;
    /**
     * Its type follows the kind. Kinds 1 and 3 accept null, drawing a fallback or nothing. Kinds
     * 2, 4 and the default dereference it at once and throw on null.
     */
    public final Object payload;
    /**
     * Meaning depends on kind: the toggle's on state, loading versus message in the hero fallback,
     * the selected location row, the compact banner layout, strings[44] versus strings[45], or the
     * selected programme card.
     */
    public final boolean flag;


    /**
     * Arguments come in payload, flag, kind order; the overload below takes flag first, so the
     * order of the arguments decides which constructor applies.
     */
    public PlayerContentLambda(Object payload, boolean flag, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.flag = flag;
    }

    /**
     * Kind 5 (the TV guide's programme cell, built by GuideScreenKt): it has no case of its own, so it
     * reaches the default branch, which reads payload as an EpgEntity.
     */
    public PlayerContentLambda(com.quavezo.player.data.db.EpgEntity entity, boolean flag) {
        kind = 5;
        // Unused reads of theme constants.
        float cornerRadius = app.shadow.QuavezoColors.cornerRadiusSmall;
        int defaultValue = app.shadow.QuavezoDefaults.defaultValue;
        payload = entity;
        this.flag = flag;
    }

    /**
     * Stores the same three fields as the first constructor; only the parameter order differs.
     */
    public PlayerContentLambda(boolean on, Object payload, int kind) {
        this.kind = kind;
        this.flag = on; this.payload = payload;
    }


    @Override
    public final Object invoke(Object content, Object c, Object changed) {
        int kind = this.kind;
        // 4 is OR-ed into the change bits in kind 2 when the receiver reports a change, and 2 when
        // it does not.
        int changedBit = 4;
        Unit unit = Unit.INSTANCE;
        var flag = this.flag;
        var payload = this.payload;
        switch (kind) {
            case 0: {
                LazyItemScope item = (LazyItemScope) content;
                Composer composer = (Composer) c;
                int changedBits = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // Skip when nothing changed and the composer allows skipping.
                if ((changedBits & 0x11) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                // Example: flag true gives "Remember for this channel: On"; the same flag and the
                // payload, cast to Function0, go on to CheckedListItem.
                String label = "Remember for this channel: ".concat(flag ? "On" : "Off");
                PlayerControlsKt.CheckedListItem(0, (Function0) payload, label, composer, flag);
                return unit;
            }

            case 1: {
                BoxWithConstraintsScope item = (BoxWithConstraintsScope) content;
                Composer composer = (Composer) c;
                int changedBits = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$BoxWithConstraints");
                // When bits 0b110 are clear the receiver's state is unknown, so composer.changed
                // decides, adding 4 for changed and 2 for same. Skipping needs 18 after masking
                // with 0x13. Example: 16 with an unchanged receiver becomes 18, which may skip; a
                // changed receiver gives 20, masked to 16, so the body recomposes.
                if ((((changedBits & 6) == 0 ? changedBits | (composer.changed(item) ? 4 : 2) : changedBits) & 0x13) == 18) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                // Width and height are read before the null test because the fallback uses the
                // width for its padding and MediaCardContent receives both.
                float maxW = ComposeFoundationCompat.getMaxWidth(item);
                float maxH = ComposeFoundationCompat.getMaxHeight(item);
                HomeHeroFrame hero = (HomeHeroFrame) payload;
                // A null hero draws a full-size vertical gradient of three fixed colours under a
                // column aligned to the centre start. Each branch has its own replace-group key,
                // so moving between null and non-null does not reuse slots.
                if (hero == null) {
                    composer.startReplaceGroup(-685441074);
                    Modifier modifier = Modifier.Companion;
                    Modifier fillModifier = SizeKt.fillMaxSize(modifier, 1.0F);
                    long topColor = ColorKt.Color(4279699213L);
                    long middleColor = ColorKt.Color(4278848274L);
                    long bottomColor = ColorKt.Color(4280354835L);
                    // The gradient box is emitted first, so the text column composed after it is
                    // drawn over it.
                    BoxKt.Box(BackgroundKt.background(fillModifier,
                            ComposeUiCompat.verticalGradient(CollectionsKt.listOf(new Long[]{topColor, middleColor, bottomColor})), RectangleShapeKt.getRectangleShape(), 1.0f),
                            composer, 0);
                    Alignment centerAlignment = Alignment.Companion.getCenterStart();
                    // The first padding value is 3.5% of the box's max width; a max width of 1000
                    // gives 35.
                    Modifier columnModifier = ComposeFoundationCompat.padding(BoxScopeInstance.INSTANCE.align(modifier, centerAlignment), maxW * 0.035F, 0.0F, 2);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeFoundationCompat.spacedBy(4), Alignment.Companion.getStart(), composer, 6);
                    // The 64-bit composite key hash is folded to an int by XOR-ing its high and
                    // low halves: 0x0000000100000002 becomes 1 ^ 2 = 3.
                    long keyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
                    int compositeKey = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // The first composition creates the layout node, while later ones reuse the
                    // existing node; the endNode further down closes it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // The node receives its measure policy, composition locals, key hash and
                    // materialized modifier in this sequence on every composition.
                    ComposeRuntimeCompat.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeRuntimeCompat.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeRuntimeCompat.init(composer, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeRuntimeCompat.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    // While flag is set, an 86-sized loading indicator replaces the two text
                    // lines; each state has its own replace-group key.
                    if (flag) {
                        composer.startReplaceGroup(1275297365);
                        SearchFocus.LoadingIndicator(ComposeFoundationCompat.size(modifier, 86), composer, 6);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1275421024);
                        long titleColor = ComposeUiCompat.getWhite();
                        long titleSize = TextUnitKt.getSp(20);
                        TvMaterialCompat.Text("BOX OFFICE", null, titleColor, titleSize, 0, FontWeight.Companion.getBold(), null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                                null, 131026, composer, 0, 0);
                        TvMaterialCompat.Text("Discovery is temporarily unavailable", null, ColorKt.Color(4291544262L),
                                TextUnitKt.getSp(12), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, composer, 0, 0);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    // Each change of hero crossfades over a 550 ms fast-out-slow-in tween with no
                    // delay. The remembered composable lambda draws each frame through
                    // MediaCardContent, sized by the measured max width and height.
                    composer.startReplaceGroup(-684324237);
                    // Only a non-null hero reaches Crossfade, under the fixed key
                    // "home-boxoffice-hero".
                    CrossfadeKt.Crossfade((Object) hero, Modifier.Companion, (FiniteAnimationSpec) AnimationSpecKt.tween(550, 0, EasingKt.getFastOutSlowInEasing()), "home-boxoffice-hero",
                            (Function3) ComposableLambdaKt.rememberComposableLambda(-326485273, true, new MediaCardContent(maxW, maxH), composer, 54), composer, 0, 0);
                    composer.endReplaceGroup();
                }
                return unit;
            }

            case 2: {
                RowScope item = (RowScope) content;
                Composer composer = (Composer) c;
                int changedBits = ((Number) changed).intValue();
                // The payload is cast before the receiver check, so a payload of another type
                // throws ClassCastException even when the receiver is valid; a null option fails
                // only when option.id is read.
                LocationOption option = (LocationOption) payload;
                Intrinsics.checkNotNullParameter(item, "$this$VpnFlatActionRow");
                // Same test as the hero case, with changedBit supplying the 4 when the receiver
                // changed; 16 with an unchanged receiver turns into 18 and may skip.
                if ((((changedBits & 6) == 0 ? changedBits | (!composer.changed(item) ? 2 : changedBit) : changedBits) & 0x13) == 18) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                // The leading glyph at 21 sp comes from AccountSettings.countryFlagEmoji, given
                // the option's id and name, and a 12-wide spacer follows it.
                TvMaterialCompat.Text(AccountSettings.countryFlagEmoji(option.id, option.name), null, 0L, TextUnitKt.getSp(21), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, null, 131062, composer, 3072, 0);
                Modifier.Companion modifier = Modifier.Companion;
                SpacerKt.Spacer(app.compat.ComposeFoundationCompat.width(modifier, 12), composer, 0);
                String label = option.name;
                // Weight 1 with fill set gives the name all the width left in the row, which
                // pushes the check icon to the end.
                Modifier weighted = item.weight(modifier, 1.0F, true);
                long textColor = ColorKt.Color(4294967295L);
                long textSize = TextUnitKt.getSp(14);
                // flag selects weight FontWeight.Companion.getBold() over FontWeight.Companion.getMedium(),
                // and the check icon below appears only while flag is set.
                TvMaterialCompat.Text(label, weighted, textColor, textSize, 0, flag ? FontWeight.Companion.getBold() : FontWeight.Companion.getMedium(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131024,
                        composer, 3456, 0);
                // The 19-sized check icon with its fixed tint marks the selected row.
                if (flag) {
                    ImageVector checkIcon = CheckKt.getCheck(Icons.Filled.INSTANCE);
                    long iconTint = ColorKt.Color(4293342576L);
                    ComposeMaterial3Compat.Icon(checkIcon, null, app.compat.ComposeFoundationCompat.size(modifier, 19), iconTint, 0, composer, 3504);
                }
                return unit;
            }

            case 4: {
                RowScope item = (RowScope) content;
                Composer composer = (Composer) c;
                int changedBits = ((Number) changed).intValue();
                String[] strings = ((app.i18n.AppStrings) payload).values;
                Intrinsics.checkNotNullParameter(item, "$this$Button");
                if ((changedBits & 0x11) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                // Read from the payload's array on each invoke; values needs at least 46 entries,
                // with flag true showing strings[44] and false showing strings[45].
                TvMaterialCompat.Text(flag ? strings[44] : strings[45], null, 0L, 0L, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                        131070, composer, 0, 0);
                return unit;
            }

            case 3: {
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) content;
                Composer composer = (Composer) c;
                ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                SyncStatusLine status = (SyncStatusLine) payload;
                // This kind never skips: the change bits are read and discarded, and a null status
                // draws nothing at all, not even the black bar.
                if (status != null) {
                    Number percent = status.getProgress();
                    Modifier modifier = Modifier.Companion;
                    Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                    // Flag selects the compact banner. It uses padding 8 and 2 instead of 16 and
                    // 8, a 16 loader instead of 22, and an 11 sp line instead of 13. It also drops
                    // the bold title and the progress bar.
                    Modifier padded = ComposeFoundationCompat.padding(ComposeFoundationCompat.background(fillWidth, ComposeUiCompat.getBlack(), RectangleShapeKt.getRectangleShape()), flag ? (float) 8 : 16, flag ? (float) 2 : 8);
                    Arrangement.HorizontalOrVertical spacing = ComposeFoundationCompat.spacedBy(4);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion.getStart(), composer, 6);
                    long keyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
                    int compositeKey = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeRuntimeCompat.set(composer, columnPolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeRuntimeCompat.set(composer, localMap, setLocalMap);
                    Integer key = compositeKey;
                    Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeRuntimeCompat.init(composer, key, setCompositeKey);
                    Function1 onAttach = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    ComposeRuntimeCompat.reconcile(composer, onAttach);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeRuntimeCompat.set(composer, materialized, setModifier);
                    // Inside the black column, a row spaced by 8 and centred vertically holds the
                    // loader, the optional title, the joined line and the percent.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeFoundationCompat.spacedBy(8), Alignment.Companion.getCenterVertically(), composer, 54);
                    long rowKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
                    int rowKey = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                    CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntimeCompat.set(composer, rowPolicy, setMeasurePolicy);
                    ComposeRuntimeCompat.set(composer, rowLocalMap, setLocalMap);
                    // The row node gets the same four setters as the column, reusing the setter
                    // functions fetched above.
                    ComposeRuntimeCompat.init(composer, rowKey, setCompositeKey); ComposeRuntimeCompat.reconcile(composer, onAttach);
                    ComposeRuntimeCompat.set(composer, rowMaterialized, setModifier);
                    SearchFocus.LoadingIndicator(ComposeFoundationCompat.size(modifier, flag ? (float) 16 : 22), composer, 0);
                    composer.startReplaceGroup(83679071);
                    int regularSize = 13;
                    // In the full layout the status text is drawn bold in the theme primary colour
                    // ahead of the line; in compact mode it moves into the joined line instead.
                    if (!flag) {
                        String title = status.getText();
                        long titleColor = TvMaterialCompat.getPrimary(MaterialTheme.INSTANCE.getColorScheme(composer, 0));
                        long titleSize = TextUnitKt.getSp(13);
                        TvMaterialCompat.Text(title, null, titleColor, titleSize, 0, FontWeight.Companion.getBold(), null, 0L, null, 0, 0L, 0, false, 1, 0, null, null,
                                122834, composer, 0, 0);
                    }
                    composer.endReplaceGroup();
                    // Example: compact with text "Syncing" and message "Guide" gives "Syncing ·
                    // Guide"; full with a null message gives two blanks and an empty line.
                    Iterable parts = CollectionsKt.listOf(new String[]{flag ? status.getText() : "", status.getMessage() == null ? "" : status.getMessage()});
                    ArrayList<Object> nonBlankParts = new ArrayList<>();
                    for (Object part : parts) {
                        if (!StringsKt.isBlank((String) part)) {
                            nonBlankParts.add(part);
                        }
                    }
                    // Blank parts are dropped; the rest are joined with " · ".
                    String line = CollectionsKt.joinToString(nonBlankParts, " \u00b7 ", "", "", -1, "...", null);
                    long lineColor = ComposeUiCompat.getWhite();
                    long lineSize = TextUnitKt.getSp(flag ? 11 : regularSize);
                    Modifier rowModifier = Modifier.Companion;
                    // Weight 1 with fill lets the line take the row's remaining width, leaving the
                    // percent after it at its natural width.
                    Modifier weight = RowScopeInstance.INSTANCE.weight(rowModifier, 1.0F, true);
                    TvMaterialCompat.Text(line, weight, lineColor, lineSize, 0, null, null, 0L, null, 0, 0L, 2, false, 1, 0, null, null,
                            120816, composer, 0, 0);
                    composer.startReplaceGroup(83694484);
                    // intValue truncates, so 42.9 shows as "· 42%"; a null progress shows no
                    // percent.
                    if (percent != null) {
                        String percentText = "\u00b7 " + percent.intValue() + "%";
                        TvMaterialCompat.Text(percentText, null, TvMaterialCompat.getOnSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), TextUnitKt.getSp(12), 0, null, null, 0L, null,
                                0, 0L, 0, false, 0, 0, null, null, 131058, composer, 0, 0);
                    }
                    composer.endReplaceGroup();
                    // Closes the row node; the column stays open for the optional bar and is
                    // closed by the last endNode.
                    composer.endNode();
                    composer.startReplaceGroup(1511927506);
                    // The 3-high full-width bar appears only in the full layout and only while
                    // progress is known.
                    if (percent != null && !flag) {
                        composer.startReplaceGroup(1511930720);
                        // composer.changed(status) uses its own slot before rememberedValue reads
                        // the next one, so these two calls must stay in this order.
                        boolean statusChanged = composer.changed(status);
                        Object cached = composer.rememberedValue();
                        // The progress lambda is rebuilt and stored only when the status changed
                        // or the slot is still empty; otherwise the cached one is reused.
                        remember: {
                            if (!statusChanged) {
                                if (cached != Composer.Companion.getEmpty()) {
                                    break remember;
                                }
                            }
                            // The lambda maps percent to a 0 to 1 fraction, so 42 becomes 0.42,
                            // and it keeps the percent of the status it was built with.
                            cached = (Function0<Float>) () -> percent.floatValue() / 100f;
                            composer.updateRememberedValue(cached);
                        }
                        Function0 progress = (Function0) cached;
                        composer.endReplaceGroup();
                        Modifier barModifier = ComposeFoundationCompat.height(SizeKt.fillMaxWidth(rowModifier, 1.0F), 3);
                        ComposeMaterial3Compat.LinearProgressIndicator(progress, barModifier, TvMaterialCompat.getPrimary(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), 0L, 0, 24, composer, 0);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                }
                return unit;
            }

            default: {
                // Programme card: a padded column with the title above a row holding the start
                // time and, for a selected card, a dot and badge.
                androidx.compose.foundation.layout.ColumnScope item = (androidx.compose.foundation.layout.ColumnScope) content;
                Composer composer = (Composer) c;
                int changedBits = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$Card");
                if ((changedBits & 0x11) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                Modifier.Companion modifier = Modifier.Companion;
                Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0F);
                Modifier padded = app.compat.ComposeFoundationCompat.padding(fillModifier, 10, 8);
                com.quavezo.player.data.db.EpgEntity entity = (com.quavezo.player.data.db.EpgEntity) payload;
                float cornerRadius = app.shadow.QuavezoColors.cornerRadiusSmall;
                int defaultValue = app.shadow.QuavezoDefaults.defaultValue;
                androidx.compose.foundation.layout.Arrangement.Vertical arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
                androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                // The key hash comes straight from the composer here and is folded to an int the
                // same way as above.
                long keyHash = composer.getCompositeKeyHashCode();
                int compositeKey = (int) (keyHash ^ keyHash >>> 32);
                androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padded);
                Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                app.compat.ComposeRuntimeCompat.set(composer, columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                app.compat.ComposeRuntimeCompat.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                app.compat.ComposeRuntimeCompat.set(composer, compositeKey, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                app.compat.ComposeRuntimeCompat.reconcile(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                app.compat.ComposeRuntimeCompat.set(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                String title = entity.getTitle();
                long titleSize = app.work.Dimensions.sp(12);
                FontWeight titleWeight = FontWeight.Companion.getMedium();
                TvMaterialCompat.Text(title, null, flag ? app.shadow.QuavezoColors.titleSelected : app.shadow.QuavezoColors.titleNormal, titleSize, 0, titleWeight, null, 0L, null, 0, 0L, 0, false, 1, 0, null,
                        null, 122834, composer, 199680, 3072);
                // The row centres its children vertically and starts them at the leading edge,
                // with no spacing beyond the spacers drawn when selected.
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer, 48);
                long rowKeyHash = composer.getCompositeKeyHashCode();
                int rowKey = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                app.compat.ComposeRuntimeCompat.set(composer, rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                app.compat.ComposeRuntimeCompat.set(composer, rowLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                app.compat.ComposeRuntimeCompat.set(composer, rowKey, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                app.compat.ComposeRuntimeCompat.reconcile(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                app.compat.ComposeRuntimeCompat.set(composer, rowMaterialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                long startMs = entity.getStartMs();
                // java.util.Date takes startMs as epoch milliseconds, and the guide screen's
                // shared formatter prints it; the monospace font below gives every digit the same
                // width.
                String startTime = app.guide.GuideScreenKt.timeFormat.format(new java.util.Date(startMs));
                Intrinsics.checkNotNullExpressionValue(startTime, "format(...)");
                long timeSize = app.work.Dimensions.sp(10);
                // QuavezoColors.textMuted (a 79% near-black) as unselected time colour would vanish on the
                // guide's dark cell; it takes the unselected title colour.
                TvMaterialCompat.Text(startTime, null, flag ? app.shadow.QuavezoColors.accent : app.shadow.QuavezoColors.titleNormal, timeSize, 0, null, androidx.compose.ui.text.font.FontFamily.Companion.getMonospace(), 0L, null, 0, 0L, 0,
                        false, 0, 0, null, null, 130994, composer, 1575936, 0);
                composer.startReplaceGroup(-1003997399);
                // Selected cards add a 6 gap, a 5 by 5 accent circle, another 6 gap and the badge
                // label at 9 sp, semibold, with 0.6 sp letter spacing.
                if (flag) {
                    float gap = 6;
                    SpacerKt.Spacer(app.compat.ComposeFoundationCompat.width(modifier, gap), composer, 0);
                    float dotSize = 5;
                    Modifier dotModifier = app.compat.ComposeFoundationCompat.height(app.compat.ComposeFoundationCompat.width(modifier, dotSize), dotSize);
                    long accent = app.shadow.QuavezoColors.accent;
                    androidx.compose.foundation.layout.BoxKt.Box(app.compat.ComposeFoundationCompat.background(dotModifier, accent, androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), composer, 0);
                    SpacerKt.Spacer(app.compat.ComposeFoundationCompat.width(modifier, gap), composer, 0);
                    // Read from the app strings table rather than from payload; values needs at least
                    // 166 entries.
                    String badgeLabel = (composer.consume(app.i18n.AppStringsKt.getLocalAppStrings())).values[165];
                    long labelSize = app.work.Dimensions.sp(9);
                    long letterSpacing = app.work.Dimensions.sp(0.6);
                    TvMaterialCompat.Text(badgeLabel, null, accent, labelSize, 0, FontWeight.Companion.getSemiBold(), null, letterSpacing, null, 0, 0L, 0, false, 0, 0, null, null,
                            130898, composer, 12782976, 0);
                }
                composer.endReplaceGroup();
                // Two endNode calls close the row and then the column, matching the two
                // startReusableNode calls in this case.
                composer.endNode();
                composer.endNode();
                break;
            }
        }
        // Every case ends with Unit, including the default branch after its break.
        return unit;
    }
}
