package app.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a web link (help articles, terms, the blog) in whatever app views it.
 */
public final class LinkOpener implements DialogAction {
    // The link a dialog button opens (BackupTask 17: the requested-data link); kind 1 is the only
    // one built.
    public String url;
    public int kind;

    private LinkOpener() {
    }

    /** A dialog button action (sheet, view, continuation) that opens url from the pressed view. */
    public LinkOpener(String url, kotlin.coroutines.Continuation completion, int kind) {
        this.url = url;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object sheet, Object view, Object continuation) {
        openUrl(((android.view.View) view).getContext(), url);
        return kotlin.Unit.INSTANCE;
    }

    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Outside an activity the viewer has to start in a task of its own.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void openLink(Context context, String url) {
        openUrl(context, url);
    }

    public static void open(Context context, String url) {
        openUrl(context, url);
    }
}
