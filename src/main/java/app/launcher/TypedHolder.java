/*
 * TypedHolder is one adapter class behind many small callback interfaces. The int type chosen at
 * construction and a single untyped target object decide what each callback does. Most methods
 * cast target to the one kind of object they expect, such as a RecyclerView, a LayoutManager, a
 * CustomExtendedFab, a MutableStateFlow or an AppCompatDelegate, so a holder only serves the
 * methods that match what it was built with. Only onMenuItemSelected, setChecked and accepts
 * switch on type. Several methods read fields and call methods of library objects by name through
 * the LibraryInternals get, call, construct and type helpers.
 */
package app.launcher;

import com.google.android.gms.common.ConnectionResult;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.Continuation;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.screen.CustomExtendedFab;

import java.util.Objects;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.NoWhenBranchMatchedException;

public final class TypedHolder implements MenuItemListener, TipFilter, ListenerCallbacks, Activatable, CallbackMarker, Brush, ScrollRange, OffsetGeometry, ScrollHost, ItemAccess, Sizable, Paddable, Scrollable, Viewable, ValueSupplier, Listener3, StateApplier, ValueSink, PairConverter {
    /**
     * Fixed at construction. Only the switches in onMenuItemSelected and setChecked (type 2) and
     * accepts (type 3) read it.
     */
    public final int type;
    /**
     * Not final: the ResolveState constructor overwrites it after delegation. A cast to the wrong
     * kind in any method throws ClassCastException.
     */
    public Object target;

    public static final Spacing DEFAULT_SPACING = new Spacing(0, 0, 0, false, false);
    public static final SizeSpec DEFAULT_SIZE = new SizeSpec(28);

    /**
     * Only types 1, 6, 10, 13, 14 and 29 get a prebuilt target; every other type leaves target
     * null. Type 13's flow starts at ClosedState, which moveToFront always replaces with the first
     * incoming result.
     */
    public TypedHolder(int i) {
        type = i;
        switch (i) {
            case 1:
                target = new OptionFilter(new Option[]{LocaleResolver.analytics, DEFAULT_SIZE});
                return;
            case 6:
                target = new AtomicReference<>(null);
                return;
            case 10:
                target = new BackoffPolicy();
                return;
            case 13:
                target = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(ClosedState.INSTANCE);
                return;
            case 14:
                target = new ColorDrawable(Color.TRANSPARENT);
                return;
            case 29:
                target = new ApiLevelHolder(20);
                return;
            default:
                return;
        }
    }

    /**
     * Takes the target as given, with no prefill for any type.
     */
    public TypedHolder(int i, Object obj) {
        type = i;
        target = obj;
    }

    /**
     * Type 24 has no case in the int constructor, so target is null there and is then replaced by
     * the state's target cast to ResolvedTarget.
     */
    public TypedHolder(ResolveState state) {
        this(24);
        target = (ResolvedTarget) state.target;
    }

    //INSTANCE
    public static TypedHolder instance;
    /**
     * Builds a type-0 holder with a null target on first use; synchronized so that concurrent
     * first callers get the same instance.
     */
    public static synchronized TypedHolder getInstance() {
        if (instance == null) {
            instance = new TypedHolder(0);
        }
        return instance;
    }

    @Override
    public void dispatchEvent(DrawEvent event, CanvasRenderer renderer) {
        renderer.canvas.drawColor(event.color);
    }

    @Override
    public int getScrollRange() {
        // Only the top padding is removed, so a height of 800 with paddingTop 24 gives 776.
        RecyclerView.LayoutManager layoutHeight = (RecyclerView.LayoutManager) target;
        return layoutHeight.getHeight() - layoutHeight.getPaddingTop();
    }

    @Override
    public int getCollapsedSize2() {
        return ((CustomExtendedFab)target).getCollapsedSize();
    }

    @Override
    public int getBottomOffset(View view) {
        // Requires MarginLayoutParams on the view; a bottomMargin of 8 and a measured height of
        // 120 give 128.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        int i = ChildGeometry.measureHeight(view);
        return lp.bottomMargin + i;
    }

    /**
     * Locks on target, which must be non-null. Builds the controller's inner Callable by
     * reflection with the current time, throwable, thread, settings and false, then submits it to
     * the controller's background worker. It blocks until the task finishes, even on the main
     * thread, and ignores any exception from the wait.
     */
    public void uncaughtException(com.google.firebase.crashlytics.internal.settings.SettingsProvider host, Thread name, Throwable throwable) {
        Object session = target;
        synchronized (session) {
            Objects.toString(throwable);
            name.getName();
            Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
            long millis = System.currentTimeMillis();
            com.google.android.gms.tasks.Task task = ((com.google.firebase.crashlytics.internal.common.CrashlyticsBackgroundWorker) LibraryInternals.get(session, session.getClass(), "backgroundWorker"))
                    .submitTask((java.util.concurrent.Callable) LibraryInternals.construct(LibraryInternals.type("com.google.firebase.crashlytics.internal.common.CrashlyticsController$2"), new Class<?>[]{session.getClass(), long.class, Throwable.class, Thread.class, com.google.firebase.crashlytics.internal.settings.SettingsProvider.class, boolean.class}, session, millis, throwable, name, host, false));
            try {
                com.google.firebase.crashlytics.internal.common.Utils.awaitEvenIfOnMainThread(task);
            } catch (Exception e) {

            }
        }
    }

