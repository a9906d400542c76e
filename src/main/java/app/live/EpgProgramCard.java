package app.live;

import com.quavezo.player.data.db.EpgEntity;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.appearance.AppColors;
import app.appearance.AppDefaults;
import app.buttons.ComposeHelpers;
import app.checks.Intrinsics;
import app.draw.Clips;
import app.favorite.DateFormatHolder;
import m3.FavoritesUi;
import app.foundation.Backgrounds;
import app.functions.Function0;
import app.functions.Function3;
import app.graphics.BasicShapes;
import app.graphics.ColorCompanion;
import app.home.ui.Unit;
import app.i18n.AppStrings;
import app.i18n.LocalAppStrings;
import app.layout.Arrangements;
import app.layout.BoxLayoutHelper;
import app.layout.CardScope;
import app.layout.LayoutHelpers;
import app.layout.RowLayoutHelper;
import app.layout.RowMeasurePolicy;
import app.layout.RowScopeInstance;
import app.layout.SizeModifiers;
import app.measure.MeasurePolicy;
import app.modifier.Alignment;
import app.modifier.AlignmentCompanion;
import app.modifier.ComposedModifiers;
import app.modifier.Modifier;
import app.modifier.ModifierCompanion;
import app.modifier.VerticalAlignment;
import app.nodes.NodeBlock;
import app.nodes.NodeFactory;
import app.nodes.NodeSetter;
import app.nodes.UiNode;
import app.nodes.UiNodes;
import app.nodeutil.NodeUpdates;
import app.runtime.Composables;
import app.runtime.Composer;
import app.runtime.ComposerImpl;
import app.runtime.GroupKey;
import app.runtime.GroupKeys;
import app.runtime.Layouts;
import app.runtime.LocalMap;
import app.shapes.CornerShape;
import app.shapes.Shapes;
import app.theme.AppHelpers;
import app.theme.CardStyles;
import app.theme.ShapeRef;
import app.theme.TextComponent;
import app.typography.TextFamilies;
import app.typography.TextFamily;
import app.typography.TextWeight;
import app.work.Dimensions;

/**
 * Card content for one EPG row: start time, title, then at most one trailing element chosen from
 * the flags.
 */
public final class EpgProgramCard implements Function3 {

    public final EpgEntity $program;
    public final boolean $isLive;
    public final long $timeTextColor;
    public final long $titleTextColor;
    public final boolean $hasArchive;
    public final boolean $hasReminder;
    public final Function0 $onArchiveClick;
    public final boolean $hasCatchup;
    public final Function0 $onCatchupClick;

