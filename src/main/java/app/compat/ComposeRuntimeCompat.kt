@file:JvmName("ComposeRuntimeCompat")

package app.compat

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/*
 * Plain wrappers, for Java callers, of androidx.compose.runtime.Updater (a value class over the
 * Composer, whose members have '-' in their JVM names): the inlined layout nodes of the compiled
 * composables set their measure policy, locals, key hash and modifier through these. Each is named
 * as the real member and only forwards. Shared by all parts.
 */

/** Updater(composer).set(value, block): applies block when inserting or when value changed. */
fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

/** Updater(composer).init(value, block): applies block only when the node is inserted. */
fun <T, V> init(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).init(value, block)

/** Updater(composer).reconcile(block): runs block on every recomposition (Compose 1.10). */
fun <T> reconcile(composer: Composer, block: T.() -> Unit) = Updater<T>(composer).reconcile(block)

/**
 * rememberSaveable(*inputs, stateSaver = stateSaver, init = init): the MutableState overload, whose JVM
 * signature javac can't tell from the plain (Object[], Saver, Function0, Composer, int) one.
 */
@androidx.compose.runtime.Composable
fun <T> rememberSaveable(
    inputs: Array<Any?>,
    stateSaver: androidx.compose.runtime.saveable.Saver<T, out Any>,
    init: () -> androidx.compose.runtime.MutableState<T>,
): androidx.compose.runtime.MutableState<T> =
    androidx.compose.runtime.saveable.rememberSaveable(*inputs, stateSaver = stateSaver, init = init)

/** mutableStateOf(value) with the default (structural equality) policy, the compiled `$default` call. */
fun <T> mutableStateOf(value: T): androidx.compose.runtime.MutableState<T> = androidx.compose.runtime.mutableStateOf(value)
