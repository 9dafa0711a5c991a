package app.launcher;

import dralalio.launcher.R;
import kotlin.jvm.functions.Function2;

public final class CategorySpacerItem extends BaseTile {
    public CategorySpacerItem(String key, Function2 options) {
        super(key, options);
    }

    @Override // app.launcher.BaseTile
    public final int getLayoutId() {
        return R.layout.wallpaper_collection_category_spacer;
    }

    @Override // app.launcher.BaseTile
    public final boolean matchesItem(Object item) {
        // Casts without a type check, so an argument that is not a BaseTile throws
        // ClassCastException instead of returning false.
        return isSameAs((BaseTile) item);
    }

    @Override // app.launcher.BaseTile
    public final boolean isSameAs(BaseTile other) {
        if (other instanceof CategorySpacerItem) {
            return StringUtils.areEqual(this.environment, ((CategorySpacerItem) other).environment);
        }
        return false;
    }
}
