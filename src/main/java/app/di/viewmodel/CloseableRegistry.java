/*
 * Collects entries to close along with a view model, and lets closeAll run only on the main
 * thread.
 */
package app.di.viewmodel;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

public final class CloseableRegistry {
    public final HashSet closeables = new HashSet<>();

    public final void closeAll() {
        // The main looper's thread is looked up once and cached in m4.a_2.a; later calls compare
        // against that cached value.
        if (m4.a_2.a == null) {
            m4.a_2.a = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != m4.a_2.a) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        // With an empty set, closeAll returns without doing anything.
        Iterator iterator = this.closeables.iterator();
        // Any registered entry fails the cast.
        if (iterator.hasNext()) {
            iterator.next().getClass();
            throw new ClassCastException();
        }
    }
}
