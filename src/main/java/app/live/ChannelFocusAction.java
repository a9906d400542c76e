/*
 * A focus-change callback for the channel row at a fixed index on the live screen. Gaining focus
 * sets focusState and looks the channel up. A lookup past the end of the list, or a name that is a
 * decorated header, counts as no channel. For a real channel with the pending flag set, the area
 * moves to CONTENT, the folder-to-content transfer is logged, and the pending flag, locked state
 * and preview state are cleared. Losing focus returns Unit with no changes.
 */
package app.live;

import android.util.Log;

import androidx.compose.runtime.MutableState;

import com.quavezo.player.data.db.ChannelEntity;

import java.util.List;

import kotlin.collections.CollectionsKt;
import ia.UiSupport;
import app.ui.search.HeaderParser;
import app.ui.search.ScreenArea;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChannelFocusAction implements Function1 {
    public final List channels;
    public final MutableState contentFocus;
    public final int index;
    public final MutableState lockedState;
    public final MutableState previewState;
    public final MutableState pendingFlag;
    public final MutableState focusState;
    public final MutableState categoryState;
    public final MutableState selectedCategory;

    public ChannelFocusAction(List channels, int index, MutableState focusState, MutableState pendingFlag, MutableState contentFocus, MutableState categoryState, MutableState selectedCategory, MutableState lockedState, MutableState previewState) {
        this.channels = channels;
        this.index = index;
        this.focusState = focusState;
        this.pendingFlag = pendingFlag;
        this.contentFocus = contentFocus;
        this.categoryState = categoryState;
        this.selectedCategory = selectedCategory;
        this.lockedState = lockedState;
        this.previewState = previewState;
    }

    @Override
    public final Object invoke(Object focused) {
        if (((Boolean) focused).booleanValue()) {
            this.focusState.setValue(true);
            // getOrNull yields null when the index is outside the list, so a row whose index no
            // longer fits does nothing.
            ChannelEntity ch = (ChannelEntity) CollectionsKt.getOrNull(this.channels, this.index);
            // Header rows are treated like a missing channel, so they never trigger the transfer
            // or the focus logs.
            if (ch != null && HeaderParser.isDecoratedHeader(ch.getName())) {
                ch = null;
            }
            if (ch != null) {
                MutableState pendingFlag = this.pendingFlag;
                // The transfer runs once per set flag, because the flag is reset below after the
                // log reads selectedCategory.
                if (((Boolean) pendingFlag.getValue()).booleanValue()) {
                    this.contentFocus.setValue(ScreenArea.CONTENT);
                    // selectedCategory must hold a non-null LiveCategoryContent whenever pendingFlag
                    // is true.
                    Log.i("NOVA-FOCUS-STATE", "screen=LIVE from=FOLDER to=CONTENT reason=" + (String) this.categoryState.getValue() + " folderId=" + ((LiveCategoryContent) this.selectedCategory.getValue()).categoryId + " contentId=" + ch.getId());
                    pendingFlag.setValue(false);
                    this.lockedState.setValue(null);
                    this.previewState.setValue(null);
                }
                // Focus logging and logFocusPerf run for every real channel, whether or not a
                // transfer happened.
                Log.i("NOVA-LIVE-FOCUS", "channel=" + ch.getId() + " index=" + this.index);
                Log.i("NOVA-FOCUS", "screen=LIVE area=CONTENT event=focus id=" + ch.getId() + " index=" + this.index);
                UiSupport.logFocusPerf(ch.getId(), "LIVE");
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
