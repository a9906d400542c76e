package app.settings

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Icon cache of the settings rows (AccountSettings.SettingsItem): the compiled rows build the
 * material icons they draw (Filled.Palette, Tune, Info, Person, ClosedCaption, ChevronRight,
 * ChevronLeft; VpnActionRows: Close; VpnActionRow: LinkOff; ConnectionSettingsContent: Sync) inline, the way the icon getters of material-icons do, and keep each built
 * ImageVector here so it is built once.
 */
object SettingsIconCache {
    @JvmField var palette: ImageVector? = null
    @JvmField var tune: ImageVector? = null
    @JvmField var info: ImageVector? = null
    @JvmField var person: ImageVector? = null
    @JvmField var closedCaption: ImageVector? = null
    @JvmField var chevronRight: ImageVector? = null
    @JvmField var chevronLeft: ImageVector? = null
    @JvmField var close: ImageVector? = null
    @JvmField var linkOff: ImageVector? = null
    @JvmField var sync: ImageVector? = null
    // BoxWithConstraintsContent (settings sidebar wheel): Security (PARENTAL), AccountCircle (ACCOUNT)
    @JvmField var security: ImageVector? = null
    @JvmField var accountCircle: ImageVector? = null
}
