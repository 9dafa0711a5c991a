package app.launcher;

import dralalio.launcher.R;

public final class CategorySpacerItem extends BaseItem {
    public CategorySpacerItem(String key, ItemOptions options) {
        super(key, options);
    }

    @Override // app.launcher.BaseItem
    public final int getLayoutId() {
        return R.layout.wallpaper_collection_category_spacer;
    }

    @Override // app.launcher.BaseItem
    public final boolean matchesItem(Object item) {
        // Casts without a type check, so an argument that is not an ItemIdentity throws
        // ClassCastException instead of returning false.
        return isSameAs((ItemIdentity) item);
    }

    @Override // app.launcher.BaseItem, app.launcher.ItemIdentity
    public final boolean isSameAs(ItemIdentity other) {
        if (other instanceof CategorySpacerItem) {
            return StringUtils.areEqual(this.environment, ((CategorySpacerItem) other).environment);
        }
        return false;
    }
}
