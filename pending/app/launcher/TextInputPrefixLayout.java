/*
 * Builds the start-side strip of a TextInputLayout: a checkable start icon followed by a prefix
 * text view in one horizontal row. The constructor reads the icon's tint, drawable, description,
 * size and scale type, and the prefix's appearance, color and text, from the given attributes.
 * Whether the icon and the prefix show feeds updateVisibility, which shows the strip when either
 * one shows and then calls back into the TextInputLayout. The prefix's padding is copied from the
 * layout's EditText on every measure pass, and getPrefixWidth reports the width this produces.
 */
package app.launcher;

import androidx.appcompat.widget.TintTypedArray;

import com.google.android.material.internal.ViewUtils;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import dralalio.launcher.R;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.WeakHashMap;

public final class TextInputPrefixLayout extends LinearLayout
{
    /**
     * Inflated once in the constructor and added as the first child, so it sits before the prefix
     * text.
     */
    public final CheckableImageButton startIconView;
    /**
     * Null whenever the configured text is empty; updateVisibility treats null as no prefix.
     */
    public CharSequence prefixText;
    public final AppCompatTextView prefixTextView;
    public final TextInputLayout textInputLayout;
    public ColorStateList startIconTintList;
    public PorterDuff.Mode startIconTintMode;
    /**
     * Last size applied as the icon's minimum width and height; the constructor only reapplies a
     * size that differs from it.
     */
    public int startIconMinSize;
    public ImageView.ScaleType startIconScaleType;
    public View.OnLongClickListener startIconLongClickListener;
    /**
     * When true, the prefix stays hidden even if prefixText is set.
     */
    public boolean suppressPrefix;

