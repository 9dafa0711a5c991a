/*
 * Holds a reflective Method; enqueue validates the class with OperationEnqueuer.checkType, then
 * calls the method with the class and Object.class.
 */
package app.launcher;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodInvoker extends OperationEnqueuer {
    public final Method method;

    public MethodInvoker(Method method) {
        super();
        this.method = method;
    }

    @Override
    public final Object enqueue(Class cls) throws IllegalAccessException, InvocationTargetException {
        OperationEnqueuer.checkType(cls);
        // The null receiver requires a static method; reflection failures propagate as the
        // declared exceptions.
        return this.method.invoke(null, cls, Object.class);
    }

}
