/*
 * Lists seven stroke widths, each paired with the numeric string that getSerialized returns
 * through ReaderFactory. getStrokeContext turns a chosen width into a themed context. It maps the
 * constant to one style resource and wraps the caller's context in that theme, so anything
 * resolved through the returned context sees that stroke style.
 */
package dralalio.launcher.icon.icon_pack.anycons;

import kotlin.enums.EnumEntriesKt;
import android.content.Context;
import android.view.ContextThemeWrapper;

import kotlin.enums.EnumEntries;
import app.launcher.ReaderFactory;

import dralalio.launcher.R;

import kotlin.NoWhenBranchMatchedException;

public enum AnyconsStrokeWidth implements ReaderFactory {
    W10("10"),
    W11("11"),
    W12("12"),
    W13("13"),
    W15("15"),
    W16("16"),
    W17("17");

    /**
     * Built once from values() when the class loads, so getEntries hands every caller the same
     * list, in declaration order.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String serialized;

    AnyconsStrokeWidth(String str) {
        this.serialized = str;
    }

	public static EnumEntries getEntries() {
        return ENTRIES;
    }

    @Override
    public String getSerialized() {
        return this.serialized;
    }

    /**
     * Returns a new ContextThemeWrapper and leaves the passed context as it is; for example, W12
     * gives a wrapper themed with AnyconsStroke12.
     */
    public final Context getStrokeContext(Context context) {
        int i;

        switch (this) {
            case W10:
                i = R.style.AnyconsStroke10;
                break;
            case W11:
                i = R.style.AnyconsStroke11;
                break;
            case W12:
                i = R.style.AnyconsStroke12;
                break;
            case W13:
                i = R.style.AnyconsStroke13;
                break;
            case W15:
                i = R.style.AnyconsStroke15;
                break;
            case W16:
                i = R.style.AnyconsStroke16;
                break;
            case W17:
                i = R.style.AnyconsStroke17;
                break;
            // Every constant has a case above, so none of the seven reaches this branch.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return new ContextThemeWrapper(context, i);
    }
}
