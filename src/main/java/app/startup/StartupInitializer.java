/*
 * Runs start-up initializer classes listed in manifest metadata, at most once each per
 * StartupInitializer. initializeFromMetadata collects metadata keys whose value equals the
 * androidx_startup string and whose class is a FlowAbortException subtype, then passes each class
 * to doInitialize. doInitialize builds an instance through its no-arg constructor and initializes
 * its dependencies depth-first. It then caches create(appContext)'s result in
 * initializedComponents, and one in-progress set shared through the recursion detects cycles.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import com.zigmaplayer.app.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.util2.w_2;

public final class StartupInitializer {
    public static final Object lock = new Object();
    /**
     * volatile makes the double-checked lock in getInstance publish a fully built instance to
     * other threads.
     */
    public static volatile StartupInitializer instance;
    public final Context appContext;
    public final HashSet discoveredClasses;
    public final HashMap initializedComponents;

    public StartupInitializer(Context context) {
        // Keeps the application context, so a passed Activity is not retained.
        this.appContext = context.getApplicationContext();
        this.discoveredClasses = new HashSet();
        this.initializedComponents = new HashMap();
    }

    public static StartupInitializer getInstance(Context context) {
        // Only the first context passed is used; later calls return the same instance.
        if (instance == null) {
            Object obj = lock;
            synchronized (obj) {
                if (instance == null) {
                    instance = new StartupInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void initializeFromMetadata(Bundle bundle) {
        String string = this.appContext.getString(R.string.androidx_startup);
        // A null bundle does nothing.
        if (bundle != null) {
            try {
                // One in-progress set is shared by every root of this call.
                HashSet hashSet = new HashSet();
                Iterator<String> it = bundle.keySet().iterator();
                while (true) {
                    boolean hasNext = it.hasNext();
                    HashSet hashSet2 = this.discoveredClasses;
                    // Once all keys are scanned, each class found so far is initialized, including
                    // any found by earlier calls.
                    if (!hasNext) {
                        Iterator it2 = hashSet2.iterator();
                        while (it2.hasNext()) {
                            doInitialize((Class) it2.next(), hashSet);
                        }
                        return;
                    }
                    String next = it.next();
                    // Metadata entries whose value is the startup marker name initializer classes.
                    if (string.equals(bundle.getString(next, null))) {
                        Class<?> cls = Class.forName(next);
                        // Other classes named with the marker are skipped without error.
                        if (FlowAbortException.class.isAssignableFrom(cls)) {
                            hashSet2.add(cls);
                        }
                    }
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    public final Object doInitialize(Class cls, HashSet hashSet) {
        HashMap obj = this.initializedComponents;
        boolean isTraceTagEnabled = w_2.K();
        try {
            if (isTraceTagEnabled) {
                Trace.beginSection(w_2.W(cls.getSimpleName()));
            }
            // A class that is already on the initialization path means a dependency cycle.
            if (hashSet.contains(cls)) {
                throw new IllegalStateException("Cannot initialize ".concat(cls.getName()).concat(". Cycle detected."));
            }
            if (!obj.containsKey(cls)) {
                hashSet.add(cls);
                try {
                    // Any failure here is wrapped in a new StartupException, including a cycle or
                    // a StartupException from a dependency. For example, with A needing B and B
                    // needing A, B's call finds A in the set and throws IllegalStateException, and
                    // both levels wrap it.
                    FlowAbortException flowAbortException = (FlowAbortException) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    List dependencies = flowAbortException.dependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator it = dependencies.iterator();
                        while (it.hasNext()) {
                            Class cls2 = (Class) it.next();
                            if (!obj.containsKey(cls2)) {
                                doInitialize(cls2, hashSet);
                            }
                        }
                    }
                    Object create = flowAbortException.create(this.appContext);
                    // Left in the set, the class would make a later dependent hit the cycle check,
                    // which runs before the cache lookup.
                    hashSet.remove(cls);
                    obj.put(cls, create);
                    return create;
                } catch (Throwable th) {
                    throw new StartupException(th);
                }
            }
            // The class was already created, so its cached object is returned, even if that object
            // is null.
            return obj.get(cls);
        } finally {
            Trace.endSection();
        }
    }
}
