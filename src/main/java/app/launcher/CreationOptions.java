package app.launcher;

/** The extra values a view model factory receives with a creation request, passed on unread here. */
public class CreationOptions {
}
