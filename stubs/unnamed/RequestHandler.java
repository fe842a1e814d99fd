package unnamed;

import com.google.android.gms.common.api.ApiException;

/** Stand-in for the continuation of a Play services flag client's sync call (obfuscated there): a failed call's ApiException becomes a CodedException of its status code. */
public final class RequestHandler {
    public final int kind;
    public final ApiClient api;
    public final Object request;

    public RequestHandler(int kind, ApiClient api, Object request) {
        this.kind = kind;
        this.api = api;
        this.request = request;
    }

    public Object then(FinishedTask task) throws Exception {
        Exception failure = task.exception;
        if (failure instanceof ApiException) {
            ApiException api = (ApiException) failure;
            throw new CodedException(api.getStatusCode(), api.getStatus().getStatusMessage(), api);
        }
        if (failure != null) {
            throw failure;
        }
        return task.result;
    }
}
