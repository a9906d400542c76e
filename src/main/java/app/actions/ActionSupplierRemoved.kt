/*
 * A no-argument function object that runs one small action chosen by the integer mode fixed at
 * construction, with the one captured target cast to the type that mode expects. Neither mode nor
 * target changes after construction, so each instance repeats the same action every time it is
 * invoked. Depending on the mode, the action reads a position or a current value, saves a held
 * value, delivers pending observer changes, picks an insets controller by SDK level, or builds an
 * input connection. A target of the wrong type for its mode fails with ClassCastException at the
 * cast, and a mode that matches no listed branch falls to the final branch.
 */
package app.actions

import android.view.inputmethod.InputMethodManager
import app.descriptors.SerialEntry
import app.feature.coroutines.Easing
import app.feature.coroutines.PlayerOperation
import app.geometry.Bounds
import app.geometry.FlingState
import app.input.InputConnectionHost
import app.input.InputMethodHost
import app.layout.ContextMenuNode
import app.actions.LayoutInfo
import app.layoutmanager.LayoutManagerHelper
import app.library.sync.LibrarySync
import app.measure.SizedContent
import app.observe.ObserverEntry
import app.observe.ObserverGroup
import app.player.PlayerSession
import app.requests.Requester
import app.saveable.RegistryEntry
import app.saveable.ValueHolder
import app.scrolling.ScrollAnchor
import app.serialization.SerializationHelper
import app.state.StateObserver
import app.state.StateOwner
import app.text.TextState
import app.textfield.TextContextMenuData
import app.textfield.TextFieldStateBox
import app.ui.callbacks.ImageFilter
import android.os.Build
import app.insets.InsetsControllerImpl
import app.insets.compat.InsetsControllerApi26
import app.insets.compat.InsetsControllerApi30
import app.insets.compat.InsetsControllerApi35
import app.insets.compat.InsetsControllerLegacy
import app.keyboard.WindowInsetsHelper

/**
 * Kinds/blocks of ActionSupplier left out of the build: library code merged in by R8; moved out unchanged.
 */
