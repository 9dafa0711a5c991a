/*
 * Plain holder for a request list's ends, count, active flag and timestamp.
 */
package app.launcher;

public final class PendingRequest {

    public RequestNode head;
    public boolean active;
    public RequestNode tail;
    public int count;
    public long timestamp;
}
