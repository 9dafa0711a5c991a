/*
 * Touch listener on a recycler view that follows a downward drag and shows or hides the status bar
 * as the finger crosses a distance threshold. It also expands the notification or quick settings
 * panel through reflection. The start position, velocity tracker, last event and pulled-down flag
 * are shared gesture state. gestureState starts at 2, which makes onTouch ignore every event until
 * other code changes it.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

public final class StatusBarSwipeListener implements View.OnTouchListener {
    public static final EmptyMarker2 Companion = new EmptyMarker2();
    public final ResultHolder3 launcher;
    public final float slopDistance;
    public final RecyclerView recyclerView;
    public final Context context;
    public boolean downYPending;
    public VelocityTracker velocityTracker;
    public MotionEvent lastEvent;
    public Float downY;
    public int gestureState;
    public boolean statusBarPulledDown;
    public final EventBus panelController;
    public final AnimationEffect searchLauncher;
    public final SharedPreferences preferences;
    public final float expandDistance;
    public final float minFlingVelocity;
    public long lastPointerUpTime;

    public StatusBarSwipeListener(RecyclerView recyclerView, EventBus panelController, ResultHolder3 launcher, SharedPreferences preferences, AnimationEffect searchLauncher) {
        this.recyclerView = recyclerView;
        this.panelController = panelController;
        this.launcher = launcher;
        this.preferences = preferences;
        this.searchLauncher = searchLauncher;
        this.context = recyclerView.getContext();
        ViewConfiguration configuration = ViewConfiguration.get(this.context);
        // vertical pixels per centimetre
        float dpiX = context.getResources().getDisplayMetrics().ydpi / 2.54f;

        // Example: at a ydpi of 420, one centimetre is about 165.4 px, so expandDistance is about
        // 413 px and slopDistance about 116 px.
        expandDistance = dpiX * 2.5f;
        slopDistance = dpiX * 0.7f;
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 30.0f;
        gestureState = 2;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int action;
        if (gestureState != 2) {
            // The start position comes from the first event seen after downYPending is set,
            // whatever that event's action is.
            if (downYPending) {
                downY = event.getY();
                downYPending = false;
            }
            lastEvent = event;
            if (velocityTracker != null) {
                velocityTracker.addMovement(event);
            }
            action = event.getActionMasked();
            // Actions 0 and 2 are ACTION_DOWN and ACTION_MOVE. Only these drive the peek and hide
            // logic, and only while gestureState is 1 and a start position is known.
            if (action == 0 || action == 2) {
                if (gestureState == 1) {
                    Float startY = downY;
                    if (startY != null) {
                        float slopThreshold = startY + slopDistance;
                        // Example: a downY of 100 and a slop of 116 give a threshold of 216.
                        // Moving to 230 peeks the status bar, and moving back to 200 hides it. The
                        // flag prevents repeated dispatches while the finger stays on one side.
                        if (statusBarPulledDown) {
                            if (event.getY() < slopThreshold) {
                                ((WallpaperLauncher) panelController).busyFlag.dispatch(EasterEggEvent.HIDE_STATUS_BAR);
                                statusBarPulledDown = false;
                            }
                        } else if (event.getY() > slopThreshold) {
                            // On the search page no peek event is sent, but the flag is still set,
                            // so a later move back up still hides the bar.
                            if (launcher.getCurrentState() != PageType.SEARCH) {
                                ((WallpaperLauncher) panelController).busyFlag.dispatch(EasterEggEvent.PEEK_STATUS_BAR);
                            }
                            statusBarPulledDown = true;
                            return false;
                        }
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                // Action 6 is ACTION_POINTER_UP, and its time is kept in lastPointerUpTime.
                if (action == 6) {
                    lastPointerUpTime = event.getEventTime();
                    return false;
                }
                return false;
            }
        }
        // Every path returns false, so the event is never consumed and the recycler view still
        // receives it.
        return false;
    }

    public final void launchHomeSearch() {
        // Acts only on the home page and only while the HOME_SEARCH preference is on; the
        // preference defaults to true when unset.
        if (launcher.getCurrentState() == PageType.HOME && preferences.getBoolean("dralalio.launcher.key.HOME_SEARCH", true)) {
            ((Registry) searchLauncher).performFallbackHaptic(recyclerView);
            launcher.openMainScreen();
        }
    }

    public final void expandPanel(boolean quickSettings) {
        // This haptic feedback is skipped on Upside Down Cake and later.
        if (!BuildVersions.atLeastUpsideDownCake) {
            ((Registry) searchLauncher).performFallbackHaptic(recyclerView);
        }
        // On the search page with home search enabled, the current screen is reapplied and no
        // panel is expanded.
        if (launcher.getCurrentState() == PageType.SEARCH && preferences.getBoolean("dralalio.launcher.key.HOME_SEARCH", true)) {
            launcher.reapplyCurrentScreen();
            return;
        }
        // StatusBarManager is a hidden API, reached through reflection
        if (quickSettings) {
            try {
                Class.forName("android.app.StatusBarManager").getMethod("expandSettingsPanel", null)
                        .invoke(context.getSystemService("statusbar"), null);
            } catch (Exception e) {
                // A missing class or method, or a refused call, is logged, and the method then
                // returns normally.
                ErrorLogger.log(e);
            }
        } else {
            try {
                Class.forName("android.app.StatusBarManager").getMethod("expandNotificationsPanel", null)
                        .invoke(context.getSystemService("statusbar"), null);
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        }
    }
}
