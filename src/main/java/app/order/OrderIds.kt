package app.order

/**
 * The saved order of a playlist section (OrderRepository, "order_<provider>_<SECTION>"): one id
 * per line, each followed by '\n' as MovePlaylistItemJob writes it. Blank lines are skipped, so a
 * missing key ("") gives an empty list.
 */
fun parseOrderIds(stored: String): List<String> = stored.split('\n').filter { it.isNotBlank() }

/**
 * Saved ids still present keep their saved order, and current ids not yet placed follow in
 * current order; current [a, b, c] with saved [c, x, a] gives [c, a, b]. (R8 also copied this
 * function into the merged ia.UiSupport.)
 */
fun retainSavedOrder(current: List<String>, saved: List<String>): List<String> {
    val currentIds = current.toSet()
    val retained = saved.filter { it in currentIds }.toList()
    val used = retained.toHashSet()
    return retained + current.filter { used.add(it) }
}
