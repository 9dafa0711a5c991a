package app.launcher;

/** Something that answers API calls through its Dispatcher (host), where the waiting calls are kept. */
public class ApiHost {
    public final Dispatcher host = new Dispatcher();
}
