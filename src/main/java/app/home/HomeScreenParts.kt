@file:JvmName("HomeScreenParts")

package app.home

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.dust.ActionInvoker
import app.dust.DustLayerFunction
import app.dust.DustSeed
import kotlin.random.Random

/*
 * Pieces of the home screen (HomeScreenKt) that the release build had merged into other classes:
 * the dust background (a.a_2), the focus scale of the continue-watching cards and the focused menu
 * tile's gradient (m4.a_2; live's AppHelpers draws its focused rows with the same gradient).
 */

/** Particles of the dust background, drawn by DustLayerFunction kind 0. */
private const val DUST_PARTICLES = 90

/**
 * The moving dust behind the home screen: DustLayerFunction kind 0 draws [DUST_PARTICLES] particles of
 * fixed random seeds over the background gradient, its time running on an endless linear animation.
 */
@Suppress("UNCHECKED_CAST")
@NonRestartableComposable
@Composable
fun DustBackground(modifier: Modifier) {
    currentComposer.startRestartGroup(DUST_BACKGROUND_KEY)
    DustLayer(modifier)
    // Its restart is ActionInvoker kind 1 (CharUtils.Content).
    currentComposer.endRestartGroup()?.updateScope(ActionInvoker(1, 1, modifier) as (Composer, Int) -> Unit)
}

private const val DUST_BACKGROUND_KEY = 1151488190

@Composable
private fun DustLayer(modifier: Modifier) {
    val seeds = remember {
        val random = Random(7)
        List(DUST_PARTICLES) {
            DustSeed(
                random.nextFloat(),
                random.nextFloat() * 0.3f - 0.15f,
                random.nextFloat() * 6.28f,
                0.6f + random.nextFloat() * 2.4f,
                0.2f + random.nextFloat() * 0.6f,
                0.2f + random.nextFloat() * 0.8f,
            )
        }
    }
    val transition = rememberInfiniteTransition(label = "home-dust")
    val time by transition.animateFloat(
        initialValue = 0f,
        targetValue = 600f,
        animationSpec = infiniteRepeatable(tween(600_000, easing = LinearEasing), RepeatMode.Restart),
        label = "home-dust-time",
    )
    Canvas(modifier) { DustLayerFunction(time, 0, seeds).invoke(this) }
}

/** The scale of a card: [target] while [focused], 1 otherwise, animated between the two. */
@Composable
fun animatedFocusScale(focused: Boolean, target: Float): Float {
    val scale by animateFloatAsState(if (focused) target else 1f, label = "focus-scale")
    return scale
}

/** The gradient of a focused menu tile (warm amber top to dark bottom); [focused] false gives the resting one. */
fun focusedTileBrush(focused: Boolean): Brush =
    if (focused) {
        Brush.verticalGradient(listOf(Color(0xFF5A3A12), Color(0xFF2A1A08), Color(0xFF120B04)))
    } else {
        Brush.verticalGradient(listOf(Color(0xFF1F2433), Color(0xFF141824), Color(0xFF0B0E16)))
    }
