/*
 * Draws the content of one provider tile: a small coloured dot in the top-end corner, then a
 * column holding the provider's name and an expiry line. It is called with a focused flag, a
 * Composer and a changed-flag word. Unless the composer can skip, it builds an outer box node and
 * an inner column node with the same create-or-reuse sequence, then closes them in reverse order.
 * The captured compact flag shrinks the padding, the dot and the text sizes. The expiry text is
 * chosen from the captured milliseconds, the provider's kind and the account status.
 */
package app.ui.playlist;

import com.quavezo.player.data.db.ProviderEntity;


import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeRuntimeCompat;
import app.compat.ComposeUiCompat;
import app.compat.tv.TvMaterialCompat;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import java.util.TimeZone;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ProviderExpiryContent implements Function3 {
    public final boolean $compact;
    public final long $backdrop;
    /**
     * Nullable. Null, or any value of 0 or less, means no date is shown.
     */
    public final Long $expiryMillis;
    public final ProviderEntity $provider;
    /**
     * Only consulted for XTREAM providers without a positive expiry. Null shows the checking
     * message.
     */
    public final PlaylistAccountStatus $expiryInfo;

    public ProviderExpiryContent(boolean compact, long backdrop, Long expiryMillis, ProviderEntity provider, PlaylistAccountStatus expiryInfo) {
        this.$compact = compact;
        this.$backdrop = backdrop;
        this.$expiryMillis = expiryMillis;
        this.$provider = provider;
        this.$expiryInfo = expiryInfo;
    }

    @Override
    public final Object invoke(Object focusedArg, Object composerArg, Object changedArg) {
        boolean focused = (Boolean) focusedArg;
        Composer composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        // If the caller left the focused bits (mask 6) undetermined, composer.changed decides
        // them: 4 when focused differs from the last stored value, 2 when it matches.
        if (($changed & 6) == 0) {
            $changed |= composer.changed(focused) ? 4 : 2;
        }
        Composer skippingComposer;
        // The body is skipped only when ($changed & 19) is exactly 18, which requires the focused
        // bits to read 2, and the composer is also skipping. Any other combination draws the tile
        // again.
        if (($changed & 19) == 18 && (skippingComposer = composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            Modifier companion = Modifier.Companion;
            Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            companion.then(fillModifier);
            Modifier modifier = PlaylistScreensKt.energyModifier(fillModifier, focused, composer, (($changed << 3) & 112) | 390);
            boolean compact = this.$compact;
            // Compact tiles get 8 by 4 padding, and other tiles get 12 by 8.
            Modifier padding = ComposeFoundationCompat.padding(modifier, compact ? (float) 8 : 12, compact ? (float) 4 : 8);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            long boxKey = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            // Folds the 64-bit composite key into an int by XOR-ing its high and low halves, the
            // form the key-hash setter takes.
            int boxKeyHash = (int) (boxKey ^ boxKey >>> 32);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, padding);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A new node is created while the composer is inserting. On later passes the existing
            // node is used, and the setters below apply to it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Measure policy, locals, key hash and modifier are applied after the node is started
            // and before any child is emitted. The children below rely on this order to be placed
            // inside this box.
            ComposeRuntimeCompat.set(composer, boxPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntimeCompat.set(composer, boxLocals, setLocals);
            Integer boxedKeyHash = boxKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeRuntimeCompat.init(composer, boxedKeyHash, setKeyHash);
            Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeRuntimeCompat.reconcile(composer, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntimeCompat.set(composer, boxModifier, setModifier);
            // The dot is 7 or 9 units square and is clipped by a 50 percent rounded shape, which
            // turns the square into a circle. It is then filled with the backdrop colour.
            Modifier backdropModifier = ClipKt.clip(ComposeFoundationCompat.size(companion, compact ? 7 : 9), RoundedCornerShapeKt.RoundedCornerShape(50));
            Shape backdropShape = RectangleShapeKt.getRectangleShape();
            Modifier background = ComposeFoundationCompat.background(backdropModifier, this.$backdrop, backdropShape);
            Alignment centerAlignment = Alignment.Companion.getTopEnd();
            // Aligned to the box's top-end corner, so it sits over the column rather than in its
            // flow.
            BoxKt.Box(BoxScopeInstance.INSTANCE.align(background, centerAlignment), composer, 0);
            Long expiryMillis = this.$expiryMillis;
            ProviderEntity provider = this.$provider;
            String expiryLabel;
            // A positive expiry always decides the label. For example, null or 0 falls through to
            // the provider-kind check.
            if (expiryMillis != null && expiryMillis > 0L) {
                long millis = expiryMillis;
                // Formatting in UTC with a US locale makes the date text independent of the
                // device's time zone and language.
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                String date = format.format(new Date(millis));
                Intrinsics.checkNotNullExpressionValue(date, "format(...)");
                expiryLabel = "Expires: ".concat(date);
            } else if (StringsKt.equals(provider.getKind(), "XTREAM", true)) {
                PlaylistAccountStatus expiryInfo = this.$expiryInfo;
                if (expiryInfo == null) {
                    expiryLabel = "Expiry: checking...";
                } else {
                    String text = expiryInfo.state;
                    // The status text is trimmed and compared without regard to case. " offline "
                    // or UNKNOWN gives unavailable, while a status such as Active gives not
                    // provided.
                    if (!StringsKt.equals(StringsKt.trim((CharSequence) text).toString(), "Unknown", true)
                            && !StringsKt.equals(StringsKt.trim((CharSequence) text).toString(), "Offline", true)) {
                        expiryLabel = "Expiry: not provided";
                    } else {
                        expiryLabel = "Expiry: unavailable";
                    }
                }
            } else {
                expiryLabel = "Expiry: unavailable";
            }
            // The column fills the tile and clips its children to its bounds. With space-between
            // arrangement and two children, the name sits at the top and the expiry line at the
            // bottom, both centred horizontally.
            Modifier rowModifier = ClipKt.clipToBounds(fillModifier);
            MeasurePolicy rowPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterHorizontally(), composer, 54);
            long rowKey = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier materializedRow = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, rowPolicy, setMeasurePolicy);
            ComposeRuntimeCompat.set(composer, rowLocals, setLocals);
            // The inner node reuses the factory and setters fetched for the box, but with its own
            // policy, locals, key hash and modifier.
            ComposeRuntimeCompat.init(composer, rowKeyHash, setKeyHash);
            ComposeRuntimeCompat.reconcile(composer, applyKeyHash);
            ComposeRuntimeCompat.set(composer, materializedRow, setModifier);
            String name = provider.getName();
            long nameColor = ComposeUiCompat.getWhite();
            long nameSize = compact ? TextUnitKt.getSp(12) : TextUnitKt.getSp(16);
            long nameLineHeight = compact ? TextUnitKt.getSp(14) : TextUnitKt.getSp(18);
            FontWeight fontWeight = FontWeight.Companion.getMedium();
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The name takes the column's remaining height through weight 1 and is clipped and
            // padded by 10 or 18. It is drawn in white, medium weight and serif, at 12 or 16 sp.
            TvMaterialCompat.Text(name, ComposeFoundationCompat.padding(ClipKt.clipToBounds(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, false)), compact ? (float) 10 : 18, 0.0F, 2), nameColor, nameSize, 0, fontWeight,
                    FontFamily.Companion.getSerif(), 0L, null, 0, nameLineHeight, 2, false, 1, 0, null, null, 119696, composer, 1769856, 3120);
            // The expiry line uses a fixed colour and a smaller size than the name: 10 or 12 sp,
            // with line height 12 or 14 sp.
            TvMaterialCompat.Text(expiryLabel, null, ColorKt.Color(4290623674L), compact ? TextUnitKt.getSp(10) : TextUnitKt.getSp(12), 0, null, null, 0L, null,
                    0, compact ? TextUnitKt.getSp(12) : TextUnitKt.getSp(14), 2, false, 1, 0, null, null, 119794, composer, 384, 3120);
            // The first endNode closes the column and the second closes the box, matching the two
            // startReusableNode calls. Dropping either one leaves the node tree unbalanced.
            composer.endNode();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
