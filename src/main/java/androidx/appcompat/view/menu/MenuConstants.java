package androidx.appcompat.view.menu;

public class MenuConstants {
    public static int flags = 0; // the seed method that reads it has no caller
}
