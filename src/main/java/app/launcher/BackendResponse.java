/*
 * An immutable pair of a nonzero status code and a wait time in milliseconds. Its equality, hash
 * and text form are built through Messages helpers.
 */
package app.launcher;

public final class BackendResponse {
    public final long nextRequestWaitMillis;
    public final int status;

    public BackendResponse(int status, long nextRequestWaitMillis) {
        // A zero status is rejected with NullPointerException, so every instance holds a nonzero
        // status.
        if (status == 0) {
            throw new NullPointerException("Null status");
        }
        this.status = status;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BackendResponse) {
            BackendResponse backendResponse = (BackendResponse) obj;
            if (Messages.checkedEquals(this.status, backendResponse.status)
                && this.nextRequestWaitMillis == backendResponse.nextRequestWaitMillis) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash mixes the status through decrementChecked, xors it with 1000003 and multiplies
        // by 1000003. It then folds both 32-bit halves of millis into it. For example, with millis
        // 5 the high half is 0, so the result is 5 ^ hash.
        int hash = Messages.decrementChecked(this.status) ^ 1000003;

        hash *= 1000003;
        long millis = this.nextRequestWaitMillis;
        return (int) ((millis >>> 32) ^ millis ^ ((long) hash));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BackendResponse{status=");
        sb.append(Messages.statusName(this.status));
        sb.append(", nextRequestWaitMillis=");
        return Messages.finishWith(sb, this.nextRequestWaitMillis, "}");
    }
}
