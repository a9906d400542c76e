package app.settings

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * The settings sidebar's section pick (SettingsContent passes it to AccountSettings.showAccountSettings as
 * onSelect). Picking another section opens it at its first step: the setup section's main stage, the
 * providers section's playlist step and the subtitle section's main page; the focus stays in the sidebar
 * (the content-focus flag cleared and its signal reset, the reverse of ActionThunk kind 20). Picking the
 * open section again changes nothing.
 */
class SectionSelectAction(
    private val contentFocus: MutableState<Boolean>,
    private val contentFocusSignal: MutableIntState,
    private val selectedSection: MutableState<SettingsSection>,
    private val setupStage: MutableState<ResumePositionContinuation>,
    private val listMode: MutableState<ListMode>,
    private val subtitlePage: MutableState<NodeCandidate>,
) : (SettingsSection) -> Unit {
    override fun invoke(section: SettingsSection) {
        if (selectedSection.value == section) return
        selectedSection.value = section
        setupStage.value = ResumePositionContinuation.MAIN
        listMode.value = ListMode.PLAYLIST
        subtitlePage.value = NodeCandidate.MAIN
        contentFocus.value = false
        contentFocusSignal.intValue = 0
    }
}
