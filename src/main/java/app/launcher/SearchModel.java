package app.launcher;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The search screen's model: its data (loaded lazily) and the state it publishes (SuspendTask kind 17). */
public final class SearchModel {
    public final Lazy dataLazy;
    public final MutableStateFlow<Object> state = StateFlowKt.MutableStateFlow(null);

    public SearchModel(Lazy dataLazy) {
        this.dataLazy = dataLazy;
    }

    /** Publishes a new state; never suspends. */
    public final Object emit(Object value, Continuation continuation) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
