/*
 * Holds an abstract callback base whose integer kind can switch its identity methods, plus a
 * companion of static helpers that Compose screens, Room code and WorkManager code call directly.
 * The helpers are mostly independent, with a few chains. Key logging goes through keyName. The
 * least-squares fit uses dotProduct. The size span uses roundFloatToInt. PinEntryDialog and
 * PinRequiredDialog both draw through InputDialog. PageFlasherButton feeds a fading alpha into
 * PageNavButton. SyncStatusIndicator chooses between a background status item and
 * SyncStatusBanner. Several composables open their own restart group with a constant key, close it
 * after drawing, and register a lambda that re-runs them with the same arguments, so each start
 * must be matched by its end.
 */
package ia

import android.content.Context
import android.database.Cursor
import android.os.Build
import android.os.SystemClock
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LocaleSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.KeyEvent

import androidx.activity.BackEventCompat
import androidx.activity.compose.PredictiveBackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import app.parental.PlaytestScreen
import app.parental.ContentLambda
import app.parental.ButtonContentLambda
import app.parental.ScreenRouteContent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import app.parental.RouteActionLambdaWithKey
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.InputMode
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalInputModeManager
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.navArgument
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.TableInfo
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.impl.Scheduler
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.workers.ConstraintTrackingWorker

import background.syncConstraints
import com.quavezo.player.core.ui.common.SyncStatusViewModel
import com.quavezo.player.data.sync.LightRefreshWorker
import device.animationsDisabled
import app.telemetry.Telemetry
import focus.focusGlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import nav.NavButtonKind
import nav.TvNavButton
import overlay.OverlayState
import app.playback2.PlaybackSample
import app.sync.Status
import sync.ManualSyncState
import sync.SyncStatusLine

import java.util.TreeMap
import java.util.concurrent.TimeUnit
import kotlin.random.Random

/**
 * Abstract base for callbacks that subclasses fill in through onFailure, onResult, onStart and
 * onStop. Only kind 12 changes behaviour in the shown code: hashCode and toString then come from
 * the simple class name instead of object identity.
 */
abstract class UiSupport(@JvmField val kind: Int) {

    /**
     * The default reset does nothing, so subclasses override it only when they hold state to
     * clear.
     */
    open fun onReset() {
    }

    override fun hashCode(): Int =
        when (kind) {
            // With kind 12, every instance of the same subclass gets the same hash, because it
            // comes from the class name. equals is not overridden, so two such instances still
            // compare unequal.
            12 -> toString().hashCode()
            else -> super.hashCode()
        }

    /**
     * Defaults to false, so a subclass counts as enabled only if it overrides this.
     */
    open fun isEnabled(): Boolean = false

    override fun toString(): String =
        when (kind) {
            // KClass.simpleName is null for anonymous classes, so the !! throws if an anonymous
            // subclass uses kind 12.
            12 -> this::class.simpleName!!
            else -> super.toString()
        }

    abstract fun onFailure(error: Throwable)

    abstract fun onResult(value: Any?)

    abstract fun onStart()

    abstract fun onStop()

