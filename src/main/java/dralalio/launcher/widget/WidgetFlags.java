package dralalio.launcher.widget;

public class WidgetFlags {
    public static int MASK = 0; // the seed method that reads it has no caller
}
