package artwork;

import java.io.IOException;
import java.util.concurrent.ExecutorService;

import executors.ExecutorUtil;

import jb.n0_2;
import jb.v;

import nb.j_2;

import app.text3.ActionTask;

import app.vpn.GatedSource;
import app.vpn.ListenerRegistration;

/**
 * Holds the registration acquired in c and releases it in a or b.
 */
public final class ResourceClosingListener extends v {
    public ListenerRegistration resource;

    @Override
    public void a(j_2 call) {
        ListenerRegistration current = this.resource;
        // Nothing to release when c found no route or acquire failed.
        if (current == null) {
            return;
        }
        // AutoCloseable values are closed directly; otherwise the value must be an
        // ExecutorService, or IllegalArgumentException is thrown.
        if (current instanceof AutoCloseable) {
            current.close();
        } else {
            if (!((Object) current instanceof ExecutorService)) {
                throw new IllegalArgumentException();
            }
            ExecutorUtil.close((ExecutorService) (Object) current);
        }
    }

    @Override
    public void b(j_2 call, IOException e) {
        ListenerRegistration current = this.resource;
        if (current == null) {
            return;
        }
        if (current instanceof AutoCloseable) {
            current.close();
        } else {
            if (!((Object) current instanceof ExecutorService)) {
                throw new IllegalArgumentException();
            }
            ExecutorUtil.close((ExecutorService) (Object) current);
        }
    }

    @Override
    public void c(j_2 call) {
        n0_2 request = call.g;
        // Requests without a GatedSource tag acquire nothing, and resource keeps its current
        // value.
        GatedSource streamingRoute = GatedSource.class.cast(request.e.get(GatedSource.class));
        if (streamingRoute == null) {
            return;
        }
        try {
            // Lets the IOException catch compile when acquire() declares no checked exceptions.
            if (false) {
                throw (IOException) null;
            }
            this.resource = streamingRoute.acquire(new ActionTask(8, call));
        } catch (IOException exception) {
            // On failure resource is left unchanged before d is called.
            call.d();
        }
    }
}
