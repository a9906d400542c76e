package com.quavezo.player.feature.playback

import app.playback2.ContentArea
import app.playback2.PlaybackMode
import com.quavezo.player.feature.player.QuavezoPlayerActivity

/**
 * The video size sheet's choice as the player activity's content (ContentLambda2 0) builds it, kind 1: a mode
 * (null: the scope's own choice removed) for a scope goes to QuavezoPlayerActivity.applyMode.
 */
class PlaybackComposableLambda(@JvmField val kind: Int, @JvmField val activity: QuavezoPlayerActivity) : (Any?, Any?) -> Unit {
    override fun invoke(area: Any?, mode: Any?) = activity.applyMode(area as ContentArea, mode as PlaybackMode?)
}
