/*
 * Draws the report dialog's body: a full-size, centered box on a solid background whose inner
 * content is ProviderReportContent. The values captured by providerReportDialog sit in final
 * fields and are passed on unchanged, and bindViewEffect is called first so that the mobile view
 * effect is in place.
 */
package app.provider.job;

import com.quavezo.player.feature.report.ProviderReportViewModel;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import androidx.compose.ui.focus.FocusRequester;


import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.SizeKt;
import app.compat.ComposeFoundationCompat;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ProviderReportContent2 implements Function2 {
    public final boolean isMobile;
    /**
     * Fixed when this object is built. providerReportDialog builds a new instance on each
     * recomposition and hands it to rememberComposableLambda, so the value follows the current
     * phase.
     */
    public final boolean isSending;
    public final FocusRequester scrollState;
    public final MutableState uiState;
    public final ProviderReportViewModel viewModel;
    public final SoftwareKeyboardController windowInfo;

    public ProviderReportContent2(boolean isMobile, ProviderReportViewModel viewModel, boolean isSending, SoftwareKeyboardController windowInfo, FocusRequester scrollState, MutableState uiState) {
        this.isMobile = isMobile;
        this.viewModel = viewModel;
        this.isSending = isSending;
        this.windowInfo = windowInfo;
        this.scrollState = scrollState;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean mobile = this.isMobile;
            ProviderReportComponents.bindViewEffect(mobile, composer, 0);
            // Fills the whole dialog window and paints a rectangle in the given ARGB color behind
            // the content.
            Modifier modifier = ComposeFoundationCompat.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), ColorKt.Color(4060086272L), RectangleShapeKt.getRectangleShape());
            ProviderReportViewModel viewModel = this.viewModel;
            MutableState uiState = this.uiState;
            boolean isMobile = this.isMobile;
            FocusRequester scrollState = this.scrollState;
            boolean isSending = this.isSending;
            SoftwareKeyboardController windowInfo = this.windowInfo;
            // Remembered under a fixed key; each call passes a fresh ProviderReportContent built
            // from the current fields, which the remembered lambda then uses.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-1300676202, true, new ProviderReportContent(isMobile, viewModel, isSending, windowInfo, scrollState, uiState), composer, 54);
            BoxWithConstraintsKt.BoxWithConstraints(modifier, Alignment.Companion.getCenter(), false, (Function3) content, composer, 3126, 4);

        }
        return Unit.INSTANCE;
    }
}
