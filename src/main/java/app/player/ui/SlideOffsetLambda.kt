package app.player.ui

/**
 * Vertical slide offsets of the page roll (app.parental.StateUpdateCallback's AnimatedContent
 * transition): kind 4 is the entering page's start offset, kind 5 the leaving page's end offset,
 * each given the full height. Going [forward] the new page comes up from below and the old one
 * leaves at the top; backward the other way round.
 */
class SlideOffsetLambda(private val kind: Int, private val forward: Boolean) : (Int) -> Int {
    override fun invoke(fullHeight: Int): Int = when (kind) {
        4 -> if (forward) fullHeight else -fullHeight
        else -> if (forward) -fullHeight else fullHeight
    }
}
