package app.launcher;

import dralalio.launcher.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * One initializer class shared by several lazy values; kind selects what invoke() builds:
 * 13 the app's shared HTTP client (ApiRequests.httpClient); for a HomeWidgetHostView, 0 its
 * auto-advance runnable, 1 its resize bounds, 2 the activity's event bus and 3 the home layout
 * config, both from the container; for a ThemeHolder2 (an app options sheet), 0 its Pro row's
 * texts and 1 its "more" row.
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

    public LazyInitializer(ThemeHolder2 host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        if (this.host instanceof ThemeHolder2) {
            ThemeHolder2 options = (ThemeHolder2) this.host;
            // For an app options sheet: 0 the Pro row's texts (source 1, the sheet's own, as its Pro
            // click opens the Pro screen), 1 the "more" row that stands for the grouped options.
            if (this.kind == 0) {
                return ((ProPurchaseManager) options.parentScreen).buildProButtonLabel(1, false);
            }
            return ResourceHelper.createOption$default(options.itemFactory, HintType.MORE, R.drawable.ic_ip_act_expand_more, R.string.button_more, null, 0, null, 1012);
        }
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
