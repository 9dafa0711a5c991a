/*
 * A search result row that pairs an app entry with a suggestion-type label. Its text is built at
 * construction from the type and, for shortcut entries, the shortcut's description. List diffing
 * compares that text, and binding writes it into a LabelHolder.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

import kotlin.NoWhenBranchMatchedException;

public class SearchSuggestionItem extends ItemBinding {
    public final Context context;
    public int type;
    public CharSequence text;
    public final int position;

    public SearchSuggestionItem(Context context, AppEntry appEntry, int type, int position) {
        super(5, appEntry, IdGenerator.generateId(2, appEntry), null, 8);
        this.context = context;
        this.position = position;
        this.type = type;
        // The text is worked out only here, so setting type later does not change what the row
        // shows unless text is rebuilt.
        this.text = resolveText();
    }

    @Override
    public final boolean isSameItem(EventHandler other) {
        // Rows count as the same only if the base check passes and both texts are equal.
        if (!super.isSameItem(other)) {
            return false;
        }
        return other instanceof SearchSuggestionItem && StringUtils.equals(text, ((SearchSuggestionItem) other).text);
    }

    public final CharSequence resolveText() {
        Context ctx = context;
        Integer resId;

        // Any result outside 0 to 5 throws. A result of 0 gives no suffix.
        switch (DatabaseUtilsKt.decrementChecked(type)) {
            case 0:
                resId = null;
                break;
            case 1:
                resId = R.string.search_open_hotkey;
                break;
            case 2:
                resId = R.string.search_hidden;
                break;
            case 3:
                resId = R.string.search_recently_installed;
                break;
            case 4:
                resId = R.string.search_last_result;
                break;
            case 5:
                resId = R.string.search_frequently_searched;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        CharSequence suffix = resId != null ? ctx.getText(resId.intValue()) : null;

        // Only ShortcutAppInfo entries contribute a description. Other entries show just the suffix,
        // which may be null.
        if (!(entry instanceof ShortcutAppInfo)) {
            return suffix;
        }

        String desc = ((ShortcutAppInfo) entry).description;

        // With no suffix, the description is returned on its own, even when it is empty.
        if (suffix == null) {
            if (desc == null) {
                return null;
            }
            return desc;
        }

        if (desc == null || desc.length() == 0) {
            return null;
        }

        // Both parts are present, so they are joined with the concatenation_dot string resource,
        // description first.
        return ctx.getString(R.string.concatenation_dot, desc, suffix);
    }

    @Override
    public final void bindViewHolder(ViewHolderBase viewHolder) {
        // Only label holders can show this row, so any other holder fails before the base binding
        // runs.
        if (!(viewHolder instanceof LabelHolder)) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        super.bindViewHolder(viewHolder);

        LabelHolder holder = (LabelHolder) viewHolder;
        LabelHolder.updateText(holder, position, text, 12);
    }
}
