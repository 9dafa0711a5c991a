/*
 * Gathers several unrelated no-argument actions behind one function-reference class. The kind
 * given at construction picks the branch in invoke, and each branch casts the inherited receiver
 * to the type it needs. The branches read a status snapshot, rebuild an app list's rows, build an
 * app-usage settings intent, refresh back-press callbacks, shut down a Room database, or build a
 * string resolver from a transliterator chain. Any throwable from a branch is rethrown as is
 * through sneakyThrow.
 */
package app.launcher;

import kotlin.Unit;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskRunner extends FunctionReferenceBase implements ForegroundInfoSource {

    /**
     * Values 0 to 5 pick specific actions, and any other value falls through to the
     * transliteration default.
     */
    public final int kind;

    /**
     * The first seven arguments go to the superclass, which holds the receiver that invoke casts;
     * i4 only sets kind.
     */
    public TaskRunner(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        super(i, obj, cls, str, str2, i2, i3);
        this.kind = i4;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    ((StatusProvider) this.receiver).getClass();
                    // The cast and getClass only check the receiver's type and that it is not
                    // null; the value itself comes from the StatusStore singleton.
                    return StatusStore.INSTANCE.current();
                case 1:
                    AppRepository appRepository = (AppRepository) this.receiver;
                    // Stops the pending load job before the rows are changed below.
                    CachePolicy.cancel(appRepository.loadJob, null);
                    androidx.recyclerview.widget.SortedList rows = appRepository.adapter.items;
                    // Each expanded divider takes a fresh id from the shared counter, so repeated
                    // calls produce distinct rows.
                    long andIncrement = IdGenerator.counter.getAndIncrement();
                    HintType rowType = HintType.EXPANDED_DIVIDER;
                    // SortedList places rows by its own comparison, not in insertion order, so the
                    // divider and pinned items end up sorted.
                    rows.add(new ItemHolder(rowType, andIncrement, 3));
                    rows.addAll(appRepository.pinnedItems);
                    // Reading the lazy value creates the more-options row on first use; indexOf
                    // locates it by SortedList's comparison and gives -1 when absent.
                    ItemHolder dividerRow = (ItemHolder) ((kotlin.Lazy) appRepository.optionsProvider.moreOptionsItem).getValue();
                    // Remove the cached expanded divider row if it is present
                    // (SortedList's own removal: it refuses to run inside a mutation and reports one
                    // removal).
                    int index = rows.indexOf(dividerRow);
                    if (index != -1) {
                        rows.removeItemAt(index);
                    }
                    return Unit.INSTANCE;
                case 2:
                    AppEntry appEntry = (AppEntry) this.receiver;
                    appEntry.getClass();
                    // The usage screen is offered only on Pie or later and only for the primary
                    // user; otherwise null is returned.
                    if (BuildVersions.atLeastPie && appEntry.isPrimaryUser) {
                        Intent putExtra = new Intent("android.settings.action.APP_USAGE_SETTINGS").putExtra("android.intent.extra.PACKAGE_NAME", appEntry.userInfo.packageName);
                        putExtra.addFlags(268435456);
                        List queryActivitiesCompat = PlatformCompat.queryActivitiesCompat(appEntry.getContext().getPackageManager(), putExtra, 6);
                        if (!queryActivitiesCompat.isEmpty()) {
                            Iterator it = queryActivitiesCompat.iterator();
                            // Only offer the screen when a system app handles it
                            while (it.hasNext()) {
                                ActivityInfo activityInfo = ((ResolveInfo) it.next()).activityInfo;
                                // A missing activity or application info counts as flags 0, so
                                // such entries are skipped instead of throwing.
                                if (((activityInfo != null && activityInfo.applicationInfo != null ? activityInfo.applicationInfo.flags : 0) & 1) == 1) {
                                    // The first passing handler ends the search, and the prepared
                                    // intent is returned unchanged.
                                    return putExtra;
                                }
                            }
                        }
                    }
                    // Reached on older platforms, for non-primary users, when nothing handles the
                    // intent, or when no handler passes the check.
                    return null;
                case 3:
                    ((BackPressRegistry) this.receiver).updateEnabledCallbacks();
                    // Kinds 3 and 4 run the same refresh of the enabled back-press callbacks.
                    return Unit.INSTANCE;
                case 4:
                    ((BackPressRegistry) this.receiver).updateEnabledCallbacks();
                    return Unit.INSTANCE;
                case 5:
                    androidx.room.RoomDatabase onboardingScreen = (androidx.room.RoomDatabase) this.receiver;
                    // Shutdown runs in a set order: release the coroutine scope, stop
                    // multi-instance invalidation, then close the connection manager; private
                    // library fields are read by name.
                    kotlinx.coroutines.CoroutineScope bindingHolder = LibraryInternals.get(onboardingScreen, androidx.room.RoomDatabase.class, "coroutineScope");
                    if (bindingHolder == null) {
                        bindingHolder = null;
                    }
                    CachePolicy.release(bindingHolder, null);
                    androidx.room.InvalidationTracker onboardingOwner = onboardingScreen.getInvalidationTracker();
                    if (onboardingOwner == null) {
                        onboardingOwner = null;
                    }
                    androidx.room.MultiInstanceInvalidationClient iconCacheUpdater = LibraryInternals.get(onboardingOwner, androidx.room.InvalidationTracker.class, "multiInstanceInvalidationClient");
                    // The compareAndSet lets the stop steps run at most once, even on repeated or
                    // concurrent calls; a null client skips them.
                    if (iconCacheUpdater != null && ((AtomicBoolean) LibraryInternals.get(iconCacheUpdater, androidx.room.MultiInstanceInvalidationClient.class, "stopped")).compareAndSet(false, true)) {
                        iconCacheUpdater.getInvalidationTracker().removeObserver(LibraryInternals.get(iconCacheUpdater, androidx.room.MultiInstanceInvalidationClient.class, "observer"));
                        // A RemoteException from unregistering is swallowed so that the service is
                        // still unbound after it.
                        try {
                            androidx.room.IMultiInstanceInvalidationService remoteService = LibraryInternals.get(iconCacheUpdater, androidx.room.MultiInstanceInvalidationClient.class, "invalidationService");
                            if (remoteService != null) {
                                remoteService.unregisterCallback(LibraryInternals.get(iconCacheUpdater, androidx.room.MultiInstanceInvalidationClient.class, "invalidationCallback"), (Integer) LibraryInternals.get(iconCacheUpdater, androidx.room.MultiInstanceInvalidationClient.class, "clientId"));
                            }
                        } catch (RemoteException unused) {
                        }
                        ((Context) LibraryInternals.get(iconCacheUpdater, androidx.room.MultiInstanceInvalidationClient.class, "appContext")).unbindService((android.content.ServiceConnection) LibraryInternals.get(iconCacheUpdater, androidx.room.MultiInstanceInvalidationClient.class, "serviceConnection"));
                    }
                    androidx.room.RoomConnectionManager sessionHolder = LibraryInternals.get(onboardingScreen, androidx.room.RoomDatabase.class, "connectionManager");
                    if (sessionHolder == null) {
                        sessionHolder = null;
                    }
                    // Connections are closed last, after invalidation has stopped.
                    sessionHolder.close();
                    return Unit.INSTANCE;
                default:
                    LabelIndexer textNormalizerProvider = (LabelIndexer) this.receiver;
                    textNormalizerProvider.getClass();
                    // Before Nougat MR1 a PlainStringResolver is returned with no transliteration.
                    if (BuildVersions.atLeastNougatMr1) {
                        DelegatingStringResolver delegatingStringResolver = new DelegatingStringResolver();
                        LocaleListWrapper.Companion.getClass();
                        LocaleListWrapper locales = LocaleUtils2.currentLocales();
                        // Build a transliterator chain from the scripts of the user's locales
                        ArrayList arrayList = new ArrayList(2);
                        ArrayList list = AndroidCompat.toList(locales.localeList);
                        // Only one of these two branches adds ids: the kana pair when
                        // hasBlankLanguage holds, otherwise Han-Latin when hasEmptyLanguage holds.
                        if (locales.hasBlankLanguage()) {
                            arrayList.add("Hiragana-Latin");
                            arrayList.add("Katakana-Latin");
                        } else if (locales.hasEmptyLanguage()) {
                            arrayList.add("Han-Latin");
                        }
                        boolean z = false;
                        boolean z2 = false;
                        if (!list.isEmpty()) {
                            Iterator it2 = list.iterator();
                            while (it2.hasNext()) {
                                // getLikelyScript gives an ISO 15924 script code, so any locale
                                // whose script is Cyrillic turns on the Cyrillic step.
                                if (AndroidCompat.getLikelyScript((Locale) it2.next()).equals("Cyrl")) {
                                    z = true;
                                    break;
                                }
                            }
                            if (z) {
                                boolean addedBgn = false;
                                // With hasUnsetLanguage, Russian-Latin/BGN is used when the
                                // platform lists that id; otherwise, or without that flag, generic
                                // Cyrillic-Latin is added instead.
                                if (locales.hasUnsetLanguage()) {
                                    TransliteratorCompat.INSTANCE.getClass();
                                    Enumeration availableIDs = TransliteratorCompat.getAvailableIDs();
                                    Iterator obj = kotlin.sequences.SequencesKt.asSequence(kotlin.collections.CollectionsKt.iterator(availableIDs)).iterator();
                                    // i tracks the position of the id in the enumeration and
                                    // becomes -1 if the id is never found, so i >= 0 means it is
                                    // available.
                                    int i = 0;
                                    while (true) {
                                        if (!obj.hasNext()) {
                                            i = -1;
                                            break;
                                        }
                                        Object id = obj.next();
                                        // i can only be negative after counting past
                                        // Integer.MAX_VALUE, which raises an index overflow.
                                        if (i < 0) {
                                            ListFactory.throwIndexOverflow();
                                            throw null;
                                        }
                                        if ("Russian-Latin/BGN".equals(id)) {
                                            break;
                                        }
                                        i++;
                                    }
                                    if (i >= 0) {
                                        arrayList.add("Russian-Latin/BGN");
                                        addedBgn = true;
                                    }
                                }
                                if (!addedBgn) {
                                    arrayList.add("Cyrillic-Latin");
                                }
                            }
                        }
                        if (!list.isEmpty()) {
                            Iterator it3 = list.iterator();
                            while (it3.hasNext()) {
                                if (AndroidCompat.getLikelyScript((Locale) it3.next()).equals("Arab")) {
                                    z2 = true;
                                    break;
                                }
                            }
                            if (z2) {
                                arrayList.add("Arabic-Latin");
                            }
                        }
                        boolean z3 = false;
                        if (!list.isEmpty()) {
                            Iterator it4 = list.iterator();
                            while (it4.hasNext()) {
                                // Korean is matched by language code rather than by script, and
                                // unlike the Cyrillic and Arabic loops this one keeps scanning
                                // after a match.
                                if ("ko".equals(((Locale) it4.next()).getLanguage())) {
                                    z3 = true;
                                }
                            }
                            if (z3) {
                                arrayList.add("Hangul-Latin");
                            }
                        }
                        boolean z4 = false;
                        if (!list.isEmpty()) {
                            Iterator it5 = list.iterator();
                            while (it5.hasNext()) {
                                if (AndroidCompat.getLikelyScript((Locale) it5.next()).equals("Grek")) {
                                    z4 = true;
                                }
                            }
                            if (z4) {
                                arrayList.add("Greek-Latin");
                            }
                        }
                        boolean z5 = false;
                        if (!list.isEmpty()) {
                            Iterator it6 = list.iterator();
                            while (it6.hasNext()) {
                                if (AndroidCompat.getLikelyScript((Locale) it6.next()).equals("Hebr")) {
                                    z5 = true;
                                }
                            }
                            if (z5) {
                                arrayList.add("Hebrew-Latin");
                            }
                        }
                        // These two ids always end the chain, so the output is ASCII-folded and
                        // lowercased whatever scripts came before.
                        arrayList.add("Latin-Ascii");
                        arrayList.add("Any-Lower");
                        // The ids are joined with "; " into one compound id; for example, a list
                        // holding only Greek-Latin before the fixed pair gives "Greek-Latin;
                        // Latin-Ascii; Any-Lower".
                        String transliteratorIds = ListUtils.joinToString(arrayList, "; ", null, null, null, 62);
                        AppLog.INSTANCE.log("Transliterator requested: " + transliteratorIds);
                        TransliteratorCompat.INSTANCE.getClass();
                        // The resolver delegates to the transliterator built from that compound
                        // id.
                        delegatingStringResolver.delegate = TransliteratorCompat.createTransliterator(transliteratorIds);
                        return delegatingStringResolver;
                    }
                    return new PlainStringResolver();
            }
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves invoke unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at runtime and the original object is thrown; the
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
