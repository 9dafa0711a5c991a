/*
 * Continuation for FlowCollector3.collect that holds an iterator, a function and a collector in
 * fields. When resumed, it stores the result, sets the label's sign bit and calls collect again
 * with itself.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import java.util.Iterator;

public final class IteratorContinuation extends Continuation2 {
   public int label;

   public Iterator iterator;

   public final FlowCollector3 flow;

   public SuspendFunction2 function;

   /** The collector the values go to, whatever its form. */
   public Object collector;

   public Object result;

   public IteratorContinuation(FlowCollector3 flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.flow.collect(null, this);
   }
}