    public TextInputPrefixLayout(TextInputLayout layout, TintTypedArray attributes)
    {
        super(layout.getContext());
        textInputLayout = layout;
        // Starts hidden; updateVisibility at the end of the constructor decides whether the strip
        // shows.
        setVisibility(GONE);
        setOrientation(HORIZONTAL);
        // Wraps its content horizontally and fills the parent's height inside the FrameLayout.
        setLayoutParams(new FrameLayout.LayoutParams(-2, -1, 8388611));
        startIconView = (CheckableImageButton)LayoutInflater.from(getContext()).inflate(R.layout.design_text_input_start_icon, this, false);
        android.content.Context context1;
        // On API level 22 and lower the icon gets a background from DrawableFactory, built from
        // 4dp converted to pixels.
        if(Build.VERSION.SDK_INT <= 22)
        {
            ImageView imageview = startIconView;
            context1 = startIconView.getContext();
            int i = (int)ViewUtils.dpToPx(startIconView.getContext(), 4);
            imageview.setBackground(DrawableFactory.getDrawable(context1, i));
        }
        prefixTextView = new AppCompatTextView(getContext(), null);
        // At a font scale of 1.3 or more the icon drops its end margin, which also shrinks the
        // width getPrefixWidth reports.
        if(com.google.android.material.resources.MaterialResources.isFontScaleAtLeast1_3(getContext()))
            ((ViewGroup.MarginLayoutParams)startIconView.getLayoutParams()).setMarginEnd(0);
        // Resets the icon's click and long-click listeners and clears the stored long-click
        // listener.
        OnLongClickListener onlongclicklistener = startIconLongClickListener;
        startIconView.setOnClickListener(null);
        ColorResolver.applyClickListener(startIconView, onlongclicklistener);
        startIconLongClickListener = null;
        startIconView.setOnLongClickListener(null);
        ColorResolver.applyClickListener(startIconView, null);
        TypedArray typedarray = (TypedArray)attributes.typedArray;
        if(typedarray.hasValue(69))
            startIconTintList = com.google.android.material.resources.MaterialResources.getColorStateList(getContext(), typedarray, 69);
        if(typedarray.hasValue(70))
            startIconTintMode = ViewUtils.parseTintMode(typedarray.getInt(70, -1), null);
        int i;
        // The description and checkable flag are only read when a drawable is configured;
        // checkable defaults to true.
        if(typedarray.hasValue(66))
        {
            setStartIconDrawable(attributes.getDrawable(66));
            if(typedarray.hasValue(65))
            {
                CharSequence charsequence = typedarray.getText(65);
                if(startIconView.getContentDescription() != charsequence)
                    startIconView.setContentDescription(charsequence);
            }
            startIconView.setCheckable(typedarray.getBoolean(64, true));
        }
        // The icon size defaults to the Material minimum touch target; a negative value is
        // rejected before it is applied.
        i = typedarray.getDimensionPixelSize(67, getResources().getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size));
        if(i < 0)
            throw new IllegalArgumentException("startIconSize cannot be less than 0");
        if(i != startIconMinSize)
        {
            startIconMinSize = i;
            startIconView.setMinimumWidth(i);
            startIconView.setMinimumHeight(i);
        }
        if(typedarray.hasValue(68))
        {
            // ColorResolver maps the stored int to a scale type, which is kept in
            // startIconScaleType.
            startIconScaleType = ColorResolver.toScaleType(typedarray.getInt(68, -1));
            startIconView.setScaleType(startIconScaleType);
        }
        prefixTextView.setVisibility(GONE);
        prefixTextView.setId(R.id.textinput_prefix_text);
        prefixTextView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        WeakHashMap weakhashmap = ViewCompatTags.viewMap;
        // Marks the prefix as an accessibility live region so changes to its text are announced.
        prefixTextView.setAccessibilityLiveRegion(1);
        androidx.core.widget.TextViewCompat.setTextAppearance(prefixTextView, typedarray.getResourceId(60, 0));
        if(typedarray.hasValue(61))
            prefixTextView.setTextColor(attributes.getColorStateList(61));
        // The raw text goes to the view as it is, but an empty value leaves prefixText null, so
        // updateVisibility keeps the prefix view gone.
        CharSequence text = typedarray.getText(59);
        CharSequence prefix;
        if(!TextUtils.isEmpty(text))
            prefix = text;
        else
            prefix = null;
        prefixText = prefix;
        prefixTextView.setText(text);
        updateVisibility();
        // Adding the icon before the prefix places it at the start of this horizontal row.
        addView(startIconView);
        addView(prefixTextView);
    }

    /**
     * Aligns the prefix text with the EditText: top and bottom padding copy the EditText's
     * compound padding, and end padding is a fixed dimension. Start padding is zero beside a
     * visible icon; otherwise it is the EditText's own start padding, so the prefix lines up with
     * typed text. Does nothing until the layout has an EditText.
     */
    public final void updatePrefixPadding()
    {
        EditText edittext = textInputLayout.getEditText();
        if(edittext == null)
            return;
        int i;
        int j;
        if(startIconView.getVisibility() == VISIBLE)
            i = 0;
        else
        {
            WeakHashMap weakhashmap = ViewCompatTags.viewMap;
            i = edittext.getPaddingStart();
        }
        j = edittext.getCompoundPaddingTop();
        int k = getContext().getResources().getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding);
        int l = edittext.getCompoundPaddingBottom();
        WeakHashMap weakhashmap1 = ViewCompatTags.viewMap;
        prefixTextView.setPaddingRelative(i, j, k, l);
    }

    /**
     * Padding is refreshed on every measure pass so it follows changes to the EditText's padding.
     */
    @Override
    public final void onMeasure(int i, int j)
    {
        super.onMeasure(i, j);
        updatePrefixPadding();
    }

    /**
     * A non-null drawable is tinted and shows the icon; null hides the icon, removes its click and
     * long-click listeners and clears its content description.
     */
    public final void setStartIconDrawable(Drawable drawable)
    {
        CheckableImageButton imageview = startIconView;
        imageview.setImageDrawable(drawable);
        if(drawable != null)
        {
            android.content.res.ColorStateList colorstatelist = startIconTintList;
            PorterDuff.Mode mode = startIconTintMode;
            TextInputLayout textinputlayout = textInputLayout;
            ColorResolver.applyIconTint(textinputlayout, imageview, colorstatelist, mode);
            setStartIconVisible(true);
            ColorResolver.applyTintStateList(textinputlayout, imageview, startIconTintList);
            return;
        }
        setStartIconVisible(false);
        OnLongClickListener onlongclicklistener = startIconLongClickListener;
        imageview.setOnClickListener(null);
        ColorResolver.applyClickListener(imageview, onlongclicklistener);
        startIconLongClickListener = null;
        imageview.setOnLongClickListener(null);
        ColorResolver.applyClickListener(imageview, null);
        if(imageview.getContentDescription() != null)
        {
            imageview.setContentDescription(null);
        }
    }

    /**
     * Acts only when the requested state differs from the current one (0 is VISIBLE, 8 is GONE).
     * It then refreshes the prefix padding and the strip's visibility, since both depend on
     * whether the icon shows.
     */
    public final void setStartIconVisible(boolean flag)
    {
        ImageView imageview = startIconView;
        if(imageview.getVisibility() == 0 != flag)
        {
            imageview.setVisibility(flag ? 0 : 8);
            updatePrefixPadding();
            updateVisibility();
        }
    }

    /**
     * Sums this view's start padding, the prefix's start padding and, if the icon is visible, its
     * measured width plus end margin. Example: a 48px icon with an 8px end margin and both start
     * paddings at 0 gives 56. With the icon gone and an EditText start padding of 16 copied to the
     * prefix, it gives 16. The measured width is only meaningful after a measure pass.
     */
    public final int getPrefixWidth()
    {
        ImageView imageview;
        int i;
        int j;
        int k;
        int l;
        imageview = startIconView;
        if(imageview.getVisibility() == VISIBLE)
            j = imageview.getMeasuredWidth() + ((ViewGroup.MarginLayoutParams)imageview.getLayoutParams()).getMarginEnd();
        else
            j = 0;
        WeakHashMap weakhashmap = ViewCompatTags.viewMap;
        k = getPaddingStart();
        l = prefixTextView.getPaddingStart();
        i = k + l;
        return i + j;
    }

    /**
     * The prefix shows only when prefixText is non-null and suppressPrefix is false. The whole
     * strip shows if the icon or the prefix does, and is GONE otherwise. The TextInputLayout is
     * then notified through NwE5QH8XmPQG0olQm1ypgDbH4w4ZH.
     */
    public final void updateVisibility()
    {
        CharSequence charsequence = prefixText;
        int i = 8;
        int j;
        if(charsequence != null && !suppressPrefix)
            j = 0;
        else
            j = 8;
        setVisibility(startIconView.getVisibility() == 0 || j == 0 ? 0 : i);
        prefixTextView.setVisibility(j);
        textInputLayout.NwE5QH8XmPQG0olQm1ypgDbH4w4ZH();
    }
}
