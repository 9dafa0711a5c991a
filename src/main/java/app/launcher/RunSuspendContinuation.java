/*
 * Holds the suspended state of DeviceReportCollector.toggleIconAssistant. invokeSuspend stores the
 * resumed result and sets the sign bit of the label field. It then calls the function again, and
 * the function uses that bit to resume from this frame.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RunSuspendContinuation extends ContinuationImpl {
   public Object result;
   public int yIntercept;
   public int integral;
   public TitleBuilder titleBuilder;

   public final DeviceReportCollector collector;

   public RunSuspendContinuation(DeviceReportCollector collector, ContinuationImpl completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.yIntercept |= Integer.MIN_VALUE;
      return collector.toggleIconAssistant(this);
   }
}
