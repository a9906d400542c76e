/*
 * Stand-in for libVLC's org.videolan.libvlc.interfaces.ILibVLC (libvlc-all 3.x API): the members
 * the app calls only. The real engine is native and can't load on a JVM.
 */
package org.videolan.libvlc.interfaces;

import android.content.Context;

public interface ILibVLC {
    Context getAppContext();

    void release();

    boolean isReleased();
}
