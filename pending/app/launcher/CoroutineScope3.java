package app.launcher;

public interface CoroutineScope3 {
    AppContainer getItem();
}
