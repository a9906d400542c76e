/*
 * Reruns BootstrapUi.TerminalPrompt when its restart scope is invalidated. It passes the captured
 * text and modifier and the two long values that TerminalPrompt set just before registering this
 * object.
 */
package app.bootstrap.ui;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

/** Restart lambda that recomposes {@link BootstrapUi#TerminalPrompt}. */
public final class StatusLineContent implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final long foregroundColor;
    public final long backgroundColor;

    public StatusLineContent(String text, Modifier modifier, long foregroundColor, long backgroundColor, int flag) {
        this.text = text;
        this.modifier = modifier;
        this.foregroundColor = foregroundColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        Composer composer = (Composer) param1;
        // 49 is the 48 that BootstrapContent passes, with the force bit 1 added.
        int n = RecomposeScopeImplKt.updateChangedFlags(49);
        BootstrapUi.TerminalPrompt(text, modifier, foregroundColor, this.backgroundColor, composer, n);
        return Unit.INSTANCE;
    }
}
