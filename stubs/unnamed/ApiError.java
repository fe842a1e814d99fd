package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/** Stand-in for the exception a failed Play services API call completes its task with: the served ApiException of its status. */
public class ApiError extends ApiException {
    public ApiError(Status status) {
        super(status);
    }
}
