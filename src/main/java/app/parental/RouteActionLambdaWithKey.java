package app.parental;

/**
 * Places the PIN entry content and the folder actions together, in a row when the Boolean argument
 * is true and in a column when it is false. All fields are passed through to those two pieces
 * unchanged.
 */
public final class RouteActionLambdaWithKey implements fa.f_2 {
    public final String title;
    public final String description;
    public final int count;
    public final fa.c_2 onToggle;
    public final String primaryLabel;
    public final String secondaryLabel;
    public final String tertiaryLabel;
    public final fa.a_2 onConfirm;
    public final fa.a_2 onDismiss;
    public final fa.c_2 onChange;

    public RouteActionLambdaWithKey(String title, String description, int count, fa.c_2 onToggle, String primaryLabel, String secondaryLabel, String tertiaryLabel, fa.a_2 onConfirm, fa.a_2 onDismiss, fa.c_2 onChange) {
        this.title = title;
        this.description = description;
        this.count = count;
        this.onToggle = onToggle;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.tertiaryLabel = tertiaryLabel;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.onChange = onChange;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        boolean z = ((Boolean) obj).booleanValue();
        x0.n_2 composer = (x0.n_2) obj2;
        int intValue = ((Number) obj3).intValue();
        // When the bits under mask 6 are clear, the result of h(z) is merged in as 4 or 2. This
        // happens before the mask-19 check, so that check sees it.
        if ((intValue & 6) == 0) {
            intValue |= ((x0.r_2) composer).h(z) ? 4 : 2;
        }
        if ((intValue & 19) == 18) {
            x0.r_2 composerImpl = (x0.r_2) composer;
            if (composerImpl.H()) {
                composerImpl.Z();
                return s9.g0_2.a;
            }
        }
        x0.d1_2 compositionLocal = x0.t_2.a;
        PinEntryContent pinEntryContent = new PinEntryContent(this.title, this.description, this.count, this.onToggle, this.primaryLabel, this.secondaryLabel, this.tertiaryLabel);
        // Both slots are built before the branch, so the row layout and the column layout reuse
        // the same two contents.
        f1.f_2 pinEntrySlot = f1.g_2.e(-171670496, pinEntryContent, composer);
        f1.f_2 actionsSlot = f1.g_2.e(-852126968, new FolderActionsLambda(this.onConfirm, this.onDismiss, this.onChange), composer);
        // Side by side in a row when z is set, stacked in a column otherwise
        if (z) {
            x0.r_2 composerImpl2 = (x0.r_2) composer;
            // Each branch starts with its own key and ends with q(false). Every node opened in
            // between needs a matching q(true): three here (row, first box, second box), one in
            // the column branch.
            composerImpl2.f0(1474725828);
            l1.p_2 modifierCompanion = l1.s_2.Companion;
            l1.s_2 fillMaxWidth = y.j1_2.e(modifierCompanion, 1.0f);
            y.f_2 spacing = y.h_2.g(20);
            l1.d_2.Companion.getClass();
            y.g1_2 RowMeasurePolicy = y.f1_2.a(spacing, l1.c_2.k, composerImpl2, 6);
            long j = composerImpl2.T;
            // Folds the 64-bit T into an int. Example: j = 0x0000000100000002 gives 0x...03 after
            // the XOR, and the cast keeps 3.
            int i3 = (int) (j ^ (j >>> 32));
            x0.s1_2 compositionContext = composerImpl2.m();
            l1.s_2 materialized = l1.a_2.c(fillMaxWidth, composerImpl2);
            l2.g_2.Companion.getClass();
            l2.c0_2 nodeFactory = l2.f_2.b;
            composerImpl2.j0();
            // Depending on S, either l(nodeFactory) or t0() is called. The setters below run in
            // both cases and must keep this order: measure policy, context, key hash, init block,
            // modifier.
            if (composerImpl2.S) {
                composerImpl2.l(nodeFactory);
            } else {
                composerImpl2.t0();
            }
            l2.e_2 setMeasurePolicy = l2.f_2.e;
            x0.s_2.H(setMeasurePolicy, RowMeasurePolicy, composerImpl2);
            l2.e_2 setCompositionContext = l2.f_2.d;
            x0.s_2.H(setCompositionContext, compositionContext, composerImpl2);
            l2.e_2 setCompositeKeyHash = l2.f_2.f;
            x0.s_2.x(composerImpl2, Integer.valueOf(i3), setCompositeKeyHash);
            l2.d_2 initBlock = l2.f_2.g;
            x0.s_2.D(initBlock, composerImpl2);
            l2.e_2 setModifier = l2.f_2.c;
            x0.s_2.H(setModifier, materialized, composerImpl2);
            y.h1_2 ButtonScope = y.h1_2.a;
            // Both boxes pass the same 1.0f to x0.i_2.g. The PIN entry goes in the first box and
            // the actions in the second, with spacing 20 between them.
            l1.s_2 weightModifier = x0.i_2.g(ButtonScope, modifierCompanion, 1.0f);
            l1.h_2 biasAlignment = l1.c_2.b;
            j2.v0_2 Box = y.n_2.d(biasAlignment, false);
            long j2 = composerImpl2.T;
            int i4 = (int) (j2 ^ (j2 >>> 32));
            x0.s1_2 compositionContext2 = composerImpl2.m();
            l1.s_2 materialized2 = l1.a_2.c(weightModifier, composerImpl2);
            composerImpl2.j0();
            if (composerImpl2.S) {
                composerImpl2.l(nodeFactory);
            } else {
                composerImpl2.t0();
            }
            x0.s_2.H(setMeasurePolicy, Box, composerImpl2);
            x0.s_2.H(setCompositionContext, compositionContext2, composerImpl2);
            p.a_2.s(i4, composerImpl2, setCompositeKeyHash, composerImpl2, initBlock);
            x0.s_2.H(setModifier, materialized2, composerImpl2);
            pinEntrySlot.f(composerImpl2, 6);
            composerImpl2.q(true);
            l1.s_2 weightModifier2 = x0.i_2.g(ButtonScope, modifierCompanion, 1.0f);
            j2.v0_2 Box2 = y.n_2.d(biasAlignment, false);
            long j3 = composerImpl2.T;
            int i5 = (int) (j3 ^ (j3 >>> 32));
            x0.s1_2 compositionContext3 = composerImpl2.m();
            l1.s_2 materialized3 = l1.a_2.c(weightModifier2, composerImpl2);
            composerImpl2.j0();
            if (composerImpl2.S) {
                composerImpl2.l(nodeFactory);
            } else {
                composerImpl2.t0();
            }
            x0.s_2.H(setMeasurePolicy, Box2, composerImpl2);
            x0.s_2.H(setCompositionContext, compositionContext3, composerImpl2);
            p.a_2.s(i5, composerImpl2, setCompositeKeyHash, composerImpl2, initBlock);
            x0.s_2.H(setModifier, materialized3, composerImpl2);
            actionsSlot.f(composerImpl2, 6);
            composerImpl2.q(true);
            // This closes the row after both boxes have been closed at 257 and 275.
            composerImpl2.q(true);
            composerImpl2.q(false);
        } else {
            x0.r_2 composerImpl3 = (x0.r_2) composer;
            composerImpl3.f0(1474952097);
            // The column uses spacing 14 instead of the row's 20. It stacks the PIN entry above
            // the actions, and both children are emitted straight into the one node.
            y.f_2 spacing2 = y.h_2.g(14);
            l1.p_2 modifier = l1.s_2.Companion;
            l1.d_2.Companion.getClass();
            y.w_2 ColumnMeasurePolicy = y.u_2.a(spacing2, l1.c_2.n, composerImpl3, 6);
            long j4 = composerImpl3.T;
            int i8 = (int) (j4 ^ (j4 >>> 32));
            x0.s1_2 compositionContext4 = composerImpl3.m();
            l1.s_2 materialized4 = l1.a_2.c(modifier, composerImpl3);
            l2.g_2.Companion.getClass();
            l2.c0_2 nodeFactory2 = l2.f_2.b;
            composerImpl3.j0();
            if (composerImpl3.S) {
                composerImpl3.l(nodeFactory2);
            } else {
                composerImpl3.t0();
            }
            x0.s_2.H(l2.f_2.e, ColumnMeasurePolicy, composerImpl3);
            x0.s_2.H(l2.f_2.d, compositionContext4, composerImpl3);
            x0.s_2.x(composerImpl3, Integer.valueOf(i8), l2.f_2.f);
            x0.s_2.D(l2.f_2.g, composerImpl3);
            x0.s_2.H(l2.f_2.c, materialized4, composerImpl3);
            pinEntrySlot.f(composerImpl3, 6);
            actionsSlot.f(composerImpl3, 6);
            composerImpl3.q(true);
            composerImpl3.q(false);
        }
        return s9.g0_2.a;
    }
}
