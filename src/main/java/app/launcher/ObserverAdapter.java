package app.launcher;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * A LiveData observer that hands each new value to a function (Kotlin's Observer { fn(it) }
 * wrapper); kind tells apart the places that build one and does not change what it does.
 */
public final class ObserverAdapter implements Observer {
    public final int kind;
    public final Function1 function;

    public ObserverAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    public ObserverAdapter(Function1 function) {
        this(0, function);
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
