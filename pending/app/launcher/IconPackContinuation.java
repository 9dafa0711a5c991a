/*
 * Saved state for resuming IconPackRepository.confirmDownload: the delivered result, a label, and
 * two saved locals, which confirmDownload reads back when this object is passed to it.
 */
package app.launcher;

public final class IconPackContinuation extends Continuation2 {
    public Object result;
    public int label;
    public IconPackEntry L$0;
    public DownloadSession L$1;
    public final IconPackRepository repository;

    public IconPackContinuation(IconPackRepository iconPackRepository, Continuation2 $completion) {
        super($completion);
        this.repository = iconPackRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit of label before re-entering confirmDownload marks this as a
        // resumption; the other two arguments are null.
        this.label |= Integer.MIN_VALUE;
        return this.repository.confirmDownload(this, null, null);
    }
}
