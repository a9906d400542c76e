@file:JvmName("AppHelpersKt")
@file:JvmMultifileClass

package app.ui

import browser.pane.PaneMetrics

/**
 * The layout metrics of a screen of [maxWidth] x [maxHeight] dp (the search, filter and player
 * panels read them): touch layouts (the mobile interface, or any pane narrower than 600 dp) are
 * compact, with smaller paddings, fewer keyboard columns and smaller result cells; the TV layout
 * gets the roomy values.
 */
fun computeLayoutMetrics(maxWidth: Float, maxHeight: Float, mobile: Boolean): PaneMetrics {
    val compact = mobile || maxWidth < 600f
    val short = maxHeight < 480f
    return if (compact) {
        PaneMetrics(
            true, 12f, if (short) 6f else 12f, 6, 104f, 0.42f, 40f, 0.7f, if (short) 120f else 160f,
            0.9f, 0.8f, true, 48f, 14f,
        )
    } else {
        PaneMetrics(
            false, 28f, 24f, 7, 140f, 0.34f, 48f, 0.6f, 220f,
            0.42f, 0.7f, false, 56f, 16f,
        )
    }
}
