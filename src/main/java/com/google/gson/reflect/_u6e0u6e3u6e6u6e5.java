/*
 * Reads the section scrollbar controller field of a HomeActivity passed as a plain Object.
 */
package com.google.gson.reflect;

import app.launcher.SectionScrollbarController;
import dralalio.launcher.ui.HomeActivity;

public class _u6e0u6e3u6e6u6e5 {
    public static SectionScrollbarController _ۤ۟ۤۡ(Object obj) {
        return ((HomeActivity) obj).sectionScrollbarController;
    }
}
