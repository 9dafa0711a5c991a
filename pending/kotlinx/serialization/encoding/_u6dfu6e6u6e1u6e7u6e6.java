package kotlinx.serialization.encoding;

import core.LayoutItem;

public class _u6dfu6e6u6e1u6e7u6e6 {
    public static int _۟۟ۢۥۢ = 0;

    public static void ۦۣۦۣ(Object item) {
        ((LayoutItem) item).place();
    }
}
