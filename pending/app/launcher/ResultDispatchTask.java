/*
 * Defers binding one survey item: run passes the pair's Integer and SurveyItem, along with the
 * listener, callback and code, to the owner's QuestionsPage adapter.
 */
package app.launcher;

import android.util.Pair;

public final class ResultDispatchTask implements Runnable {
    public final int code;
    public final ItemCallback callback;
    /**
     * first must be an Integer and second a SurveyItem, or run throws ClassCastException.
     */
    public final Pair result;
    public final Listener listener;
    public final Owner owner;

    public ResultDispatchTask(Owner owner, Pair pair, Listener listener, ItemCallback callback, int i) {
        this.owner = owner;
        this.result = pair;
        this.listener = listener;
        this.callback = callback;
        this.code = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ((QuestionsPage) this.owner.delegate.adapter).bind(((Integer) this.result.first).intValue(), (SurveyItem) this.result.second, this.listener, this.callback, this.code);
    }
}
