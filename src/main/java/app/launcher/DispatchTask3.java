/*
 * Bundles many small callbacks into one class: the constructor's mode picks which behaviour each
 * interface method runs, and target holds the object that behaviour works on. Each method reads
 * mode and target, casts target to the type its branch expects, and acts on it. Branches cover
 * launcher settings and layout, a terms-version listener list, transport event-store upkeep,
 * crash-report cleanup, subtitle cue handling, content commits from the keyboard, window insets,
 * app-rule scoring and queueing an action. A mode and target that do not match fail with a
 * ClassCastException when the method runs, not when the object is built.
 */
package app.launcher;

import androidx.lifecycle.Observer;
import androidx.media3.common.C;
import androidx.media3.extractor.text.CueEncoder;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleExtractor;

import com.google.common.collect.ImmutableList;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.credentials.playservices.HiddenActivity;

import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.themes.ThemesActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.locks.ReentrantLock;

public final class DispatchTask3 implements Observer, TaskContinuation, ItemConsumer, ResponseListener, ProviderHandler, WindowInsetsHandler, ResultEventListener, MatchScorer, ValueSupplier, kotlin.jvm.functions.Function1 {

    /**
     * Selects the branch in every switch; a value with no case of its own runs that method's
     * default branch.
     */
    public final int mode;
    /**
     * Its type must match what the chosen mode's branch casts it to.
     */
    public final Object target;

    /**
     * Neither argument is checked here, so a wrong pairing only shows up when a callback fires.
     */
    public DispatchTask3(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    // The LiveData observer's callback: each observed value goes to consume.
    @Override
    public void onChanged(Object value) {
        consume(value);
    }

    // A value callback (SettingsActivity's landscape preference, kind 11): the value goes to consume.
    @Override
    public Object invoke(Object value) {
        consume(value);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Dispatches a pushed value by mode; modes 2 and 11 only check the value's type and ignore its
     * content.
     */
    @Override
    public void consume(Object obj) {
        int i = this.mode;
        Object obj2 = this.target;
        switch (i) {
            case 2:
                IconLayoutState layoutState = (IconLayoutState) obj2;
                ((Integer) obj).intValue();
                // The Integer cast and unboxing only check the value (a null throws); the icon
                // sizes are recomputed from the layout state itself.
                layoutState.recomputeIconSizes();
                return;
            // Stores the latest pushed value in the holder, replacing any earlier one.
            case 8:
                ((ValueHolder6) obj2).value = obj;
                return;
            case 11:
                SettingsActivity settingsActivity = (SettingsActivity) obj2;
                ((Boolean) obj).booleanValue();
                SettingsCompanion companion = SettingsActivity.Companion;
                // The Boolean is unboxed only as a check; the activity recomputes the orientation
                // itself.
                settingsActivity.updateRequestedOrientation();
                return;
            default:
                TermsManager versionState = (TermsManager) obj2;
                Integer code = (Integer) obj;
                AppVersion.Companion.getClass();
                // A code that fromVersion does not recognise gives null and falls back to the
                // default version.
                TermsVersion version = TermsVersionCompanion.fromVersion(code);
                if (version == null) {
                    version = TermsManager.defaultVersion;
                }
                versionState.currentVersion = version;
                ArrayList listenerList = versionState.listeners.items;
                // The size is read once, so listeners added during this loop are not called in
                // this pass; each listener is called in list order after currentVersion is already
                // updated.
                int size = listenerList.size();
                int index = 0;
                while (index < size) {
                    Object listener = listenerList.get(index);
                    index++;
                    ((ChangeListener) listener).onChanged();
                }
                return;
        }
    }

    /**
     * Supplier side for transport-store work; modes 16 to 18 return the library's own results, and
     * the default branch returns null.
     */
    @Override
    public Object get() {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 16:
                ClientHealthMetricsStore metricsStore = (ClientHealthMetricsStore) obj;
                // The dropped-event rows are read inside one transaction (the library's own
                // loadClientMetrics; its database and cursor helpers are not public).
                return metricsStore.loadClientMetrics();
            case 17:
                EventStore eventStore = (EventStore) obj;
                // Events older than the maximum event age are counted per transport as
                // MESSAGE_TOO_OLD drops and deleted in one transaction; returns the number of
                // deleted rows (the library's own cleanUp; its database is not public).
                return Integer.valueOf(eventStore.cleanUp());
            case 18:
                // The dropped-event counts are cleared together with stamping the upload time in
                // one transaction (the library's own resetClientMetrics).
                ((ClientHealthMetricsStore) obj).resetClientMetrics();
                return null;
            default:
                // The pair's first item is the event store and its second the scheduler; every
                // active context gets an upload scheduled, with 1 and false as the other
                // arguments.
                ObjectQuad quad = (ObjectQuad) obj;
                for (com.google.android.datatransport.runtime.TransportContext context : ((EventStore) quad.first).loadActiveContexts()) {
                    ((com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler) quad.second).schedule(context, 1, false);
                }
                return null;
        }
    }

    /**
     * Turns a finished task into a result; mode 10 yields a Boolean, and the default branch yields
     * null.
     */
    @Override
    public Object fetch(LocationResult task) {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 10:
                ((com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator) obj).getClass();
                boolean success = false;
                if (task.isSuccessful()) {
                    // The report file is deleted only for a successful task, and the result is
                    // true even when delete fails, so a file that stays on disk does not count as
                    // a failure.
                    com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId report = (com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId) task.getResult();
                    String reportId = report.getSessionId();
                    Log.isLoggable("FirebaseCrashlytics", 3);
                    File file = report.getReportFile();
                    boolean deleted = file.delete();
                    success = true;
                    if (deleted) {
                        file.getPath();
                        Log.isLoggable("FirebaseCrashlytics", 3);
                    } else {
                        file.getPath();
                    }
                } else {
                    // On a failed task the exception is read but not rethrown, and the result
                    // stays false.
                    task.getException();
                }
                return Boolean.valueOf(success);
            default:
                ((CountDownLatch) obj).countDown();
                return null;
        }
    }

