package app.launcher;

// Marker interface (the type of WidgetPreviewItem.pickerCallback)
public interface PickerCallback {
}
