package app.parental;

import ia.UiSupport;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;

/**
 * Composable body with two variants chosen by kind. The field names fit variant 0; variant 1
 * stores values of other types in the same slots, so each cast in f must follow the constructor
 * for that kind.
 */
public final class ContentLambda implements kotlin.jvm.functions.Function2 {
    // Selects which body f runs.
    public final int kind;
    public final Object $label;
    public final Object $value;
    public final Object $placeholder;
    public final boolean $isError;
    public final Object $confirm;
    public final Object $type;
    public final Object $enabled;
    public final int $$changed;

    public ContentLambda(String label, String value, String placeholder, boolean isError, kotlin.jvm.functions.Function0 confirm, kotlin.jvm.functions.Function0 type, ComposableLambda enabled, int changed) {
        this.kind = 0;
        this.$label = label;
        this.$value = value;
        this.$placeholder = placeholder;
        this.$isError = isError;
        this.$confirm = confirm;
        this.$type = type;
        this.$enabled = enabled;
        this.$$changed = changed;
    }

    /**
     * Slots for kind 1: $label holds the selection holder, $value the manager, $placeholder the
     * callback, $confirm the text style, $type the font resolver and $enabled the density.
     */
    public ContentLambda(q0.b1_2 selectionHolder, f0.w0_2 manager, boolean isError, kotlin.jvm.functions.Function1 callback, androidx.compose.ui.text.TextStyle textStyle, b3.z_2 fontResolver, Density density, int changed) {
        this.kind = 1;
        this.$label = selectionHolder;
        this.$value = manager;
        this.$isError = isError;
        this.$placeholder = callback;
        this.$confirm = textStyle;
        this.$type = fontResolver;
        this.$enabled = density;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    String label = (String) this.$label;
                    String value = (String) this.$value;
                    String placeholder = (String) this.$placeholder;
                    kotlin.jvm.functions.Function0 confirm = (kotlin.jvm.functions.Function0) this.$confirm;
                    kotlin.jvm.functions.Function0 type = (kotlin.jvm.functions.Function0) this.$type;
                    ComposableLambda enabled = (ComposableLambda) this.$enabled;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    // Bit 0 is forced on before the flags go to K. For example, a stored 6 becomes
                    // 7, and a stored 7 stays 7.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    UiSupport.InputDialog(label, value, placeholder, this.$isError, confirm, type, enabled, composer, changed);
                    return unit;
                }
            default:
                {
                    q0.b1_2 selectionHolder = (q0.b1_2) this.$label;
                    f0.w0_2 manager = (f0.w0_2) this.$value;
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.$placeholder;
                    androidx.compose.ui.text.TextStyle textStyle = (androidx.compose.ui.text.TextStyle) this.$confirm;
                    b3.z_2 fontResolver = (b3.z_2) this.$type;
                    Density density = (Density) this.$enabled;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // False only when the low two bits are exactly 2 (binary 10); 0, 1 and 3 all
                    // give true.
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.W(forceFlag, shouldCompose)) {
                        f0.a0_2 measurePolicy = new f0.a0_2(manager, callback, textStyle, fontResolver, density, this.$$changed);
                        Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                        long compoundKey = composerImpl.getCompositeKeyHashCode();
                        // Folds the 64-bit key into an int by XOR-ing its high and low halves. For
                        // example, 0x0000000100000002 gives 1 ^ 2 = 3.
                        int compositeKeyHash = (int) (compoundKey ^ compoundKey >>> 32);
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
                        ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        // The two paths are exclusive; the property writes below run after either
                        // one.
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        app.compat.ComposeRuntimeCompat.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        app.compat.ComposeRuntimeCompat.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        app.compat.ComposeRuntimeCompat.init(composerImpl, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        app.compat.ComposeRuntimeCompat.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        app.compat.ComposeRuntimeCompat.set(composerImpl, modifier, ComposeUiNode.Companion.getSetModifier());
                        composerImpl.endNode();
                        f0.j0_2 handleState = manager.a();
                        f0.j0_2 noneState = f0.j0_2.None;
                        // Stays true only when the state isn't None, c() is non-null, K() on the
                        // coordinates is true and $isError is true. Every other path clears it.
                        boolean showHandles = true;
                        if (handleState != noneState && manager.c() != null) {
                            LayoutCoordinates coordinates = manager.c();
                            kotlin.jvm.internal.Intrinsics.checkNotNull(coordinates);
                            if (!coordinates.K() || !this.$isError) {
                                showHandles = false;
                            }
                        } else {
                            showHandles = false;
                        }
                        f0.n_2.g(selectionHolder, showHandles, composerImpl, 0);
                        // Also requires $isError, and a() is compared again against Cursor. The
                        // two branches pass different constants to f0.
                        if (manager.a() == f0.j0_2.Cursor && this.$isError) {
                            composerImpl.startReplaceGroup(-714666198);
                            f0.n_2.h(selectionHolder, composerImpl, 0);
                        } else {
                            composerImpl.startReplaceGroup(-747377894);
                        }
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
