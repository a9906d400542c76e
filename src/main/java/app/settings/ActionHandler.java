package app.settings;

import app.checks.Intrinsics;
import app.drawing.CanvasDrawScope;
import app.drawing.DrawScopes;
import app.functions.Function0;
import app.functions.Function1;
import app.graphics.FillBrush;
import app.graphics.GraphicsPath;
import app.home.ui.Function;
import app.home.ui.Unit;
import app.library.sync.KeyboardActionScope;
import app.node.LayoutNodeDrawScope;
import app.runtime.MutableState;
import app.support.TextFormat;
import app.transform.CanvasTransform;
import app.work.CatalogStore;

/**
 * Two modes. Mode 0 is a keyboard IME action that submits the review code. Mode 1 is a draw
 * callback that paints a path over the node's content.
 */
public final class ActionHandler implements Function1 {
    public final int mode;
    public final Function callback;
    public final boolean enabled;
    public final Object first;
    public final Object second;

    public ActionHandler(Function0 callback, boolean enabled, GraphicsPath first, FillBrush second) {
        this.mode = 1;
        this.callback = callback;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.mode) {
            case 0:
                {
                    Function1 callback = (Function1) this.callback;
                    MutableState first = (MutableState) this.first;
                    MutableState second = (MutableState) this.second;
                    Intrinsics.checkNotNullParameter((KeyboardActionScope) p0, "$this$KeyboardActions");
                    // "ime_done" tells submitReviewCode that the keyboard done action triggered
                    // the submission.
                    AccountSettings.submitReviewCode(this.enabled, callback, first, second, "ime_done");
                    return Unit.UNIT;
                }
            default:
                {
                    Function0 callback = (Function0) this.callback;
                    GraphicsPath path = (GraphicsPath) this.first;
                    FillBrush brush = (FillBrush) this.second;
                    LayoutNodeDrawScope drawScope = (LayoutNodeDrawScope) p0;
                    // The content is drawn first so the path appears on top of it.
                    drawScope.drawContent();
                    CanvasDrawScope drawParams = drawScope.canvasDrawScope;
                    // The path is drawn only when callback returns true. enabled chooses between
                    // the mirrored and the plain drawing.
                    if ((Boolean) callback.invoke()) {
                        if (this.enabled) {
                            // Mirror the drawing horizontally around the center.
                            long jCenter = drawParams.getCenter();
                            CatalogStore catalogStore = drawParams.drawContext;
                            // The size is saved before the canvas save. The finally block restores
                            // both, even if drawing throws, so save and restore stay balanced.
                            long savedSize = catalogStore.getSize();
                            catalogStore.getCanvas().save();
                            try {
                                ((CanvasTransform) catalogStore.transform).scale(-1.0f, 1.0f, jCenter);
                                DrawScopes.drawPath(drawScope, path, brush);
                            } finally {
                                TextFormat.restoreCanvas(catalogStore, savedSize);
                            }
                        } else {
                            DrawScopes.drawPath(drawScope, path, brush);
                        }
                    }
                    return Unit.UNIT;
                }
        }
    }

    public ActionHandler(boolean enabled, Function1 callback, MutableState first, MutableState second) {
        this.mode = 0;
        this.enabled = enabled;
        this.callback = callback;
        this.first = first;
        this.second = second;
    }
}
