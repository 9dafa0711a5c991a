/*
 * A callback that receives one untyped result through onResult.
 */
package app.launcher;

public interface ResultCallback4 {
    void onResult(Object result);
}
