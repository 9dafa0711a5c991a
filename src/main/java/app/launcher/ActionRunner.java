/*
 * Runs one of several small UI actions chosen by kind, each using the two values captured at
 * construction. Kinds 0 to 3 and the default branch ignore the four call arguments and either copy
 * text, update a search query, open a share chooser or launch background work; kind 4 instead
 * reads window insets from its arguments and pads two views. Every path returns Unit.INSTANCE.
 */
package app.launcher;

import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import dralalio.launcher.R;
import dralalio.launcher.ui.MotionLayoutRubberBandChild;
import dralalio.launcher.util.exception.ServerConnectionException;
import kotlin.Unit;

public final class ActionRunner implements QuadFunction {
    /**
     * Selects the branch in invoke; any value outside 0 to 4 falls to the default branch, which
     * expects a SearchSuggestions and a ServerConnectionException as captures.
     */
    public final int kind;
    /**
     * The type of each capture depends on kind, and a mismatch fails with ClassCastException at
     * the casts in invoke.
     */
    public final Object capture0;
    public final Object capture1;

    public ActionRunner(int kind, Object capture0, Object capture1) {
        this.kind = kind;
        this.capture0 = capture0;
        this.capture1 = capture1;
    }

    @Override
    public final Object invoke(Object a1, Object a2, Object a3, Object a4) {
        switch (this.kind) {
            case 0: {
                ActivityHost host = (ActivityHost) this.capture0;
                String message = (String) this.capture1;
                IconResolver iconResolver = (IconResolver) a1;
                View view = (View) a2;
                EventHandler eventHandler = (EventHandler) a3;
                Bundle savedInstanceState = (Bundle) a4;
                Context context = host.environment;
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The message serves as both the clip label and the clip text.
                cm.setPrimaryClip(ClipData.newPlainText(message, message));
                Toast.makeText(context, R.string.dialog_debug_copied_text_confirmation, Toast.LENGTH_SHORT).show();
                break;
            }
            case 1: {
                IconPackLoader3 loader = (IconPackLoader3) this.capture0;
                ListBinder binder = (ListBinder) this.capture1;
                IconResolver iconResolver = (IconResolver) a1;
                View view = (View) a2;
                EventHandler eventHandler = (EventHandler) a3;
                Bundle savedInstanceState = (Bundle) a4;
                // The query is built from the loader's package suffix and a single space.
                String s = DatabaseUtilsKt.concat(loader.packageSuffix, " ");
                // The query is set only when it differs from the current one, so an unchanged
                // query is not set again.
                if (!StringUtils.equal(binder.config.query, s)) {
                    binder.config.setQuery(s, true);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                AppOptionsShortcutItem item = (AppOptionsShortcutItem) this.capture0;
                Intent intent = (Intent) this.capture1;
                IconResolver iconResolver = (IconResolver) a1;
                View view = (View) a2;
                EventHandler eventHandler = (EventHandler) a3;
                Bundle savedInstanceState = (Bundle) a4;
                Context context = item.context;
                // The animation bundle is built before the try block and passed to startActivity
                // with the chooser.
                Bundle anim = ActivityOptions.makeCustomAnimation(context, R.anim.slide_in_bottom, R.anim.slide_out_top).toBundle();
                try {
                    Intent chooser = Intent.createChooser(intent, null);
                    // The chooser starts as a new task that clears any existing one, and
                    // TASK_ON_HOME places the home task behind it.
                    chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    chooser.addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME);
                    context.startActivity(chooser, anim);
                } catch (ActivityNotFoundException e) {
                    // If no activity can be found, a generic error toast is shown and the action
                    // still returns Unit.
                    Toast.makeText(context, R.string.error_unknown, Toast.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                DeepLinkResolver resolver = (DeepLinkResolver) this.capture0;
                Uri uri = (Uri) this.capture1;
                IconResolver iconResolver = (IconResolver) a1;
                View view = (View) a2;
                EventHandler eventHandler = (EventHandler) a3;
                Bundle savedInstanceState = (Bundle) a4;
                // Starts LauncherTaskLambda2 for the captured Uri in the resolver's session scope.
                CoroutineLauncher.launch(resolver.session, null, 0,
                        new LauncherTaskLambda2(resolver, uri, null, 25), 3);
                break;
            }
            case 4: {
                View child = (MotionLayoutRubberBandChild) this.capture0;
                InsetHolder holder = (InsetHolder) this.capture1;
                // Unlike the other kinds, the arguments here are a view, its insets and two rects;
                // only the insets are read.
                View view = (View) a1;
                WindowInsetsCompat insets = (WindowInsetsCompat) a2;
                Rect padded = (Rect) a3;
                Rect margin = (Rect) a4;

                Insets2 sysInsets = insets.getInsets(7);
                int topInset = sysInsets.top;
                // Only the top padding of the child changes, taking the top inset; the other three
                // sides keep their current padding.
                child.setPadding(child.getPaddingLeft(), topInset,
                        child.getPaddingRight(), child.getPaddingBottom());
                View content = holder.recyclerView;
                // With a bottom inset of 48 px and a material8 size of 16 px, the recycler's
                // bottom padding becomes 64 px; its other sides are unchanged.
                int bottomPadding = sysInsets.bottom + DimensionUtils.getDimensionPixelSize(holder.activity, R.dimen.material8);
                content.setPadding(content.getPaddingLeft(), content.getPaddingTop(),
                        content.getPaddingRight(), bottomPadding);
                break;
            }
            default: {
                SearchSuggestions suggestions = (SearchSuggestions) this.capture0;
                ServerConnectionException error = (ServerConnectionException) this.capture1;
                IconResolver iconResolver = (IconResolver) a1;
                View view = (View) a2;
                EventHandler eventHandler = (EventHandler) a3;
                Bundle savedInstanceState = (Bundle) a4;
                ((ErrorCallback3) suggestions.environment).onError(null, error);
                CoroutineLauncher.launch(suggestions.scope, null, 0,
                        new PeriodicRefreshCoroutine(suggestions, null, 1), 3);
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
