/*
 * Draws a full-screen black scrim at 0.74 alpha and centres the PIN dialog in it through
 * BoxWithConstraints, so the dialog receives the available size. All ten captured values go
 * unchanged into a PinLockContent, and the folder name becomes its title. This class only owns the
 * scrim and the hand-off.
 */
package app.parental;

import com.quavezo.player.feature.parental.ParentalViewModel;

import app.i18n.AppStrings;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.SizeKt;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeUiCompat;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.RectangleShapeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PinLockContainer implements Function2 {

    public final String folderName;

    public final AppStrings resources;

    public final FocusRequester modifier;

    public final MutableState pinState;

    public final MutableState errorVisible;

    public final Function0 onClose;

    public final FocusRequester contentModifier;

    public final CoroutineScope scope;

    public final ParentalViewModel viewModel;

    public final Function0 onUnlock;

    public PinLockContainer(String folderName, AppStrings resources, FocusRequester modifier,
                     MutableState pinState, MutableState errorVisible, Function0 onClose,
                     FocusRequester contentModifier, CoroutineScope scope, ParentalViewModel viewModel, Function0 onUnlock) {
        this.folderName = folderName;
        this.resources = resources;
        this.modifier = modifier;
        this.pinState = pinState;
        this.errorVisible = errorVisible;
        this.onClose = onClose;
        this.contentModifier = contentModifier;
        this.scope = scope;
        this.viewModel = viewModel;
        this.onUnlock = onUnlock;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer $composer = (Composer) o;
        Composer composerImpl;
        // When the low two bits of the changed flags are 2 and the composer is skipping, the scrim
        // and the dialog are both kept without rebuilding.
        if ((((Number) o2).intValue() & 3) == 2 && (composerImpl = $composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            modifierCompanion.getClass();
            // fillMaxSize makes the scrim cover all the space the parent gives, and the rectangle
            // shape leaves it without rounded corners.
            Modifier scrimModifier = ComposeFoundationCompat.background(fillMaxSize, ComposeUiCompat.copy(ComposeUiCompat.getBlack(), 0.74f), RectangleShapeKt.getRectangleShape());
            // A new PinLockContent is built on each run. rememberComposableLambda keeps one lambda
            // under this fixed key and updates it with the newest block, so the dialog sees
            // current values.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-153786848, true, new PinLockContent(this.folderName, this.resources, this.modifier, this.pinState, this.errorVisible, this.onClose, this.contentModifier, this.scope, this.viewModel, this.onUnlock), $composer, 54);
            // Centre alignment places the dialog in the middle of the scrim. The content is cast
            // to Function3 because BoxWithConstraints passes its scope, the composer and flags.
            BoxWithConstraintsKt.BoxWithConstraints(scrimModifier, Alignment.Companion.getCenter(), false, (Function3) content, $composer, 3126, 4);
        }
        return Unit.INSTANCE;
    }
}
