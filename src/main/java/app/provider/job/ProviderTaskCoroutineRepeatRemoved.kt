package app.provider.job

import androidx.compose.ui.text.TextRange
import app.mapping.ContentIdResolver
import app.mapping.FolderCache
import app.mapping.LinkHelper
import app.mapping.StepScope
import app.text.PositionMapping
import app.ui.BlurProvider
import app.ui.SelectionHolder
import kotlinx.coroutines.Job

/**
 * Library bodies of ProviderTaskCoroutine.kt, merged into it by R8 and moved out unchanged (javap-checked,
 * foundation-android 1.10.0): bootstrapPlayback is androidx.compose.foundation.text.selection
 * TextFieldSelectionManager.maybeSuggestSelection's launch (TextFieldSelectionManager$maybeSuggestSelection$1:
 * PlatformSelectionBehaviors.suggestSelectionForLongPressOrDoubleClick(text, selection), the range mapped back through
 * OffsetMapping.transformedToOriginal, applied through onValueChange while the text and the mapping are still current;
 * BlurProvider = PlatformSelectionBehaviors, PositionMapping = OffsetMapping, SelectionHolder = the manager);
 * registerFolders is androidx.compose.foundation.gestures ContentInViewNode.launchAnimation's scroll body
 * (ContentInViewNode$launchAnimation$2$1: animationState.value = calculateScrollDelta(bringIntoViewSpec,
 * viewportAdjustment), then animationState.animateToZero(beforeFrame, afterFrame); LinkHelper = UpdatableAnimationState,
 * FolderCache = ContentInViewNode, ContentIdResolver = BringIntoViewSpec, StepScope = the scroll scope, job = animationJob).
 */
object ProviderTaskCoroutineRepeatRemoved {

    /**
     * Asks [repo] for a suggested range for [listed] and applies it to [selectionPhase]
     * when it differs from [snapshotDefault].
     */
    suspend fun bootstrapPlayback(
        repo: BlurProvider,
        listed: String,
        contentId: TextRange,
        snapshotDefault: TextRange?,
        resolveContentId: PositionMapping,
        selectionPhase: SelectionHolder,
    ) {
        // An empty text or a collapsed range never asks [repo] for a suggestion.
        if (listed.isEmpty() || contentId.collapsed) return
        val host = repo.resolve(contentId, listed) ?: return
        val recorded = TextRange(resolveContentId.map(host.start), resolveContentId.map(host.end))
        // Only applied while the text and the mapping are still the current ones.
        if (recorded == snapshotDefault || selectionPhase.value().content.text != listed || resolveContentId !== selectionPhase.mapping) return
        selectionPhase.onValueChange(SelectionHolder.createValue(selectionPhase.value().content, recorded))
        selectionPhase.lastSuggestion = recorded
    }

    /**
     * Sets [target]'s value from [cache] and drives it with a per-step and a settle callback.
     */
    suspend fun StepScope.registerFolders(target: LinkHelper, cache: FolderCache, resolveContentId: ContentIdResolver, snapshotId: Long, job: Job) {
        val recorded = FolderCache.computeValue(cache, resolveContentId, snapshotId)
        // The value is set before [drive] starts, so the first step sees the computed value.
        target.value = recorded
        target.drive(
            { cache.step(target, job, this@registerFolders) },
            { cache.settle(target, resolveContentId) },
        )
    }
}
