package app.launcher;

import android.widget.TextView;

/**
 * One year cell of YearAdapter's grid: the whole item is the year's TextView.
 */
public final class YearViewHolder extends ViewHolder {
    public final TextView textView;

    public YearViewHolder(TextView textView) {
        super(textView);
        this.textView = textView;
    }
}
