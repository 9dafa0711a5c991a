/*
 * Holds continuation state for UsageReportUploadWorker.upload, with fields carrying its values
 * across suspensions. When resumed, invokeSuspend stores the incoming result, sets the sign bit of
 * label and calls upload again with this object.
 */
package app.launcher;

import dralalio.launcher.usage.report.UsageReportUploadWorker;

import java.util.List;
import java.util.UUID;

public final class ReportContinuation extends Continuation2 {
    public int index;
    public List pendingWork;
    public UUID workId;
    public long startTime;
    public List reportList;
    public long endTime;
    public int count;
    public Iterable tags;
    public Iterable reports;
    public long interval;
    public List uploadedReports;
    public int label;
    public long since;
    public Object result;
    public long until;
    public final UsageReportUploadWorker uploadWorker;

    public ReportContinuation(UsageReportUploadWorker worker, Continuation2 continuation) {
        super(continuation);
        uploadWorker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The bitwise OR keeps the low bits of label and adds only the sign bit; upload can read
        // that bit to tell a resumption from a first call.
        this.label |= Integer.MIN_VALUE;
        return UsageReportUploadWorker.upload(uploadWorker, 0L, 0L, 0L, this);
    }
}
