package app.layout

import app.runtime.DispatchHolder

/**
 * One row of a lazy list: its [key] (LiveMappingFunction kind 5 hands it to the list), the [item] it shows and the
 * action a click on it runs (LiveMappingFunction kind 1).
 */
class ListRow<T>(@JvmField val key: Any, @JvmField val item: T, dispatch: (() -> Unit)?) : DispatchHolder(dispatch)
