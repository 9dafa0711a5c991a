package androidx.core.content;

public class ContentHelper {
    public static int contentMask = 0; // the seed method that reads it has no caller
}
