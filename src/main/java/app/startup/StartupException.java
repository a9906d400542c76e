/*
 * Unchecked exception that StartupInitializer throws to wrap class-loading and initializer
 * failures, with constructors for a message, a cause or both.
 */
package app.startup;

import kotlin.jvm.internal.Intrinsics;

public class StartupException extends RuntimeException {
    public StartupException() {
    }

    /**
     * The cause is passed explicitly as null, and a null message throws.
     */
    public StartupException(String str, int i) {
        super(str, null);
        Intrinsics.checkNotNullParameter(str, "message");
    }

    public StartupException(int i) {
    }

    public StartupException(String str) {
        super(str);
    }

    public StartupException(String str, Throwable th) {
        super(str, th);
    }

    public StartupException(Throwable th) {
        super(th);
    }
}
