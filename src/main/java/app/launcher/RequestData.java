package app.launcher;

import java.util.List;

/**
 * A batch of log requests; RequestLogger writes its requests under "logRequest".
 */
public final class RequestData {
    public List requests;
}
