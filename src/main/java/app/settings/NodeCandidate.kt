package app.settings

/**
 * Which page of a settings section has the focus: the section's main page or its subtitle page
 * (StateSetter kinds 5 and 6 switch between them; AccountSettings starts at MAIN).
 */
enum class NodeCandidate {
    MAIN,
    SUBTITLE,
}
