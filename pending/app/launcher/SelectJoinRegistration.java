/*
 * Registers a select clause that waits for a JobRegistry to finish. It loops on the registry's
 * owner state: once that state is no longer a Source, it stores Unit in the select's usageStats
 * and returns at once. Otherwise it retries tryRegisterSelect until it returns a non-negative
 * result, then attaches a completion handler whose ErrorCallbackTask reports back to the same
 * select.
 */
package app.launcher;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.Unit;
import kotlinx.coroutines.selects.SelectInstance;

// 为 select 的 onJoin 子句注册回调。
public final class SelectJoinRegistration extends AdaptedFunction implements SuspendFunction3 {
  /**
   * Shared instance; the constructor arguments give arity 3 and name the JobRegistry method being
   * adapted.
   */
  public static final SelectJoinRegistration INSTANCE = new SelectJoinRegistration(3, JobRegistry.class, "registerSelectForOnJoin", "registerSelectForOnJoin(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    JobRegistry registry = (JobRegistry) obj;
    SelectInstance selectInstance = (SelectInstance) obj2;
    AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = JobRegistry.owner;
    // Throws NullPointerException here when registry is null, before any state is read.
    registry.getClass();
    Unit unit = Unit.INSTANCE;
    while (true) {
      Object obj4 = JobRegistry.owner.get(registry);
      if (!(obj4 instanceof Source)) {
        ((SelectState) selectInstance).usageStats = unit;
        return unit;
      }
      // A negative result sends the loop back to reread the owner state and try again.
      if (registry.tryRegisterSelect(obj4) >= 0) {
        break;
      }
    }
    CompletionHandle handle = CompletionSupport.attachHandler(registry, true, new ErrorCallbackTask(registry, selectInstance, 1));
    ((SelectState) selectInstance).config = handle;
    return unit;
  }

  public SelectJoinRegistration(int i2, Class cls, String str, String str2, int i) {
    super(i2, cls, str, str2, i);
  }
}
