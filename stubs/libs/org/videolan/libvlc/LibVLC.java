/*
 * Stand-in for libVLC's org.videolan.libvlc.LibVLC (libvlc-all 3.x API). The real class loads the
 * native engine (libvlc.so), which can't load on a JVM. This one keeps the context and the options
 * it is created with (the subtitle style options among them) and nothing else.
 */
package org.videolan.libvlc;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.videolan.libvlc.interfaces.ILibVLC;

public class LibVLC implements ILibVLC {
    final Context mAppContext;
    private final List<String> mOptions;
    private volatile boolean mReleased;

    public LibVLC(Context context, List<String> options) {
        mAppContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mOptions = options != null ? new ArrayList<>(options) : new ArrayList<>();
    }

    public LibVLC(Context context) {
        this(context, null);
    }

    @Override
    public Context getAppContext() {
        return mAppContext;
    }

    /** The options given at creation (not part of the real API; kept for reading them back). */
    public List<String> getOptions() {
        return Collections.unmodifiableList(mOptions);
    }

    @Override
    public void release() {
        mReleased = true;
    }

    @Override
    public boolean isReleased() {
        return mReleased;
    }
}
