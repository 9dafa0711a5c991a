package app.launcher;

import android.content.Context;

import java.util.ArrayList;

/**
 * Receiver of the dialog-building lambdas: each lambda fills one builder (title, message, buttons,
 * content layout, items and flags) and TitleBuilder reads the collected options back to build the
 * sheet's BuilderResult. Callbacks are kept as given (suspend lambdas of various arities) and run
 * by the sheet.
 */
public final class DialogBuilder {

    public final Object soundExecutor;

    public final Context context;

    /** Same context as {@link #context}; some builders read this field. */
    public final Context that;

    public final Object hapticsManager;

    /** The haptics manager, as some builders read it. */
    public final Object haptics;

    public final Object container;

    /** Cancel/dismiss options of the sheet; the other names read the same object. */
    public final DialogOptions options = new DialogOptions();

    public final DialogOptions behavior = options;

    public final DialogOptions params = options;

    public final DialogOptions state = options;

    public final DialogOptions config = options;

    /** Items added below the message, in order. */
    public final ArrayList<Object> items = new ArrayList<>();

    /** The selection groups of the tiles added here that name none (DialogHelpers.addTile), as ActionDialog's. */
    public final SelectionGroups selectionGroups = new SelectionGroups();

    public CharSequence title;

    public CharSequence subtitle;

    public boolean titleBold;

    public boolean dismissible = true;

    public Object titleAction;

    public boolean defaultOption;

    public CharSequence message;

    public boolean messageSelectable = true;

    public boolean messageBold;

    public boolean isMessageSelectable = true;

    public boolean allowLinksInMessage;

    public boolean hasLinks;

    public String helpLink;

    public CharSequence positiveButtonText;

    public CharSequence positiveButtonSecondaryText;

    public boolean positiveButtonClearsPreviousDialog;

    public boolean positiveButtonClearsDialogGroupFromBackstack;

    public Object onPositiveButtonPressed;

    public boolean closeOnPositiveButtonPress = true;

    public CharSequence negativeButtonText;

    public Object onNegativeButtonPressed;

    public boolean closeOnNegativeButtonPress = true;

    public Object onDialogClosed;

    public Object dismissListener;

    public Object onCancel;

    public Object onShow;

    public Object task;

    public Object loadSmallImage;

    public CharSequence smallImageText;

    public boolean tintSmallImage;

    public boolean tintLoadedImage;

    public boolean showProBadge;

    public int contentViewLayoutRes;

    public Object onContentViewInitialized;

    public Object contentView;

    public Object illustration;

    public boolean illustrationTinted;

    public Object header;

    public boolean hasHeader;

    public boolean showHeaderIcon;

    public int iconResId;

    public boolean showIcon;

    public Object icon;

    public Object footer;

    public boolean fullyExpandOnOpen;

    public boolean expanded;

    public boolean selectable;

    public boolean dismissOnTouchOutside = true;

    public boolean hasDivider;

    public boolean hasIcon;

    public boolean enabled = true;

    public boolean cancelable = true;

    public boolean persistent;

    public boolean loading;

    public boolean ready;

    public boolean visible = true;

    public boolean fullWidth;

    public boolean showPreview;

    public boolean summaryEnabled;

    public boolean showKeyboard;

    public boolean hasInput;

    public int inputType;

    public boolean featureShown;

    public String tag;

    /** The tag as some builders write it; {@link #getTag()} prefers {@link #tag}. */
    public String dialogKey;

    public String pendingAction;

    /** Open section header, or null when items go straight into the list. */
    public CharSequence section;

    public DialogBuilder(Object soundExecutor, Context context, Object hapticsManager) {
        this.soundExecutor = soundExecutor;
        this.context = context;
        this.that = context;
        this.hapticsManager = hapticsManager;
        this.haptics = hapticsManager;
        this.container = hapticsManager;
    }

    public final String getTag() {
        return tag != null ? tag : dialogKey;
    }

