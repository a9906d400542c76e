@file:JvmName("ContentDetailComponents")

package app.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onPreviewKeyEvent
import app.favorite.FavoriteActivateAction
import app.favorite.FavoriteButtonAction
import app.favorite.FocusPropertiesAction
import app.favorite.KeyEventLogger
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import com.quavezo.player.core.ui.common.FavoriteToggleViewModel

/*
 * The detail-page pieces of the movie and series details (the release build's missing
 * app.detail.ContentDetailComponents; DetailContentLambda and SeriesDetailContent call them): the
 * backdrop box, the header (poster, title, subtitle, genre, plot, credit lines, then the action row
 * the caller hands in) and the two kinds of header button. Written from their callers; the
 * arguments the callers always pass as null are taken and not used.
 */

/** The page: the poster as a backdrop behind [content] (DetailContentLambda kind 1 is that content). */
@Composable
fun ContentDetailBackdrop(backdrop: String?, modifier: Modifier, content: @Composable BoxScope.() -> Unit) {
    Box(modifier) {
        if (!backdrop.isNullOrBlank()) {
            AsyncImage(model = backdrop, contentDescription = null, modifier = Modifier.fillMaxWidth(), alpha = 0.25f)
        }
        content()
    }
}

/**
 * The header of a detail page: poster at the start; title, [subtitle] (date • duration • rating), genre, plot and the
 * [credits] lines ("Director: …", "Cast: …") beside it; the [actions] row under them. [compact] (the mobile form)
 * narrows the poster.
 */
@Composable
fun ContentDetailHeader(
    name: String,
    poster: String?,
    subtitle: String,
    genre: String?,
    plot: String?,
    modifier: Modifier,
    credits: List<String?>,
    compact: Boolean = false,
    actions: @Composable RowScope.() -> Unit,
) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(24.dp)) {
        AsyncImage(model = poster, contentDescription = name, modifier = Modifier.width(if (compact) 120.dp else 220.dp))
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(name)
            if (subtitle.isNotEmpty()) Text(subtitle)
            if (!genre.isNullOrBlank()) Text(genre)
            if (!plot.isNullOrBlank()) Text(plot)
            credits.filterNotNull().forEach { Text(it) }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp), content = actions)
        }
    }
}

/**
 * One labelled button of the header row ([testTag] "movie_play_action", ...): [icon] then [label]; [screen] and
 * [action] name it for the focus log of the compiled screens.
 */
@Composable
fun ActionButton(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier,
    icon: ImageVector?,
    focusRequester: Any? = null,
    onFocused: Any? = null,
    onLeft: Any? = null,
    onRight: Any? = null,
    onDown: Any? = null,
    testTag: String,
    screen: String,
    action: String? = null,
    enabled: Boolean = true,
    autoFocus: Boolean = false,
    onLongClick: Any? = null,
) {
    Button(onClick = onClick, modifier = modifier.testTag(testTag), enabled = enabled) {
        if (icon != null) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp))
            Spacer(Modifier.width(6.dp))
        }
        Text(label)
    }
}

/**
 * The favourite button of a movie or series ([kind] "MOVIE"/"SERIES", [remoteId] of provider [providerId]), the
 * compiled page's FavoriteButton: the route entry's FavoriteToggleViewModel (or [viewModel]) pointed at the item, the
 * filled heart while it is a favourite, a tap toggles it ([activate] through FavoriteActivateAction). The focus
 * neighbours are set through FocusPropertiesAction, the centre / Enter keys logged by KeyEventLogger, and the button
 * restarts through FavoriteButtonAction. [favorite] is the heart shown before the stored state answers.
 */
@Suppress("UNCHECKED_CAST")
@NonRestartableComposable
@Composable
fun FavoriteButton(
    kind: String,
    remoteId: String,
    modifier: Modifier,
    focusRequester: FocusRequester?,
    next: FocusRequester?,
    previous: FocusRequester?,
    up: FocusRequester?,
    down: FocusRequester?,
    testTag: String,
    providerId: Long?,
    favorite: Boolean?,
    enabled: Boolean,
    label: String,
    showLabel: Boolean,
    viewModel: FavoriteToggleViewModel?,
) {
    // The restart lambda holds the arguments, and the content reads them from it, not as this function's parameters:
    // the restart runs this function again with other changed bits than its callers pass, and the content must read
    // its slots the same way on both paths.
    val restart = FavoriteButtonAction(kind, remoteId, modifier, focusRequester, next, previous, up, down, testTag, providerId, favorite,
        enabled, label, showLabel, viewModel, 0, 0, 0)
    currentComposer.startRestartGroup(FAVORITE_BUTTON_KEY)
    FavoriteButtonContent(restart)
    currentComposer.endRestartGroup()?.updateScope(restart as (Composer, Int) -> Unit)
}

private const val FAVORITE_BUTTON_KEY = -1285731062

@Suppress("UNCHECKED_CAST")
@NonRestartableComposable
@Composable
private fun FavoriteButtonContent(arguments: FavoriteButtonAction) {
    val kind = arguments.name
    val remoteId = arguments.subtitle
    val providerId = arguments.count
    val viewModel = arguments.viewModel
    val label = arguments.description
    val favorites = viewModel ?: hiltViewModel<FavoriteToggleViewModel>()
    LaunchedEffect(kind, remoteId, providerId) { favorites.set(kind, remoteId, providerId) }
    val stored by favorites.isFav.collectAsState()
    val favoriteState = remember { mutableStateOf(arguments.selected ?: false) }
    LaunchedEffect(stored) { favoriteState.value = stored }
    val shown = favoriteState.value
    val activateAction = remember(shown, favorites) { FavoriteActivateAction(shown, favorites, favoriteState, 0) }
    ActionButton(
        label = if (arguments.visible) label else "",
        onClick = activateAction as () -> Unit,
        modifier = arguments.state
            .let { if (arguments.firstScroll != null) it.focusRequester(arguments.firstScroll) else it }
            .focusProperties(
                FocusPropertiesAction(arguments.secondScroll, arguments.thirdScroll, arguments.fourthScroll, arguments.fifthScroll, 0)
                    as FocusProperties.() -> Unit,
            )
            .onPreviewKeyEvent(KeyEventLogger.instance as (KeyEvent) -> Boolean),
        icon = if (shown) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
        testTag = arguments.label,
        screen = kind,
        action = label,
        enabled = arguments.enabled,
    )
}

/**
 * The favourite button's tap (FavoriteActivateAction, FavoriteButton's `activate`): the heart shows the other state
 * at once ([favorite] is the one shown at the tap) and the view model takes the item out of the favourites or adds it
 * to its folder.
 */
@Suppress("UNCHECKED_CAST")
fun activate(favorite: Boolean, viewModel: FavoriteToggleViewModel, favoriteState: MutableState<Boolean>) {
    favoriteState.value = !favorite
    // A removal is told by the toast (ValueMapper kind 27).
    viewModel.removeCurrent(if (favorite) app.library.sync.ValueMapper(27) as (Boolean) -> Unit else { _ -> })
}
