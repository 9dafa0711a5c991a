/*
 * Routes a dispatch of a holder and key within a context to a result.
 */
package app.launcher;

public interface Dispatcher2 {
    DispatchResult dispatch(Object holder, DispatchKey pair, DispatchContext context);
}
