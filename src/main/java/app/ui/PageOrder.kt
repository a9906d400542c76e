@file:JvmName("AppHelpersKt")
@file:JvmMultifileClass

package app.ui

/**
 * Direction of a page change of a paged grid whose page keys wrap round (the next-page key on the
 * last page goes to the first): true when [initialPage] comes just before [targetPage], going
 * round the [totalPages] pages, so the page label moves forward. The movie page label's
 * AnimatedContent (app.matches.ScreenActionLambda kind 5) slides the new label in from below then.
 */
fun isCyclicallyBefore(initialPage: Int, targetPage: Int, totalPages: Int): Boolean {
    if (totalPages > 2) {
        if (Math.floorMod(targetPage - initialPage, totalPages) == 1) return true
        if (Math.floorMod(initialPage - targetPage, totalPages) == 1) return false
    }
    return initialPage < targetPage
}
