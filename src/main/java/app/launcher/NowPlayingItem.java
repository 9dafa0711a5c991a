/*
 * Shows one active media session as a sortable home-screen row and drives it from the session's
 * MediaController. The constructor reads the controller's metadata and playback state, registers a
 * MediaSessionCallback on the controller, and observes the wallpaper palette forever.
 * bindViewHolder fills a NowPlayingViewHolder with title, subtitle and play/pause icon, then
 * launches a coroutine task for the artwork. Only one such task per holder stays alive. Button
 * clicks go to the transport controls with spring animations. Playback-state and palette changes
 * reach the adapter through scrollToCurrent, which finds this item in the fragment's sorted list.
 * Dismissal either clears the session's notification or stops playback and blocks the session's
 * package.
 */
package app.launcher;

import dralalio.launcher.niagarald.NiagaraLoader;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.Job;
import androidx.dynamicanimation.animation.FloatPropertyCompat;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;
import kotlin.coroutines.Continuation;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.media.MediaDescription;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;

import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.theming.WallpaperThemeManager;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.Unit;

public final class NowPlayingItem extends EventHandler implements SortableItem, androidx.lifecycle.Observer {

    public static final NowPlayingItemCompanion Companion = new NowPlayingItemCompanion();
    /**
     * Tried in this order by loadArtwork. The first key that holds a non-empty, readable and
     * decodable URI wins.
     */
    public static final String[] artUriKeys = { "android.media.metadata.ALBUM_ART_URI", "android.media.metadata.ART_URI", "android.media.metadata.DISPLAY_ICON_URI" };
    public final MediaController controller;
    public final int currentIndex;
    public final MediaController.TransportControls transport;
    /**
     * Null when the controller had no metadata at construction. Titles, subtitles and the artwork
     * identity key all read from it, and each falls back to an empty string or a null key.
     */
    public MediaDescription description;
    public final MediaSessionCallback callback;
    /**
     * Spring toward 1.0 with damping 0.6 and stiffness 400. The X and Y scale animations of the
     * play button share it.
     */
    public final SpringForce playAnimator;
    /**
     * Spring toward 0.0 that pulls the row's X translation back after a skip kick.
     */
    public final SpringForce skipAnimator;
    /**
     * Both skip times are SystemClock.elapsedRealtime values in milliseconds and stay 0 until the
     * first skip. bindViewHolder compares them to choose the artwork direction flag.
     */
    public long lastSkipPreviousTime;
    public long lastSkipNextTime;
    public final ActiveSession params;
    public final HomeScreenFragment viewModel;
    public final ResultHolder3 scope;
    public final Context context;
    public final Cache host;
    public final ThemeHolder3 themeSource;
    public final CoroutineScope3 dispatcher;
    public final Holder3 repository;
    public final ProfileAppsController navigator;
    public final Analytics2 trackingSource;
    public final AppServices services;
    public final int viewType;
    public final boolean enabled;
    public NotificationEntry sessionHolder;
    /**
     * Starts as TRUE, so an initial state that is already playing causes no change in
     * onPlaybackStateChanged.
     */
    public Boolean isPlaying;
    public final int layoutType;
    public Bitmap artwork;
    public PaletteHolder paletteCache;
    /**
     * Read only against a 300 ms window in bindViewHolder.
     */
    public long lastRenderTime;
    public Job loadJob;

