/*
 * Stand-in for libVLC's org.videolan.libvlc.interfaces.AbstractVLCEvent (libvlc-all 3.x API).
 * The real engine is native and can't load on a JVM; see MediaPlayer for what the stand-in does.
 */
package org.videolan.libvlc.interfaces;

public abstract class AbstractVLCEvent {
    public final int type;
    protected final long arg1;
    protected final long arg2;
    protected final float argf1;
    protected final String args1;

    public AbstractVLCEvent(int type) {
        this(type, 0L, 0L, 0f, null);
    }

    public AbstractVLCEvent(int type, long arg1) {
        this(type, arg1, 0L, 0f, null);
    }

    public AbstractVLCEvent(int type, long arg1, long arg2) {
        this(type, arg1, arg2, 0f, null);
    }

    public AbstractVLCEvent(int type, float argf) {
        this(type, 0L, 0L, argf, null);
    }

    public AbstractVLCEvent(int type, long arg1, String args1) {
        this(type, arg1, 0L, 0f, args1);
    }

    private AbstractVLCEvent(int type, long arg1, long arg2, float argf1, String args1) {
        this.type = type;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.argf1 = argf1;
        this.args1 = args1;
    }

    public void release() {
    }

    public interface Listener<T extends AbstractVLCEvent> {
        void onEvent(T event);
    }
}
