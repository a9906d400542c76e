package app.live;

import app.shadow.AppColors;
import app.sync.u2_2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Card body for the badge variants. Variant 0 draws a catch-up row, and every other value draws a
 * remind row. Both rows use the same padding, a 14 icon, a 4 spacer and a 9 sp label.
 */
public final class ReminderCard implements kotlin.jvm.functions.Function3 {

    public static final ReminderCard CATCH_UP = new ReminderCard(0);

    public static final ReminderCard REMIND = new ReminderCard(1);

    public final int variant;

    public ReminderCard(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int variant = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Shared by both rows so their vertical alignment matches.
        Alignment.Vertical alignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
        switch (variant) {
            case 0:
                {
                    androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) obj;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                    int changed = ((Number) obj3).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$Card");
                    // Skip when nothing changed since the last composition
                    if ((changed & 0x11) == 16) {
                        androidx.compose.runtime.Composer skippingComposer = (androidx.compose.runtime.Composer) composer;
                        if (skippingComposer.getSkipping()) {
                            skippingComposer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.Modifier paddedModifier = y.c_2.o(modifier, 8, 3);
                    androidx.compose.foundation.layout.RowMeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.a(androidx.compose.foundation.layout.Arrangement.a, alignment, composer, 48);
                    long keyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
                    // Folds the 64-bit key into an int by xoring its halves. For example, high
                    // half 1 and low half 2 give 3.
                    int compositeKey = (int) (keyHash ^ keyHash >>> 32);
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    androidx.compose.runtime.PersistentCompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Create or reuse the row node, then apply its policy, locals and modifier
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    app.compat.ComposeRuntimeCompat.set(composer, rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    app.compat.ComposeRuntimeCompat.set(composer, locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    app.compat.ComposeRuntimeCompat.init(composer, compositeKey, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    app.compat.ComposeRuntimeCompat.reconcile(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    app.compat.ComposeRuntimeCompat.set(composer, materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    androidx.compose.ui.graphics.vector.ImageVector icon = m4.a_2.B();
                    long tint = AppColors.catchUpTint;
                    u0.q_2.b(icon, null, androidx.compose.foundation.layout.SizeKt.k(modifier, 14), tint, composer, 3504, 0);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.o(modifier, 4), composer, 0);
                    // The return value is ignored. The label drawn below is always the literal
                    // "CATCH UP".
                    android.support.v4.media.session.a_2.D0("CATCH UP", new String[]{"REPRISE", "REPRISE", "بازپخش"}, composer);
                    // Font size 9 and spacing 0.6 are repeated in the remind branch. Change both
                    // together.
                    long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(9);
                    long letterSpacing = TextUnitKt.getSp(0.6);
                    app.compat.tv.TvMaterialCompat.Text("CATCH UP", null, tint, fontSize, 0, androidx.compose.ui.text.font.FontWeight.l, null, letterSpacing, null, 0, 0L, 0, false, 0, 0, null, null, 130898, composer, 0, 0);
                    composerImpl.endNode();
                    return unit;
                }
            // Catches every variant other than 0, not only 1.
            default:
                {
                    androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) obj;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                    int changed = ((Number) obj3).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$Card");
                    // Skip when nothing changed since the last composition
                    if ((changed & 0x11) == 16) {
                        androidx.compose.runtime.Composer skippingComposer = (androidx.compose.runtime.Composer) composer;
                        if (skippingComposer.getSkipping()) {
                            skippingComposer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.Modifier paddedModifier = y.c_2.o(modifier, 8, 3);
                    androidx.compose.foundation.layout.RowMeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.a(androidx.compose.foundation.layout.Arrangement.a, alignment, composer, 48);
                    long keyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
                    int compositeKey = (int) (keyHash ^ keyHash >>> 32);
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    androidx.compose.runtime.PersistentCompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Create or reuse the row node, then apply its policy, locals and modifier
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    app.compat.ComposeRuntimeCompat.set(composer, rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    app.compat.ComposeRuntimeCompat.set(composer, locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    app.compat.ComposeRuntimeCompat.init(composer, compositeKey, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    app.compat.ComposeRuntimeCompat.reconcile(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    app.compat.ComposeRuntimeCompat.set(composer, materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    // Build the alarm icon once and cache it
                    androidx.compose.ui.graphics.vector.ImageVector alarmIcon = m4.a_2.c;
                    // This check-then-assign has no lock. Concurrent first calls may each build
                    // the icon, and the last assignment is the one kept.
                    if (alarmIcon == null) {
                        // The icon uses a 24 by 24 viewport, and all path coordinates below are in
                        // that space.
                        y1.e_2 builder = new y1.e_2("Filled.Alarm", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        long black = androidx.compose.ui.graphics.Color.b;
                        t1_2 fill = new t1_2(black);
                        u2_2 path = new u2_2(3);
                        path.o(22.0F, 5.72F);
                        path.n(-4.6F, -3.86F);
                        path.n(-1.29F, 1.53F);
                        path.n(4.6F, 3.86F);
                        path.m(22.0F, 5.72F);
                        path.g();
                        path.o(7.88F, 3.39F);
                        path.m(6.6F, 1.86F);
                        path.m(2.0F, 5.71F);
                        path.n(1.29F, 1.53F);
                        path.n(4.59F, -3.85F);
                        path.g();
                        path.o(12.5F, 8.0F);
                        path.m(11.0F, 8.0F);
                        path.v(6.0F);
                        path.n(4.75F, 2.85F);
                        path.n(0.75F, -1.23F);
                        path.n(-4.0F, -2.37F);
                        path.m(12.5F, 8.0F);
                        path.g();
                        path.o(12.0F, 4.0F);
                        path.i(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
                        path.q(4.02F, 9.0F, 9.0F, 9.0F);
                        path.i(4.97F, 0.0F, 9.0F, -4.03F, 9.0F, -9.0F);
                        path.q(-4.03F, -9.0F, -9.0F, -9.0F);
                        path.g();
                        path.o(12.0F, 20.0F);
                        path.i(-3.87F, 0.0F, -7.0F, -3.13F, -7.0F, -7.0F);
                        path.q(3.13F, -7.0F, 7.0F, -7.0F);
                        path.q(7.0F, 3.13F, 7.0F, 7.0F);
                        path.q(-3.13F, 7.0F, -7.0F, 7.0F);
                        path.g();
                        y1.e_2.a(builder, path.a, 0, fill);
                        alarmIcon = builder.build();
                        m4.a_2.c = alarmIcon;
                    }
                    // One tint colours both the icon and the label.
                    long tint = AppColors.reminderTint;
                    u0.q_2.b(alarmIcon, null, androidx.compose.foundation.layout.SizeKt.k(modifier, 14), tint, composer, 3504, 0);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.o(modifier, 4), composer, 0);
                    // The return value is ignored. The label drawn below is always the literal
                    // "REMIND".
                    android.support.v4.media.session.a_2.D0("REMIND", new String[]{"RECORDAR", "RAPPEL", "یادآوری"}, composer);
                    long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(9);
                    long letterSpacing = TextUnitKt.getSp(0.6);
                    app.compat.tv.TvMaterialCompat.Text("REMIND", null, tint, fontSize, 0, androidx.compose.ui.text.font.FontWeight.l, null, letterSpacing, null, 0, 0L, 0, false, 0, 0, null, null, 130898, composer, 0, 0);
                    composerImpl.endNode();
                    return unit;
                }
        }
    }
}
