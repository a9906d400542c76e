package app.settings;

import app.drawing.CanvasDrawScope;
import app.drawing.DrawScopes;
import app.functions.Function0;
import app.graphics.FillBrush;
import app.graphics.GraphicsPath;
import app.home.ui.Function;
import app.home.ui.Unit;
import app.node.LayoutNodeDrawScope;
import app.support.TextFormat;
import app.transform.CanvasTransform;
import app.work.CatalogStore;

/**
 * Mode 1 of ActionHandler, a copy of Compose foundation's drawSelectionHandle draw lambda (a draw callback painting the handle over the node's content, mirrored when
 * enabled), moved out unchanged: no caller builds it (the tree's only caller, PlaytestScreen, builds
 * mode 0, the review code's keyboard action).
 */
public final class ActionHandlerRemoved {
    public final int mode;
    public final Function callback;
    public final boolean enabled;
    public final Object first;
    public final Object second;

    public ActionHandlerRemoved(Function0 callback, boolean enabled, GraphicsPath first, FillBrush second) {
        this.mode = 1;
        this.callback = callback;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
    }

    public final Object invoke(Object p0) {
        switch (this.mode) {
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
}
