/*
 * Tracks the device's media sessions and picks one controller, paired with a notification entry,
 * as the active session. start registers for session changes and feeds the sorted initial list to
 * onSessionsChanged, which skips lists identical to the current one and otherwise calls
 * updateSessions. updateSessions hides sessions of blocked packages until they play, then matches
 * the remaining controllers against the listener's batched entries. onNotificationChanged keeps
 * that choice current as entries are posted or removed. Every choice goes through
 * setActiveSession, and sessionCounter grows on each new pairing.
 */
package app.launcher;

import kotlin.collections.EmptySet;
import kotlin.Lazy;
import android.content.ComponentName;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Handler;
import android.os.Process;
import android.os.UserHandle;

import dralalio.launcher.notification.NotificationListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class SessionTracker {
    public ActiveSession activeSession;
    /**
     * Set when a selection is made while no listener is attached.
     */
    public boolean pendingSelect;
    /**
     * Pre-incremented for each new controller and entry pairing; an update of the same
     * notification reuses the current value.
     */
    public int sessionCounter;
    public SessionListener listener;
    public NotificationEntry currentRule;
    public final NotificationListener notificationListener;
    public final Handler handler;
    public final ComponentName componentName;
    public final MediaSessionManager sessionManager;
    public List controllers;
    /**
     * Package names whose sessions are hidden; held as Object and cast to a Set where used, and
     * replaced by new sets instead of being changed in place.
     */
    public Object blockedPackages;
    /**
     * Controllers of blocked packages that already have a callback registered, so each gets only
     * one.
     */
    public Object toUnblock;
    public final UserHandle userHandle;

    public SessionTracker(NotificationListener notificationListener, Handler handler) {
        this.notificationListener = notificationListener;
        this.handler = handler;
        this.componentName = new ComponentName(notificationListener.getPackageName(), NotificationListener.class.getName());
        this.sessionManager = (MediaSessionManager) ColorResolver.getSystemService(notificationListener, MediaSessionManager.class);
        this.controllers = EmptyLists.EMPTY;
        EmptySet emptySet = EmptySet.INSTANCE;
        this.blockedPackages = emptySet;
        this.toUnblock = emptySet;
        this.userHandle = Process.myUserHandle();
    }

    public static boolean isPlaying(PlaybackState playbackState) {
        // State 3 is PlaybackState.STATE_PLAYING; a null state counts as not playing.
        return playbackState != null && playbackState.getState() == 3;
    }

    /**
     * Unblocks a package by rebuilding both sets: its name leaves blockedPackages and its
     * controllers leave toUnblock.
     */
    public final void removePackage(String packageName) {
        Object blocked = this.blockedPackages;
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapUtils.mapCapacity(((Set) blocked).size()));
        boolean removed = false;
        for (Object item : (Iterable) blocked) {
            if (removed || !StringUtils.areEqual(item, packageName)) {
                linkedHashSet.add(item);
            } else {
                removed = true;
            }
        }
        this.blockedPackages = linkedHashSet;
        Object pending = this.toUnblock;
        LinkedHashSet linkedHashSet2 = new LinkedHashSet();
        for (Object item : (Iterable) pending) {
            if (!StringUtils.areEqual(((MediaController) item).getPackageName(), packageName)) {
                linkedHashSet2.add(item);
            }
        }
        this.toUnblock = linkedHashSet2;
    }

    public final void onSessionsChanged(List sessions) {
        List list = this.controllers;
        if (list.isEmpty() && sessions.isEmpty()) {
            return;
        }
        // Lists of different sizes, say 2 and 3, go straight to updateSessions; equal sizes are
        // compared pairwise.
        if (list.size() == sessions.size()) {
            Iterator it = list.iterator();
            int i = 0;
            while (true) {
                // Same packages and tokens in the same order: nothing changed.
                if (!it.hasNext()) {
                    return;
                }
                Object next = it.next();
                int nextIndex = i + 1;
                // The index turns negative only on int overflow.
                if (i < 0) {
                    ListFactory.throwCountOverflow();
                    throw null;
                }
                MediaController mediaController = (MediaController) next;
                MediaController mediaController2 = (MediaController) sessions.get(i);
                if (!StringUtils.areEqual(mediaController.getPackageName(), mediaController2.getPackageName()) || !StringUtils.areEqual(mediaController.getSessionToken(), mediaController2.getSessionToken())) {
                    break;
                } else {
                    i = nextIndex;
                }
            }
        }
        // Reached on the first pair whose package or session token differs.
        updateSessions(sessions);
    }

    @Override
    public final String toString() {
        return "Mh(md=" + this.activeSession + ", cons=" + ListUtils.join(this.controllers, null, null, null, DebugStringProperty.DEBUG_STRING, 31) + ", notif=" + this.currentRule + ", blocked=" + this.blockedPackages + ", to_unblock=" + this.toUnblock + ')';
    }

    public final void setActiveSession(ActiveSession activeMd) {
        this.activeSession = activeMd;
        SessionListener sessionListener = this.listener;
        if (sessionListener == null) {
            // The selection is still stored in activeSession; only the listener call is skipped.
            this.pendingSelect = true;
            return;
        }
        sessionListener.onActiveSessionChanged(activeMd);
    }

    public final void updateSessions(List sessions) {
        // With nothing blocked, the incoming list itself becomes controllers.
        if (!((Collection) this.blockedPackages).isEmpty()) {
            // Sessions of blocked packages stay hidden until they start playing.
            ArrayList arrayList = new ArrayList(sessions.size());
            for (MediaController mediaController : (List<MediaController>) sessions) {
                if (((Set) this.blockedPackages).contains(mediaController.getPackageName())) {
                    if (!((Set) this.toUnblock).contains(mediaController)) {
                        if (isPlaying(mediaController.getPlaybackState())) {
                            // A playing session unblocks its whole package, and filtering restarts
                            // with the new sets; each restart removes one package, so the
                            // recursion depth is bounded by the number of blocked packages.
                            removePackage(mediaController.getPackageName());
                            updateSessions(sessions);
                            return;
                        }
                        // A paused blocked session stays hidden and gets a callback, keyed by the
                        // controller, for later changes.
                        Object pending = this.toUnblock;
                        LinkedHashSet linkedHashSet = new LinkedHashSet(MapUtils.mapCapacity(((Set) pending).size() + 1));
                        linkedHashSet.addAll((Collection) pending);
                        linkedHashSet.add(mediaController);
                        this.toUnblock = linkedHashSet;
                        mediaController.registerCallback(new MediaControllerCallback(this, mediaController));
                    }
                } else {
                    arrayList.add(mediaController);
                }
            }
            this.controllers = arrayList;
        } else {
            this.controllers = sessions;
        }
        // The first controller in list order with a batched entry whose lazy value is true wins,
        // paired with that package's first such entry.
        if (!this.controllers.isEmpty()) {
            for (MediaController mediaController2 : (List<MediaController>) this.controllers) {
                PackageUser packageUser = new PackageUser(mediaController2.getPackageName(), this.userHandle);
                WorkGroupList workGroupList = this.notificationListener.batchEntries.get(packageUser);
                if (workGroupList != null) {
                    ArrayList entries = workGroupList.entries;
                    int size = entries.size();
                    int i = 0;
                    while (i < size) {
                        Object item = entries.get(i);
                        i++;
                        NotificationEntry entry = (NotificationEntry) item;
                        if ((Boolean) ((Lazy) entry.lazyTextModel).getValue()) {
                            this.currentRule = entry;
                            setActiveSession(new ActiveSession(mediaController2, ++this.sessionCounter, entry));
                            return;
                        }
                    }
                }
            }
        }
        // No controller matched, so the current entry and the active session are cleared.
        this.currentRule = null;
        setActiveSession(null);
    }

    public final void onNotificationChanged(NotificationEntry entry, boolean posted) {
        NotificationEntry current = this.currentRule;
        boolean sameEntry = false;
        if (posted) {
            // With no visible controllers a posted entry changes nothing.
            if (!this.controllers.isEmpty()) {
                if (current != null) {
                    if (entry != current) {
                        String key = current.statusBarNotification.getKey();
                        int id = current.statusBarNotification.getId();
                        // Same id and key count as the same notification even when the entry
                        // object differs.
                        if (entry.statusBarNotification.getId() == id && entry.statusBarNotification.getKey().equals(key)) {
                            sameEntry = true;
                        }
                    } else {
                        sameEntry = true;
                    }
                    // An update of the current notification keeps the current controller.
                    if (sameEntry) {
                        this.currentRule = entry;
                        ActiveSession session = this.activeSession;
                        if (session != null) {
                            // The counter is not advanced, so this is reported as a refresh of the
                            // same session; with no active session only currentRule is updated.
                            setActiveSession(new ActiveSession(session.controller, this.sessionCounter, entry));
                            return;
                        }
                        return;
                    }
                }
                // Any other posted entry with a true lazy value replaces the current one if its
                // package matches a controller, even when a current entry exists.
                if ((Boolean) ((Lazy) entry.lazyTextModel).getValue()) {
                    for (MediaController mediaController : (List<MediaController>) this.controllers) {
                        if (StringUtils.areEqual(entry.userPackage.packageName, mediaController.getPackageName())) {
                            this.currentRule = entry;
                            setActiveSession(new ActiveSession(mediaController, ++this.sessionCounter, entry));
                            return;
                        }
                    }
                }
            }
        } else if (current != null && current.equals(entry)) {
            this.currentRule = null;
            if (!this.controllers.isEmpty()) {
                for (MediaController mediaController : (List<MediaController>) this.controllers) {
                    PackageUser packageUser = new PackageUser(mediaController.getPackageName(), this.userHandle);
                    WorkGroupList workGroupList = this.notificationListener.batchEntries.get(packageUser);
                    if (workGroupList != null) {
                        ArrayList entries = workGroupList.entries;
                        if (entries != null) {
                            int size = entries.size();
                            int i = 0;
                            Object item;
                            // Finds the first entry of this controller's package whose lazy value
                            // is true, or null when none is.
                            do {
                                if (i >= size) {
                                    item = null;
                                    break;
                                }
                                item = entries.get(i);
                                i++;
                            } while (!(Boolean) ((Lazy) ((NotificationEntry) item).lazyTextModel).getValue());
                            NotificationEntry replacement = (NotificationEntry) item;
                            if (replacement != null) {
                                this.currentRule = replacement;
                                setActiveSession(new ActiveSession(mediaController, ++this.sessionCounter, replacement));
                                return;
                            }
                        }
                    }
                }
            }
            // No replacement was found, so the active session is cleared; currentRule was already
            // set to null.
            setActiveSession(null);
        }
    }

    public final void start() {
        ComponentName componentName = this.componentName;
        try {
            MediaSessionManager mediaSessionManager = this.sessionManager;
            if (mediaSessionManager != null) {
                // The notification listener receives later session changes on the given handler.
                mediaSessionManager.addOnActiveSessionsChangedListener(this.notificationListener, componentName, this.handler);
                List<MediaController> activeSessions = mediaSessionManager.getActiveSessions(componentName);
                // Sorting is skipped for zero or one session.
                if (activeSessions.size() > 1) {
                    ListSorter.sort(activeSessions, new ComparatorChain(2, this));
                }
                onSessionsChanged(activeSessions);
            }
        } catch (Exception e) {
            // Any failure, such as a SecurityException when notification access is not granted, is
            // logged and leaves the tracker with no sessions.
            ErrorLogger.log(e);
        }
    }
}
