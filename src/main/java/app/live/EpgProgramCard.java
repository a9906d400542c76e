/*
 * Renders one row of a programme guide as a card's content: a Compose row with the programme's
 * start time, its title, and at most one trailing element chosen from flags captured at
 * construction. The object is the card's content lambda. The caller invokes it with the card's
 * ColumnScope, the Composer and the change bitmask. It then emits a row layout node, the two texts
 * and the chosen trailing branch, and closes the node at the end. The start time is formatted with
 * a formatter held in DateFormatHolder and shifted by that holder's minute offset.
 */
package app.live;

import com.quavezo.player.data.db.EpgEntity;

import java.text.SimpleDateFormat;
import java.util.Date;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.tv.material3.ButtonDefaults;
import androidx.tv.material3.ButtonShape;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeRuntimeCompat;
import app.compat.ComposeUiCompat;
import app.compat.tv.TvMaterialCompat;
import app.favorite.DateFormatHolder;
import app.i18n.AppStrings;
import app.i18n.AppStringsKt;
import app.work.Dimensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class EpgProgramCard implements Function3 {

    /**
     * Only the start time and title are read from the programme; every other field styles the row
     * or decides its trailing element.
     */
    public final EpgEntity $program;
    public final boolean $isLive;
    /**
     * Colour values handed straight to the time text and the title text.
     */
    public final long $timeTextColor;
    public final long $titleTextColor;
    /**
     * The archive button needs both this and hasReminder; with either missing, the row falls
     * through to the live badge or the catch-up button.
     */
    public final boolean $hasArchive;
    public final boolean $hasReminder;
    /**
     * Passed both as the archive button's onClick and to Dimensions.focusClickable for the same
     * button.
     */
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
        ColumnScope cardScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        Composer skippingComposer;
        // When the change bits report nothing new and the composer is skipping, the previous
        // output is kept and no node is touched.
        if ((changed & 17) == 16 && (skippingComposer = composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            float spacing = 4;
            // Full-width row padded with 8 and spacing via ComposeFoundationCompat; spacing (4) is
            // reused later as the radius of every rounded shape.
            Modifier padded = ComposeFoundationCompat.padding(fillWidth, 8, spacing);
            Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
            EpgEntity program = $program;
            boolean isLive = $isLive;
            long timeTextColor = $timeTextColor;
            long titleTextColor = $titleTextColor;
            boolean hasArchive = $hasArchive;
            boolean hasReminder = $hasReminder;
            Function0 action = $onArchiveClick;
            boolean hasCatchup = $hasCatchup;
            Function0 action2 = $onCatchupClick;
            // Row children start at the leading edge and are centred vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), vertical, composer, 48);
            long keyHash = composer.getCompositeKeyHashCode();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Opens the row's layout node, which is closed by the endNode at the bottom; every
            // child emitted in between belongs to this row, so open and close must stay paired on
            // every branch.
            composer.startReusableNode();
            // Folds the 64-bit composite key into an int by XOR of its high and low halves, e.g.
            // 0x0000000100000002 becomes 3.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            // On first composition a node is created; on recomposition the existing node is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Measure policy, composition locals, key hash and modifier are written onto the node
            // in this order; the same setters are reused for the badge box below.
            ComposeRuntimeCompat.set(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntimeCompat.set(composer, localMap, setLocalMap);
            Integer hashValue = hash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeRuntimeCompat.init(composer, hashValue, setKeyHash);
            kotlin.jvm.functions.Function1 applyDeferred = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeRuntimeCompat.reconcile(composer, applyDeferred);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntimeCompat.set(composer, materialized, setModifier);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            long startMs = program.getStartMs();
            // The formatter is asserted non-null, so DateFormatHolder must be populated before any
            // card composes.
            Object formatter = DateFormatHolder.timeFormat.get();
            Intrinsics.checkNotNull(formatter);
            // Shifts the start by offsetMinutes before formatting; e.g. startMs 0 with
            // offsetMinutes 90 formats the instant 5,400,000 ms.
            String format = ((SimpleDateFormat) formatter).format(new Date(DateFormatHolder.offsetMinutes * 60000L + startMs));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            long sp = Dimensions.toSp(9);
            FontFamily numericFamily = FontFamily.Companion.getDefault();
            // A live programme gets a semibold time and a medium-weight title; others use normal
            // weight for both.
            FontWeight timeWeight = isLive ? FontWeight.Companion.getSemiBold() : FontWeight.Companion.getNormal();
            // The time is drawn at 9 sp in a fixed width of 48, so titles in stacked rows start at
            // the same place.
            TvMaterialCompat.Text(format, ComposeFoundationCompat.width(modifierCompanion, 48), timeTextColor, sp, 0, timeWeight, numericFamily, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 130960, composer, 1575984, 0);
            String title = program.getTitle();
            long sp2 = Dimensions.toSp(10);
            TvMaterialCompat.Text(title, null, titleTextColor, sp2, 0, isLive ? FontWeight.Companion.getMedium() : FontWeight.Companion.getNormal(), null, 0L, null, 0, 0L, 0, false, 1, 0, null, null, 122834, composer, 3072, 3072);
            // Trailing element by priority: archive button when hasArchive and hasReminder both
            // hold, else the badge for a live programme, else a catch-up button, else nothing.
            // Each branch has its own replace group, so switching branches replaces the old
            // content instead of reusing its slots.
            if (hasArchive && hasReminder) {
                composer.startReplaceGroup(-33830972);
                // A weighted spacer takes the free width, pushing the trailing element to the
                // row's end; each non-empty branch adds one.
                SpacerKt.Spacer(rowScope.weight(modifierCompanion, 1.0f, true), composer, 0);
                Modifier modifier2 = Dimensions.focusClickable(0, action, modifierCompanion, true, composer, 0);
                // The same rounded shape of radius spacing is used for every button state.
                ButtonShape shape = ButtonDefaults.INSTANCE.shape(ComposeFoundationCompat.RoundedCornerShape(spacing), ComposeFoundationCompat.RoundedCornerShape(spacing), ComposeFoundationCompat.RoundedCornerShape(spacing), ComposeFoundationCompat.RoundedCornerShape(spacing), ComposeFoundationCompat.RoundedCornerShape(spacing));
                long accent = theme.AppTheme.accent;
                long highlight = theme.AppTheme.highlight;
                // Archive button coloured from the theme accent, the theme highlight and white;
                // clicking runs onArchiveClick, and its content is ReminderCards.catchUpCard.
                TvMaterialCompat.Button(action, modifier2, null, true, null, null, shape, TvMaterialCompat.colors(accent, highlight, ComposeUiCompat.getWhite(), 0L, 0L, 0L, 0L, 0L, 0xF8, composer, 0), 0f, null, null, null, ReminderCards.catchUpCard, 0xF34, composer, 0, 0);
                composer.endReplaceGroup();
            } else if (isLive) {
                composer.startReplaceGroup(-32336090);
                SpacerKt.Spacer(rowScope.weight(modifierCompanion, 1.0f, true), composer, 0);
                // Badge modifier: clipped to a rounded shape, filled with the theme highlight,
                // then padded by 6 and 2 around its text.
                Modifier badge = ComposeFoundationCompat.padding(ComposeFoundationCompat.background(ClipKt.clip(modifierCompanion, ComposeFoundationCompat.RoundedCornerShape(spacing)), theme.AppTheme.highlight, RectangleShapeKt.getRectangleShape()), 6, 2);
                // A top-start box nested inside the row's node; it gets its own node and its own
                // endNode before the replace group closes.
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                long boxKeyHash = composer.getCompositeKeyHashCode();
                int boxHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
                CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, badge);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeRuntimeCompat.set(composer, boxPolicy, setMeasurePolicy);
                ComposeRuntimeCompat.set(composer, boxLocalMap, setLocalMap);
                ComposeRuntimeCompat.init(composer, boxHash, setKeyHash);
                ComposeRuntimeCompat.reconcile(composer, applyDeferred);
                ComposeRuntimeCompat.set(composer, materialized3, setModifier);
                // The badge label is entry 165 of the strings read from the LocalAppStrings
                // composition local.
                String str2 = (composer.consume(AppStringsKt.getLocalAppStrings())).values[165];
                long white = ComposeUiCompat.getWhite();
                long sp3 = Dimensions.toSp(9);
                long fraction = Dimensions.sp(0.6d);
                    // Bold white label at 9 sp.
                    TvMaterialCompat.Text(str2, null, white, sp3, 0, FontWeight.Companion.getBold(), null, fraction, null, 0, 0L, 0, false, 0, 0, null, null, 130898, composer, 12782976, 0);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (hasCatchup) {
                composer.startReplaceGroup(-31651827);
                SpacerKt.Spacer(rowScope.weight(modifierCompanion, 1.0f, true), composer, 0);
                Modifier modifier = Dimensions.focusClickable(0, action2, modifierCompanion, true, composer, 0);
                ButtonShape shape = ButtonDefaults.INSTANCE.shape(ComposeFoundationCompat.RoundedCornerShape(spacing), ComposeFoundationCompat.RoundedCornerShape(spacing), ComposeFoundationCompat.RoundedCornerShape(spacing), ComposeFoundationCompat.RoundedCornerShape(spacing), ComposeFoundationCompat.RoundedCornerShape(spacing));
                // Catch-up button with a transparent first colour and the theme accent second;
                // clicking runs onCatchupClick, and its content is ReminderCards.remindCard.
                TvMaterialCompat.Button(action2, modifier, null, true, null, null, shape, TvMaterialCompat.colors(ComposeUiCompat.getTransparent(), theme.AppTheme.accent, 0L, 0L, 0L, 0L, 0L, 0L, 0xFC, composer, 0), 0f, null, null, null, ReminderCards.remindCard, 0xF34, composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                // An empty group is still opened and closed, so this branch keeps its own group
                // like the others.
                composer.startReplaceGroup(-30267987);
                composer.endReplaceGroup();
            }
            // Closes the row node opened by startReusableNode above.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
