package app.parental;

import focus.FocusRequester;
import foundation.BackgroundKt;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import graphics.Color;
import graphics.GraphicsKt;
import kotlin.Unit;
import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;
import layout.BoxLayout;
import layout.FillElement;
import layout.SizeModifiers;
import pin.AppStrings;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.MutableIntState;
import runtime.MutableState;
import runtime.RuntimeFlag;
import runtime.RuntimeFlags;
import ui.Alignment;
import ui.AlignmentValues;
import ui.Modifier;
import ui.ModifierCompanion;

/**
 * A full-screen overlay that centers the PIN entry content. All nine constructor values are
 * passed, in order, to PinEntryScreen.
 */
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
        ComposerImpl composerImpl;
        // composerImpl is only assigned when the change bits equal 2, so it is only read in the
        // skip branch.
        if ((((Number) changedObj).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            RuntimeFlag marker = RuntimeFlags.current;
            ModifierCompanion modifierCompanion = Modifier.Companion;
            FillElement fillMaxSize = SizeModifiers.FillWholeMaxSize;
            modifierCompanion.getClass();
            Color.Companion.getClass();
            // The scrim here is 78% opaque black, a little darker than the 72% used by the folder
            // dialogs.
            Modifier modifierF = BackgroundKt.background(fillMaxSize, Color.withAlpha(0.78F, Color.Black), GraphicsKt.RectangleShape);
            Alignment.Companion.getClass();
            ComposableLambda content = ComposableLambdas.rememberComposableLambda(-2040223887, new PinEntryScreen(this.stateHolder, this.filterState, this.nameState, this.sortOrder, this.searchState, this.folderState, this.onDismiss, this.selector, this.onSelect), composer);
            BoxLayout.Box(modifierF, AlignmentValues.Center, content, composer, 3126, 4);
        }
        return Unit.INSTANCE;
    }
}
