package app.coroutines

import app.loading.ContentLoader

// The body of SuspendInvoker.kt that nothing makes, moved out unchanged: the first commit builds SuspendInvoker only
// as the playlist scope's catch (ActionTask kind 3: new SuspendInvoker(3, null, 1)), and app.loading.ContentLoader
// exists nowhere.
internal class SuspendInvokerRemoved {
    suspend fun invokeAll(loader: ContentLoader, full: Boolean): Any? = loader.load()
}
