package app.parental;

import app.filter.FilterScreenKt;
import androidx.compose.ui.focus.FocusRequester;
import app.player.ui.WarmupCoroutineKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.Composer;
import app.settings.LocationRowContent;
import app.compat.ComposeFoundationCompat;
import androidx.compose.ui.Modifier;

/**
 * One function object serves four composables. The constructor chosen fixes variant, and the three
 * shared fields then hold different types per variant. The casts in invoke only hold when each
 * field was filled by the matching constructor. In variant 0 state and folder are callbacks. In 1
 * folder is the entity and state the clear action. In 2 state is the name state and folder the
 * rename callback. In 3 state is the focus requester and folder the content lambda.
 */
public final class FolderActionsLambda implements Function2 {
    public final int variant;
    public final Object folder;
    public final Function0 onConfirm;
    public final Object state;

    public FolderActionsLambda(FocusRequester focusRequester, ComposableLambda composableLambda, Function0 action) {
        this.variant = 3;
        this.state = focusRequester;
        this.folder = composableLambda;
        this.onConfirm = action;
    }


    /**
     * changedObj carries the caller's change bits, and every branch returns Unit.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int classId = variant;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object folder = this.folder;
        Object state = this.state;
        switch (classId) {
            default:
                {
                    // filter selector dialog
                    Composer composer = (Composer) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    FocusRequester focusRequester = (FocusRequester) state;
                    if ((changed & 3) == 2) {
                        Composer composerImpl = (Composer) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Size constraints apply in chain order: width is capped at 900 first, then
                    // 92% of that is taken. For example, a 1000-wide parent gives 828 and a
                    // 500-wide one gives 460.
                    FilterScreenKt.FilterSectionCard(TestTagKt.testTag(SizeKt.fillMaxWidth(ComposeFoundationCompat.widthIn(Modifier.Companion, 0.0F, 900, 1), 0.92F),
                            "filter_selector_dialog"), ComposableLambdaKt.rememberComposableLambda(1739105279, true,
                            new LocationRowContent((ComposableLambda) folder, focusRequester, onConfirm, 1), composer, 54), composer,
                            54);
                    Composer composerImpl = (Composer) composer;
                    composerImpl.startReplaceGroup(-1087152080);
                    // There is no changed() check here, so the effect block is created once on
                    // first composition and reused afterwards.
                    Object remembered = composerImpl.rememberedValue();
                    Composer.Companion.getClass();
                    if (remembered == empty) {
                        remembered = WarmupCoroutineKt.requestFocusAfterFrame(focusRequester);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function2 effect = (Function2) remembered;
                    composerImpl.endReplaceGroup();
                    // The effect is keyed on the focus requester, so it restarts only when a
                    // different requester is passed in.
                    EffectsKt.LaunchedEffect(focusRequester, effect, composerImpl, 0);
                    return unit;
                }
        }
    }
}
