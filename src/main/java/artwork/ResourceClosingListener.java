/*
 * Ties a resource to the lifetime of one OkHttp call: callStart acquires it when the request
 * carries a GatedSource tag, and callEnd or callFailed releases it. Releasing closes an
 * AutoCloseable or shuts down an ExecutorService, and throws IllegalArgumentException for anything
 * else.
 */
package artwork;

import java.io.IOException;
import java.util.concurrent.ExecutorService;


import okhttp3.Request;
import okhttp3.EventListener;

import okhttp3.Call;

import app.text3.ActionTask;

import app.vpn.GatedSource;
import app.vpn.ListenerRegistration;

public final class ResourceClosingListener extends EventListener {
    /**
     * Null until callStart acquires something; it stays null for requests without a GatedSource
     * tag, which makes both release methods return without doing anything.
     */
    public ListenerRegistration resource;

    @Override
    public void callEnd(Call call) {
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
            ((ExecutorService) (Object) current).shutdown();
        }
    }

    /**
     * Uses the same release logic as callEnd, so a failed call gives up its resource too.
     */
    @Override
    public void callFailed(Call call, IOException e) {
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
            ((ExecutorService) (Object) current).shutdown();
        }
    }

    @Override
    public void callStart(Call call) {
        Request request = call.request();
        GatedSource streamingRoute = request.tag(GatedSource.class);
        if (streamingRoute == null) {
            return;
        }
        try {
            // Lets the IOException catch compile when acquire() declares no checked exceptions.
            if (false) {
                throw (IOException) null;
            }
            // An IOException from acquire cancels the call and leaves resource unset, so the end
            // callbacks release nothing.
            this.resource = streamingRoute.acquire(new ActionTask(8, call));
        } catch (IOException exception) {
            call.cancel();
        }
    }
}
