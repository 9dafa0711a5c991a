package app.launcher;

import androidx.lifecycle.MutableLiveData;

/**
 * A state kept as LiveData that collectors follow from the main thread (DispatchTask4 kind 8
 * starts a StateCollector on it); getFlow is the stream of its states, the provider itself.
 */
public final class FlowStateProvider {
    public final MutableLiveData<Object> state = new MutableLiveData<>();

    public final FlowStateProvider getFlow() {
        return this;
    }

    /** The collector gets the current state (if any) and every later one. */
    public final void collect(StateCollector collector) {
        this.state.observeForever(collector);
    }
}
