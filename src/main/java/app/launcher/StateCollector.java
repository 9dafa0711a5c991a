package app.launcher;

import androidx.lifecycle.Observer;

/** Follows a FlowStateProvider's states; kind 0 keeps the latest one it was told (latest). */
public final class StateCollector implements Observer<Object> {
    public final int kind;
    public final FlowStateProvider provider;
    public Object latest;

    public StateCollector(int kind, FlowStateProvider provider) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            default:
                this.latest = value;
                return;
        }
    }
}
