package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * An error dialog with a retry button around a task (kind 1: the wallpaper collection could not
 * show a wallpaper). As a dialog builder it fills the dialog; as the button's action it runs the
 * task.
 */
public final class TaskWrapper implements Function1, DialogAction {
    public final int kind;
    public final Function0 task;

    public TaskWrapper(int kind, Function0 task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final Object invoke(Object dialog) {
        DialogBuilder builder = (DialogBuilder) dialog;
        Context context = builder.context;
        builder.setTitle(context.getText(R.string.error_something_went_wrong));
        builder.setMessage(context.getText(R.string.error_loading_wallpapers));
        builder.setButton(context.getText(R.string.purchase_failed_button_retry), true, this);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object sheet, Object view, Object completion) {
        task.invoke();
        return Unit.INSTANCE;
    }
}
