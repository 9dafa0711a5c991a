/*
 * Builds, for one observer class, the map of its lifecycle handler methods to events, merged with
 * what its superclass and interfaces declare, and caches the resulting ObserverCallbacks per
 * class. createInfo goes through getInfo into each supertype first, so supertype info is built and
 * cached before the class's own. verifyAndPutHandler rejects any handler that two sources bind to
 * different events.
 */
package app.launcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Per observer class, its @OnLifecycleEvent handlers, found by reflection once and cached
 * (androidx.lifecycle's classes info cache). Handlers of superclasses and interfaces are included.
 */
public final class ObserverInfoCache {
    public static final ObserverInfoCache instance = new ObserverInfoCache();

    /**
     * Written only by createInfo; getInfo reads it and falls back to createInfo on a miss.
     */
    public final Map<Class<?>, ObserverCallbacks> callbackMap = new HashMap<>();

    private ObserverCallbacks getInfo(Class<?> klass) {
        ObserverCallbacks existing = callbackMap.get(klass);
        // A miss reflects over the class's own declared methods and stores the result, so each
        // supertype is built once per cache.
        return existing != null ? existing : createInfo(klass, null);
    }

    private static void verifyAndPutHandler(Map<ObserverCallbacks.MethodReference, Lifecycle.Event> handlers,
            ObserverCallbacks.MethodReference newHandler, Lifecycle.Event newEvent, Class<?> klass) {
        // The lookup uses MethodReference equality (call type and name), so a same-named handler
        // from another source is found here.
        Lifecycle.Event event = handlers.get(newHandler);
        // The same handler bound to two different events is an error; the same event again passes.
        if (event != null && newEvent != event) {
            Method method = newHandler.method;
            throw new IllegalArgumentException("Method " + method.getName() + " in " + klass.getName()
                    + " already declared with different @OnLifecycleEvent value: previous value " + event
                    + ", new value " + newEvent);
        }
        // The first binding wins: an equal key that already has the same event keeps its existing
        // method reference.
        if (event == null) {
            handlers.put(newHandler, newEvent);
        }
    }

    /** Builds and caches the handler info of {@code klass}; null methods reads its declared methods. */
    public ObserverCallbacks createInfo(Class<?> klass, Method[] declaredMethods) {
        Map<ObserverCallbacks.MethodReference, Lifecycle.Event> handlerToEvent = new HashMap<>();
        Class<?> superclass = klass.getSuperclass();
        if (superclass != null) {
            // Superclass entries are copied unchecked and before the interfaces and own methods,
            // so they form the base the later checks compare against. Object's superclass is null,
            // which ends the recursion.
            handlerToEvent.putAll(getInfo(superclass).handlerToEvent);
        }
        for (Class<?> intrfc : klass.getInterfaces()) {
            for (Map.Entry<ObserverCallbacks.MethodReference, Lifecycle.Event> entry : getInfo(intrfc).handlerToEvent.entrySet()) {
                // Interface entries do go through the check, so an interface that binds a name to
                // a different event than the superclass does throws.
                verifyAndPutHandler(handlerToEvent, entry.getKey(), entry.getValue(), klass);
            }
        }
        Method[] methods = declaredMethods != null ? declaredMethods : klass.getDeclaredMethods();
        for (Method method : methods) {
            OnLifecycleEvent annotation = method.getAnnotation(OnLifecycleEvent.class);
            if (annotation == null) {
                continue;
            }
            Class<?>[] params = method.getParameterTypes();
            int callType = 0;
            if (params.length > 0) {
                callType = 1;
                // The parameter type must be LifecycleOwner or one of its supertypes, such as
                // Object; a narrower owner type is rejected.
                if (!params[0].isAssignableFrom(LifecycleOwner.class)) {
                    throw new IllegalArgumentException("invalid parameter type. Must be one and instanceof LifecycleOwner");
                }
            }
            Lifecycle.Event event = annotation.value();
            if (params.length > 1) {
                callType = 2;
                if (!params[1].isAssignableFrom(Lifecycle.Event.class)) {
                    throw new IllegalArgumentException("invalid parameter type. second arg must be an event");
                }
                // An event parameter is allowed only for ON_ANY.
                if (event != Lifecycle.Event.ON_ANY) {
                    throw new IllegalArgumentException("Second arg is supported only for ON_ANY value");
                }
            }
            // Checked after the first two parameter types, so a three-parameter method with a bad
            // first type throws the type error first.
            if (params.length > 2) {
                throw new IllegalArgumentException("cannot have more than 2 params");
            }
            // An own method that shares name and call type with an inherited handler but names
            // another event throws. With the same event, the inherited reference stays.
            verifyAndPutHandler(handlerToEvent, new ObserverCallbacks.MethodReference(callType, method), event, klass);
        }
        ObserverCallbacks info = new ObserverCallbacks(handlerToEvent);
        // Stored after all supertypes; a direct createInfo call replaces any earlier entry for
        // klass.
        callbackMap.put(klass, info);
        return info;
    }
}