    /**
     * Sets the headline. A null keeps the headline set before (DialogActionFunction's no-network
     * dialog passes null after its headline and button are set): a dialog always has one
     * (TitleBuilder).
     */
    public final void setTitle(CharSequence text) {
        if (text != null) {
            this.title = text;
        }
    }

    public final void setTitle(CharSequence text, CharSequence subtitle) {
        this.title = text;
        this.subtitle = subtitle;
    }

    /** Sets the headline while none is set, otherwise the message below it. */
    public final void setMessage(CharSequence text) {
        if (this.title == null && text != null) {
            this.title = text;
        } else {
            this.message = text;
        }
    }

    public final void setHeader(CharSequence text) {
        setMessage(text);
    }

    public final void setHeader(CharSequence text, CharSequence subtitle) {
        setTitle(text, subtitle);
    }

    /**
     * The small image before the title: icon is its loader (suspend (Context) -> Drawable?, as
     * TitleBuilder reads loadSmallImage) and showIcon whether it takes the title's tint.
     */
    public final void setHeader(boolean hasHeader, boolean showIcon, Object icon) {
        this.hasHeader = hasHeader;
        this.tintLoadedImage = showIcon;
        this.loadSmallImage = icon;
        this.hasIcon = icon != null;
    }

    public final void setIcon(Object icon) {
        this.icon = icon;
        this.hasIcon = icon != null;
    }

    public final void setIllustration(Object illustration, boolean tinted) {
        this.illustration = illustration;
        this.illustrationTinted = tinted;
    }

    /** Message with a "learn more" link to url appended by the sheet. */
    public final void setMessageWithLink(CharSequence text, String url) {
        this.message = text;
        this.helpLink = url;
        this.allowLinksInMessage = true;
        this.hasLinks = true;
    }

    public final void setMessageLink(CharSequence text, String url) {
        setMessageWithLink(text, url);
    }

    public final void setDescriptionWithLink(CharSequence text, String url) {
        setMessageWithLink(text, url);
    }

    public final void setHelpLink(CharSequence text, String url) {
        setMessageWithLink(text, url);
    }

    /**
     * Content layout inflated below the message, then handed with its view to binder: a
     * SuspendFunction2 of the sheet and the view, or a function of the view alone (AddItemActivity's
     * previews), which is called with the view.
     */
    public final void setContent(int layoutRes, Object binder) {
        this.contentViewLayoutRes = layoutRes;
        this.onContentViewInitialized = binder instanceof kotlin.jvm.functions.Function1
                ? (SuspendFunction2) (sheet, view) -> ((kotlin.jvm.functions.Function1) binder).invoke(view)
                : asFunction2(binder);
    }

    /**
     * A function of two arguments as the sheet calls it (a SuspendFunction2): the callers hand
     * plain two-argument functions too (ServiceFactory5's header, WeatherCardActions).
     */
    static SuspendFunction2 asFunction2(Object function) {
        return function == null || function instanceof SuspendFunction2 ? (SuspendFunction2) function
                : (SuspendFunction2) ((kotlin.jvm.functions.Function2) function)::invoke;
    }

    /** A ready-made content (a view or a binder owning its view) in place of a layout. */
    public final void setContent(Object content, boolean fullyExpand) {
        this.contentView = content;
        this.fullyExpandOnOpen = fullyExpand;
    }

    public final void setContentView(int layoutRes, Object binder) {
        setContent(layoutRes, binder);
    }

    public final void setCustomView(int layoutRes, Object binder) {
        setContent(layoutRes, binder);
    }

    public final void setCustomView(Object view) {
        this.contentView = view;
    }

    public final void setView(int layoutRes, Object binder) {
        setContent(layoutRes, binder);
    }

    public final void setView(Object view) {
        this.contentView = view;
    }

    public final void setFooter(Object footer) {
        this.footer = footer;
    }

    public final void inputType(CharSequence hint) {
        this.hasInput = true;
        this.subtitle = hint;
    }

    /** Positive button: text and the action run when it is pressed. */
    public final void setButton(CharSequence text, boolean closeOnPress, Object action) {
        this.positiveButtonText = text;
        this.closeOnPositiveButtonPress = closeOnPress;
        this.onPositiveButtonPressed = action;
    }

