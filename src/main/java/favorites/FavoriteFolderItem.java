/*
 * Draws one row of a lazy folder list. From the item index it takes the folder, tracks whether
 * that row has focus, and builds a full-width row of height 52 with a focus border, a rounded clip
 * and a focus-dependent background behind the folder name. Clicking calls onItemClick through an
 * ActionTask that carries the folder. The focus flag is remembered per folder kind and slot, and
 * the click action per callback and folder, so both outlast recomposition until those inputs
 * change.
 */
package favorites;

import app.parental.ActionTask;

import com.quavezo.player.data.db.FavoriteFolderEntity;

import java.util.List;

import app.shadow.FocusBorders;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeRuntimeCompat;
import app.compat.tv.TvMaterialCompat;
import ui.brush.FocusBrushes;
import app.settings.StateToValueMapper;

public final class FavoriteFolderItem implements kotlin.jvm.functions.Function4 {
    /**
     * Read by the index that the lazy list passes in, so every index it passes must be within this
     * list.
     */
    public final List folders;

    public final kotlin.jvm.functions.Function1 onItemClick;

    public FavoriteFolderItem(List list, kotlin.jvm.functions.Function1 function1) {
        this.folders = list;
        this.onItemClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int i;
        // If the caller left the scope's flag bits (mask 6) unset, the composer is asked instead:
        // 4 means changed, 2 means unchanged.
        if ((intValue2 & 6) == 0) {
            i = (composer.changed(itemScope) ? 4 : 2) | intValue2;
        } else {
            i = intValue2;
        }
        // The same is done for the index in the bits under mask 48: 32 when it changed, 16 when
        // not.
        if ((intValue2 & 48) == 0) {
            i |= composer.changed(intValue) ? 32 : 16;
        }
        // z is false only when (i & 147) == 146, that is, bits 2, 16 and 128 set and bit 0 clear;
        // only then may shouldExecute let the composer skip the body.
        boolean z = (i & 147) != 146;
        if (composer.shouldExecute(z, i & 1)) {
            FavoriteFolderEntity favoriteFolderEntity = (FavoriteFolderEntity) this.folders.get(intValue);
            composer.startReplaceGroup(433948256);
            String kind = favoriteFolderEntity.getKind();
            int slot = favoriteFolderEntity.getSlot();
            composer.startReplaceGroup(291092745);
            // Keying on kind and slot resets the focus flag to false when this row starts showing
            // a different folder.
            boolean changed = composer.changed(kind) | composer.changed(slot);
            Object rememberedValue = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (changed || rememberedValue == empty) {
                rememberedValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue);
            }
            androidx.compose.runtime.MutableState focusedState = (androidx.compose.runtime.MutableState) rememberedValue;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier g = ComposeFoundationCompat.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 52);
            boolean booleanValue = (Boolean) focusedState.getValue();
            // Both RoundedCornerShape shapes in the chain below are built from this one radius, so changing
            // it moves both together.
            float cornerRadius = 10;
            // Order matters: the focus border comes first, then the clip to the rounded shape,
            // then the focus brush fill, so the background stays inside the rounded corners.
            androidx.compose.ui.Modifier e = androidx.compose.foundation.BackgroundKt.background(androidx.compose.ui.draw.ClipKt.clip(FocusBorders.focusBorderFull(g, booleanValue, ComposeFoundationCompat.RoundedCornerShape(cornerRadius), null, 1, 12), ComposeFoundationCompat.RoundedCornerShape(cornerRadius)), FocusBrushes.focusBrush((Boolean) focusedState.getValue()), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1.0f);
            composer.startReplaceGroup(291105799);
            boolean changed2 = composer.changed(focusedState);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                // Remembered per state object, so onFocusChanged gets the same callback instance
                // across recompositions.
                rememberedValue2 = new StateToValueMapper(focusedState, 1);
                composer.updateRememberedValue(rememberedValue2);
            }
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier focusModifier = androidx.compose.ui.focus.FocusChangedModifierKt.onFocusChanged(e, (kotlin.jvm.functions.Function1) rememberedValue2);
            composer.startReplaceGroup(291108038);
            kotlin.jvm.functions.Function1 function1 = this.onItemClick;
            boolean changed3 = composer.changed(function1) | composer.changed(favoriteFolderEntity);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed3 || rememberedValue3 == empty) {
                rememberedValue3 = new ActionTask(function1, 3, favoriteFolderEntity);
                composer.updateRememberedValue(rememberedValue3);
            }
            kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) rememberedValue3;
            composer.endReplaceGroup();
            // Click handling is added before focusable, and focusable(true) lets the row receive
            // focus.
            androidx.compose.ui.Modifier clickModifier = androidx.compose.foundation.FocusableKt.focusable(ComposeFoundationCompat.clickable(focusModifier, false, null, null, action, 15), true, null);
            // Box layout node emitted inline around the folder name.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenterStart(), false);
            // The long composite key is folded to an int by xoring its halves before it is stored
            // on the node.
            long compositeKey = composer.getCompositeKeyHashCode();
            int compositeKeyHash = (int) (compositeKey ^ compositeKey >>> 32);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, clickModifier);
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // The layout node is created only on the first composition; later passes reuse the
            // existing one.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The measure policy, composition locals, key hash and modifier are written to the
            // node before its child text is emitted.
            ComposeRuntimeCompat.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCompat.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeRuntimeCompat.init(composer, compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeRuntimeCompat.reconcile(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeRuntimeCompat.set(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            String name = favoriteFolderEntity.getName();
            long color = androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL);
            long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(16);
            // 131056 leaves bits 0 to 3 clear, so text, modifier, color and font size are given
            // and the remaining parameters take defaults; the name is drawn white at 16 sp with
            // padding 14.
            TvMaterialCompat.Text(name, ComposeFoundationCompat.padding(modifierCompanion, 14, 0.0F, 2), color, fontSize, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131056, composer, 0, 0);
            // endNode closes the row's layout node, and the next call closes the group opened for
            // this folder.
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
