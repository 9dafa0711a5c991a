package androidx.core.graphics.drawable;

public class DrawableFlags {
    public static int value = 0; // the seed method that reads it has no caller
}
