package prefs

import android.content.SharedPreferences

/**
 * The provider-request protection store: pause deadlines keyed by host or gate key (app/sync2/XtreamCatalogClient's
 * pause gate). DispatchLambda kind 11 writes its longs.
 */
class HostPreferences(@JvmField val prefs: SharedPreferences)
