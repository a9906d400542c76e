/*
 * Sends JSON POST requests to the transfer backend and turns error replies into TransferException
 * with a readable message. executeJson is the shared request path. It posts the body to the base
 * URL plus the path, reads the reply as JSON, and returns the object on a 2xx status or throws
 * otherwise. deleteConfig runs a StateMachineContinuation on the IO dispatcher with this object
 * and the given source device code.
 */
package app.config;

import app.tasks.StateMachineContinuation;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public final class TransferApi {
    public final DeviceIdentity deviceMac;
    /**
     * Built once and reused for every request body.
     */
    public final MediaType jsonMediaType;
    public final OkHttpClient client;

    public TransferApi(OkHttpClient ok, DeviceIdentity deviceMac) {
        this.deviceMac = deviceMac;
        this.jsonMediaType = MediaType.get("application/json; charset=utf-8");
        // The derived client allows 8 s to connect, 12 s per read and 16 s per write.
        OkHttpClient.Builder builder = ok.newBuilder();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(8L, unit);
        builder.readTimeout(12L, unit);
        builder.writeTimeout(16L, unit);
        this.client = builder.build();
    }

    /**
     * Blocking, so call it off the main thread. Network errors surface as IOException and error
     * statuses as TransferException, and the response is closed on every path.
     */
    public static final JSONObject executeJson(TransferApi api, String path, String body) throws IOException, TransferException {
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(BackendUrls.base("https://api.lumora.example").concat(path));
        requestBuilder.header("Accept", "application/json");
        requestBuilder.header("User-Agent", "LUMORA-Android");
        requestBuilder.post(RequestBody.create(body, api.jsonMediaType));
        Request request = requestBuilder.build();
        Response response = api.client.newCall(request).execute();
        int code = response.code();
        JSONObject object;
        try {
            ResponseBody responseBody = response.body();
            String text;
            // A missing body is treated as empty text.
            if (responseBody != null) {
                text = responseBody.string();
            } else {
                text = null;
            }
            Object parsed;
            try {
                // Empty or non-JSON text makes the constructor throw, and that becomes a failure
                // value instead of an error.
                parsed = new JSONObject(text == null ? "" : text);
            } catch (Throwable e) {
                parsed = ResultKt.createFailure(e);
            }
            // A body that is not JSON counts as an empty object.
            object = (JSONObject) (parsed instanceof Result.Failure ? new JSONObject() : parsed);
            if (!response.isSuccessful()) {
                // optString returns "" when the key is missing, so a reply without an error field
                // falls through to the status-based code.
                String error = object.optString("error");
                if (StringsKt.isBlank(error)) {
                    // A 404 without an error code is read as the service being missing; any other
                    // failing status falls back to a generic code.
                    if (code == 404) {
                        error = "transfer_service_unavailable";
                    } else {
                        error = "transfer_failed";
                    }
                }
                String message;
                // Known codes map to fixed messages, and some codes share one message, such as the
                // two invalid or expired code cases.
                switch (error) {
                    case "transfer_code_expired":
                        message = "The transfer code is invalid or expired.";
                        break;
                    case "trial_not_transferable":
                        message = "Activate the app license before creating a transfer.";
                        break;
                    case "playlist_capacity":
                        message = "The destination has room for six playlists. Delete a playlist there and try again.";
                        break;
                    case "target_proof_invalid":
                        message = "This device could not verify its registration.";
                        break;
                    case "license_not_active":
                        message = "Activate the app license before creating a transfer.";
                        break;
                    case "source_proof_invalid":
                        message = "This device could not prove ownership of the source license.";
                        break;
                    case "same_device":
                        message = "Choose a different device for the transfer.";
                        break;
                    case "invalid_transfer_code":
                        message = "The transfer code is invalid or expired.";
                        break;
                    case "nothing_to_transfer":
                        message = "There is no new playlist or subscription to transfer.";
                        break;
                    case "transfer_limit_reached":
                        message = "This license has already used its 2 transfers.";
                        break;
                    case "not_found":
                        message = "Transfer service is not available yet.";
                        break;
                    case "transfer_service_unavailable":
                        message = "Transfer service is not available yet.";
                        break;
                    default:
                        // Unknown codes use the server's message field if it is not blank.
                        // Otherwise, for example, "rate_limited" becomes "Transfer failed
                        // (rate_limited).".
                        message = object.optString("message");
                        if (StringsKt.isBlank(message)) {
                            message = "Transfer failed (" + error + ").";
                        }
                        break;
                }
                // Thrown inside the try, so the catch below closes the response before the
                // exception leaves the method.
                throw new TransferException(message);
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                // closeFinally closes the response while keeping the original exception as the one
                // that propagates.
                CloseableKt.closeFinally(response, e);
            }
        }
        // Reached only on a 2xx status; the body was already read, so closing frees the
        // connection.
        response.close();
        return object;
    }

    /**
     * Passes the suspension marker back so the caller suspends; once finished, the coroutine's own
     * result is dropped and Unit is returned.
     */
    public final Object deleteConfig(String sourceDeviceCode, Continuation continuation) {
        Object outcome = BuildersKt.withContext(Dispatchers.getIO(), new StateMachineContinuation(this, sourceDeviceCode, null, 24), continuation);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return Unit.INSTANCE;
    }
}
