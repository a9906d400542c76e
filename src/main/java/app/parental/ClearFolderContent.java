/*
 * Draws a full-screen overlay: a black scrim at 78% opacity fills the whole area, and a
 * BoxWithConstraints centers a PinEntryScreen on it. The nine constructor arguments are stored
 * unchanged and handed to PinEntryScreen in the same order, so this class only carries state,
 * focus requesters and callbacks from its creator into that screen. invoke is the Compose entry
 * point. It receives the composer and the change flags and either skips or emits the overlay.
 */
package app.parental;

import app.compat.ComposeFoundationCompat;
import app.compat.ComposeUiCompat;
import app.i18n.AppStrings;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.RectangleShapeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ClearFolderContent implements Function2 {
    public final AppStrings stateHolder;
    public final FocusRequester filterState;
    public final MutableState nameState;
    public final MutableIntState sortOrder;
    public final MutableState searchState;
    public final MutableState folderState;
    public final Function0 onDismiss;
    public final FocusRequester selector;
    public final Function1 onSelect;

    public ClearFolderContent(AppStrings appStrings, FocusRequester focusRequester, MutableState mutableState, MutableIntState mutableIntState, MutableState mutableState2, MutableState mutableState3, Function0 action, FocusRequester focusRequester2, Function1 function1) {
        this.stateHolder = appStrings;
        this.filterState = focusRequester;
        this.nameState = mutableState;
        this.sortOrder = mutableIntState;
        this.searchState = mutableState2;
        this.folderState = mutableState3;
        this.onDismiss = action;
        this.selector = focusRequester2;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        Composer composerImpl;
        // When the low two bits of the change flags equal 2 and the composer reports that it may
        // skip, the group is skipped to its end and nothing is re-emitted. In every other case the
        // scrim and content are built again.
        if ((((Number) changedObj).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            modifierCompanion.getClass();
            // The scrim colour is plain black with its alpha set to 0.78, drawn over a rectangle
            // that covers the full size from the previous modifier.
            Modifier modifierF = ComposeFoundationCompat.background(fillMaxSize, ComposeUiCompat.copy(ComposeUiCompat.getBlack(), 0.78F), RectangleShapeKt.getRectangleShape());
            // The screen is wrapped in a remembered composable lambda under a fixed group key. The
            // lambda object stays stable across recompositions while its block is the
            // PinEntryScreen built on this pass.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-2040223887, true, new PinEntryScreen(this.stateHolder, this.filterState, this.nameState, this.sortOrder, this.searchState, this.folderState, this.onDismiss, this.selector, this.onSelect), composer, 54);
            // BoxWithConstraints gives the content its incoming size constraints and centers it.
            // The content is cast to Function3 because it receives the constraints scope as well
            // as the composer and flags.
            BoxWithConstraintsKt.BoxWithConstraints(modifierF, Alignment.Companion.getCenter(), false, (Function3) content, composer, 3126, 4);
        }
        return Unit.INSTANCE;
    }
}