    @Override
    public void accept(Object o) {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 12:
                SubtitleExtractor collector = (SubtitleExtractor) obj;
                CuesWithTiming entry = (CuesWithTiming) o;
                // The sample is built by class name from the cue's start time and the bytes the
                // extractor's encoder makes from the cues and their duration.
                Object segment = LibraryInternals.construct(LibraryInternals.type("androidx.media3.extractor.text.SubtitleExtractor$Sample"), new Class<?>[]{long.class, byte[].class},
                        entry.startTimeUs,
                        ((CueEncoder) LibraryInternals.get(collector, SubtitleExtractor.class, "cueEncoder")).encode(entry.cues, entry.durationUs));
                ((java.util.List) LibraryInternals.get(collector, SubtitleExtractor.class, "samples")).add(segment);
                // Example: with seekTimeUs at 5,000,000, a cue ending at 4,000,000 is only kept in
                // samples, while one ending at 6,000,000 is also written out.
                long threshold = LibraryInternals.<Long>get(collector, SubtitleExtractor.class, "seekTimeUs");
                // Long.MIN_VALUE + 1 marks an unset threshold.
                if (threshold == C.TIME_UNSET || entry.endTimeUs >= threshold) {
                    LibraryInternals.call(collector, SubtitleExtractor.class, "writeToOutput", new Class<?>[]{LibraryInternals.type("androidx.media3.extractor.text.SubtitleExtractor$Sample")}, segment);
                    return;
                }
                return;
            default:
                // Collects each cue into the builder; the list exists only once the caller builds
                // it.
                ImmutableList.Builder consumer = (ImmutableList.Builder) obj;
                consumer.add((CuesWithTiming) o);
                return;
        }
    }

    @Override
    public void onComplete(LocationResult task) {
        // Runs on task completion; modes 20, 21 and the default act whatever the outcome, mode 7
        // only on success.
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 7:
                AsyncTaskHost host = (AsyncTaskHost) obj;
                if (task.isSuccessful()) {
                    TaskRunnerImpl runner = host.runner;
                    // A failed task starts nothing; a successful one launches a kind-3 task
                    // holding the host and the finished task on the host's runner.
                    LauncherTaskLambda launcherTask = new LauncherTaskLambda(host, task, null, 3);
                    ((TaskRunnerImpl) runner).launch(launcherTask);
                    return;
                }
                return;
            case 20:
                IntentHelper.handleIntent((Intent) obj);
                return;
            case 21:
                ((TaskIntent) obj).completion.complete(null);
                return;
            default:
                ((ScheduledFuture) obj).cancel(false);
                return;
        }
    }

    public boolean onCommitContent(androidx.core.view.inputmethod.InputContentInfoCompat info, int flags, Bundle bundle) {
        View view = (View) this.target;
        int sdk = Build.VERSION.SDK_INT;
        // On API 25 and above, flag bit 1 asks for read permission on the content to be granted;
        // if the request throws, the content is refused by returning false.
        if (sdk >= 25 && (flags & 1) != 0) {
            try {
                info.requestPermission();
            } catch (Exception unused) {
                return false;
            }
            Parcelable parcelable = (Parcelable) info.unwrap();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                // The caller's bundle is copied, not changed, before the content info is added.
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        ClipData clip = new ClipData(info.getDescription(), new ClipData.Item(info.getContentUri()));
        // The library's builder is platform-backed on API 31 and above and fills the legacy
        // fields on older releases. Both set source 2.
        androidx.core.view.ContentInfoCompat.Builder builder = new androidx.core.view.ContentInfoCompat.Builder(clip, 2);
        builder.setLinkUri(info.getLinkUri());
        builder.setExtras(bundle);
        // performReceiveContent returns the part of the content the view did not take, so true
        // means all of it was consumed.
        return androidx.core.view.ViewCompat.performReceiveContent(view, builder.build()) == null;
    }

    @Override
    public void attach(com.google.firebase.inject.Provider provider) {
        SessionSubscriber subscriber = (SessionSubscriber) this.target;
        // The registry's third item is the subscriber set and its fourth the task source; the
        // subscriber joins the set before the listener is attached.
        ObjectQuad quad = ((ConfigComponent) provider.get()).getController().registry;
        ((Set) quad.third).add(subscriber);
        LocationResult task = ((TaskSource) quad.fourth).getTask();
        // The kind-8 listener runs on the registry's executor with the registry, the task and the
        // subscriber.
        task.addCompleteListener((Executor) quad.second, new DispatchTask4(quad, task, subscriber, 8));
        Log.isLoggable("FirebaseCrashlytics", 3);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insetsCompat) {
        ThemesActivity themesActivity = (ThemesActivity) this.target;
        ThemesCompanion companion = ThemesActivity.Companion;
        // The top inset sets the top guideline's start offset and the bottom inset the bottom
        // guideline's end offset, keeping content between the system bars.
        Insets2 insets = insetsCompat.impl.getInsets(7);
        Guideline topGuideline = themesActivity.guidelineTop;
        if (topGuideline == null) {
            topGuideline = null;
        }
        topGuideline.setGuidelineBegin(insets.top);
        Guideline bottomGuideline = themesActivity.guidelineBottom;
        (bottomGuideline != null ? bottomGuideline : null).setGuidelineEnd(insets.bottom);
        // The insets are returned unchanged, so child views still receive them.
        return insetsCompat;
    }

    /**
     * Both branches do the same thing: the event goes to the callback's deliver, whatever the
     * mode.
     */
    @Override
    public void onEvent(Object o) {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                ResultCallback callback = (ResultCallback) obj;
                Object requestCode = HiddenActivity.Companion;
                callback.deliver(o);
                return;
            default:
                ResultCallback callback2 = (ResultCallback) obj;
                Object requestCode2 = HiddenActivity.Companion;
                callback2.deliver(o);
                return;
        }
    }

    @Override
    public int measure(Object o) {
        // Scores 1 when the rule's name equals the entry's package name or its alternative name
        // and the rule both matches and accepts the entry; a name match that fails either check
        // scores 0.
        AppEntry entry = 
                (AppEntry) this.target;
        MatchRule rule = (MatchRule) o;
        String str = rule.name;
        if (str.equals(entry.userInfo.packageName) || str.equals(
                EntryNames.altName(entry))) {
            if (rule.matches(entry, false) && 
                    rule.accepts(entry)) {
                return 1;
            }
        }
        return 0;
    }

    /**
     * Adds the action and, under the lock, starts a drain task only when none is marked running,
     * so concurrent callers cannot start two.
     */
    public void enqueue(ActionPump queue) {
        QueuedAction item = (QueuedAction) this.target;
        ReentrantLock reentrantLock = queue.lock;
        reentrantLock.lock();
        try {
            queue.queue.offer(item);
            if (!queue.running) {
                // The flag is set before the executor call and inside the lock, so any caller that
                // takes the lock later only queues its item.
                queue.running = true;
                ActionPump.EXECUTOR.execute(new DispatchTask2(8, queue));
            }
        } finally {
            reentrantLock.unlock();
        }
    }


}