    public NowPlayingItem(final ActiveSession params, final HomeScreenFragment viewModel, final ResultHolder3 scope, final Context context, final Cache host, final ThemeHolder3 themeSource, final CoroutineScope3 dispatcher, final Holder3 repository, final ProfileAppsController navigator, final Analytics2 trackingSource, final AppServices services) {
        super(45);
        this.params = params;
        this.viewModel = viewModel;
        this.scope = scope;
        this.context = context;
        this.host = host;
        this.themeSource = themeSource;
        this.dispatcher = dispatcher;
        this.repository = repository;
        this.navigator = navigator;
        this.trackingSource = trackingSource;
        this.services = services;
        this.controller = params.controller;
        this.currentIndex = params.id;
        this.transport = controller.getTransportControls();
        this.sessionHolder = params.entry;
        final MediaMetadata metadata = controller.getMetadata();
        MediaDescription description;
        if (metadata != null) {
            description = metadata.getDescription();
        }
        else {
            description = null;
        }
        this.description = description;
        final SpringForce springForce = new SpringForce(1.0f);
        springForce.setDampingRatio(0.6f);
        springForce.setStiffness(400.0f);
        this.playAnimator = springForce;
        final SpringForce springForce2 = new SpringForce(0.0f);
        springForce2.setDampingRatio(0.75f);
        springForce2.setStiffness(200.0f);
        this.skipAnimator = springForce2;
        this.viewType = 6;
        this.enabled = true;
        this.layoutType = 3;
        this.callback = new MediaSessionCallback(this);
        // Must be set before the initial playback state is applied below, because
        // onPlaybackStateChanged compares against it.
        this.isPlaying = Boolean.TRUE;
        final PlaybackState playbackState = controller.getPlaybackState();
        if (playbackState != null) {
            // Passes false so construction only records the state and sends no adapter
            // notification.
            this.onPlaybackStateChanged(playbackState, false);
        }
        // The callback was built above with this item, so state updates from the session route
        // back here from now on.
        controller.registerCallback(this.callback);
        ((WallpaperThemeManager)themeSource).getPaletteState().observeForever(this);
    }

