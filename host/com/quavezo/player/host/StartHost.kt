package com.quavezo.player.host

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command's host: Robolectric builds the app's Application (from the manifest) and MainActivity,
 * the stand-ins of stubs/servers are started on this machine, then each line of standard input is sent to the
 * topmost window (up, down, left, right, center, back; any other line is typed as text), the window's content
 * taking focus as a TV window does when it gains it; after each the app runs a while (app time, then a second of
 * real time for its background work), every window's visible texts (dialogs too; the focused one marked *) are printed and a PNG
 * screenshot written to the folder of -Dscreenshot.dir.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class StartHost {

    @Test
    fun run() {
        StandIns.startAll()
        // A TV has no touch mode: its windows start out of it.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        val activityClass = Class.forName("com.quavezo.player.MainActivity")
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(activityClass as Class<Activity>).setup()
        activity = controller.get()
        controller.windowFocusChanged(true)
        var step = 0
        show(activity, step++, "start")
        val input = BufferedReader(InputStreamReader(System.`in`))
        while (true) {
            val line = input.readLine() ?: break
            val command = line.trim()
            if (command.isEmpty()) continue
            val key = KEYS[command.lowercase()]
            if (key != null) {
                press(activity, key)
            } else {
                type(activity, line)
            }
            show(activity, step++, command)
        }
    }

    private fun press(activity: Activity, code: Int) {
        val now = SystemClock.uptimeMillis()
        send(activity, KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0))
        send(activity, KeyEvent(now, now, KeyEvent.ACTION_UP, code, 0))
        idle()
    }

    private fun type(activity: Activity, text: String) {
        val events = KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray()) ?: return
        events.forEach { send(activity, it) }
        idle()
    }

    /** A key goes to the topmost window (a dialog over the activity gets it), as the window manager sends it. */
    private fun send(activity: Activity, event: KeyEvent) {
        val top = windowRoots(activity).last()
        if (top === activity.window.decorView) activity.dispatchKeyEvent(event) else top.dispatchKeyEvent(event)
    }

    /**
     * A TV window that gains focus focuses its content (no touch mode on a TV): the topmost window's Compose view
     * takes focus when nothing in that window has it, so D-pad keys reach Compose's focus system.
     */
    private fun focusTopWindow(activity: Activity): Boolean {
        val root = windowRoots(activity).last()
        if (root.findFocus() != null) return false
        val view = composeView(root) as? View ?: return false
        view.isFocusableInTouchMode = true
        return view.requestFocus()
    }

    /** The main looper with its clock moving and Compose's layout pass, then a second of real time for background work. */
    private fun idle() {
        repeat(3) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
            layout()
        }
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            layout()
            Thread.sleep(80)
        }
    }

    private fun layout() {
        if (::activity.isInitialized) windowRoots(activity).forEach { composeView(it)?.measureAndLayoutForTest() }
    }

    private lateinit var activity: Activity

    private fun composeView(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeView(view.getChildAt(it)) }
        else -> null
    }

    /** The root views of every window shown (the activity's, then dialogs and popups over it). */
    private fun windowRoots(activity: Activity): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val views = (field.get(instance) as List<View>).toList().filter { it.isAttachedToWindow }
        return views.ifEmpty { listOf(activity.window.decorView) }
    }

    private fun show(activity: Activity, step: Int, command: String) {
        idle()
        if (focusTopWindow(activity)) idle()
        val root = activity.window.decorView
        val dir = File(System.getProperty("screenshot.dir", "target/screenshots")).apply { mkdirs() }
        val png = File(dir, String.format("screen-%03d.png", step))
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        println("== $command -> $png")
        windowRoots(activity).forEachIndexed { i, r -> if (i > 0) println("   --- window $i"); visibleTexts(r).forEach { println("   $it") } }
    }

    private fun visibleTexts(view: View): List<String> {
        val texts = ArrayList<String>()
        if (view is ViewRootForTest) {
            collect(view.semanticsOwner.unmergedRootSemanticsNode, texts)
        } else if (view is android.widget.TextView) {
            texts += view.text.toString()
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) texts += visibleTexts(view.getChildAt(i))
        }
        return texts
    }

    /** The texts of [node] and its children; those of the focused element are marked with a "*". */
    private fun collect(node: SemanticsNode, out: MutableList<String>, inFocus: Boolean = false) {
        val focused = inFocus || node.config.getOrNull(SemanticsProperties.Focused) == true
        val mark = if (focused) "*" else ""
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += mark + it.text }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { out += "$mark[${it.text}]" }
        node.children.forEach { collect(it, out, focused) }
    }

    companion object {
        private val KEYS = mapOf(
            "up" to KeyEvent.KEYCODE_DPAD_UP,
            "down" to KeyEvent.KEYCODE_DPAD_DOWN,
            "left" to KeyEvent.KEYCODE_DPAD_LEFT,
            "right" to KeyEvent.KEYCODE_DPAD_RIGHT,
            "center" to KeyEvent.KEYCODE_DPAD_CENTER,
            "back" to KeyEvent.KEYCODE_BACK,
        )

        @JvmStatic
        fun main(args: Array<String>) {
            for (name in listOf("com.quavezo.player.QuavezoApp", "com.quavezo.player.MainActivity")) {
                try {
                    Class.forName(name, false, StartHost::class.java.classLoader)
                } catch (e: ClassNotFoundException) {
                    println("host: $name is not built yet (see excluded-sources.txt); the app can't start")
                    System.exit(1)
                }
            }
            val result = JUnitCore().run(StartHost::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
