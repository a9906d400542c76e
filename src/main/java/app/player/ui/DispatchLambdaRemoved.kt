package app.player.ui

import android.util.Log
import app.settings.AccountSettings
import app.settings.ListMode
import app.settings.SettingsArea
import app.settings.SidebarItem
import app.settings.ResumePositionContinuation
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Ref
import java.io.Serializable

/**
 * Blocks of DispatchLambda moved out unchanged: kinds 1 (settings sidebar item) and the
 * placement default, with the constructor only kind 1 uses (2, the favourite add job, is back); nothing builds app.player.ui.DispatchLambda
 * with those. Only kind 0 (the mobile player surface scrub drag start, GestureInputHandler) stays.
 */
class DispatchLambdaRemoved : (Any?) -> Any? {
    constructor(
        third: MutableState<Boolean>,
        first: MutableIntState,
        fourth: MutableState<Any?>,
        fifth: MutableState<Any?>,
        sixth: MutableState<Any?>,
        second: MutableState<Any?>
    ) {
        this.kind = 1
        this.third = third
        this.first = first
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
        this.second = second
    }


    override fun invoke(p: Any?): Any? {
        when (kind) {
            1 -> {
                val g = third as MutableState<Any?>
                val k = first as MutableIntState
                val h = fourth as MutableState<Any?>
                val i = fifth as MutableState<Any?>
                val j = sixth as MutableState<Any?>
                val l = second as MutableState<Any?>
                val item = p as SidebarItem
                // Switching sidebar item resets the index to 0. It also returns only the chosen
                // item's own sub-state to its main view.
                AccountSettings.setBooleanState(g, false)
                k.intValue = 0
                h.value = item
                if (item == SidebarItem.GENERAL) {
                    i.value = ResumePositionContinuation.MAIN
                }
                if (item == SidebarItem.CATEGORY) {
                    j.value = ListMode.PLAYLIST
                }
                if (item == SidebarItem.PLAYER) {
                    l.value = SettingsArea.MAIN
                }
                Log.i("QUAVEZO-SETTINGS-FOCUS", "area=SIDEBAR item=" + item.name + " section=" + item.name)
            }
            else -> {
                val k = first as Array<Placeable?>
                val l = second as List<Measurable>
                val g = third as MeasureScope
                val h = fourth as Ref.IntRef
                val i = fifth as Ref.IntRef
                val j = sixth as y.p_2
                val h1 = p as Placeable.PlacementScope
                var i1 = 0
                // Placeables pair with measurables by position, so l needs at least as many
                // entries as k. A null placeable fails the cast.
                for (i1_ in k) {
                    y.n_2.b(h1, i1_ as Placeable, l[i1], g.layoutDirection, h.element, i.element, j.a)
                    i1++
                }
                return Unit
            }
        }
        return Unit
    }
}
