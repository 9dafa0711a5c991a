package app.launcher;

import kotlin.jvm.internal.Reflection;

import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;

/**
 * FeaturesScreen's row listeners: kind 0, the music row, opens the music apps selection on the
 * home screen (going back leads to the music settings); kind 1, the most used apps switch, has the
 * feed collected again so the home list follows it (as smart sort's DispatchTask 1); kind 2, the
 * notification dots switch, can only be turned on while the notification listener runs, so
 * without it the notification access settings are opened and the switch stays off.
 */
public final class ScreenActionListener implements TipFilter, TimedQueue {
    public final FeaturesScreen owner;
    public final int kind;

    public ScreenActionListener(FeaturesScreen owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final boolean accepts(IconViewHolder holder) {
        Scope root = GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
        switch (kind) {
            case 0: {
                AppComponents2 components = (AppComponents2) root.get(Reflection.getOrCreateKotlinClass(AppComponents2.class), null, null);
                owner.settingsSource.navigateTo(new MusicSectionFragment(true, components));
                ((BaseActivity) holder.itemView.getContext()).openHome();
                return false;
            }
            default: {
                FeedManager feedManager = (FeedManager) owner.markerType;
                CoroutineLauncher.launch(feedManager.owner, null, 0, new SetCollectTask(feedManager, null, 1), 3);
                return false;
            }
        }
    }

    @Override
    public final boolean shouldChange(IconViewHolder holder, boolean newValue) {
        NotificationDotsController dots = (NotificationDotsController) owner.notificationSettings;
        if (newValue && !dots.isListenerActive()) {
            NotificationDiagnostics diagnostics = (NotificationDiagnostics) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                    .get(Reflection.getOrCreateKotlinClass(NotificationDiagnostics.class), null, null);
            diagnostics.openNotificationAccessSettings(false);
            return false;
        }
        return true;
    }
}
