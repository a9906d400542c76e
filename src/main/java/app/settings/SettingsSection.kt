package app.settings

/**
 * The sections of the settings screen, in sidebar order (SettingsContent and BoxWithConstraintsContent
 * switch on the ordinal, 0 to 8). Sections 0 to 6 are labelled by the screen itself; the others show
 * [title]. The screen's initial section is given by name (valueOf), GENERAL when absent. ACCOUNT (the account and
 * "Legal / Credits" page) is named as the playlists page hint names it ("Settings > Account & Legal").
 */
enum class SettingsSection(@JvmField val title: String) {
    GENERAL("Setup"),
    PLAYER("Subtitle"),
    PARENTAL("Parental"),
    CATEGORY("Providers"),
    FAVORITE("Favorite"),
    FAST("App Faster"),
    CACHE("Clear Cache"),
    VPN("VPN"),
    ACCOUNT("Account & Legal"),
}
