@file:JvmName("ComposeAnimationCompat")

package app.compat

/*
 * Plain wrappers, for Java callers, of androidx.compose.animation functions whose JVM names carry a '-'
 * (value classes: Dp as float, TransformOrigin / StartOffset as long), so javac can't write them. Each
 * wrapper is named as the real function and only forwards. Shared by all parts.
 *
 * Wraps: infiniteRepeatable (spec, repeatMode; -9IiC70o), repeatable (iterations, spec, repeatMode; -91I0pcU),
 *   animateDpAsState (target, spec, label; -AjpBEmI, @Composable: Java passes composer, changed after them),
 *   scaleIn / scaleOut (spec, initialScale/targetScale; -L8ZKh-E, TransformOrigin.Center).
 */

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.RepeatableSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

fun <T> infiniteRepeatable(animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode): InfiniteRepeatableSpec<T> =
    androidx.compose.animation.core.infiniteRepeatable(animation, repeatMode)

fun <T> repeatable(iterations: Int, animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode): RepeatableSpec<T> =
    androidx.compose.animation.core.repeatable(iterations, animation, repeatMode)

@Composable
fun animateDpAsState(targetValue: Float, animationSpec: AnimationSpec<Dp>?, label: String?): State<Dp> =
    animateDpAsState(Dp(targetValue), animationSpec ?: spring(), label ?: "DpAnimation", null)

fun scaleIn(animationSpec: FiniteAnimationSpec<Float>?, initialScale: Float): EnterTransition =
    scaleIn(animationSpec ?: spring(stiffness = 400f), initialScale)

fun scaleOut(animationSpec: FiniteAnimationSpec<Float>?, targetScale: Float): ExitTransition =
    scaleOut(animationSpec ?: spring(stiffness = 400f), targetScale)
