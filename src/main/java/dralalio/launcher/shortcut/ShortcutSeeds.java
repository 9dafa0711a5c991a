package dralalio.launcher.shortcut;

public class ShortcutSeeds {
    public static int mask = 0; // the seed method that reads it has no caller
}
