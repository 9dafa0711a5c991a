package com.google.android.material.timepicker;

import android.view.View;

/**
 * Click listener bound to one picker view; a click only reads a static field of TimePickerView and
 * changes nothing.
 */
public final class DPF9LuDXdnPT5BkHa5jifi implements View.OnClickListener {
  public final TimePickerView eTkBeKKjSNoYG471LIA;

  public DPF9LuDXdnPT5BkHa5jifi(TimePickerView pickerView) {
    this.eTkBeKKjSNoYG471LIA = pickerView;
  }

  @Override
  public final void onClick(View v) {
    // Only reads TimePickerView's static state; the click has no further effect.
    int unused = app.launcher.LibraryInternals.<Integer>get(null, TimePickerView.class, "SZP5g8wKd7shpGR0fycCln8");
  }
}
