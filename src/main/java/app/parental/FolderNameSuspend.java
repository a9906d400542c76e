/*
 * invoke builds a fresh instance per call, copies its first two arguments into the fields, and
 * runs invokeSuspend at once, so the pair is returned directly and nothing suspends.
 */
package app.parental;

import app.sync.ProviderIdentity;
import kotlin.ResultKt;

/**
 * Four-argument suspend lambda that joins a folder identity and a name into one kotlin.Pair value, with
 * the folder first.
 */
public final class FolderNameSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public ProviderIdentity folder;
    public String name;

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if result carries a failure; invoke always passes Unit, so that path does not
        // throw.
        ResultKt.throwOnFailure(result);
        ProviderIdentity folder = this.folder;
        String name = this.name;
        return new kotlin.Pair(folder, name);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ProviderIdentity identity = (ProviderIdentity) obj;
        String str = (String) obj2;
        ((Number) obj3).intValue();
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj4;
        FolderNameSuspend folderNameSuspend = new FolderNameSuspend(4, continuation);
        folderNameSuspend.folder = identity;
        folderNameSuspend.name = str;
        return folderNameSuspend.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    public FolderNameSuspend(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }
}
