package app.launcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * One initializer class shared by several lazy values; kind selects what invoke() builds:
 * 13 the app's shared HTTP client (ApiRequests.httpClient); for a HomeWidgetHostView, 0 its
 * auto-advance runnable, 1 its resize bounds, 2 the activity's event bus and 3 the home layout
 * config, both from the container.
 */
public final class LazyInitializer implements Function0 {
    public final int kind;
    public final Object host;

    public LazyInitializer(int kind) {
        this.kind = kind;
        this.host = null;
    }

    public LazyInitializer(HomeWidgetHostView host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        if (this.host instanceof HomeWidgetHostView) {
            HomeWidgetHostView view = (HomeWidgetHostView) this.host;
            switch (this.kind) {
                case 0:
                    // Advances the widget's advanceable view and queues the next advance.
                    return (Runnable) () -> HomeWidgetHostView.advanceAndSchedule(view);
                case 2:
                    return view.getKoin().get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null);
                case 3:
                    return view.getKoin().get(Reflection.getOrCreateKotlinClass(HomeLayoutConfig.class), null, null);
                default:
                    return HomeWidgetHostView.computeResizeBounds(view);
            }
        }
        // The client every backend call shares, built with the builder's defaults.
        return new HttpClient(new HttpClientBuilder());
    }
}
