package app.runtime

/** Something that holds an optional action to run on demand (LiveMappingFunction kind 1 runs it). */
open class DispatchHolder(@JvmField val dispatch: (() -> Unit)?)
