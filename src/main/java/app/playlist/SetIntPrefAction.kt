package app.playlist

import androidx.datastore.preferences.core.MutablePreferences

/**
 * The user-prefs edit that stores one number setting, the number counterpart of SetPrefSuspendAction
 * (the lambda ids follow the setters' names): 0 bufferSeconds, 1 epgOffsetMin, 2 subtitleTextSize,
 * 3 subtitleTransparency, any other syncIntervalHours. The value is stored as given (SubtitleStyleSaver
 * keeps 200 in DataStore and clamps only its VLC copy). [completion] is the continuation slot of the
 * compiled lambda; callers pass null.
 */
class SetIntPrefAction(
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val value: Int,
    private val kind: Int,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        when (kind) {
            0 -> preferences[PrefKeys.bufferSeconds] = value
            1 -> preferences[PrefKeys.epgOffsetMin] = value
            2 -> preferences[PrefKeys.subtitleTextSize] = value
            3 -> preferences[PrefKeys.subtitleTransparency] = value
            else -> preferences[PrefKeys.syncIntervalHours] = value
        }
    }
}