    /**
     * The action of a dialog that shows no positive button (a progress dialog: the icon pack
     * change, the invite gift's confirmation): the dialog runs it itself while it shows
     * (TitleBuilder), as a press would.
     */
    public final void setPositiveAction(Object action) {
        this.onPositiveButtonPressed = action;
        this.runsActionWhileShown = true;
    }

    /** Set by {@link #setPositiveAction}: the dialog runs its positive action itself while it shows. */
    public boolean runsActionWhileShown;

    public final void setAction(Object action) {
        this.onPositiveButtonPressed = action;
    }

    /**
     * Positive action with its flags: whether pressing it clears the previous dialog and whether it
     * closes this one.
     */
    public final void setAction(boolean clearsPreviousDialog, boolean closeOnPress, Object action) {
        this.positiveButtonClearsPreviousDialog = clearsPreviousDialog;
        this.closeOnPositiveButtonPress = closeOnPress;
        this.onPositiveButtonPressed = action;
    }

    public final void setCallback(boolean clearsPreviousDialog, boolean closeOnPress, Object action) {
        setAction(clearsPreviousDialog, closeOnPress, action);
    }

    public final void setOptions(boolean clearsPreviousDialog, boolean closeOnPress, Object action) {
        setAction(clearsPreviousDialog, closeOnPress, action);
    }

    public final void setCallback(Object action) {
        this.onPositiveButtonPressed = action;
    }

    public final void setPendingAction(Object action) {
        this.onPositiveButtonPressed = action;
    }

    /** Negative (second) button: text, whether pressing it closes the dialog, and its action. */
    public final void setNegativeButton(CharSequence text, boolean closeOnPress, Object action) {
        this.negativeButtonText = text;
        this.closeOnNegativeButtonPress = closeOnPress;
        this.onNegativeButtonPressed = action;
    }

    public final void setNegativeButton(Object action) {
        this.onNegativeButtonPressed = action;
    }

    /** Negative action with its flags: whether it clears the dialog group and whether it closes. */
    public final void setDismissOptions(boolean clearsDialogGroup, boolean closeOnPress, Object action) {
        this.positiveButtonClearsDialogGroupFromBackstack = clearsDialogGroup;
        this.closeOnNegativeButtonPress = closeOnPress;
        this.onNegativeButtonPressed = action;
    }

    public final void setDismissHandler(boolean clearsDialogGroup, boolean closeOnPress, Object action) {
        setDismissOptions(clearsDialogGroup, closeOnPress, action);
    }

    /** The action run when the dialog closes, however it closes. */
    public final void setOnDismiss(Object action) {
        this.onDialogClosed = action;
    }

    public final void setOnDismissListener(Object action) {
        this.onDialogClosed = action;
    }

    public final void setDismissListener(Object action) {
        this.onDialogClosed = action;
    }

    public final void setDismissAction(Object action) {
        this.onDialogClosed = action;
    }

    public final void setDialogListener(Object action) {
        this.onDialogClosed = action;
    }

    public final void addOnDismissListener(Object action) {
        this.dismissListener = action;
    }

    /** The action run when the dialog is cancelled (back or outside touch). */
    public final void setOnCancel(Object action) {
        this.onCancel = action;
    }

    public final void setOnCancelListener(Object action) {
        this.onCancel = action;
    }

    public final void setCancelListener(Object action) {
        this.onCancel = action;
    }

    public final void setCancelable(Object action, boolean cancelable) {
        this.onCancel = action;
        this.cancelable = cancelable;
        this.options.cancelable = cancelable;
    }

    /** Dismissal is routed through dispatcher; enabled lets the dialog be dismissed at all. */
    public final void setDismissEnabled(Object dispatcher, boolean enabled) {
        this.dismissListener = dispatcher;
        this.dismissible = enabled;
        this.options.dismissible = enabled;
    }

    public final void setOnShowListener(Object action) {
        this.onShow = action;
    }