    @Override
    public final int getViewType() {
        return this.viewType;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final int getLayoutType() {
        return this.layoutType;
    }

    @Override
    public final int getPriority() {
        // Fixed at 0 for every now-playing row.
        return 0;
    }

    /** The now-playing row is the launcher's own item. */
    @Override
    public final ComparableKey getStyle() {
        return ComparableKey.value;
    }

    public static void useSoftwareAllocator(final ImageDecoder imageDecoder) {
        // 1 selects the software allocator
        imageDecoder.setAllocator(1);
    }

    /**
     * Only two kinds of URI pass. Schemes starting with android.resource pass without a check.
     * Schemes starting with content pass only if the session's package UID holds read permission
     * on the URI (pid -1 means any process). Every other scheme, such as file or http, is
     * rejected, and so is an unknown package name.
     */
    private static boolean isReadableBySession(final Context context, final Uri uri, final String packageName) {
        final String scheme = uri.getScheme();
        if (StringUtils2.startsWith(scheme, "android.resource", false)) {
            return true;
        }
        if (!StringUtils2.startsWith(scheme, "content", false)) {
            return false;
        }
        try {
            final int uid = context.getPackageManager().getPackageUid(packageName, 0);
            return context.checkUriPermission(uri, -1, uid, Intent.FLAG_GRANT_READ_URI_PERMISSION) == PackageManager.PERMISSION_GRANTED;
        }
        catch (PackageManager.NameNotFoundException ex) {
            return false;
        }
    }

    /**
     * Returns null below Pie, because ImageDecoder needs it, and also when there is no metadata.
     * Missing or empty keys are skipped, and so are failed permission checks and decode errors,
     * which are logged. The loop then moves to the next key. Example: ALBUM_ART_URI unset, ART_URI
     * a content URI the app was not granted, DISPLAY_ICON_URI an android.resource URI; only the
     * third is decoded.
     */
    public static final BitmapIconDrawable loadArtwork(final NowPlayingItem item) {
        if (!BuildVersions.atLeastPie) {
            return null;
        }
        final MediaMetadata metadata = item.controller.getMetadata();
        if (metadata == null) {
            return null;
        }
        int i = 0;
        Bitmap bitmap;
        while (true) {
            // Three is the length of artUriKeys, so running past the last key ends with no bitmap.
            if (i >= 3) {
                bitmap = null;
                break;
            }
            final String s = metadata.getString(NowPlayingItem.artUriKeys[i]);
            if (s != null && s.length() != 0) {
                final Uri parse = Uri.parse(s);
                // Only local URIs that the session's app can read itself are decoded
                if (parse.getScheme() != null && isReadableBySession(item.context, parse, item.controller.getPackageName())) {
                    final ImageDecoder.Source source = ImageDecoder.createSource(item.context.getContentResolver(), parse);
                    try {
                        bitmap = ImageDecoder.decodeBitmap(source, new HeaderDecodeListener());
                    }
                    catch (IOException ex) {
                        AppLog.logger.error(ex, "Unable to load bitmap");
                        bitmap = null;
                    }
                    catch (RuntimeException ex2) {
                        AppLog.logger.error(ex2, "Unable to load bitmap");
                        bitmap = null;
                    }
                }
                else {
                    bitmap = null;
                }
                if (bitmap != null) {
                    break;
                }
            }
            ++i;
        }
        return bitmap != null ? new BitmapIconDrawable(bitmap) : null;
    }

    /**
     * Hands the bitmap to the holder's ArtworkDrawable together with an identity key. If the
     * drawable suspends, the COROUTINE_SUSPENDED marker is returned so the calling coroutine
     * suspends too; otherwise it returns Unit.
     */
    public static final Object applyArtwork(final NowPlayingItem item, final NowPlayingViewHolder holder, final Bitmap bitmap, final boolean animate, final boolean reverse, final Continuation continuation) {
        final ArtworkDrawable drawable = (ArtworkDrawable)holder.artworkView.getDrawable();
        final MediaDescription description = item.description;
        Uri uri = null;
        // Identity of the artwork: the media id, else the media URI or icon URI
        Object key;
        // The key is chosen in this order: media id, then media URI (only on Marshmallow and
        // later), then icon URI. Example: no media id and no media URI, but an icon URI, gives the
        // icon URI as key. A null description gives a null key.
        if (description != null) {
            final String mediaId = description.getMediaId();
            if (mediaId != null) {
                key = mediaId;
            }
            else {
                if (BuildVersions.atLeastMarshmallow) {
                    uri = description.getMediaUri();
                }
                if (uri == null) {
                    uri = description.getIconUri();
                }
                key = uri;
            }
        }
        else {
            key = uri;
        }
        final Object result = drawable.updateArtwork(bitmap, key, animate, reverse, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void bindViewHolder(final ViewHolderBase viewHolderBase) {
        // Any other holder type fails the requirement and throws IllegalArgumentException.
        if (viewHolderBase instanceof NowPlayingViewHolder) {
            final Bitmap artwork = this.artwork;
            final MediaDescription description = this.description;
            String asString = null;
            CharSequence charSequence;
            if (description != null && (charSequence = description.getTitle()) != null) {
                asString = CursorColumns.asString(charSequence);
            }
            String s;
            // A missing title becomes an empty string, so the text comparison below matches an
            // empty TextView.
            if (asString == null) {
                s = "";
            }
            else {
                s = asString;
            }
            final MediaDescription description2 = this.description;
            String asString2 = null;
            CharSequence charSequence2;
            if (description2 != null && (charSequence2 = description2.getSubtitle()) != null) {
                asString2 = CursorColumns.asString(charSequence2);
            }
            String s2;
            if (asString2 == null) {
                s2 = "";
            }
            else {
                s2 = asString2;
            }
            final NowPlayingViewHolder nowPlayingViewHolder = (NowPlayingViewHolder)viewHolderBase;
            nowPlayingViewHolder.iconView.setImageDrawable(Intrinsics.areEqual(this.isPlaying, Boolean.TRUE) ? nowPlayingViewHolder.playIcon : nowPlayingViewHolder.pauseIcon);
            // Skips a new load when the drawable already holds this exact bitmap and both texts
            // are unchanged. This needs a non-null artwork, so a row without artwork always starts
            // a load.
            if (artwork != null && Intrinsics.areEqual(((ArtworkDrawable)nowPlayingViewHolder.artworkView.getDrawable()).artwork, artwork) && Intrinsics.areEqual(nowPlayingViewHolder.titleView.getText(), s) && Intrinsics.areEqual(nowPlayingViewHolder.subtitleView.getText(), s2)) {
                return;
            }
            ((NoopMarker)this.services).getClass();
            final long elapsedRealtime = SystemClock.elapsedRealtime();
            // b is true unless lastRenderTime lies within 300 ms of now.
            final boolean b = !CursorColumns.isWithinWindow(this.lastRenderTime, 300L, elapsedRealtime);
            // b2 is true when a skip-previous happened in the last 5000 ms and came after the
            // latest skip-next. Example: previous at 10000, next at 8000, now 12000 gives true;
            // with now at 16000 it gives false.
            final boolean b2 = CursorColumns.isWithinWindow(this.lastSkipPreviousTime, 5000L, elapsedRealtime) && this.lastSkipPreviousTime > this.lastSkipNextTime;
            final BitmapLoadContinuation task = new BitmapLoadContinuation(viewHolderBase, s, s2, b, this, b2, artwork, null);
            final Job value = CoroutineBuilders.launch(this.dispatcher, null, 0, task, 3);
            final Job pendingLoad = nowPlayingViewHolder.pendingLoad;
            // Any load still running from an earlier bind of this holder is cancelled, so only the
            // newest bind can apply its result.
            if (pendingLoad != null) {
                pendingLoad.cancel(null);
            }
            nowPlayingViewHolder.pendingLoad = value;
        }
        else {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public final void skipTrack(final View view, final boolean b) {
        // Directions are mirrored in right-to-left layouts
        final boolean next = b ^ NiagaraLoader.isRtl();
        if (next) {
            this.transport.skipToNext();
            ((NoopMarker)this.services).getClass();
            this.lastSkipNextTime = SystemClock.elapsedRealtime();
        }
        else {
            this.transport.skipToPrevious();
            ((NoopMarker)this.services).getClass();
            this.lastSkipPreviousTime = SystemClock.elapsedRealtime();
        }
        // n is negative: five times the minimum fling velocity. Example: a minimum of 50 px/s
        // gives n = -250, so a next-skip starts at +250 px/s and a previous-skip at -250 px/s
        // before springing back to 0.
        final float n = -(float)ViewConfiguration.get(view.getContext()).getScaledMinimumFlingVelocity() * 5.0f;
        final SpringAnimation springAnimation = new SpringAnimation((Object)view, (FloatPropertyCompat)SpringAnimation.TRANSLATION_X);
        springAnimation.setSpring(this.skipAnimator);
        springAnimation.setStartVelocity(next ? -n : n);
        springAnimation.animateToFinalPosition(0.0f);
    }

    @Override
    public final void onControlClick(final Badge badge, final ViewHolderBase viewHolderBase, final View view) {
        final View itemView = viewHolderBase.itemView;
        final int id = view.getId();
        // The icon shows the current state, so a tap sends the opposite command. The bound icon
        // changes only when the session reports a new state.
        if (id == R.id.action_play) {
            if (Intrinsics.areEqual(this.isPlaying, Boolean.TRUE)) {
                this.transport.pause();
            }
            else {
                this.transport.play();
            }
            // A small negative start velocity, e.g. -2.5 for a minimum fling of 50, makes the
            // button dip briefly before both axes spring back to scale 1.0.
            final float velocity = -(float)ViewConfiguration.get(view.getContext()).getScaledMinimumFlingVelocity() * 0.05f;
            final SpringAnimation scaleX = new SpringAnimation((Object)view, (FloatPropertyCompat)SpringAnimation.SCALE_X);
            final SpringForce spring = this.playAnimator;
            scaleX.setSpring(spring);
            scaleX.setStartVelocity(velocity);
            scaleX.animateToFinalPosition(1.0f);
            final SpringAnimation scaleY = new SpringAnimation((Object)view, (FloatPropertyCompat)SpringAnimation.SCALE_Y);
            scaleY.setSpring(spring);
            scaleY.setStartVelocity(velocity);
            scaleY.animateToFinalPosition(1.0f);
        }
        else if (id == R.id.action_skip_next) {
            this.skipTrack(itemView, true);
        }
        else if (id == R.id.action_skip_previous) {
            this.skipTrack(itemView, false);
        }
        else {
            ((AppLaunchController)badge).fontCache.accessibility.onAppLaunch(this.sessionHolder.userPackage);
            // A tap elsewhere on the row falls back in order: the notification's content action,
            // then the session's activity, then a PlaybackResetTask coroutine when neither could
            // start.
            if (!this.sessionHolder.openContent(this.host, view, false)) {
                final PendingIntent sessionActivity = this.controller.getSessionActivity();
                if (sessionActivity == null || !LauncherCompat.startPendingIntent(this.context, view, sessionActivity, null)) {
                    CoroutineBuilders.launch(this.dispatcher, null, 0, new PlaybackResetTask(this, null, 0), 3);
                }
            }
        }
        // Logged after every branch, including play, skip and open.
        Analytics.logEvent(this.trackingSource, "interact_media_hsi");
    }

    @Override
    public final boolean onItemClick(final EventContext eventContext, final ViewHolderBase viewHolderBase, final View view) {
        // Builds a fresh HomeSettingsBuilder with false for the loaded screen and publishes it to
        // that screen's state store. The method always returns true.
        final DateFormats screen = this.repository.load(this.scope);
        screen.stateStore.publishValue(new HomeSettingsBuilder(false, screen));
        return true;
    }

    @Override
    public final void onChanged(final Object o) {
        // A palette change makes the cached colours stale; they are cleared and this item's row
        // is bound again.
        this.paletteCache = null;
        this.scrollToCurrent(false);
    }

    /**
     * b decides whether a real change notifies the adapter. Construction passes false.
     */
    public final void onPlaybackStateChanged(final PlaybackState playbackState, final boolean b) {
        final int state = playbackState.getState();
        // PlaybackState.STATE_BUFFERING is ignored and the last known value kept. Every state
        // other than STATE_PLAYING counts as not playing.
        if (state == 6) {
            return;
        }
        final boolean b2 = state == 3;
        final Boolean isPlaying = this.isPlaying;
        // An unchanged value returns early, so repeated state callbacks cause no rebinding.
        if (isPlaying != null && isPlaying.equals(b2)) {
            return;
        }
        this.isPlaying = b2;
        if (b) {
            this.scrollToCurrent(true);
        }
    }

    /**
     * With b true, only a partial update with payload 2 is sent; otherwise the full row is
     * rebound.
     */
    public final void scrollToCurrent(final boolean b) {
        final HomeScreenFragment viewModel = this.viewModel;
        final PageAdapter2 pageAdapter = viewModel.adapter;
        if (viewModel.isInitialized()) {
            // The binary search only finds this item if the items list is sorted by the same
            // comparator that compareTo uses. A negative result means the item is not in the list,
            // and nothing is notified.
            final int index = ListFactory.binarySearch(viewModel.items, this, viewModel.comparator);
            if (index >= 0) {
                if (b) {
                    final Integer payload = 2;
                    pageAdapter.notifyItemRangeChanged(index, 1, payload);
                }
                else {
                    // Without the payload the whole row is bound again.
                    pageAdapter.notifyItemChanged(index);
                }
            }
        }
    }

    @Override
    public final boolean attachListener(final int n) {
        final NotificationEntry sessionHolder = this.sessionHolder;
        final Cache host = this.host;
        // A clearable session notification is dismissed through the notification path. Playback is
        // left alone.
        if (sessionHolder.clearable) {
            return sessionHolder.dismissIfClearable(host);
        }
        // Playback is stopped before the listener lookup. So even the failure path below, which
        // returns false, has already stopped the session.
        this.transport.stop();
        ((NotificationDotsController)host).getClass();
        NotificationListener.Companion.getClass();
        final NotificationListener instance = NotificationListenerHolder.getListener();
        if (instance == null) {
            ErrorLogger.report(new IllegalStateException("Listener is null"));
            return false;
        }
        final SessionTracker summaryManager = instance.summaryManager;
        final MediaController controller = this.controller;
        final Set<String> packages = (Set<String>) summaryManager.blockedPackages;
        final String packageName = controller.getPackageName();
        // The blocked-package set is copied into a new set with room for one more entry plus this
        // package, and the field is replaced rather than changed in place. Adding a package that
        // is already there leaves the contents the same.
        final LinkedHashSet<String> packages2 = new LinkedHashSet<>(MapUtils.mapCapacity(packages.size() + 1));
        packages2.addAll(packages);
        packages2.add(packageName);
        summaryManager.blockedPackages = packages2;
        final Set<MediaController> controllers = (Set<MediaController>) summaryManager.toUnblock;
        // The controllers-to-unblock set is replaced with a copy in the same way, adding this
        // controller.
        final LinkedHashSet<MediaController> controllers2 = new LinkedHashSet<>(MapUtils.mapCapacity(controllers.size() + 1));
        controllers2.addAll(controllers);
        controllers2.add(controller);
        summaryManager.toUnblock = controllers2;
        // Registers a tracking callback for this controller, then re-evaluates the listener's
        // current controllers so the blocked package takes effect.
        controller.registerCallback(new MediaControllerCallback(summaryManager, controller));
        summaryManager.updateSessions(summaryManager.controllers);
        return true;
    }

    @Override
    public final int compareTo(final Object o) {
        // compareTo and compareWith share one ordering, which keeps sorting and the binary search
        // in scrollToCurrent consistent.
        return LauncherUtils.compareItems(this, (SortableItem)o);
    }

    @Override
    public final int compareWith(final SortableItem listItem) {
        return LauncherUtils.compareItems(this, listItem);
    }

    @Override
    public final String toString() {
        // A fixed string that includes no session details.
        return "Mhsi()";
    }
}
