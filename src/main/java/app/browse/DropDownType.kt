package app.browse

/**
 * Which pane of a browse screen a remembered state starts on; app.details.DefaultProviderFactory
 * (id 17) gives a new mutable state holding FOLDER, the folder list. Only the value the tree names
 * is written (it may prove to be the same zone type as app.ui.search.ScreenArea, which the tree
 * also lacks).
 */
enum class DropDownType {
    FOLDER,
}
