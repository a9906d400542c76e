/*
 * A single function object that handles one of three UI callbacks, chosen by a kind code fixed at
 * construction, with its captured values kept in six untyped slots. Each constructor fills the
 * slots in its own order, and invoke casts them back to the types its kind expects. A slot holding
 * the wrong type fails with a cast error only when invoked. Kind 0 zeroes a shared float and
 * applies a scrub position, kind 1 handles a settings section pick, and kind 2 launches a
 * favourite-add job. Any other kind returns Unit and does nothing.
 */
package app.player.ui

import app.player.ui.PlayerControlsKt.applyScrubPosition
import android.util.Log
import app.settings.AccountSettings
import app.settings.ListMode
import app.settings.NodeCandidate
import app.settings.ResumePositionContinuation
import app.settings.SettingsSection
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import kotlin.jvm.internal.Ref
import java.io.Serializable
import com.quavezo.player.feature.favorites.FavoriteSourceViewModel
import favorites.FavoriteAddJob
import favorites.FavoriteContentRef
import favorites.PendingSourceFavorite
import favorites.ProviderSelectionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DispatchLambda : (Any?) -> Any? {
    private var kind: Int = 0
    private var first: Any? = null
    private var second: Any? = null
    private var third: Any? = null
    private var fourth: Any? = null
    private var fifth: Any? = null
    private var sixth: Any? = null

    /**
     * Used for kind 0 and for placement. Any kind other than 1 or 2, including 0 with wrong slot
     * types, ends in a cast failure or the placement branch. Kind 2 (the favourite add view's folder
     * pick) has its own constructor below.
     */
    constructor(
        first: Serializable,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        kind: Int
    ) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
    }

    /**
     * Kind 2 slots hold the launch scope, the view model, a busy flag, the content reference, the
     * pending favourite and the provider selection.
     */
    constructor(
        first: CoroutineScope,
        third: MutableState<Boolean>,
        second: FavoriteSourceViewModel,
        fourth: FavoriteContentRef,
        fifth: PendingSourceFavorite,
        sixth: ProviderSelectionState
    ) {
        this.kind = 2
        this.first = first
        this.third = third
        this.second = second
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
    }

    /**
     * Kind 1: the settings sidebar's section pick (SettingsContent's onSelectSection).
     */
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
                // Clears the flag in the third slot, resets the int state to 0 and stores the
                // picked section. The checks below reset only the sub-state that belongs to that
                // section, so other sections leave those three states unchanged.
                val g = third as MutableState<Any?>
                val k = first as MutableIntState
                val h = fourth as MutableState<Any?>
                val i = fifth as MutableState<Any?>
                val j = sixth as MutableState<Any?>
                val l = second as MutableState<Any?>
                val item = p as SettingsSection
                AccountSettings.setBooleanState(g, false)
                k.intValue = 0
                h.value = item
                if (item == SettingsSection.GENERAL) {
                    i.value = ResumePositionContinuation.MAIN
                }
                if (item == SettingsSection.CATEGORY) {
                    j.value = ListMode.PLAYLIST
                }
                if (item == SettingsSection.PLAYER) {
                    l.value = NodeCandidate.MAIN
                }
                Log.i("QUAVEZO-SETTINGS-FOCUS", "area=SIDEBAR item=" + item.name + " section=" + item.name)
            }
            2 -> {
                val scope = first as CoroutineScope
                val g = third as MutableState<Boolean>
                val l = second as FavoriteSourceViewModel
                val h = fourth as FavoriteContentRef
                val i = fifth as PendingSourceFavorite
                val j = sixth as ProviderSelectionState
                // The argument must be an Int, such as a folder position; anything else fails this
                // cast.
                val intValue = p as Int
                // The boolean is a busy flag set before launching, so a second pick while it is
                // true is ignored. The job receives the same flag.
                if (!g.value) {
                    g.value = true
                    scope.launch { FavoriteAddJob(l, h, intValue, i, j, g)() }
                }
                return Unit
            }
            0 -> {
                val k = first as Ref.FloatRef
                val l = second as ScaledLevel
                val g = third as MutableState<Any?>
                val h = fourth as MutableState<Any?>
                val i = fifth as MutableState<Any?>
                val j = sixth as MutableState<Any?>
                // The float holder is shared with the drag callbacks, so zeroing it on drag start
                // resets their running value before the scrub position is applied.
                k.element = 0.0f
                applyScrubPosition(l, g, h, i, j)
            }
        }
        return Unit
    }
}
