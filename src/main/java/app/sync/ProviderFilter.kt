package app.sync

import com.quavezo.player.data.db.ProviderEntity

/** A test on a saved provider (app.parental.ActionLambda kind 12 runs it before a menu's own test). */
fun interface ProviderFilter {
    fun matches(entity: ProviderEntity): Boolean
}
