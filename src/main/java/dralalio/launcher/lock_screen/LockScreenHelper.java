package dralalio.launcher.lock_screen;

public class LockScreenHelper {
    public static int seed = 0; // the seed method that reads it has no caller
}
