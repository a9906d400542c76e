/*
 * Thin static wrappers around Android platform calls, so callers can reach each newer API through
 * one plain method. The wrappers cover network requests, process name, async handlers, text
 * classification sessions, display cutout insets, view outline and pivot settings, autofill
 * structure limits, job parameters and icons. Each method stands alone: no state is kept between
 * calls, and no call order is needed. Only buildNetworkRequest adds logic of its own, skipping
 * capabilities the platform builder rejects.
 */
package app.coroutine.tasks;

import android.app.Application;
import android.content.Context;
import android.net.NetworkRequest;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.View;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import java.util.List;

import app.errors.UnexpectedCaseException;
import app.text.TextWidgetType;
import kotlin.jvm.internal.Intrinsics;
import work.coroutine.Logger;

public abstract class ApiHelper {

    /**
     * Adds every capability and then every transport to one builder, then wraps the built request;
     * a capability the builder refuses is skipped, so the request may carry fewer capabilities
     * than were asked for.
     */
    public static NetworkRequestWrapper buildNetworkRequest(
            int[] capabilities,
            int[] transports) {
        NetworkRequest.Builder networkRequest = new NetworkRequest.Builder();
        for (int capability : capabilities) {
            try {
                // A rejected capability throws IllegalArgumentException here; catching it per
                // element lets the loop go on, so with capabilities {12, 999} the valid 12 is
                // still added if only 999 is refused.
                networkRequest.addCapability(capability);
            } catch (IllegalArgumentException exception) {
                Logger logger = Logger.get();
                String message = "Ignoring adding capability '" + capability + '\'';
                // Only logged when the logger lets warnings through.
                if (logger.loggingLevel <= 5) {
                    Log.w(NetworkRequestWrapper.TAG, message, exception);
                }
            }
        }
        for (int transport : transports) {
            // Unlike capabilities, transports are added without a catch, so an exception from the
            // builder here ends the method and reaches the caller.
            networkRequest.addTransportType(transport);
        }
        NetworkRequest request = networkRequest.build();
        // The Kotlin intrinsic fails at once with the quoted expression text if build() yields
        // null, before a wrapper could hold a null request.
        Intrinsics.checkNotNullExpressionValue(request, "networkRequest.build()");
        return new NetworkRequestWrapper(request);
    }

    public static String getProcessName2() {
        String processName = Application.getProcessName();
        // Checked the same way, so callers get a non-null process name or an immediate failure.
        Intrinsics.checkNotNullExpressionValue(processName, "getProcessName()");
        return processName;
    }

    public static android.os.Handler createAsyncHandlerFromLooper(android.os.Looper looper) {
        return android.os.Handler.createAsync(looper);
    }

    public static android.os.Handler createAsyncHandler(
            android.os.Looper looper) {
        return android.os.Handler.createAsync(looper);
    }

    /**
     * The widget enum's ordinal picks the widget type string: 0 gives "edittext", 1 gives
     * "textview", and any other ordinal throws UnexpectedCaseException before a session is
     * created.
     */
    public static TextClassifier createTextClassificationSession(Context context, TextWidgetType widget) {
        TextClassificationManager manager = context.getSystemService(TextClassificationManager.class);
        String widgetType;
        switch (widget.ordinal()) {
            case 0 -> widgetType = "edittext";
            case 1 -> widgetType = "textview";
            default -> throw new UnexpectedCaseException(0);
        }
        String packageName = context.getPackageName();
        // The session context pairs the app's own package name with the chosen widget type.
        TextClassificationContext textClassificationContext = new TextClassificationContext.Builder(packageName, widgetType).build();
        return manager.createTextClassificationSession(textClassificationContext);
    }

    /**
     * Returns the platform list as a raw List, so element type checks are left to the caller.
     */
    public static List getBoundingRects(DisplayCutout cutout) {
        return cutout.getBoundingRects();
    }

    public static int getSafeInsetTop(DisplayCutout cutout) {
        return cutout.getSafeInsetTop();
    }

    public static int getSafeInsetRight(DisplayCutout cutout) {
        return cutout.getSafeInsetRight();
    }

    public static int getSafeInsetBottom(DisplayCutout cutout) {
        return cutout.getSafeInsetBottom();
    }

    public static int getSafeInsetLeft(DisplayCutout cutout) {
        return cutout.getSafeInsetLeft();
    }

    public static void resetPivot(
            View view) {
        view.resetPivot();
    }

    public static void setOutlineSpotShadowColor(
            View view,
            int color) {
        view.setOutlineSpotShadowColor(color);
    }

    public static void setOutlineAmbientShadowColor(
            View view,
            int color) {
        view.setOutlineAmbientShadowColor(color);
    }

    public static void setMaxTextLength(android.view.ViewStructure structure, int maxTextLength) {
        structure.setMaxTextLength(maxTextLength);
    }

    public static void readNetwork(android.app.job.JobParameters params) {
        params.getNetwork();
    }

    public static boolean hasTransport(
            NetworkRequest request,
            int transport) {
        // Throws if request is null, so the platform query below is never reached with a null
        // receiver.
        Intrinsics.checkNotNullParameter(request, "request");
        return request.hasTransport(transport);
    }

    /**
     * The icon comes in as Object and is cast to the platform Icon; any other type fails with
     * ClassCastException.
     */
    public static int getIconResId(Object icon) {
        return ((android.graphics.drawable.Icon) icon).getResId();
    }

    public static boolean hasCapability(
            NetworkRequest request,
            int capability) {
        // Same null check as hasTransport, done before the capability query.
        Intrinsics.checkNotNullParameter(request, "request");
        return request.hasCapability(capability);
    }
}
