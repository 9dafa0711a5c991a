/*
 * Continuation that resumes DatabaseDownloader.downloadDatabase: invokeSuspend records the result,
 * flags the state, and calls the method again with a null first argument and itself as the
 * continuation.
 */
package app.launcher;

import dralalio.launcher.categorization.DatabaseDownloader;

public final class ResumableCall3 extends Continuation2 {
    public Object result;
    public int state;
    public String label;
    public final DatabaseDownloader downloader;

    public ResumableCall3(DatabaseDownloader downloader, Continuation2 completion) {
        super(completion);
        this.downloader = downloader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as being resumed.
        state |= Integer.MIN_VALUE;
        return downloader.downloadDatabase(null, this);
    }

    public FabAnimListener owner;
}
