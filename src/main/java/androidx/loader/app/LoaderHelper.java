package androidx.loader.app;

public class LoaderHelper {
    public static int loaderMask = 0; // the seed method that reads it has no caller
}
