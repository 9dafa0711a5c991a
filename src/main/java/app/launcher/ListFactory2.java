package app.launcher;

import android.view.View;
import com.google.android.material.color.MaterialColors;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.ThreadContextElement;

/**
 * Helpers reached under this name: Kotlin's list builder, a field updater's compare-and-set,
 * a theme colour of a view, and kotlinx.coroutines' count of thread-context elements.
 */
public class ListFactory2 {

    /**
     * Folded over a coroutine context from 0: counts its ThreadContextElements, giving the element
     * itself when there is exactly one (kotlinx.coroutines' countAll).
     */
    public static final Function2<Object, CoroutineContext.Element, Object> countElements = (countOrElement, element) -> {
        if (element instanceof ThreadContextElement) {
            int count = countOrElement instanceof Integer ? (Integer) countOrElement : 1;
            return count == 0 ? element : count + 1;
        }
        return countOrElement;
    };

    /** A new list builder (buildList { }); build() seals it. */
    public static <E> List<E> create() {
        return CollectionsKt.createListBuilder();
    }

    /**
     * The platform's animated back callback (API 34) over four functions, as BackPressRegistry
     * hands it to the back dispatcher: back started and progressed get the platform's back event,
     * back invoked and cancelled take nothing.
     */
    public static android.window.OnBackInvokedCallback create(final kotlin.jvm.functions.Function1 onBackStarted,
            final kotlin.jvm.functions.Function1 onBackProgressed, final kotlin.jvm.functions.Function0 onBackInvoked,
            final kotlin.jvm.functions.Function0 onBackCancelled) {
        return new android.window.OnBackAnimationCallback() {
            @Override
            public void onBackStarted(android.window.BackEvent backEvent) {
                onBackStarted.invoke(backEvent);
            }

            @Override
            public void onBackProgressed(android.window.BackEvent backEvent) {
                onBackProgressed.invoke(backEvent);
            }

            @Override
            public void onBackInvoked() {
                onBackInvoked.invoke();
            }

            @Override
            public void onBackCancelled() {
                onBackCancelled.invoke();
            }
        };
    }

    public static <E> List<E> build(List<E> builder) {
        return CollectionsKt.build(builder);
    }

    public static boolean compareAndSwap(AtomicReferenceFieldUpdater updater, Object target, Object expected, Object update) {
        return updater.compareAndSet(target, expected, update);
    }

    /** The colour the view's theme gives the attribute (MaterialColors.getColor). */
    public static int resolveColor(View view, int attr) {
        return MaterialColors.getColor(view, attr);
    }
}
