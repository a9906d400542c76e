package com.quavezo.player.data.settings

/**
 * A capture-free one-argument callback (R8 merged such lambdas of the app into one class by kind). Kind 14 is the
 * one the player activity's content (ContentLambda2 0) hands the controls beside the sleep timer's remaining time:
 * the sleep timer's choice, which this build ignores (no code keeps a sleep timer; the content reads none left).
 */
class SettingsLambda(@JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(choice: Any?) = Unit
}
