/*
 * Reads, compares and writes one of four view properties chosen by kind: 0 is the checked state, 1
 * the content description, 2 the text and any other value the selected state. getTagValue reads
 * the property, hasTagValueChanged decides whether two read values differ, and setTagValueInternal
 * writes it back; all three switch on the same kind, so they must be changed together.
 */
package app.launcher;

import android.text.TextUtils;
import android.view.View;

public final class ViewPropertyAdapter extends AbstractBufferIterator {
    public final int kind;

    public ViewPropertyAdapter(int key, Class<?> valueType, int tag, int modCount, int readOnly) {
        super(0);
        // The readOnly argument becomes kind, the selector for every switch below; the remaining
        // arguments fill fields inherited from AbstractBufferIterator.
        this.kind = readOnly;
        this.key = key;
        this.valueType = valueType;
        this.tag = tag;
        this.modCount = modCount;
    }

    @Override
    public final Object getTagValue(View view) {
        return switch (kind) {
            case 0 -> ViewStateHelper.getChecked(view);
            case 1 -> ViewStateHelper.getContentDescription(view);
            case 2 -> ViewTextHelper.getText(view);
            default -> ViewStateHelper.getSelected(view);
        };
    }

    @Override
    public final boolean hasTagValueChanged(Object value1, Object value2) {
        return switch (kind) {
            case 0 -> {
                // A null Boolean counts as false.
                Boolean first = (Boolean) value1;
                Boolean second = (Boolean) value2;
                yield (first != null && first) != (second != null && second);
            }
            // Text compares by content through TextUtils.equals, so equal strings held in
            // different objects count as unchanged.
            case 1 -> !TextUtils.equals((CharSequence) value1, (CharSequence) value2);
            case 2 -> !TextUtils.equals((CharSequence) value1, (CharSequence) value2);
            default -> {
                Boolean first = (Boolean) value1;
                Boolean second = (Boolean) value2;
                yield (first != null && first) != (second != null && second);
            }
        };
    }

    @Override
    public final void setTagValueInternal(View view, Object value) {
        switch (kind) {
            case 0 -> ViewStateHelper.setChecked(view, (Boolean) value);
            case 1 -> ViewStateHelper.setContentDescription(view, (CharSequence) value);
            case 2 -> ViewTextHelper.setText(view, (CharSequence) value);
            default -> ViewStateHelper.setSelected(view, (Boolean) value);
        }
    }
}
