/*
 * Indexes one observer class's lifecycle handler methods by event and calls them by reflection.
 * The constructor turns the handler-to-event map into per-event lists in eventHandlers and keeps
 * the original map in handlerToEvent, which ObserverInfoCache merges into the info of subclasses.
 * invokeHandlers walks one event's list, and each MethodReference passes as many of (owner, event)
 * as its callType says.
 */
package app.launcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The @OnLifecycleEvent methods of one observer class, grouped by the event they handle
 * (androidx.lifecycle's reflective callback info).
 */
public final class ObserverCallbacks {
    /**
     * Filled once in the constructor. An event that no handler names has no key, so get returns
     * null, which invokeHandlers treats as no handlers.
     */
    public final HashMap<Lifecycle.Event, List<MethodReference>> eventHandlers = new HashMap<>();
    public final Map<MethodReference, Lifecycle.Event> handlerToEvent;

    public ObserverCallbacks(Map<MethodReference, Lifecycle.Event> handlerToEvent) {
        this.handlerToEvent = handlerToEvent;
        // Each list's order is the iteration order of the given map's entry set, and
        // invokeHandlers walks that order backwards.
        for (Map.Entry<MethodReference, Lifecycle.Event> entry : handlerToEvent.entrySet()) {
            List<MethodReference> methodReferences = eventHandlers.get(entry.getValue());
            if (methodReferences == null) {
                methodReferences = new ArrayList<>();
                eventHandlers.put(entry.getValue(), methodReferences);
            }
            methodReferences.add(entry.getKey());
        }
    }

    /** Calls each handler, last registered first; a null list calls nothing. */
    public static void invokeHandlers(List<MethodReference> handlers, LifecycleOwner source, Lifecycle.Event event, Object target) {
        if (handlers != null) {
            for (int i = handlers.size() - 1; i >= 0; i--) {
                handlers.get(i).invokeCallback(source, event, target);
            }
        }
    }

    /** One handler method and how many of (owner, event) it takes: 0, 1 or 2. */
    public static final class MethodReference {
        public final int callType;
        public final Method method;

        public MethodReference(int callType, Method method) {
            this.callType = callType;
            this.method = method;
            // Done once here, so private and package-private handler methods can be invoked on
            // every later call.
            this.method.setAccessible(true);
        }

        public void invokeCallback(LifecycleOwner source, Lifecycle.Event event, Object target) {
            try {
                // callType 0 passes no arguments, 1 passes the owner, and 2 passes the owner and
                // the event; any other value calls nothing.
                switch (callType) {
                    case 0:
                        method.invoke(target);
                        break;
                    case 1:
                        method.invoke(target, source);
                        break;
                    case 2:
                        method.invoke(target, source, event);
                        break;
                }
            } catch (InvocationTargetException e) {
                // Unwraps the handler's own exception from the reflection wrapper, so the cause
                // reported is what the handler threw.
                throw new RuntimeException("Failed to call observer method", e.getCause());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MethodReference)) {
                return false;
            }
            MethodReference that = (MethodReference) o;
            // Identity is call type plus method name only, not the declaring class or parameter
            // types. For example, onStart() in a base class and onStart() in a subclass, both
            // callType 0, are equal, so the maps keep one entry for them.
            return callType == that.callType && method.getName().equals(that.method.getName());
        }

        @Override
        public int hashCode() {
            // Uses the same two fields as equals, so equal references hash alike.
            return 31 * callType + method.getName().hashCode();
        }
    }
}
