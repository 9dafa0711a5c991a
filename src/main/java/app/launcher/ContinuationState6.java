/*
 * Holds the saved state of a suspended buildNotificationReport call on usageDiagnostics, keeping
 * its local values in public fields between suspensions. When resumed, invokeSuspend records the
 * result, marks the state as a resumption and calls buildNotificationReport again with this
 * object.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import launcher.Presenter;

public final class ContinuationState6 extends Continuation2 {
    public int analysisFlags; public StringBuilder analysisBuilder; public int unstableUsageCount; public long protoSize; public long systemTrafficWarning; public List heavyDataUsage;
    public ArrayList userTrafficWarning; public Iterator it; public BatchCandidate top; public Presenter userUnusedRestrictions; public Organization stableAppUsages;
    public Object usageList; public final NotificationDiagnostics usageDiagnostics;
    
    public ContinuationState6(NotificationDiagnostics usageDiagnostics, Continuation2 completion) {
        super(completion);
        this.usageDiagnostics = usageDiagnostics;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.usageList = result;
        // high bit marks the call as a resumption
        this.analysisFlags |= 0x80000000;
        // The null first argument is not needed on resumption, since the re-entered call works
        // from the state stored in this object.
        return this.usageDiagnostics.buildNotificationReport(null, this);
    }
}
