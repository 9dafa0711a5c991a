package app.launcher;

/**
 * The licence / pro state as its users are handed it: the DI container binds the ConfigProvider
 * singleton under this type too (ComponentRegistry: ConfigProvider with ActionDispatcher5(10)),
 * and users cast it back to the implementation to read the state.
 */
public interface CalendarPermissions {
}
