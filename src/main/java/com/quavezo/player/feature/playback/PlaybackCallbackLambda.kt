package com.quavezo.player.feature.playback

import app.player.ui.ResumePlaybackPrompt
import com.quavezo.player.feature.player.QuavezoPlayerActivity

/**
 * The resume prompt's answer as the player activity's content (ContentLambda2 0) builds it, kind 6: the chosen
 * position (0 = from the start) answers [prompt] (QuavezoPlayerActivity.answerResumePrompt).
 */
class PlaybackCallbackLambda(
    @JvmField val activity: QuavezoPlayerActivity,
    @JvmField val kind: Int,
    @JvmField val prompt: ResumePlaybackPrompt,
) : (Any?) -> Unit {
    override fun invoke(positionMs: Any?) = activity.answerResumePrompt(prompt, positionMs as Long)
}
