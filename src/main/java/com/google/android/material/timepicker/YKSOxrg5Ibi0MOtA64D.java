/*
 * Gesture listener holding a TimePickerView; its only override reacts to a double tap by reading a
 * static int of TimePickerView by field name through LibraryInternals and discarding it.
 */
package com.google.android.material.timepicker;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class YKSOxrg5Ibi0MOtA64D extends GestureDetector.SimpleOnGestureListener {
  public final TimePickerView xyiFIuiEROIxHR3dwHm;

  public YKSOxrg5Ibi0MOtA64D(TimePickerView pickerView) {
    this.xyiFIuiEROIxHR3dwHm = pickerView;
  }

  @Override
  public final boolean onDoubleTap(MotionEvent e) {
    // Only reads TimePickerView's static state; the double tap is not consumed.
    int unused = app.launcher.LibraryInternals.<Integer>get(null, TimePickerView.class, "SZP5g8wKd7shpGR0fycCln8");
    return false;
  }
}
