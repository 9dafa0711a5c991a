/*
 * Declares a client session's connect and disconnect lifecycle, its state and readiness queries,
 * options, tag, callback, listener registration and exposed channels.
 */
package app.launcher;

import java.util.Set;

public interface ClientSession {
    void setOptions(ClientOptions clientOptions);

    boolean isConnected();

    void connect();

    boolean isConnecting();

    void disconnect();

    int getState();

    String getSessionId();

    boolean isReady();

    Set getListeners();

    void setTag(String str);

    void registerListeners(ListenerBinder listenerBinder, Set set);

    void setCallback(ResultCallback callback);

    Channel[] getChannels();
}
