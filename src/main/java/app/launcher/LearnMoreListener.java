/*
 * Handles a tap on a bottom-sheet action as a three-argument suspend lambda whose behavior depends
 * on variant. invoke builds a fresh instance with the same captured values, sets its scope to the
 * sheet (plus the tapped view for the default branch), then calls invokeSuspend directly with Unit
 * and returns Unit. Variants 0 and 1 open the item's link, log an analytics event and notify an
 * optional listener. The default branch builds a notification-settings intent and launches it from
 * the sheet's activity.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public final class LearnMoreListener extends CoroutineLambda implements SuspendFunction3 {
    /**
     * Holds the sheet receiver; it stays null until invoke assigns it, and invokeSuspend reads its
     * activity in every branch.
     */
    public SimpleBottomSheet scope;
    // 0 and 1 open a changelog blog post, 2 opens the notification settings
    public final int variant;
    /**
     * Holds a ChannelId for the default variant, otherwise the ChangelogScreen whose tracker
     * receives the analytics event.
     */
    public final Object host;
    /**
     * Holds a NotificationChannelController for the default variant, otherwise a ChangelogListener
     * that may be null.
     */
    public final Object delegate;
    /**
     * Holds the clicked item for variants 0 and 1, set by the constructor; for the default variant
     * it holds the tapped View, set by invoke after construction.
     */
    public Object payload;

    /**
     * Always produces the default variant (2); payload stays null here.
     */
    public LearnMoreListener(ChannelId channelId, NotificationChannelController registry, Continuation completion) {
        // Arity 3 matches the sheet, view and continuation arguments of invoke.
        super(3, completion);
        this.variant = 2;
        this.host = channelId;
        this.delegate = registry;
    }

    public LearnMoreListener(ChangelogItem item, ChangelogScreen screen, ChangelogListener listener,
            Continuation completion, int variant) {
        super(3, completion);
        this.variant = variant;
        this.payload = item;
        this.host = screen;
        this.delegate = listener;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0:
                {
                    SimpleBottomSheet $receiver = this.scope;
                    // Rethrows if result carries a failure; invoke always passes Unit, so this
                    // passes.
                    CoroutineUtils.throwOnFailure(result);
                    Context context = $receiver.activity;
                    BlogPostItem item = (BlogPostItem) this.payload;
                    LinkOpener.openUrl(context, item.link);
                    // Variants 0 and 1 log the same event name.
                    Analytics.logEvent(((ChangelogScreen) this.host).tracker, "changelog_blogpost_opened");
                    ChangelogListener listener = (ChangelogListener) this.delegate;
                    // The listener is optional, so the callback is skipped when it is null.
                    if (listener != null) {
                        listener.onItemOpened(item);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    SimpleBottomSheet $receiver = this.scope;
                    CoroutineUtils.throwOnFailure(result);
                    Context context = $receiver.activity;
                    ReleaseNoteItem item = (ReleaseNoteItem) this.payload;
                    LinkOpener.openUrl(context, item.link);
                    Analytics.logEvent(((ChangelogScreen) this.host).tracker, "changelog_blogpost_opened");
                    ChangelogListener listener = (ChangelogListener) this.delegate;
                    if (listener != null) {
                        listener.onItemOpened(item);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    SimpleBottomSheet $receiver = this.scope;
                    View it = (View) this.payload;
                    CoroutineUtils.throwOnFailure(result);
                    boolean atLeastOreo = BuildVersions.atLeastOreo;
                    String defaultAction = "android.settings.APP_NOTIFICATION_SETTINGS";
                    Intent intent;
                    // On Oreo and later, channelBlocked chooses the screen: when true the intent
                    // uses the channel action with only the channel-id extra, and when false it
                    // opens the app-level screen with the channel id as the fragment argument.
                    if (atLeastOreo) {
                        String channelId = ((ChannelId) this.host).owner;
                        boolean channelBlocked = ((NotificationChannelController) this.delegate).isChannelBlocked(channelId);
                        String action = channelBlocked ? "android.settings.CHANNEL_NOTIFICATION_SETTINGS" : defaultAction;
                        intent = new Intent(action);
                        if (!channelBlocked) {
                            Bundle bundle = new Bundle();
                            // The key goes both directly on the intent and inside the bundle under
                            // show_fragment_args, so both lookup styles see it.
                            intent.putExtra(":settings:fragment_args_key", channelId);
                            bundle.putString(":settings:fragment_args_key", channelId);
                            intent.putExtra(":settings:show_fragment_args", bundle);
                        } else {
                            intent.putExtra("android.provider.extra.CHANNEL_ID", channelId);
                        }
                        intent.putExtra("android.provider.extra.APP_PACKAGE", "com.example.homescreen");
                    } else {
                        // Before Oreo the app is identified by the package and uid extras rather
                        // than the provider extras.
                        Context context = $receiver.activity;
                        if (atLeastOreo) {
                            throw new IllegalStateException("Check failed.");
                        }
                        intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                        intent.putExtra("app_package", "com.example.homescreen");
                        intent.putExtra("app_uid", context.getApplicationInfo().uid);
                    }
                    // The tapped view is passed along with the activity used to start the intent.
                    IntentLauncher.launchActivitySafely(intent, $receiver.activity, it);
                    return Unit.INSTANCE;
                }
        }
    }

    @Override
    public final Object invoke(Object $receiver, Object $receiver2, Object obj) {
        int variant = this.variant;
        // The first two arguments are cast up front; only the default variant uses the view.
        SimpleBottomSheet sheet = (SimpleBottomSheet) $receiver;
        View view = (View) $receiver2;
        switch (variant) {
            case 0:
                {
                    Continuation completion = (Continuation) obj;
                    LearnMoreListener controller = new LearnMoreListener((BlogPostItem) this.payload,
                            (ChangelogScreen) this.host,
                            (ChangelogListener) this.delegate, completion, 0);
                    // scope must be set before invokeSuspend runs, or its first line would
                    // dereference null.
                    controller.scope = sheet;
                    Unit unit = Unit.INSTANCE;
                    // Runs the body synchronously; the value invokeSuspend returns is discarded
                    // and Unit is returned.
                    controller.invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    Continuation completion = (Continuation) obj;
                    LearnMoreListener controller = new LearnMoreListener((ReleaseNoteItem) this.payload,
                            (ChangelogScreen) this.host,
                            (ChangelogListener) this.delegate, completion, 1);
                    controller.scope = sheet;
                    Unit unit = Unit.INSTANCE;
                    controller.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    Continuation completion = (Continuation) obj;
                    LearnMoreListener controller = new LearnMoreListener((ChannelId) this.host,
                            (NotificationChannelController) this.delegate, completion);
                    controller.scope = sheet;
                    // Only this variant stores the view, which invokeSuspend reads back from
                    // payload.
                    controller.payload = view;
                    Unit unit = Unit.INSTANCE;
                    controller.invokeSuspend(unit);
                    return unit;
                }
        }
    }
}
