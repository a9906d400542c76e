/*
 * Reads one element for a parser inside a DeepRecursiveScope, choosing the branch by the token
 * byte that the parser's lexer returns from r().
 */
package app.json

import gb.l_2
import app.json.o_2
import app.json.s_2

class JsonElementReader(private val parser: o_2) : suspend DeepRecursiveScope<Unit, l_2>.(Unit) -> l_2 {
    override suspend fun invoke(scope: DeepRecursiveScope<Unit, l_2>, value: Unit): l_2 {
        val lexer = parser.a
        return when (lexer.r()) {
            1.toByte() -> parser.d(true)
            0.toByte() -> parser.d(false)
            // Only this branch passes the recursion scope on.
            6.toByte() -> o_2.a(parser, scope) as l_2
            8.toByte() -> parser.c()
            else -> {
                s_2.n(lexer, "Can't begin reading element, unexpected token", 0, null, 6)
                // The throw gives the else branch the type Nothing.
                throw NullPointerException()
            }
        }
    }
}
