package app.parental;

import app.sync.ProviderIdentity;

/**
 * Four-argument suspend lambda that joins a folder identity and a name into one s9.k_2 value, with
 * the folder first.
 */
public final class FolderNameSuspend extends y9.i_2 implements fa.g_2 {
    public ProviderIdentity folder;
    public String name;

    @Override
    public final Object invokeSuspend(Object result) {
        x9.a_2 coroutineSingletons = x9.a_2.COROUTINE_SUSPENDED;
        m5.u_2.J(result);
        ProviderIdentity folder = this.folder;
        String name = this.name;
        return new s9.k_2(folder, name);
    }

    @Override
    public final Object p(Object obj, Object obj2, Object obj3, Object obj4) {
        ProviderIdentity identity = (ProviderIdentity) obj;
        String str = (String) obj2;
        ((Number) obj3).intValue();
        w9.c_2 continuation = (w9.c_2) obj4;
        // A fresh instance per call keeps folder and name from being shared between calls.
        FolderNameSuspend folderNameSuspend = new FolderNameSuspend(4, continuation);
        folderNameSuspend.folder = identity;
        folderNameSuspend.name = str;
        return folderNameSuspend.invokeSuspend(s9.g0_2.a);
    }

    public FolderNameSuspend(int arity, w9.c_2 continuation) {
        super(arity, continuation);
    }
}
