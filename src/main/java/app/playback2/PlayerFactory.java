package app.playback2;

import android.content.Context;

import app.coroutine.tasks.TaskRunnable;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class PlayerFactory implements i4.h_2 {
    public final Context appContext;

    /**
     * The flag b is ignored, and the context is stored as given, unlike the one-argument
     * constructor, which keeps the application context.
     */
    public PlayerFactory(Context appContext, boolean b) {
        this.appContext = appContext;
    }

    public static VlcPlayer createPlayer$default(
        PlayerFactory playerFactory,
        boolean z,
        int i
    ) {
        // Bit 1 selects FULLSCREEN, otherwise PREVIEW, and bit 2 forces z to false. For example,
        // i=3 gives fullscreen with z false.
        DisplayMode displayMode = (i & 1) != 0 ? DisplayMode.FULLSCREEN : DisplayMode.PREVIEW;
        if ((i & 2) != 0) {
            z = false;
        }
        return new VlcPlayer(playerFactory.appContext, displayMode, z);
    }

    @Override
    public void a(ia.a_2 callback) {
        NamedThreadFactory threadFactory = new NamedThreadFactory(1, "EmojiCompatInitializer");
        // Core size 0 and maximum 1 mean at most one worker, which exits after 15 idle seconds.
        // Queued tasks run one at a time.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(
            0,
            1,
            15L,
            TimeUnit.SECONDS,
            new LinkedBlockingDeque(),
            threadFactory
        );
        executor.allowCoreThreadTimeOut(true);
        executor.execute(
            new TaskRunnable(
                this,
                callback,
                executor,
                1)
        );
    }

    public PlayerFactory(Context context) {
        this.appContext = context.getApplicationContext();
    }
}
