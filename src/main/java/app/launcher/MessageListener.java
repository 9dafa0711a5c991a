/*
 * Callback that receives one string message per onMessage call.
 */
package app.launcher;

public interface MessageListener {
    void onMessage(String str);
}
