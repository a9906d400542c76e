package graphics.path;

public abstract class PathLibrary {
    private static final GovernorCompanion companion;

    // Loads the native path library when the class is initialized.
    static {
        // Assigned before the native load so the final field is set first.
        companion = new GovernorCompanion();
        System.loadLibrary("androidx.graphics.path");
    }
}
