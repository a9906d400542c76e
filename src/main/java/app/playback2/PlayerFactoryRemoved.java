package app.playback2;

import app.coroutine.tasks.TaskRunnable;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Blocks of PlayerFactory moved out unchanged: the i4.h_2 loader method (emoji2's EmojiCompatInitializer background
 * loader, library code merged in by R8); nothing calls it.
 */
public final class PlayerFactoryRemoved {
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
}
