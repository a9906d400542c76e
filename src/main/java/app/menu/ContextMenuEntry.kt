package app.menu

import android.util.Log

/**
 * A step handed on with the id it is about (the compiled merged lambda class of that name, of which the tree
 * keeps only kind 19): kind 19 leaves the live screen ([action], the route's back) once the preview of channel
 * [subject] is shut down (LiveBackKeyHandler hands it to the preview controller, which calls it with whether the
 * preview's view was detached).
 */
class ContextMenuEntry(private val subject: Any?, private val kind: Int, private val action: () -> Unit) : (Boolean) -> Unit {
    override fun invoke(detached: Boolean) {
        if (kind == 19) Log.i("ORBIT-PREVIEW", "shutdown-complete reason=back-before-navigation channel=$subject")
        action()
    }
}
