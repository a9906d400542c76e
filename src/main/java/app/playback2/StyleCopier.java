package app.playback2;

import app.playback2.FreezeWindow;
import app.playback2.NodeCandidate;

/**
 * Kind 0 copies the state's value into two fields of the window; any other kind copies it into one
 * field only.
 */
public final class StyleCopier implements fa.c_2 {
    public final int kind;
    public final NodeCandidate state;

    public StyleCopier(NodeCandidate nodeCandidate, int i) {
        this.kind = i;
        this.state = nodeCandidate;
    }

    @Override
    public final Object h(Object obj) {
        switch (this.kind) {
            case 0:
                FreezeWindow freezeWindow = (FreezeWindow) obj;
                NodeCandidate nodeCandidate = this.state;
                return FreezeWindow.copyWith$default(freezeWindow, null, false, nodeCandidate.value, null, null, nodeCandidate.value, null, 183);
            default:
                FreezeWindow freezeWindow2 = (FreezeWindow) obj;
                return FreezeWindow.copyWith$default(freezeWindow2, null, false, null, null, null, this.state.value, null, 191);
        }
    }
}