@Suppress("UNCHECKED_CAST")
class ActionSupplierRemoved(
    private val `$mode`: Int,
    private val `$target`: Any?,
) : () -> Any? {
    /**
     * Each branch returns its own result or Unit, so callers get a value of a different type
     * depending on the mode.
     */
    override fun invoke(): Any? {
        when (`$mode`) {
            // Takes a fresh snapshot of the layout result and returns only its position.
            0 -> return (`$target` as LayoutResult).snapshot().position
            4 -> {
                val x = `$target` as List<*>
                Requester.request(x[0] as Requester)
                return Unit
            }
            // Returns the target itself, which may be null because the cast is nullable.
            5 -> return `$target` as Bounds?
            6 -> {
                // Registers a new observer built from the owner into that owner's own registry.
                val owner = `$target` as StateOwner
                owner.registry().add(StateObserver(owner))
                return Unit
            }
            7 -> {
                val entry = `$target` as SerialEntry
                // The entry supplies both arguments, so the computation depends only on the
                // entry's own parameters.
                return SerializationHelper.compute(entry, entry.parameters)
            }
            // Reads the controller's current value at call time; a later call can return a
            // different value.
            8 -> return (`$target` as PlayerSession).controller.value
            9 -> return (`$target` as PlayerOperation).perform()
            10 -> return Easing(`$target` as ScrollAnchor, 0.0f)
            11 -> return LibrarySync.execute(`$target` as LibrarySync)
            14 -> {
                val content = `$target` as SizedContent
                // 9205357640488583168L is the sentinel for an unset packed value
                return if (content.sizeState.value.packed == 9205357640488583168L || FlingState.isEmpty(content.sizeState.value.packed)) null else content.factory.create(content.sizeState.value.packed)
            }
            15 -> return `$target` as LayoutManagerHelper?
            17 -> {
                val holder = `$target` as ValueHolder
                // Saving needs an initialized value, and a null value throws
                // IllegalArgumentException before the saver runs.
                return holder.saver.save(holder, holder.value ?: throw IllegalArgumentException("Value should be initialized"))
            }
            18 -> {
                val arr = (`$target` as RegistryEntry).provider
                // With no provider the result is null. Otherwise the provider writes into a new
                // container, and an empty container also yields null rather than an empty result.
                return if (arr != null) {
                    val b = s9.i0_2.e(*arrayOf<Pair<String, Any?>>())
                    arr.saveTo(b)
                    if (!b.isEmpty) b else null
                } else null
            }
            20 -> {
                val e = `$target` as ObserverGroup
                // Keeps repeating until hasPending() is false, so changes queued while a pass runs
                // are delivered by the next pass.
                while (true) {
                    synchronized(e.lock) {
                        // The isApplying flag stops a nested or concurrent call from starting a
                        // second pass. The flag is reset in the finally block even if a callback
                        // throws.
                        if (!e.isApplying) {
                            e.isApplying = true
                            try {
                                val arr = e.entries.content
                                val len = e.entries.size
                                var i = 0
                                while (i < len) {
                                    val entry = arr[i] as ObserverEntry
                                    val ci = entry.values
                                    val tgt = entry.onChanged
                                    val elements = ci.elements
                                    var m = 0
                                    val md = ci.metadata
                                    // Each metadata long packs eight one-byte slot markers, and a
                                    // byte below 128 marks a full slot whose element is passed to
                                    // onChanged.
                                    val last = md.size - 2
                                    if (last >= 0) {
                                        while (true) {
                                            var slot = md[m]
                                            // skip groups of eight slots that hold no full slot
                                            if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                                // This is 1 only when m equals last, which makes lim
                                                // 7 on the final group and 8 on every earlier group.
                                                // For example, with m = last = 3, the value
                                                // (0).inv() ushr 31 is 1, so lim = 7 and the loop
                                                // stops after that group.
                                                val left = (m - last).inv() ushr 31
                                                var j = 0
                                                val lim = 8 - left
                                                while (j < lim) {
                                                    if ((slot and 0xFFL) < 128L) // isFull
                                                        tgt(elements[(m shl 3) + j])
                                                    slot = slot shr 8
                                                    j++
                                                }
                                                if (lim != 8) break
                                            }
                                            if (m == last) break
                                            m++
                                        }
                                    }
                                    // Clears the entry's values after their callbacks run, so the
                                    // same change is not delivered twice.
                                    ci.clear()
                                    i++
                                }
                            } finally {
                                e.isApplying = false
                            }
                        }
                    }
                    if (!e.hasPending()) break
                }
                return Unit
            }
            24 -> return (`$target` as TextState).current()
            25 -> {
                (`$target` as TextFieldStateBox).close()
                return Unit
            }
            26 -> {
                ImageFilter.send(`$target` as android.app.RemoteAction)
                return Unit
            }
            27 -> {
                val node = `$target` as ContextMenuNode
                // An inactive node gets the shared empty menu data instead of layout info.
                return if (node.active) LayoutInfo.from(node) else TextContextMenuData.empty
            }
            // Looks up the input method service through the context of the host's view.
            28 -> return ((`$target` as InputMethodHost).view as View).context.getSystemService("input_method") as InputMethodManager
            13 -> {
                    val insetsHelper = WindowInsetsHelper(d)
                    val sdk = Build.VERSION.SDK_INT
                    // The newest threshold the SDK reaches wins. For example, SDK 33 fails the 35
                    // test and passes the 30 test, so it gets the Api30 controller, while SDK 25
                    // falls through to the legacy controller.
                    val insets: InsetsControllerImpl = if (sdk >= 35) {
                        InsetsControllerApi35(window, insetsHelper)
                    } else if (sdk >= 30) {
                        InsetsControllerApi30(window, insetsHelper)
                    } else if (sdk >= 26) {
                        InsetsControllerApi26(window, insetsHelper)
                    } else {
                        InsetsControllerLegacy(window, insetsHelper)
                    }
                    return Unit
            }
            else -> return android.view.inputmethod.BaseInputConnection((`$target` as InputConnectionHost).view, false)
        }
    }
}
