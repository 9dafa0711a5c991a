package app.launcher;

import kotlinx.coroutines.Job;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.Continuation;

public abstract class DeferredUpdateNode extends BaseNode {
   public boolean needsUpdate;
   public Job updateJob;
   public final boolean enabled;
   // The node's section tracker: its list rows with their section headers and scrollbar sections.
   private SectionTracker tracker = new SectionTracker();

   public DeferredUpdateNode(Callbacks callbacks, PageType pageType, int[] ids, boolean flag, BaseNode parent) {
      super(callbacks, pageType, ids, flag, parent);
      this.enabled = true;
   }

   // The Kotlin pages' form: no ids, flag off, and the navigator's current screen as parent.
   public DeferredUpdateNode(Callbacks callbacks, PageType pageType) {
      this(callbacks, pageType, null, false, null, 0x1C);
   }

   // Bits of mask select the default value for ids, flag and parent.
   public DeferredUpdateNode(Callbacks callbacks, PageType pageType, int[] ids, boolean flag, BaseNode parent, int mask) {
      // A mask bit of 4 replaces ids with an empty array, ignoring the argument.
      // A mask bit of 0x10 makes the navigator's current screen the parent, which may be null.
      this(callbacks, pageType, (mask & 4) != 0 ? new int[0] : ids, (mask & 8) != 0 ? false : flag,
            (mask & 0x10) != 0 ? ((ResultHolder3)callbacks.navigatorLazy.getValue()).currentScreen : parent);
   }

   @Override
   public void detach() {
      this.attached = false;
      // AppDrawerPresenter keeps its update job running across detach; other nodes cancel and drop
      // it.
      if (!(this instanceof AppDrawerPresenter)) {
         Job job = this.updateJob;
         if (job != null) {
            job.cancel(null);
         }

         this.updateJob = null;
      }

   }

   @Override
   public void applyRule(AppSet appSet, List first, List second, List third, List fourth, boolean skipUpdate) {
      if (!skipUpdate) {
         this.requestUpdate();
      }

   }

   // Restarts the update job when it may run now, otherwise marks the update as pending.
   public final void launchUpdate() {
      // Runs at once when the node has owner state but is detached, or always for
      // AppDrawerPresenter; otherwise the update waits for attach via needsUpdate.
      if (this.hasOwnerState() && !this.attached || this instanceof AppDrawerPresenter) {
         // Any running job is cancelled first so at most one update job exists per node.
         Job job = this.updateJob;
         if (job != null) {
            job.cancel(null);
         }

         kotlinx.coroutines.CoroutineScope scope = this.binding;
         this.updateJob = CoroutineLauncher.launch(scope == null ? null : scope, null, 0, new NodeUpdateJob(this), 3);
         return;
      }

      this.needsUpdate = true;
   }

   @Override
   public void onComplete() {
      if (this.isEnabled()) {
         this.scheduleIfNeeded();
      }

   }

   /**
    * Every page computes its own content. Declared with a body only so that javac accepts the
    * Kotlin pages' compute (whose generic signature does not override a raw abstract one for
    * javac) in their Java subclasses; reaching it is the same error as calling an abstract method.
    */
   public Object compute(Continuation continuation) {
      throw new AbstractMethodError(getClass().getName() + ".compute");
   }

   public SectionTracker getTracker() {
      return this.tracker;
   }

   public void setTracker(SectionTracker tracker) {
      this.tracker = tracker;
   }

   public void requestUpdate() {
      this.launchUpdate();
   }

   /** Pushes this node's state to the scroll controller (syncState); pages add their own loads. */
   public void sync() {
      this.syncState();
   }

   @Override
   public void attach() {
      // AppDrawerPresenter skips the update on attach unless one was deferred; other nodes always
      // update on attach.
      if (this instanceof AppDrawerPresenter) {
         if (!this.needsUpdate) {
            super.attach();
            return;
         }
      }

      // Cleared before requesting so a deferral set during the request is not lost.
      this.needsUpdate = false;
      this.requestUpdate();
      super.attach();
   }

   @Override
   public void initScope() {
      super.initScope();
      if (this instanceof AppDrawerPresenter) {
         this.launchUpdate();
      }

   }

   public void onDataChanged(DataChange change) {
      this.launchUpdate();
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   @Override
   public void onPackagesChanged(Set first, Set second, Set third) {
      this.requestUpdate();
   }

   /**
    * AppDrawerPresenter without owner state defers the update until attach.
    */
   public final void scheduleIfNeeded() {
      if (!(this instanceof AppDrawerPresenter)) {
         this.requestUpdate();
      } else if (this.hasOwnerState()) {
         this.requestUpdate();
      } else {
         this.needsUpdate = true;
      }

   }
}