    @Override
    public Object requestValue(ValueHolder CancellationToken, Continuation unused) {
        // Ignores both arguments and returns the stored DrawEvent immediately without suspending.
        return (DrawEvent) target;
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        // Square params whose side is the fab's collapsed size.
        CustomExtendedFab fab = (CustomExtendedFab) target;
        return new ViewGroup.LayoutParams(fab.getCollapsedSize(), fab.getCollapsedSize());
    }

    public StoreResult getDecorHolder() {
        // Reads the same flow that moveToFront writes, cast to StoreResult.
        return (StoreResult) ((MutableStateFlow) target).getValue();
    }

    @Override
    public boolean onMenuItemSelected(StateDispatcher state) {
        switch (type) {
            case 2: {
                MenuBridge wrapper = (MenuBridge) target;
                boolean rc = false;
                // Selecting the bridge's current item returns false without delegating. Otherwise
                // the listener decides, and a missing listener gives false.
                if (state != wrapper.current) {
                    ((MenuItemImpl) state).settings.getClass();
                    wrapper.getClass();
                    MenuItemListener delegate = wrapper.listener;
                    rc = delegate != null && delegate.onMenuItemSelected(state);
                }
                return rc;
            }
            default: {
                androidx.appcompat.app.AppCompatDelegate cb = (androidx.appcompat.app.AppCompatDelegate) target;
                // Only for the root menu, and only when the delegate has an action bar, the window
                // callback is told the menu opened, unless the delegate is destroyed. This branch
                // returns true in every case.
                if (state == state.getRoot() && LibraryInternals.<Boolean>get(cb, cb.getClass(), "mHasActionBar")) {
                    Window.Callback delegate = LibraryInternals.<Window>get(cb, cb.getClass(), "mWindow").getCallback();
                    if (delegate != null && !LibraryInternals.<Boolean>get(cb, cb.getClass(), "mIsDestroyed")) {
                        delegate.onMenuOpened(108, state);
                    }
                }
                return true;
            }
        }
    }

    @Override
    public boolean scrollBy(float distance) {
        // Horizontal scrolling wins when both axes are possible. The cast truncates toward zero,
        // so 3.7 flings by 3, while -0.9 becomes 0 and returns false without touching the scroll.
        // Any running scroll is stopped before the fling.
        RecyclerView recyclerView = (RecyclerView) target;
        int scrllX = 0;
        int scrllY = 0;

        if (recyclerView.getLayoutManager().canScrollHorizontally()) {
            scrllX = (int) distance;
        } else if (recyclerView.getLayoutManager().canScrollVertically()) {
            scrllY = (int) distance;
        }
        if (scrllY != 0 || scrllX != 0) {
            recyclerView.stopScroll();
            return recyclerView.fling(scrllX, scrllY);
        }
        return false;
    }

    @Override
    public boolean accepts(IconViewHolder holder) {
        // Both branches return false. Type 3 publishes OwnerJob(owner, 2) to the owner's queue,
        // which must be a StateStore; other types show the navigator.
        switch (type) {
            case 3:
                AdvancedSettingsScreen owner = (AdvancedSettingsScreen) target;
                StateHost queue = owner.queue;
                OwnerJob task = new OwnerJob(owner, 2);
                ((StateStore) queue).publishValue(task);
                return false;
            default:
                ((NavigationHost) target).navigator.show();
                return  false;
        }
    }

    @Override
    public int getCollapsedPadding2() {
        return ((CustomExtendedFab)target).getCollapsedPadding();
    }

    @Override
    public int getItemCount() {
        return ((RecyclerView.LayoutManager) target).getItemCount();
    }

