package app.search.feedback

/**
 * What a search activation is: opening the search screen (NAVIGATION), a search in every folder
 * (ALL_FOLDERS) or in the folder shown (CURRENT_FOLDER). SearchFeedbackState carries it as `kind`.
 */
enum class AnalyticsCategory {
    NAVIGATION,
    ALL_FOLDERS,
    CURRENT_FOLDER,
}