    /**
     * The sheet's task: (sheet, null) run when the sheet closes without a button press (TitleBuilder):
     * the category download dialog's cancels the download, the fixed weather location's asks again.
     */
    public final void setTask(Object task) {
        this.task = task;
    }

    /**
     * Same as setHeader; the icon pack and rename dialogs call this one: their loaders take the
     * context and give the drawable shown before the title (LauncherSuspendBlock 22 the pack's
     * icon, DialogCallback 22 the app's).
     */
    public final void launchWhileShown(boolean hasHeader, boolean showIcon, Object icon) {
        setHeader(hasHeader, showIcon, asFunction2(icon));
    }

    public final void show(Object onShow) {
        this.onShow = onShow;
        this.visible = true;
    }

    public final void setTag(String tag) {
        this.tag = tag;
    }

    public final void bindToggle(Object toggle, boolean persistent) {
        this.items.add(toggle);
        this.persistent = persistent;
    }

    /**
     * The enable / disable buttons of a feature the user may switch (DialogHelpers.showFeatureToggle
     * for a Pro user), as ActionDialog.addEnableButtons adds them to a sheet: "enable" (or "keep
     * enabled") and "disable" (or "keep disabled"); action is told the new state when a press
     * changes it, otherwise handler runs.
     */
    public final void showToggle(boolean enabled, Object handler, Object action) {
        this.featureShown = true;
        SuspendFunction2 unchanged = asFunction2(handler);
        setButton(context.getText(enabled ? dralalio.launcher.R.string.button_keep_enabled : dralalio.launcher.R.string.button_enable),
                true, new ViewToggleContinuation(enabled, (DialogAction) action, unchanged, null, 0));
        setNegativeButton(context.getText(enabled ? dralalio.launcher.R.string.button_disable : dralalio.launcher.R.string.button_keep_disabled),
                true, new ViewToggleContinuation(enabled, (DialogAction) action, unchanged, null, 1));
    }

    public final void addToggleItem(boolean enabled, Object toggle, Object action, int flags) {
        this.enabled = enabled;
        this.items.add(toggle);
        this.onPositiveButtonPressed = action;
    }

    public final void addFeature(Object feature, boolean show) {
        if (show) {
            this.items.add(feature);
        }
        this.featureShown = this.featureShown || show;
    }

    public final void addItem(Object item) {
        this.items.add(item);
    }

    /**
     * A line of text offered below the content. The sheet built from this builder
     * (SimpleBottomSheet, from BuilderResult's fields) has no rows: the line is its positive
     * button, which closes it (AddItemActivity's pin confirmation, "the dialog's okay button").
     */
    public final void addTextItem(CharSequence text) {
        this.positiveButtonText = text;
    }

    public final void addLayout(int layoutRes, Object binder) {
        if (this.contentViewLayoutRes == 0) {
            setContent(layoutRes, binder);
        } else {
            this.items.add(binder);
        }
    }

    /**
     * Opens a section (HelpSectionPopulator's help sections): its header is the sheet's title, as
     * ActionDialog.setTitle sets it; below a title already set it is a header row (TextItem).
     */
    public final void addSection(CharSequence header, Object action) {
        this.section = header;
        if (this.title == null) {
            this.title = header;
        } else {
            addItem(new TextItem(header, null, this.items.size()));
        }
    }

    /** Closes the section: a divider (as ActionDialog.addSpacer) parts its rows from what follows. */
    public final void endSection() {
        this.section = null;
        addItem(new DividerTile(this.items.size()));
    }

    /**
     * Hands what a sheet's filler set here (the help sections: title, icon, expansion and rows) to
     * the action sheet that shows it (StateStore.publishValue).
     */
    public final void fillSheet(ActionDialog sheet) {
        sheet.setTitle(this.title != null ? this.title : "", null);
        sheet.iconRes = this.showIcon ? this.iconResId : 0;
        sheet.expanded = this.expanded;
        for (Object item : this.items) {
            sheet.addItem(item);
        }
    }

    @Override
    public final String toString() {
        // The title is masked, as in TitleBuilder.
        return "DialogBuilder(tag=" + getTag() + ", t=***)";
    }
}
