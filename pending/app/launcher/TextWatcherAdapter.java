/*
 * Text watcher that forwards the before and after text-change callbacks to the handler of a
 * TextFieldHolder.
 */
package app.launcher;

import android.text.Editable;

public final class TextWatcherAdapter extends TextWatcherBase {
    public final TextFieldHolder delegate;

    public TextWatcherAdapter(TextFieldHolder delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // The handler is fetched from the holder on each call rather than cached, so whichever
        // handler the holder returns at that moment gets the event.
        this.delegate.getHandler().onAfter();
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        this.delegate.getHandler().onBefore();
    }
}
