package app.player.ui;

import app.parental.CoroutineAction;
import app.playback2.PlaybackCapabilities;

/**
 * Semantics block for the seek bar. It publishes the position as a range value and attaches a
 * CoroutineAction built from the seek state and both bound holders.
 */
public final class SeekBarSemantics implements fa.c_2 {
    public final float position;
    public final PlaybackCapabilities seekState;
    public final x0.a1_2 startBound;
    public final x0.a1_2 endBound;


    public SeekBarSemantics(float position, PlaybackCapabilities seekState, x0.a1_2 startBound, x0.a1_2 endBound) {
        this.position = position;
        this.seekState = seekState;
        this.startBound = startBound;
        this.endBound = endBound;
    }

    @Override
    public final Object h(Object o) {
        t2.c0_2 scope = (t2.c0_2) o;
        ga.m_2.f(scope, "$this$semantics");
        t2.z_2.b(scope, "Playback position");
        float value = position;
        Object rangeInfoCompanion = t2.i_2.Companion;
        // The range is fixed to 0..1, so position must be a fraction of the track. For example,
        // 0.25 reports a quarter of the way through.
        t2.i_2 rangeInfo = new t2.i_2(value, new la.a_2(0f, 1f));
        t2.b0_2 rangeKey = t2.x_2.c;
        ma.e_2 property = t2.z_2.a[1];
        scope.a(rangeKey, rangeInfo);
        PlaybackCapabilities capabilities = seekState;
        x0.a1_2 start = startBound;
        x0.a1_2 end = endBound;
        CoroutineAction action = new CoroutineAction(capabilities, start, end, 2);
        scope.a(t2.n_2.i, new t2.a_2(null, action));
        return s9.g0_2.a;
    }
}
