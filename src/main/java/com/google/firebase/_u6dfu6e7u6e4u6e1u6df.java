/*
 * Forwards a Context, height and top inset to the static PaddingCalculator.computeTopPadding, and
 * reads AlphabetScrollController.contentBottom from an untyped argument.
 */
package com.google.firebase;

import android.content.Context;

import app.launcher.PaddingCalculator;
import app.launcher.AlphabetScrollController;

public class _u6dfu6e7u6e4u6e1u6df {
    public static int ۥۣۡ۟(Object context, int height, int topInset) {
        return PaddingCalculator.computeTopPadding((Context) context, height, topInset);
    }

    public static int _۟۠۠ۨۥ(Object obj) {
        return ((AlphabetScrollController) obj).contentBottom;
    }
}
