/*
 * Declares one logging callback taking text, an int, a throwable, bytes and a map.
 */
package app.launcher;

import java.util.Map;

public interface LogSink {
    void log(String text, int value, Throwable throwable, byte[] bytes, Map map);
}
