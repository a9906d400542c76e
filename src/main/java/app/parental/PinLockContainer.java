package app.parental;

import com.quavezo.player.feature.parental.ParentalViewModel;

import app.i18n.AppStrings;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;

/**
 * Wraps the PIN prompt in a full-size scrim and hands every field through to a fresh
 * PinLockContent; folderName becomes that prompt's title.
 */
public final class PinLockContainer implements kotlin.jvm.functions.Function2 {

    public final String folderName;

    public final AppStrings resources;

    public final androidx.compose.ui.focus.FocusRequester modifier;

    public final androidx.compose.runtime.MutableState pinState;

    public final androidx.compose.runtime.MutableState errorVisible;

    public final kotlin.jvm.functions.Function0 onClose;

    public final androidx.compose.ui.focus.FocusRequester contentModifier;

    public final kotlinx.coroutines.CoroutineScope scope;

    public final ParentalViewModel viewModel;

    public final kotlin.jvm.functions.Function0 onUnlock;

    public PinLockContainer(String folderName, AppStrings resources, androidx.compose.ui.focus.FocusRequester modifier,
                     androidx.compose.runtime.MutableState pinState, androidx.compose.runtime.MutableState errorVisible, kotlin.jvm.functions.Function0 onClose,
                     androidx.compose.ui.focus.FocusRequester contentModifier, kotlinx.coroutines.CoroutineScope scope, ParentalViewModel viewModel, kotlin.jvm.functions.Function0 onUnlock) {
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
        // Skips recomposition when the low two flag bits equal 2 and H() returns true.
        if ((((Number) o2).intValue() & 3) == 2 && (composerImpl = (Composer) $composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
            modifierCompanion.getClass();
            Color.Companion.getClass();
            // The scrim colour is derived with factor 0.74, against 0.78 in LockedFolderMessage.
            androidx.compose.ui.Modifier scrimModifier = app.compat.ComposeFoundationCompat.background(fillMaxSize, app.compat.ComposeUiCompat.copy(androidx.compose.ui.graphics.ColorKt.Color(4278190080L), 0.74f), RectangleShapeKt.getRectangleShape());
            Alignment.Companion.getClass();
            ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-153786848, true, new PinLockContent(this.folderName, this.resources, this.modifier, this.pinState, this.errorVisible, this.onClose, this.contentModifier, this.scope, this.viewModel, this.onUnlock), $composer, 54);
            androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(scrimModifier, Alignment.Companion.getCenter(), false, (kotlin.jvm.functions.Function3) content, $composer, 3126, 4);
        }
        return kotlin.Unit.INSTANCE;
    }
}
