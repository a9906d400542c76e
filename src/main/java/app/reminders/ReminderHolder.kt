package app.reminders

/**
 * The interface the user chose on the terms screen (UserPrefs.uiMode, stored under "app_ui_mode"):
 * the TV layout driven by the D-pad, or the mobile layout for touch screens.
 */
enum class ReminderHolder {
    TV,
    MOBILE,
}