    companion object {
        @JvmStatic
        fun logFocusPerf(itemId: Any, screen: String?) {
            // elapsedRealtime is monotonic since boot, so the timestamps of successive focus
            // events can be subtracted safely even if the wall clock changes.
            Log.i("PLAYER-FOCUS-PERF", "screen=$screen event=focus itemId=$itemId timestamp=${SystemClock.elapsedRealtime()}")
        }

        @JvmStatic
        fun logKeyFocus(screen: String?, event: KeyEvent) {
            // keyName returns null for every key except the D-pad directions, centre/Enter and
            // Back/Escape, so other keys are not logged at all.
            val key = keyName(event)
            if (key == null) return
            // The area and mode are fixed strings here, unlike logKeyHandled, which takes the area
            // from the caller.
            Log.i("PLAYER-FOCUS", "screen=$screen event=key key=$key area=CONTENT mode=NATIVE_TRAVERSAL")
        }

        @JvmStatic
        fun <T> Flow<T>.traced(label: String?): Flow<T> =
            this.onStart { Telemetry.log("PLAYER-FLOW", "flow-start", mapOf("label" to label.toString())) }
                .catch { error ->
                    Telemetry.log("PLAYER-FLOW", "flow-failed", mapOf("label" to label.toString(), "type" to error::class.java.simpleName))
                    // Rethrowing keeps the failure visible to the collector; without it the flow
                    // would just complete quietly after the log.
                    throw error
                }

        @JvmStatic
        fun computeBitrate(previous: PlaybackSample, current: PlaybackSample): Double? {
            val samples = listOf(previous, current)
            // If either sample is ineligible, paused, detached or in error, the whole pair is
            // rejected.
            if (samples.any { sample -> !sample.eligible || sample.paused || !sample.attached || sample.error }) return null
            // A change of route or transport means the two byte counters may not measure the same
            // stream, so no rate is derived.
            if (previous.route != current.route || previous.transport != current.transport) return null
            val elapsed = current.elapsedMs - previous.elapsedMs
            // Zero or negative elapsed time is rejected, which also rules out dividing by zero.
            // Gaps longer than three seconds are rejected as well.
            if (elapsed !in 1L..3_000L) return null
            val before = previous.counters?.readBytes ?: return null
            val after = current.counters?.readBytes ?: return null
            // A counter that went backwards, for example after a reset, yields null rather than a
            // negative rate.
            if (after < before) return null
            return (after - before).toDouble() * 8 / elapsed / 1_000
        }

        @JvmStatic
        fun createNavArgument(name: String, builder: NavArgumentBuilder.() -> Unit): NamedNavArgument =
            navArgument(name, builder)

        @JvmStatic
        fun solveLeastSquares(x: FloatArray, y: FloatArray, sampleCount: Int, coefficients: FloatArray) {
            if (sampleCount == 0) throw IllegalArgumentException("At least one point must be provided")
            // One sample gives a constant fit and two give a line. Three or more are capped at a
            // quadratic, so rows never exceeds 3.
            val degree = if (2 >= sampleCount) sampleCount - 1 else 2
            val rows = degree + 1
            // Row p holds each x raised to the power p. For x = 2, the column reads 1, 2, 4.
            val vandermonde = Array(rows) { FloatArray(sampleCount) }
            for (index in 0 until sampleCount) {
                vandermonde[0][index] = 1.0f
                for (power in 1 until rows) {
                    vandermonde[power][index] = vandermonde[power - 1][index] * x[index]
                }
            }
            val basis = Array(rows) { FloatArray(sampleCount) }
            val factors = Array(rows) { FloatArray(rows) }
            // Gram-Schmidt orthonormalisation of the Vandermonde rows (QR decomposition).
            for (row in 0 until rows) {
                val basisRow = basis[row]
                vandermonde[row].copyInto(basisRow, 0, 0, sampleCount)
                for (previous in 0 until row) {
                    val previousRow = basis[previous]
                    // Removes this row's projection on each basis row already made orthonormal, so
                    // every finished basis row is orthogonal to all earlier ones.
                    val dot = dotProduct(basisRow, previousRow)
                    for (index in 0 until sampleCount) basisRow[index] -= previousRow[index] * dot
                }
                var norm = kotlin.math.sqrt(dotProduct(basisRow, basisRow))
                // Clamping the norm keeps the division finite when rows are linearly dependent,
                // for example when every x is equal. The coefficients are then not meaningful.
                if (norm < 1.0E-6f) norm = 1.0E-6f
                val inverseNorm = 1.0f / norm
                for (index in 0 until sampleCount) basisRow[index] *= inverseNorm
                val factorRow = factors[row]
                for (column in 0 until rows) {
                    // factors becomes the upper-triangular R of the decomposition. Entries below
                    // the diagonal stay 0, and the diagonal holds each row's norm.
                    factorRow[column] = if (column < row) 0.0f else dotProduct(basisRow, vandermonde[column])
                }
            }
            // Back substitution.
            for (row in degree downTo 0) {
                // Starts from the basis row projected onto y, then subtracts the terms of the
                // higher coefficients. Going from degree down to 0 makes sure those higher
                // coefficients are already filled in.
                var value = dotProduct(basis[row], y)
                val factorRow = factors[row]
                for (column in degree downTo row + 1) value -= factorRow[column] * coefficients[column]
                coefficients[row] = value / factorRow[row]
            }
        }

        @JvmStatic
        fun readIndexInfo(database: SupportSQLiteDatabase, index: String, unique: Boolean): TableInfo.Index? {
            database.query("PRAGMA index_xinfo(`$index`)").use { cursor ->
                val order = cursor.getColumnIndex("seqno")
                val column = cursor.getColumnIndex("cid")
                val name = cursor.getColumnIndex("name")
                val descending = cursor.getColumnIndex("desc")
                if (order == -1 || column == -1 || name == -1 || descending == -1) return null
                // Keying both maps by seqno sorts the columns by their position in the index
                // whatever order the rows arrive in, and keeps the two lists aligned entry for
                // entry.
                val columns = TreeMap<Int, String>()
                val directions = TreeMap<Int, String>()
                while (cursor.moveToNext()) {
                    // Entries with a negative column id are not table columns.
                    if (cursor.getInt(column) < 0) continue
                    val seq = cursor.getInt(order)
                    val columnName = cursor.getString(name)
                    // Any positive desc value means descending; 0 means ascending.
                    val direction = if (cursor.getInt(descending) > 0) "DESC" else "ASC"
                    columns[seq] = columnName
                    directions[seq] = direction
                }
                return TableInfo.Index(index, unique, columns.values.toList(), directions.values.toList())
            }
        }

        @Composable
        @JvmStatic
        fun autoFocusModifier(requester: FocusRequester, screen: String?, enabled: Boolean = true): Modifier {
            val placed = remember { mutableStateOf(false) }
            val focused = remember { mutableStateOf(false) }
            val windowFocused = LocalWindowInfo.current.isWindowFocused
            val inputModeManager = LocalInputModeManager.current
            // The effect restarts when enabled, placement, window focus or the requester changes.
            // focused is not a key, so losing focus alone does not pull focus back.
            LaunchedEffect(enabled, placed.value, windowFocused, requester) {
                // In touch mode nothing is requested, so a touch user never sees focus appear on
                // its own.
                if (enabled && placed.value && windowFocused && !focused.value &&
                    inputModeManager.inputMode == InputMode.Keyboard
                ) {
                    requester.requestFocus()
                }
            }
            return Modifier
                .onGloballyPositioned { placed.value = true }
                .onFocusChanged { focused.value = it.isFocused }
                .focusable()
        }

        @JvmStatic
        fun retainSavedOrder(current: List<String>, saved: List<String>): List<String> {
            val currentIds = current.toSet()
            val retained = saved.filter { it in currentIds }.toList()
            val used = retained.toHashSet()
            return retained + current.filter { used.add(it) }
        }

        @JvmStatic
        fun resolveLineHeightInPx(lineHeight: TextUnit, fontSize: Float, density: Density): Float {
            val type = lineHeight.type
            val scale: Float
            if (type == TextUnitType.Sp) {
                if (!(density.fontScale > 1.05)) return with(density) { lineHeight.toPx() }
                val fontSizeSp = with(density) { fontSize.toSp() }
                scale = lineHeight.value / fontSizeSp.value
            } else {
                if (type != TextUnitType.Em) return Float.NaN
                scale = lineHeight.value
            }
            return scale * fontSize
        }

        @JvmStatic
        fun roundDoubleToInt(value: Double): Int {
            if (value.isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
            if (value > Int.MAX_VALUE) return Int.MAX_VALUE
            if (value < Int.MIN_VALUE) return Int.MIN_VALUE
            return Math.round(value).toInt()
        }

        @JvmStatic
        fun roundFloatToInt(value: Float): Int {
            if (value.isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
            return Math.round(value)
        }

        @JvmStatic
        fun toIntRect(rect: Rect): IntRect =
            IntRect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom))

        @JvmStatic
        fun roundDoubleToLong(value: Double): Long {
            if (value.isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
            return Math.round(value)
        }

        @JvmStatic
        fun enqueueLightRefresh(context: Context) {
            val workManager = WorkManager.getInstance(context)
            Telemetry.log(
                "PLAYER-WORKER",
                "periodic-enqueue-request",
                mapOf(
                    "worker" to "LightRefreshWorker",
                    "intervalMs" to "3600000",
                    "backoff" to "exponential-1-minute",
                    "reason" to "unique-update-connected",
                ),
            )
            val request = PeriodicWorkRequestBuilder<LightRefreshWorker>(1, TimeUnit.HOURS, 15, TimeUnit.MINUTES)
                .setConstraints(syncConstraints())
                .build()
            workManager.enqueueUniquePeriodicWork("quavezo-bg-sync", ExistingPeriodicWorkPolicy.UPDATE, request)
        }

        @JvmStatic
        fun applyColorSpan(text: Spannable, color: Color, start: Int, end: Int) {
            if (color != Color.Unspecified) {
                text.setSpan(ForegroundColorSpan(color.toArgb()), start, end, 33)
            }
        }

        @JvmStatic
        fun applySizeSpan(text: Spannable, size: TextUnit, density: Density, start: Int, end: Int) {
            val type = size.type
            if (type == TextUnitType.Sp) {
                text.setSpan(AbsoluteSizeSpan(roundFloatToInt(with(density) { size.toPx() }), false), start, end, 33)
                return
            }
            if (type == TextUnitType.Em) {
                text.setSpan(RelativeSizeSpan(size.value), start, end, 33)
            }
        }

        @JvmStatic
        fun applyLocaleSpan(text: Spannable, localeList: LocaleList?, start: Int, end: Int) {
            if (localeList == null) return
            val span = if (Build.VERSION.SDK_INT >= 24) {
                val locales = localeList.map { java.util.Locale.forLanguageTag(it.toLanguageTag()) }.toTypedArray()
                LocaleSpan(android.os.LocaleList(*locales))
            } else {
                val locale = if (localeList.isEmpty()) LocaleList.current[0] else localeList[0]
                LocaleSpan(java.util.Locale.forLanguageTag(locale.toLanguageTag()))
            }
            text.setSpan(span, start, end, 33)
        }

        @JvmStatic
        fun averageItemSize(layoutInfo: LazyListLayoutInfo): Int {
            val items = layoutInfo.visibleItemsInfo
            if (items.isEmpty()) return 0
            var total = 0
            for (index in 0 until items.size) total += items[index].size
            return total / items.size + layoutInfo.mainAxisItemSpacing
        }

        @JvmStatic
        suspend fun <R> runInTransaction(database: RoomDatabase, block: suspend () -> R): R =
            database.withTransaction(block)

        @Composable
        @JvmStatic
        fun PinField(label: String, value: String, selected: Boolean, onClick: () -> Unit) {
            val focused = remember { mutableStateOf(false) }
            val shape = RoundedCornerShape(10.dp)
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .onFocusChanged { focused.value = it.isFocused }
                    .clip(shape)
                    .clickable(onClick = onClick)
                    .semantics {
                        contentDescription = label
                        // Accessibility is told only how many digits were entered, never the
                        // digits themselves.
                        stateDescription = value.length.toString()
                    },
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                Text(label, color = Color(if (selected) 0xFFFFA9C3 else 0xFFCED0DA), fontSize = 14.sp)
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    for (index in 0 until 4) {
                        Box(
                            Modifier
                                .weight(1f)
                                .heightIn(min = 48.dp)
                                .focusGlow(focused.value, shape, if (selected) 2.dp else 1.dp)
                                .background(Color(0xFF25202A), shape)
                                .border(if (selected) 2.dp else 1.dp, Color(if (selected) 0xFFCC4876 else 0xFF514550), shape),
                            contentAlignment = Alignment.Center,
                        ) {
                            // Cell index 0 fills once value has one character, index 3 once it has
                            // four.
                            Text(if (index < value.length) "\u2022" else "", color = Color.White, fontSize = 23.sp)
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun wrapWorkSpecIfNeeded(schedulers: List<Scheduler>, workSpec: WorkSpec): WorkSpec {
            val input = workSpec.input
            val hasRemoteWorkerName = input.hasKeyWithValueOfType(
                "androidx.work.multiprocess.RemoteListenableDelegatingWorker.ARGUMENT_REMOTE_LISTENABLE_WORKER_NAME",
                String::class.java,
            )
            val hasPackageName = input.hasKeyWithValueOfType(
                "androidx.work.impl.workers.RemoteListenableWorker.ARGUMENT_PACKAGE_NAME",
                String::class.java,
            )
            val hasClassName = input.hasKeyWithValueOfType(
                "androidx.work.impl.workers.RemoteListenableWorker.ARGUMENT_CLASS_NAME",
                String::class.java,
            )
            // Requiring that the delegate key is absent keeps an already redirected spec from
            // being redirected again.
            var spec = if (!hasRemoteWorkerName && hasPackageName && hasClassName) {
                val delegatedInput = Data.Builder()
                    .putAll(input)
                    .putString(
                        "androidx.work.multiprocess.RemoteListenableDelegatingWorker.ARGUMENT_REMOTE_LISTENABLE_WORKER_NAME",
                        workSpec.workerClassName,
                    )
                    .build()
                // copy keeps the id and every other field; only the class name and input change.
                workSpec.copy(
                    workerClassName = "androidx.work.multiprocess.RemoteListenableDelegatingWorker",
                    input = delegatedInput,
                )
            } else {
                workSpec
            }
            if (Build.VERSION.SDK_INT < 26) {
                val constraints = spec.constraints
                val workerClassName = spec.workerClassName
                // Checking for ConstraintTrackingWorker first stops a spec from being wrapped
                // twice.
                if (workerClassName != ConstraintTrackingWorker::class.java.name &&
                    (constraints.requiresBatteryNotLow() || constraints.requiresStorageNotLow())
                ) {
                    val trackingInput = Data.Builder()
                        .putAll(spec.input)
                        .putString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME", workerClassName)
                        .build()
                    spec = spec.copy(workerClassName = ConstraintTrackingWorker::class.java.name, input = trackingInput)
                }
            }
            return spec
        }

        @Composable
        @JvmStatic
        fun PinEntryDialog(
            title: String,
            firstLabel: String,
            firstValue: String,
            secondLabel: String? = null,
            secondValue: String? = "",
            selectedField: Int = 0,
            message: String?,
            confirmLabel: String,
            cancelLabel: String,
            confirmEnabled: Boolean,
            onConfirm: () -> Unit,
            onCancel: () -> Unit,
            onFieldSelected: (Int) -> Unit = {},
            onDigit: (Char) -> Unit,
            onBackspace: () -> Unit,
            onClear: () -> Unit,
        ) {
            // isWide is decided by InputDialog's frame and only passed through to the PIN content.
            InputDialog(title, confirmLabel, cancelLabel, confirmEnabled, onConfirm, onCancel) { isWide ->
                Column(
                    Modifier.onPreviewKeyEvent { event ->
                        if (event.type != KeyEventType.KeyDown) return@onPreviewKeyEvent false
                        val code = event.nativeKeyEvent.keyCode
                        when (code) {
                            in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9 -> {
                                // The digit key codes are consecutive, so KEYCODE_7 minus
                                // KEYCODE_0 is 7, and '0' + 7 is '7'.
                                onDigit('0' + (code - KeyEvent.KEYCODE_0))
                                true
                            }
                            KeyEvent.KEYCODE_DEL -> {
                                onBackspace()
                                true
                            }
                            KeyEvent.KEYCODE_CLEAR -> {
                                onClear()
                                true
                            }
                            else -> false
                        }
                    },
                ) {
                    // The PIN rows and the keypad, side by side on a wide screen (app/parental/RouteActionLambdaWithKey).
                    RouteActionLambdaWithKey(
                        firstLabel, firstValue, selectedField, onFieldSelected, secondLabel, secondValue.orEmpty(),
                        message?.takeIf { it.isNotEmpty() }, onClear, onBackspace, onDigit,
                    ).invoke(isWide, currentComposer, 0)
                }
            }
        }

        /** The dialog frame; its restart group is opened by hand so that app/parental/ContentLambda restarts it. */
        @NonRestartableComposable
        @Composable
        @JvmStatic
        fun InputDialog(
            title: String,
            confirmLabel: String,
            cancelLabel: String,
            confirmEnabled: Boolean,
            onConfirm: () -> Unit,
            onCancel: () -> Unit,
            content: @Composable (Boolean) -> Unit,
        ) {
            // Opens the group that endRestartGroup closes below. Both calls have to run on every
            // pass, or the composer's group stack goes out of balance.
            currentComposer.startRestartGroup(INPUT_DIALOG_KEY)
            // Back dismisses the dialog through onCancel, but tapping outside does not. The
            // platform default width is turned off, so the content sets its own width.
            Dialog(
                onDismissRequest = onCancel,
                properties = DialogProperties(
                    dismissOnBackPress = true,
                    dismissOnClickOutside = false,
                    usePlatformDefaultWidth = false,
                ),
            ) {
                // The dialog's frame: title, body, cancel and confirm (app/parental/PlaytestScreen mode 0 -> MobilePinContent).
                // A plain JVM cast: Kotlin's function-type cast checks the arity, which the composable lambda does not report.
                val body = Function3::class.java.cast(content)
                PlaytestScreen(title, body, onCancel, onConfirm, confirmEnabled, cancelLabel, confirmLabel).invoke(currentComposer, 0)
            }
            // endRestartGroup returns null when nothing in the group can trigger a restart.
            // Otherwise the lambda registered here re-runs the dialog with the same arguments.
            currentComposer.endRestartGroup()?.updateScope(
                ContentLambda(title, confirmLabel, cancelLabel, confirmEnabled, onConfirm, onCancel, Function3::class.java.cast(content), 0) as (Composer, Int) -> Unit
            )
        }

        private const val INPUT_DIALOG_KEY = -1031672347

        /**
         * Locked content opened while no parental PIN is set: "Set PIN" runs [onConfirm], [cancelLabel] [onCancel]. The
         * body is the app/parental/ButtonContentLambda default kind (the hint in its colour, 16 sp); the
         * restart group is opened by hand so that app/parental/ScreenRouteContent index 0 restarts it.
         */
        @NonRestartableComposable
        @Composable
        @JvmStatic
        fun PinRequiredDialog(cancelLabel: String, onConfirm: () -> Unit, onCancel: () -> Unit) {
            // Opens its own restart group around the nested InputDialog call; it has to be paired
            // with the endRestartGroup below.
            currentComposer.startRestartGroup(PIN_REQUIRED_DIALOG_KEY)
            // The title and confirm label are fixed, and confirm is always enabled, so Set PIN can
            // always be pressed.
            InputDialog("Adult content locked", "Set PIN", cancelLabel, true, onConfirm, onCancel,
                ButtonContentLambda(5) as Any as @Composable (Boolean) -> Unit)
            // On restart, ScreenRouteContent is invoked with the same onConfirm, cancelLabel and
            // onCancel.
            currentComposer.endRestartGroup()?.updateScope(
                ScreenRouteContent(0, 0, onConfirm, cancelLabel, onCancel) as (Composer, Int) -> Unit
            )
        }

        private const val PIN_REQUIRED_DIALOG_KEY = -1650391377

        @Composable
        @JvmStatic
        fun PredictiveBack(enabled: Boolean, onBack: suspend (Flow<BackEventCompat>) -> Unit) {
            // The handler receives a flow of back-progress events. The back action completes when
            // onBack returns normally, and cancelling the collection cancels the gesture.
            PredictiveBackHandler(enabled, onBack)
        }

        @Composable
        @NonRestartableComposable
        @JvmStatic
        fun PageNavButton(
            onClick: () -> Unit,
            onLeft: () -> Unit,
            onUp: () -> Unit,
            onDown: () -> Unit,
            modifier: Modifier,
            alpha: Float,
        ) {
            // Restarts through app.ui.search.FolderListContent (the release's dpadFocusable).
            currentComposer.startRestartGroup(PAGE_NAV_BUTTON_KEY)
            // Passes the PAGE kind and an empty lambda in the slot after onDown, so that callback
            // does nothing here.
            TvNavButton(NavButtonKind.PAGE, onClick, modifier, onLeft, onUp, onDown, {}, alpha)
            // The registered lambda re-runs this button with the same callbacks, modifier and
            // alpha.
            currentComposer.endRestartGroup()?.updateScope(
                app.ui.search.FolderListContent(onClick, onLeft, onUp, onDown, modifier, alpha, 0) as (Composer, Int) -> Unit
            )
        }

        private const val PAGE_NAV_BUTTON_KEY = -1529114620

        @Composable
        @JvmStatic
        fun OverlayHost(
            modifier: Modifier,
            localOverlay: ProvidableCompositionLocal<OverlayState>,
            content: @Composable () -> Unit,
        ) {
            // neverEqualPolicy makes every placement callback count as a state change, even when
            // the same coordinates object is passed again after the layout moved.
            val hostCoordinates = remember { mutableStateOf<LayoutCoordinates?>(null, neverEqualPolicy()) }
            val overlayState = rememberOverlayState {}
            CompositionLocalProvider(localOverlay provides overlayState) {
                Box(modifier.onGloballyPositioned { hostCoordinates.value = it }) {
                    content()
                }
            }
        }

        @JvmStatic
        fun createRandom(seed: Long): Random = Random(seed)

        @Composable
        @NonRestartableComposable
        @JvmStatic
        fun SyncStatusIndicator(
            model: SyncStatusViewModel = hiltViewModel(),
            modifier: Modifier = Modifier,
            manualOnly: Boolean,
            compact: Boolean,
        ) {
            // Restarts through app.series.SearchActionLambda kind 1.
            androidx.compose.runtime.currentComposer.startRestartGroup(SYNC_STATUS_KEY)
            val status = model.status.collectAsState()
            val manual = model.manual.collectAsState()
            val wasRunning = remember { mutableStateOf(false) }
            val showingResult = remember { mutableStateOf(false) }
            // Runs each time the running flag flips. The true-to-false transition marks the result
            // as showing.
            LaunchedEffect(manual.value.running) {
                if (manual.value.running) {
                    wasRunning.value = true
                } else if (wasRunning.value) {
                    wasRunning.value = false
                    showingResult.value = true
                }
            }
            var line: SyncStatusLine? = null
            // Idle with no result to show: the background status supplies the line unless
            // manualOnly is set, in which case line stays null.
            if (!manual.value.running && !showingResult.value) {
                if (!manualOnly) line = (status.value as Status?)?.let { SyncStatusLine(it.provider, it.step, it.percent) }
            } else {
                val state: ManualSyncState = manual.value
                // Blank parts are dropped, so a title with an empty detail shows without a
                // dangling separator.
                val text = listOf(state.title, state.detail).filter { !it.isBlank() }.joinToString(" \u00b7 ")
                // Integer percent: 7 of 8 gives 87. While running the value is capped at 99, so 8
                // of 8 still shows 99 until the run ends and then shows 100. A total of 0 gives a
                // null percentage.
                val progress = if (state.total > 0) {
                    (state.completed * 100 / state.total).coerceIn(0, if (state.running) 99 else 100)
                } else {
                    null
                }
                line = SyncStatusLine(text, state.message, progress)
            }
            // The background sync's status is the status item (StatusViews.statusItem).
            val background = if (!manual.value.running && !showingResult.value && !manualOnly) status.value as Status? else null
            if (background != null) widgets.statusItem(background, modifier, compact) else SyncStatusBanner(line, modifier, compact)
            // Kind 1 of SearchActionLambda is registered to re-run this indicator with the same
            // model, modifier and flags.
            androidx.compose.runtime.currentComposer.endRestartGroup()?.updateScope(
                app.series.SearchActionLambda(model, modifier, manualOnly, compact, 0, 1) as (Composer, Int) -> Unit
            )
        }

        private const val SYNC_STATUS_KEY = -1164482925

        @Composable
        @JvmStatic
        fun SyncStatusBanner(line: SyncStatusLine?, modifier: Modifier, compact: Boolean) {
            // The banner's visibility follows whether line is null. Entering and exiting both use
            // a spring of stiffness 400.
            AnimatedVisibility(
                visible = line != null,
                modifier = modifier,
                enter = expandVertically(animationSpec = spring(stiffness = 400f, visibilityThreshold = IntSize.VisibilityThreshold)),
                exit = shrinkVertically(animationSpec = spring(stiffness = 400f, visibilityThreshold = IntSize.VisibilityThreshold)),
            ) {
                // The content can still recompose while the exit animation plays with line already
                // null: the compiled content (PlayerContentLambda kind 3: the busy mark, the title, the
                // line, the percentage and its bar; compact drops the bar) draws nothing for null.
                app.player.ui.PlayerContentLambda(line, compact, 3).invoke(this, androidx.compose.runtime.currentComposer, 0)
            }
        }

        @Composable
        @NonRestartableComposable
        @JvmStatic
        fun PageFlasherButton(
            onClick: () -> Unit,
            onLeft: () -> Unit,
            onUp: () -> Unit,
            onDown: () -> Unit,
            modifier: Modifier,
        ) {
            // Restarts through app.series.PageLoadLauncher kind 1.
            currentComposer.startRestartGroup(PAGE_FLASHER_KEY)
            val focused = remember { mutableStateOf(false) }
            val alpha = if (!animationsDisabled() && !focused.value) {
                rememberInfiniteTransition(label = "tv-page-flasher-fade").animateFloat(
                    initialValue = 1.0f,
                    targetValue = 0.28f,
                    animationSpec = infiniteRepeatable(tween(2000, easing = FastOutSlowInEasing), RepeatMode.Reverse),
                    label = "tv-page-flasher-2s-off-2s-on",
                ).value
            } else {
                1.0f
            }
            // The focus listener is added to the caller's modifier, so the button's own focus
            // stops the fade.
            PageNavButton(onClick, onLeft, onUp, onDown, modifier.onFocusChanged { focused.value = it.isFocused }, alpha)
            // Kind 1 of PageLoadLauncher is registered to re-run this button with the same
            // callbacks and modifier.
            currentComposer.endRestartGroup()?.updateScope(
                app.series.PageLoadLauncher(onClick, onLeft, onUp, onDown, modifier, 0, 1) as (Composer, Int) -> Unit
            )
        }

        private const val PAGE_FLASHER_KEY = -1446150379

        @JvmStatic
        suspend fun AwaitPointerEventScope.awaitSecondaryDown(): PointerInputChange {
            var event: PointerEvent
            do {
                event = awaitPointerEvent()
            } while (!event.buttons.isSecondaryPressed || !event.changes.all { it.changedToDown() })
            return event.changes[0]
        }

        @Composable
        @JvmStatic
        fun rememberOverlayState(overlay: @Composable () -> Unit): OverlayState {
            // A new OverlayState is created only when the overlay lambda changes; otherwise the
            // remembered one is returned.
            val state = remember(overlay) { OverlayState(overlay) }
            DisposableEffect(state) {
                onDispose { }
            }
            return state
        }

        @JvmStatic
        fun randomRangeMessage(from: Number, until: Number): String = "Random range is empty: [$from, $until)."

        @JvmStatic
        fun checkContentUriTriggerWorkersLimit(
            workDatabase: WorkDatabase,
            configuration: Configuration,
            continuation: WorkContinuationImpl,
        ) {
            if (Build.VERSION.SDK_INT < 24) return
            val pending = mutableListOf(continuation)
            var newCount = 0
            // An explicit stack walks the continuation and its ancestors without recursion.
            while (pending.isNotEmpty()) {
                val current = pending.removeLast()
                newCount += current.work.count { it.workSpec.constraints.hasContentUriTriggers() }
                current.parents?.let { pending.addAll(it) }
            }
            if (newCount == 0) return
            val query = RoomSQLiteQuery.acquire(
                "Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)",
                0,
            )
            // Room's guard that this blocking query is not run inside a suspending transaction.
            workDatabase.assertNotSuspendingTransaction()
            val cursor = workDatabase.query(query)
            var existing = 0
            // finally closes the cursor and returns the query to Room's pool even if reading
            // throws.
            try {
                // An empty result leaves the stored count at 0.
                if (cursor.moveToFirst()) existing = cursor.getInt(0)
            } finally {
                cursor.close()
                query.release()
            }
            val limit = configuration.contentUriTriggerWorkersLimit
            if (existing + newCount > limit) throw IllegalArgumentException("Too many workers with contentUriTriggers are enqueued:\n" + "contentUriTrigger workers limit: " + limit + ";\n" + "already enqueued count: " + existing + ";\n" + "current enqueue operation count: " + newCount + ".\n" + "To address this issue you can: \n" + "1. enqueue less workers or batch some of workers with content uri " + "triggers together;\n" + "2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\n" + "Please beware that workers with content uri triggers immediately occupy slots in " + "JobScheduler so no updates to content uris are missed.")
        }

        @JvmStatic
        fun rectContains(rect: Rect, x: Float, y: Float): Boolean = x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom

        @JvmStatic
        fun parseLengthPrefixed(encoded: String): List<String> {
            val values = ArrayList<String>()
            var index = 0
            while (index < encoded.length) {
                val colon = encoded.indexOf(':', index)
                if (colon < 0) return emptyList()
                val length = encoded.substring(index, colon).toIntOrNull() ?: return emptyList()
                val start = colon + 1
                // The bound check keeps substring inside the string and rejects negative lengths
                // that toIntOrNull would otherwise accept.
                if (length < 0 || length > encoded.length - start) return emptyList()
                // The next piece starts right after the characters just taken.
                index = length + start
                values.add(encoded.substring(start, index))
            }
            return values.toList()
        }

        @JvmStatic
        fun dotProduct(left: FloatArray, right: FloatArray): Float {
            var sum = 0.0f
            for (index in left.indices) sum += left[index] * right[index]
            return sum
        }

        @JvmStatic
        fun cubeRoot(value: Float): Float {
            // Bit-level initial estimate refined by two Newton iterations.
            val first = Float.fromBits(((value.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt() + 709952852)
            val second = first - (first - value / (first * first)) * 0.33333334f
            return second - (second - value / (second * second)) * 0.33333334f
        }

        @JvmStatic
        fun keyName(event: KeyEvent): String? {
            val key = Key(event.keyCode)
            return when (key) {
                Key.DirectionUp -> "UP"
                Key.DirectionDown -> "DOWN"
                Key.DirectionLeft -> "LEFT"
                Key.DirectionRight -> "RIGHT"
                Key.DirectionCenter, Key.Enter -> "CENTER"
                Key.Back, Key.Escape -> "BACK"
                else -> null
            }
        }

        @JvmStatic
        fun lerp(start: Float, stop: Float, fraction: Float): Float {
            return (1f - fraction) * start + fraction * stop
        }

        @JvmStatic
        fun lerpInt(fraction: Float, start: Int, stop: Int): Int {
            return start + Math.round((stop - start).toDouble() * fraction).toInt()
        }

        @JvmStatic
        fun logKeyHandled(screen: String?, area: String?, event: KeyEvent, handled: Boolean) {
            val key = keyName(event)
            if (key == null) return
            Log.i("PLAYER-FOCUS", "screen=$screen event=key key=$key area=$area handled=$handled")
        }
    }
}
