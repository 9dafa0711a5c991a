package app.launcher;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class StatusPendingResult extends BasePendingResult {
    public StatusPendingResult(ApiClient client) {
        super(client);
    }

    /**
     * Status already serves as the result type here, so a failed status is returned unchanged.
     */
    @Override
    public final StatusResult aoyKs3JfaAan5XhLVPp9(Status status) {
        return status;
    }
}