    /**
     * Applies the new result with a compare-and-set loop: it reads the value, decides the winner,
     * and retries if another writer changed the flow in between. A failed or closed state always
     * takes the incoming result. A success keeps itself unless the incoming priority is strictly
     * higher, so a tie of 3 against 3 keeps the current one. A pending state is always kept, and
     * any other kind throws.
     */
    public void moveToFront(StoreResult frn) {
        MutableStateFlow svres = (MutableStateFlow) target;
        Object newResult = null;
        while (true) {
            Object expected = svres.getValue();
            final StoreResult current = (StoreResult) expected;
            newResult = null;
            // A failed state, or the state before the first read, is always replaced by the incoming result.
            if (current instanceof FailureState) {
                newResult = frn;
            } else if (StringUtils.isEqual(current, ClosedState.INSTANCE)) {
                newResult = frn;
            } else {
                if (current instanceof SuccessState) {
                    if (frn.priority > current.priority) {
                        newResult = frn;
                    } else {
                        newResult = current;
                    }
                } else {
                    if (!(current instanceof PendingState)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    newResult = current;
                }
            }
            // A null on either side of compareAndSet is swapped for ThemeAttrs.DEFAULT, so the
            // expected value matches the way the flow stores it.
            final Object newState = newResult == null ? ThemeAttrs.DEFAULT : newResult;
            if (expected == null) {
                expected = ThemeAttrs.DEFAULT;
            }
            if (svres.compareAndSet(expected, newState)) {
                return;
            }
        }
    }

    @Override
    public boolean isActive() {
        // Reports inactive unconditionally.
        return false;
    }

    @Override
    public int getPadding() {
        return ((CustomExtendedFab)target).getCollapsedPadding();
    }

    @Override
    public Object get() {
        // Each call wraps the inner supplier's current ProvidedModel in a new ModelWrapper.
        ProvidedModel wrapper = (ProvidedModel) ((ValueSupplier) target).get();
        return new ModelWrapper(wrapper);
    }

    @Override
    public Object createDrawable(int temp, Object holder, int humidity, Random random, Continuation unit) {
        // Ignores every argument and hands back the same stored drawable each time; type 14
        // prefills a transparent ColorDrawable.
        return (ColorDrawable) target;
    }

    @Override
    public void applyState(Object result) {
        // Turns a permission-to-granted map into the two parallel arrays expected by
        // Fragment.onRequestPermissionsResult. Keys and values come from one map, so their orders
        // match: {A: true, B: false} gives grant results [PERMISSION_GRANTED, PERMISSION_DENIED].
        final Map<String, Boolean> res = (Map<String, Boolean>) result;
        final DebugLog d = (DebugLog) target;
        final String[] keys = res.keySet().toArray(new String[0]);

        final ArrayList<Boolean> bools = new ArrayList<>(res.values());
        final int[] grantRes = new int[bools.size()];

        for (int i = 0; i < bools.size(); i++) {
            grantRes[i] = bools.get(i) ? PackageManager.PERMISSION_GRANTED  : PackageManager.PERMISSION_DENIED;
        }

        // Removes the oldest pending launch record. With an empty queue nothing is delivered, and
        // a removed record is not restored if its fragment is not found.
        final Object pk = LibraryInternals.<java.util.ArrayDeque>get(d, androidx.fragment.app.FragmentManager.class, "mLaunchedFragments").pollFirst();
        if (pk == null) {
            return;
        }
        String key = LibraryInternals.get(pk, pk.getClass(), "mWho");
        final Object store = LibraryInternals.get(d, androidx.fragment.app.FragmentManager.class, "mFragmentStore");
        final androidx.fragment.app.Fragment fragment = LibraryInternals.call(store, store.getClass(), "findFragmentByWho", new Class<?>[]{String.class}, key);
        if (fragment == null) {
            return;
        }
        // The request code saved with the launch record is the one returned to the fragment.
        final int requestCode = LibraryInternals.<Integer>get(pk, pk.getClass(), "mRequestCode");
        fragment.onRequestPermissionsResult(requestCode, keys, grantRes);
    }

    @Override
    public float getScrollOffset() {
        // Horizontal is checked first; the scaled scroll factor is negated, and 0 is returned when
        // neither axis scrolls.
        RecyclerView recyclerView = (RecyclerView) target;
        float scroll;

        if (recyclerView.getLayoutManager().canScrollHorizontally()) {
            scroll = androidx.core.view.ViewConfigurationCompat.getScaledHorizontalScrollFactor(android.view.ViewConfiguration.get(recyclerView.getContext()), recyclerView.getContext());
        } else if (recyclerView.getLayoutManager().canScrollVertically()) {
            scroll = androidx.core.view.ViewConfigurationCompat.getScaledVerticalScrollFactor(android.view.ViewConfiguration.get(recyclerView.getContext()), recyclerView.getContext());
        } else {
            return 0.0F;
        }
        return -scroll;
    }

    @Override
    public View getChildAt(int i) {
        return ((RecyclerView.LayoutManager)target).getChildAt(i);
    }

    @Override
    public int getExpandedSize() {
        // Returns the collapsed size, the same value as getCollapsedSize2.
        return ((CustomExtendedFab)target).getCollapsedSize();
    }

    // IMPLEMENT MENUITEMLISTENER
    @Override
    public void setChecked(StateDispatcher state, boolean checked) {
        // Type 2 forwards to the bridge's listener. Every other type closes the AppCompat panel
        // that owns the menu.
        switch (type) {
            case 2:
                // For a submenu the whole menu (its root) is closed before the delegate is told.
                if (state instanceof MenuItemImpl) {
                    ((MenuItemImpl) state).dispatcher.getRoot().close(false);
                }
                MenuItemListener delegate = ((MenuBridge) target).listener;
                if (delegate != null){
                    delegate.setChecked(state, checked);
                }
                break;
            default:
                androidx.appcompat.app.AppCompatDelegate cb = (androidx.appcompat.app.AppCompatDelegate) target;
                // A submenu is replaced by its root so that the panel search matches the panel's
                // top-level menu.
                StateDispatcher menu = state.getRoot();
                boolean differentMenu = menu != state;
                if (differentMenu) {
                    state = menu;
                }
                Object record = null;
                Object[] holders = LibraryInternals.<Object[]>get(cb, cb.getClass(), "mPanels");
                // A null panel array is treated as empty, so no panel is closed.
                int size = holders != null ? holders.length : 0;
                for (int i = 0; i < size; i++) {
                    Object h = holders[i];
                    if (h != null && LibraryInternals.<Object>get(h, h.getClass(), "menu") == state) {
                        record = h;
                        break;
                    }
                }
                if (record != null) {
                    // For a submenu the panel is reported closed with its own featureId and then
                    // closed with true; for the root itself the checked flag is passed straight to
                    // closePanel.
                    if (differentMenu) {
                        LibraryInternals.call(cb, cb.getClass(), "callOnPanelClosed", new Class<?>[]{int.class, record.getClass(), android.view.Menu.class}, LibraryInternals.<Integer>get(record, record.getClass(), "featureId"), record, menu);
                        LibraryInternals.call(cb, cb.getClass(), "closePanel", new Class<?>[]{record.getClass(), boolean.class}, record, true);
                    } else {
                        LibraryInternals.call(cb, cb.getClass(), "closePanel", new Class<?>[]{record.getClass(), boolean.class}, record, checked);
                    }
                }
                break;
        }
    }

    @Override
    public void requestLayout() {
        ((RecyclerView) target).stopScroll();
    }

    public String toJson(Object value) {
        // Builds an encoder from the adapters' configuration, writes the value, checks the writer
        // is still active and flushes. An IOException is swallowed, and whatever text was already
        // written is returned.
        StringWriter writer = new StringWriter();

        try {
            TypeAdapters adapters = (TypeAdapters) target;
            JsonEncoderContext jsonWriter = new JsonEncoderContext(writer, adapters.factories, adapters.adapters, adapters.defaultAdapter, adapters.frozen);
            jsonWriter.appendValue(value);
            jsonWriter.checkActive();
            jsonWriter.writer.flush();
        } catch (IOException e) {
        }

        return writer.toString();
    }

    @Override
    public void setValue(Object v) {
        ((AtomicReference) target).set(v);
    }

    @Override
    public int getTopOffset(View view) {
        // A measured top of 40 with a topMargin of 8 gives 32.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        int i = ChildGeometry.measureTop(view);
        return i - lp.topMargin;
    }

    @Override
    public void onEvent(ConnectionResult incoming) {
        com.google.android.gms.common.internal.BaseGmsClient notesState = (com.google.android.gms.common.internal.BaseGmsClient) target;
        // Code 0 (bound) asks for the remote service with the client's scopes; any other code goes
        // to the connection-failed listener, and is dropped if there is none.
        if (incoming.getErrorCode() == 0) {
            // Scopes come from the client's getScopes method, called by name.
            notesState.getRemoteService(null, LibraryInternals.call(notesState, com.google.android.gms.common.internal.BaseGmsClient.class, "getScopes", new Class<?>[0]));
        } else {
            // The failure listener is read from the field named zzx on BaseGmsClient.
            com.google.android.gms.common.internal.BaseGmsClient.BaseOnConnectionFailedListener delegate = LibraryInternals.get(notesState, com.google.android.gms.common.internal.BaseGmsClient.class, "zzx");
            if (delegate != null) {
                delegate.onConnectionFailed(incoming);
            }
        }
    }

    @Override
    public Object convert(Object fromPos, Object toRow) {
        String toUserKey = (String) toRow;
        Dictionary localization = (Dictionary) target;
        LocaleTable localeTable = localization.locale;
        TranslationTable map = localeTable.table;
        List<String> renderList = localization.labels;
        // An unknown label gives indexOf -1, so the key becomes offset - 1.
        Integer index = (Integer) map.lookup(fromPos, renderList.indexOf(toUserKey) + localeTable.offset);
        String labels = null;
        // A missing lookup yields null rather than a label.
        if (index != null) {
            labels = (String) renderList.get(index - localeTable.offset);
        }
        return labels;
    }
}
