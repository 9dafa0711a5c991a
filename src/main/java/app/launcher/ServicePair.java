/*
 * Holds one EventBus and one AppStore in final fields, passed as a single value.
 */
package app.launcher;

public final class ServicePair {
    public final EventBus first;
    public final AppStore second;

    public ServicePair(EventBus first, AppStore second) {
        this.first = first;
        this.second = second;
    }
}
