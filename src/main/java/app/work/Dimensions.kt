@file:JvmName("Dimensions")

package app.work

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/*
 * app.work.Dimensions: the merged class of small shared helpers the compiled screens call
 * (`Dimensions.sp(12)`, `Dimensions.isSet(state)`, `Dimensions.clickable(0, onClick, modifier, composer, enabled)`).
 * The class is missing from the tree; its members are written here from their callers, as plain
 * top-level functions so Java calls them as statics. Parts add the members their files call.
 */

private const val SP_TYPE = 4294967296L
private const val EM_TYPE = 8589934592L

/** The packed TextUnit (as Java holds it, a long) of [value] sp. */
fun sp(value: Int): Long = SP_TYPE or (value.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)

fun sp(value: Float): Long = SP_TYPE or (value.toRawBits().toLong() and 0xFFFFFFFFL)

fun sp(value: Double): Long = sp(value.toFloat())

/** Same as [sp]; the name some screens use. */
fun toSp(value: Int): Long = sp(value)

fun toSp(value: Float): Long = sp(value)

/** A fractional sp size, e.g. letter spacing 0.8 sp. */
fun fractionalSp(value: Double): Long = sp(value.toFloat())

/** A fraction in em, e.g. 0.6 em. */
fun toFraction(value: Double): Long = EM_TYPE or (value.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)

/** TextUnit(value, type) with the packed type (4294967296L = Sp, 8589934592L = Em). */
fun textUnit(value: Float, type: Long): Long = type or (value.toRawBits().toLong() and 0xFFFFFFFFL)

/** Whether a Boolean state is set. */
fun isSet(state: State<Boolean>): Boolean = state.value

/** Sets a Boolean state. */
fun updateFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * A D-pad friendly click target: focusable and clickable with [onClick] while [enabled]. Kind 0 shows
 * the pressed/focused indication, kind 1 none (text links).
 */
@Composable
fun clickable(kind: Int, onClick: () -> Unit, modifier: Modifier, enabled: Boolean): Modifier {
    val interactionSource = remember { MutableInteractionSource() }
    return modifier
        .focusable(enabled = enabled, interactionSource = interactionSource)
        .clickable(
            interactionSource = interactionSource,
            indication = if (kind == 0) androidx.compose.foundation.LocalIndication.current else null,
            enabled = enabled,
            onClick = onClick,
        )
}

/** Same helper under the names the other screens use. */
@Composable
fun focusableClickable(kind: Int, onClick: () -> Unit, modifier: Modifier, enabled: Boolean): Modifier =
    clickable(kind, onClick, modifier, enabled)

@Composable
fun focusClickable(kind: Int, onClick: () -> Unit, modifier: Modifier, enabled: Boolean): Modifier =
    clickable(kind, onClick, modifier, enabled)

@Composable
fun clickableFocus(kind: Int, onClick: () -> Unit, modifier: Modifier, enabled: Boolean): Modifier =
    clickable(kind, onClick, modifier, enabled)

/** Route `playlist-content/{providerId}/{playlistName}`: the playlist hub (app/ui/playlist/PlaylistHubScreen.kt). */
@Composable
fun PlaylistScreen(
    providerId: Long,
    playlistName: String,
    onBack: () -> Unit,
    onLive: () -> Unit,
    onMovies: () -> Unit,
    onRouteAction: () -> Unit,
    onEntryAction: () -> Unit,
    onEntryAction2: () -> Unit,
    viewModel: com.quavezo.player.feature.playlist.PlaylistContentViewModel?,
) {
    app.ui.playlist.PlaylistHubScreen(providerId, playlistName, onBack, onLive, onMovies, onRouteAction, onEntryAction, onEntryAction2, viewModel)
}

/** Route `replays/{providerId}`: the replays of a playlist (app/replay/ReplayScreen.kt). */
@Composable
fun ProviderScreen(
    providerId: Long,
    onBack: () -> Unit,
    onPlay: (String, String) -> Unit,
    viewModel: com.quavezo.player.feature.replay.ReplayViewModel?,
) {
    app.replay.ReplayScreen(providerId, onBack, onPlay, viewModel)
}

/**
 * The card of one media item (favourites grid, favorites/FavoriteItemContent.java): the picture in
 * [contentScale], the title over it, [onFocused] when it takes the focus (favorites/FavoritesScreen.kt MediaCard).
 */
@Composable
fun mediaCard(
    id: String,
    title: String,
    image: String?,
    modifier: Modifier,
    onFocused: () -> Unit,
    onClick: () -> Unit,
    contentScale: androidx.compose.ui.layout.ContentScale,
    live: Boolean,
    subtitle: String? = null,
) {
    favorites.MediaCard(id, title, image, modifier, onFocused, onClick, contentScale, live, subtitle)
}
