/*
 * Creates threads through the platform's default factory in one of two modes: one fixed name with
 * each task wrapped in a PriorityRunnable, or sequentially numbered PlayBillingLibrary names.
 */
package app.launcher;

import java.io.Serializable;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class PlayThreadFactory implements ThreadFactory {
   /**
    * Mode 0 selects the fixed name. Any other value, as set by the no-argument constructor,
    * selects numbered names.
    */
   public final int mode;
   public final ThreadFactory delegate;
   // Holds the thread name in mode 0 and an AtomicInteger counter otherwise
   public final Serializable counterObject;

   public PlayThreadFactory() {
      this.mode = 1;
      this.delegate = Executors.defaultThreadFactory();
      this.counterObject = new AtomicInteger(1);
   }

   public PlayThreadFactory(String name) {
      this.mode = 0;
      this.delegate = Executors.defaultThreadFactory();
      this.counterObject = name;
   }

   @Override
   public final Thread newThread(Runnable runnable) {
      switch(this.mode) {
      case 0:
         // The 2 is passed through to PriorityRunnable unchanged. Every thread made in this mode
         // gets the same name.
         PriorityRunnable wrapped = new PriorityRunnable(runnable, 2);
         Thread namedThread = this.delegate.newThread(wrapped);
         namedThread.setName((String)this.counterObject);
         return namedThread;
      default:
         // getAndIncrement is atomic, so concurrent calls get distinct numbers: the first thread
         // is PlayBillingLibrary-1, the next PlayBillingLibrary-2.
         AtomicInteger counter = (AtomicInteger)this.counterObject;
         Thread thread = this.delegate.newThread(runnable);
         thread.setName("PlayBillingLibrary-" + counter.getAndIncrement());
         return thread;
      }
   }
}
