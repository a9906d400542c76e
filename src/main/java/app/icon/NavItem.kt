package app.icon

/**
 * A tablet rail section (NavigationRails' ComposableIcons.Icon; DispatchTask kind 12 opens its route): its route,
 * its label read from the app's string table (an ItemSelector kind) and its icon of the hand-drawn set. Written
 * from its callers.
 */
class NavItem(@JvmField val route: String, @JvmField val labelOf: Function1<*, *>, @JvmField val icon: IconType)
