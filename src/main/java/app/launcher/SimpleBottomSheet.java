/*
 * Builds a simple sheet dialog from a BuilderResult. It has an optional header, message, custom
 * content view and positive and negative buttons, and each is hidden when its text or layout is
 * absent. The result starts as NEUTRAL, and submit sets it to POSITIVE before dismissing. When the
 * views are removed, the result goes to onDialogClosed, but only if the TitleBuilder context is
 * enabled.
 */
package app.launcher;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dralalio.launcher.R;
import dralalio.launcher.ui.ButtonDefaultBackground;

public final class SimpleBottomSheet extends DimmedSheetDialog {

    /**
     * Result passed to onDialogClosed. It starts as NEUTRAL, and submit sets it to POSITIVE.
     */
    public DialogResult model;
    public final BuilderResult environment;
    /**
     * The inflated custom content view, or null when contentViewLayoutRes is 0.
     */
    public View builder;
    public final TextView positiveButton;

    public SimpleBottomSheet(Item item, TitleBuilder titleBuilder, Payload2 tipManager, BuilderResult builderResult) {
        super(item, titleBuilder, tipManager, R.layout.dialog_sheet_simple, false);
        CharSequence message = builderResult.message;
        this.environment = builderResult;
        TextView header = contentView.findViewById(R.id.header_text_view);
        TextView content = contentView.findViewById(R.id.content_text_view);
        this.positiveButton = contentView.findViewById(R.id.button_positive);
        TextView negativeButton = contentView.findViewById(R.id.button_negative);
        this.model = DialogResult.NEUTRAL;
        int contentViewLayoutRes = builderResult.contentViewLayoutRes;
        // A layout id of 0 means no custom content: the container's visibility is left as the
        // layout has it, and builder stays null.
        if (contentViewLayoutRes != 0) {
            ViewGroup container = contentView.findViewById(R.id.content_view_container);
            container.setVisibility(View.VISIBLE);
            builder = inflater.inflate(contentViewLayoutRes, container, false);
            container.addView(builder);
            // The callback runs only after the view is added to the container, so it gets the
            // attached custom view to fill in.
            SuspendFunction2 callback = builderResult.onContentViewInitialized;
            if (callback != null) {
                callback.invoke(this, builder);
            }
        }
        CharSequence title = builderResult.fullTitle;
        // An empty title hides the header just as a null one does.
        boolean isHeaderShown = !(title == null || title.length() == 0);
        header.setVisibility(isHeaderShown ? View.VISIBLE : View.GONE);
        if (isHeaderShown) {
            header.setText(title);
        }
        boolean isContentShown = message != null;
        content.setVisibility(isContentShown ? View.VISIBLE : View.GONE);
        if (isContentShown) {
            // LinkMovementMethod makes link spans in the message clickable, and the SPANNABLE
            // buffer type keeps those spans.
            if (builderResult.allowLinksInMessage) {
                content.setMovementMethod(LinkMovementMethod.getInstance());
                content.setText(message, TextView.BufferType.SPANNABLE);
            } else {
                content.setText(message);
            }
            if (builderResult.isMessageSelectable) {
                content.setTextIsSelectable(true);
            }
        }
        // This check sets the final visibility: a non-null but empty message, shown by the check
        // above, is hidden here.
        boolean isContentShown2 = !(message == null || message.length() == 0);
        content.setVisibility(isContentShown2 ? View.VISIBLE : View.GONE);
        if (isContentShown2) {
            content.setText(message);
        }
        CharSequence positiveButtonText = builderResult.positiveButtonText;
        // The secondary text is joined on only when the primary text is non-null. A null primary
        // text hides the button even if secondary text is set.
        CharSequence buttonText = positiveButtonText != null
                ? TextJoiner.joinText(positiveButtonText, builderResult.positiveButtonSecondaryText)
                : null;
        boolean isTextShown = !(buttonText == null || buttonText.length() == 0);
        positiveButton.setVisibility(isTextShown ? View.VISIBLE : View.GONE);
        if (isTextShown) {
            positiveButton.setText(buttonText);
        }
        CharSequence negativeButtonText = builderResult.negativeButtonText;
        boolean isTextShown2 = !(negativeButtonText == null || negativeButtonText.length() == 0);
        negativeButton.setVisibility(isTextShown2 ? View.VISIBLE : View.GONE);
        if (isTextShown2) {
            negativeButton.setText(negativeButtonText);
        }
        // The haptics manager plays its press feedback when a finger lands on the button; the
        // click listener set after it runs on release as usual.
        positiveButton.setOnTouchListener(new TouchDownListener(positiveButton, options));
        positiveButton.setOnClickListener(new PositiveClickListener(8, this, titleBuilder));
        negativeButton.setOnClickListener(new OnClickDispatcher(13, this));
    }

    /**
     * Accepts the sheet once its custom content has been validated: the result becomes POSITIVE
     * and the sheet closes (the close callback then receives that result).
     */
    public final void submit() {
        this.model = DialogResult.POSITIVE;
        dismiss();
    }

    @Override
    public final boolean isDismissible() {
        return environment.fullyExpandOnOpen;
    }

    @Override
    public final void removeViews() {
        super.removeViews();
        // The close callback runs after the parent's views are removed, and only while the
        // TitleBuilder context reports enabled; otherwise the result is not delivered.
        if (((TitleBuilder) this.context).isEnabled()) {
            SuspendFunction2 callback = environment.onDialogClosed;
            if (callback != null) {
                callback.invoke(this, model);
            }
        }
    }
}
