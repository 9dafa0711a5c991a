package app.launcher;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function3;

/**
 * A row's touch listener over a kinded touch command (TouchFeedbackView: DispatchFunction3 kind 6,
 * the events sheet's press haptics): every touch goes to command as (view, event, holder); the
 * command's Boolean answer says whether the touch is consumed.
 */
public final class TouchListener implements View.OnTouchListener {
    public final TileViewHolder holder;
    public final Function3 command;
    public final ClassListBase adapter;

    public TouchListener(TileViewHolder holder, Function3 command, ClassListBase adapter) {
        this.holder = holder;
        this.command = command;
        this.adapter = adapter;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return (Boolean) command.invoke(view, event, holder);
    }
}
