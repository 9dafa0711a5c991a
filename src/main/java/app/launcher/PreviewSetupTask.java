package app.launcher;

import android.graphics.drawable.Drawable;
import android.os.Process;

import java.util.ArrayList;

import dralalio.launcher.settings.SettingsActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The desktop preview's start (DesktopPreviewController's constructor, kind 0): the preview tile is
 * the launcher's own app (the title it shows is the launcher's name), taken from the model as the
 * item of the launcher's package for this user; its icon is loaded and the preview styled. With
 * no such item the preview is styled without an icon.
 */
public final class PreviewSetupTask extends SuspendLambda implements SuspendFunction {
    public final DesktopPreviewController controller;
    public final SettingsActivity activity;
    public final BadgeAnimator event;
    public final int kind;
    public int label;

    public PreviewSetupTask(DesktopPreviewController controller, SettingsActivity activity, BadgeAnimator event, Continuation completion, int kind) {
        super(2, completion);
        this.controller = controller;
        this.activity = activity;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object icon;
        if (label != 0) {
            ResultKt.throwOnFailure(result);
            icon = result;
        } else {
            ResultKt.throwOnFailure(result);
            ArrayList items = ((LauncherModel) controller.settingsStore).getItemsForUser(new PackageUser(AppConstants.OWN_PACKAGE, Process.myUserHandle()));
            CategoryItem item = items.isEmpty() ? null : (CategoryItem) items.get(0);
            controller.previewHost = item;
            if (item == null) {
                DesktopPreviewController.applyPreviewStyle(controller);
                return Unit.INSTANCE;
            }
            label = 1;
            icon = item.fetchIcon(activity, false, this);
            if (icon == suspended) {
                return suspended;
            }
        }
        controller.previewIcon = (Drawable) icon;
        DesktopPreviewController.applyPreviewStyle(controller);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PreviewSetupTask(controller, activity, event, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PreviewSetupTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
