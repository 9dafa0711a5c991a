package app.launcher;

import kotlin.jvm.functions.Function1;

/**
 * One row of a sectioned menu (ItemViewHolder view type 2): title and optional subtitle strings,
 * an icon drawn over the gradient slot gradientSpec of its section's palette, the section, and the
 * click action (ActionRouter's menu click invokes it with the clicked view). Rows sort by section.
 */
public class MenuItem2 implements AdapterItem {
    public final int titleRes;
    public final Integer subtitleRes;
    public final int iconRes;
    public final SortSection section;
    public final int gradientSpec;
    public final Function1 action;

    public MenuItem2(int titleRes, Integer subtitleRes, int iconRes, SortSection section, int gradientSpec,
            Function1 action) {
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.iconRes = iconRes;
        this.section = section;
        this.gradientSpec = gradientSpec;
        this.action = action;
    }

    @Override
    public int compareTo(Object other) {
        SortSection otherSection = ((MenuItem2) other).section;
        int mine = section == null ? 0 : section.sectionIndex;
        int theirs = otherSection == null ? 0 : otherSection.sectionIndex;
        return Integer.compare(mine, theirs);
    }
}