    public EpgProgramCard(EpgEntity epgEntity, boolean z, long j, long j2, boolean z2, boolean z3, Function0 function0, boolean z4, Function0 function02) {
        this.$program = epgEntity;
        this.$isLive = z;
        this.$timeTextColor = j;
        this.$titleTextColor = j2;
        this.$hasArchive = z2;
        this.$hasReminder = z3;
        this.$onArchiveClick = function0;
        this.$hasCatchup = z4;
        this.$onCatchupClick = function02;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        CardScope cardScope = (CardScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        ComposerImpl skippingComposer;
        // Skips only when bit 0 of changed is clear, bit 4 (value 16) is set, and the composer
        // reports skipping. Otherwise the whole row is emitted.
        if ((changed & 17) == 16 && (skippingComposer = (ComposerImpl) composer).isSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            GroupKey groupKey = GroupKeys.first;
            ModifierCompanion modifierCompanion = Modifier.Companion;
            Modifier fillWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
            // Shared by the vertical padding and by the corner radius of the buttons and the live
            // badge.
            float spacing = 4;
            Modifier padded = LayoutHelpers.padding(fillWidth, 8, spacing);
            Alignment.Companion.getClass();
            VerticalAlignment vertical = AlignmentCompanion.centerVertically;
            EpgEntity program = $program;
            boolean isLive = $isLive;
            long timeTextColor = $timeTextColor;
            long titleTextColor = $titleTextColor;
            boolean hasArchive = $hasArchive;
            boolean hasReminder = $hasReminder;
            Function0 action = $onArchiveClick;
            boolean hasCatchup = $hasCatchup;
            Function0 action2 = $onCatchupClick;
            RowMeasurePolicy rowPolicy = RowLayoutHelper.rowMeasurePolicy(Arrangements.start, vertical, composer, 48);
            long keyHash = Composables.currentKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            LocalMap localMap = composerImpl.currentLocalMap();
            Modifier materialized = ComposedModifiers.materialize(padded, composer);
            UiNode.Companion.getClass();
            NodeFactory constructor = UiNodes.constructor;
            composerImpl.startReusableNode();
            // Folds the 64-bit key hash into an int by XOR of its high and low halves. For
            // example, 0x0000000100000002 becomes 1 ^ 2 = 3.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            // A new node is created only while inserting; otherwise the existing node is reused.
            // The setters below apply in both cases.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodes.setMeasurePolicy;
            Composables.set(setMeasurePolicy, rowPolicy, composer);
            NodeSetter setLocalMap = UiNodes.setLocalMap;
            Composables.set(setLocalMap, localMap, composer);
            Integer hashValue = hash;
            NodeSetter setKeyHash = UiNodes.setKeyHash;
            Composables.setKeyHash(composer, hashValue, setKeyHash);
            NodeBlock applyDeferred = UiNodes.applyDeferred;
            Composables.applyDeferred(applyDeferred, composer);
            NodeSetter setModifier = UiNodes.setModifier;
            Composables.set(setModifier, materialized, composer);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            long startMs = program.getStartMs();
            Object formatter = DateFormatHolder.timeFormat.get();
            Intrinsics.checkNotNull(formatter);
            // The start time is shifted by offsetMinutes at 60000 ms per minute, so an offset of
            // 30 adds 1,800,000 ms. checkNotNull throws if the holder yields no formatter.
            String format = ((SimpleDateFormat) formatter).format(new Date(DateFormatHolder.offsetMinutes * 60000L + startMs));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            long sp = Dimensions.toSp(9);
            int baseValue = AppDefaults.baseValue;
            TextFamily numericFamily = TextFamilies.numeric;
            TextWeight.Companion.getClass();
            // Live programs use a heavier weight: semiBold for the time here and medium for the
            // title.
            TextWeight timeWeight = isLive ? TextWeight.semiBold : TextWeight.regular;
            TextComponent.text(format, SizeModifiers.width(modifierCompanion, 48), timeTextColor, sp, timeWeight, numericFamily, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1575984, 0, 130960);
            String title = program.getTitle();
            long sp2 = Dimensions.toSp(10);
            TextWeight.Companion.getClass();
            TextComponent.text(title, null, titleTextColor, sp2, isLive ? TextWeight.medium : TextWeight.regular, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 3072, 3072, 122834);
            // Order matters: archive with reminder wins over live, and live wins over catch-up.
            // The archive branch uses onArchiveClick with catchUpCard, and the catch-up branch
            // uses onCatchupClick with remindCard.
            if (hasArchive && hasReminder) {
                // Each branch has its own group key so the composer can tell the branches apart
                // between recompositions.
                composerImpl.startGroup(-33830972);
                // The weighted spacer pushes the trailing element to the row's end.
                LayoutHelpers.spacer(Layouts.weight(rowScope, modifierCompanion, 1.0f), composer);
                Modifier modifier2 = FavoritesUi.focusOutline(Dimensions.focusClickable(0, action, modifierCompanion, composer, true), Shapes.rounded(spacing), null, 1, 2);
                CornerShape defaultShape = CardStyles.defaultShape;
                ShapeRef shape = CardStyles.buttonShape(Shapes.rounded(spacing), 6);
                long accent = AppColors.accent;
                long highlight = AppColors.highlight;
                ColorCompanion.Companion.getClass();
                AppHelpers.PlaylistLayout(action, modifier2, shape, ComposeHelpers.buttonColors(accent, highlight, ColorCompanion.white, composer, 3462, 2), null, null, null, ReminderCards.catchUpCard, composer, 805306368);
                composerImpl.endGroup(false);
            } else if (isLive) {
                composerImpl.startGroup(-32336090);
                LayoutHelpers.spacer(Layouts.weight(rowScope, modifierCompanion, 1.0f), composer);
                Modifier badge = LayoutHelpers.padding(Backgrounds.background(Clips.clip(modifierCompanion, Shapes.rounded(spacing)), AppColors.highlight, BasicShapes.rectangle), 6, 2);
                MeasurePolicy boxPolicy = BoxLayoutHelper.boxMeasurePolicy(AlignmentCompanion.topStart, false);
                long boxKeyHash = Composables.currentKeyHash(composer);
                int boxHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
                LocalMap boxLocalMap = composerImpl.currentLocalMap();
                Modifier materialized3 = ComposedModifiers.materialize(badge, composer);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                Composables.set(setMeasurePolicy, boxPolicy, composer);
                Composables.set(setLocalMap, boxLocalMap, composer);
                NodeUpdates.setKeyHashAndDeferred(boxHash, composer, setKeyHash, composer, applyDeferred);
                Composables.set(setModifier, materialized3, composer);
                // The badge label comes from the app strings table at index 165.
                String str2 = ((AppStrings) composerImpl.consume(LocalAppStrings.current)).strings[165];
                ColorCompanion.Companion.getClass();
                long white = ColorCompanion.white;
                long sp3 = Dimensions.toSp(9);
                long fraction = Dimensions.toFraction(0.6d);
                TextWeight.Companion.getClass();
                TextComponent.text(str2, null, white, sp3, TextWeight.bold, null, fraction, null, 0L, 0, false, 0, 0, null, null, composer, 12782976, 0, 130898);
                // Closes the badge node first, then the branch group.
                composerImpl.endGroup(true);
                composerImpl.endGroup(false);
            } else if (hasCatchup) {
                composerImpl.startGroup(-31651827);
                LayoutHelpers.spacer(Layouts.weight(rowScope, modifierCompanion, 1.0f), composer);
                Modifier modifier = FavoritesUi.focusOutline(Dimensions.focusClickable(0, action2, modifierCompanion, composer, true), Shapes.rounded(spacing), null, 1, 2);
                CornerShape defaultShape = CardStyles.defaultShape;
                ShapeRef shape = CardStyles.buttonShape(Shapes.rounded(spacing), 6);
                ColorCompanion.Companion.getClass();
                AppHelpers.PlaylistLayout(action2, modifier, shape, ComposeHelpers.buttonColors(ColorCompanion.transparent, AppColors.accent, 0L, composer, 390, 10), null, null, null, ReminderCards.remindCard, composer, 805306368);
                composerImpl.endGroup(false);
            } else {
                // The empty group keeps the group structure consistent when no trailing element is
                // shown.
                composerImpl.startGroup(-30267987);
                composerImpl.endGroup(false);
            }
            // Closes the row node opened by startReusableNode above.
            composerImpl.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}
