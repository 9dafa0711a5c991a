/*
 * Immutable value holding everything needed to build one dialog: texts, button actions and
 * callbacks, an image loader, a layout resource and display flags. All state is set once in the
 * constructor. equals, hashCode and toString each visit the twenty fields in declaration order, so
 * adding or reordering a field means updating the constructor and all three methods together.
 */
package app.launcher;

public final class BuilderResult {
    /**
     * Must be non-null for hashCode, which calls its hashCode directly; every other reference
     * field may be null there.
     */
    public final CharSequence fullTitle;

    /**
     * May be null; hashCode counts a null message as 0, and toString prints it as "null".
     */
    public final CharSequence message;

    public final DialogAction onPositiveButtonPressed;

    public final DialogAction onNegativeButtonPressed;

    public final SuspendFunction2 onDialogClosed;

    public final CharSequence positiveButtonText;

    public final CharSequence positiveButtonSecondaryText;

    /**
     * Booleans hash as 1231 for true and 1237 for false, the values Boolean.hashCode uses.
     */
    public final boolean positiveButtonClearsPreviousDialog;

    public final boolean positiveButtonClearsDialogGroupFromBackstack;

    public final CharSequence negativeButtonText;

    public final SuspendFunction2 loadSmallImage;

    public final boolean tintSmallImage;

    public final boolean allowLinksInMessage;

    public final boolean isMessageSelectable;

    /**
     * Compared with == and folded into the hash as its raw int: a layout id of 5 adds 5 before the
     * next multiply by 31.
     */
    public final int contentViewLayoutRes;

    public final SuspendFunction2 onContentViewInitialized;

    public final boolean showProBadge;

    public final boolean fullyExpandOnOpen;

    public final boolean closeOnPositiveButtonPress;

    public final boolean closeOnNegativeButtonPress;

    /**
     * Stores each argument as given, without validation; fullTitle must still be non-null for
     * hashCode to work.
     */
    public BuilderResult(CharSequence fullTitle, CharSequence message, DialogAction onPositiveButtonPressed, DialogAction onNegativeButtonPressed, SuspendFunction2 onDialogClosed, CharSequence positiveButtonText, CharSequence positiveButtonSecondaryText, boolean positiveButtonClearsPreviousDialog, boolean positiveButtonClearsDialogGroupFromBackstack, CharSequence negativeButtonText, SuspendFunction2 loadSmallImage, boolean tintSmallImage, boolean allowLinksInMessage, boolean isMessageSelectable, int contentViewLayoutRes, SuspendFunction2 onContentViewInitialized, boolean showProBadge, boolean fullyExpandOnOpen, boolean closeOnPositiveButtonPress, boolean closeOnNegativeButtonPress) {
        this.fullTitle = fullTitle;
        this.message = message;
        this.onPositiveButtonPressed = onPositiveButtonPressed;
        this.onNegativeButtonPressed = onNegativeButtonPressed;
        this.onDialogClosed = onDialogClosed;
        this.positiveButtonText = positiveButtonText;
        this.positiveButtonSecondaryText = positiveButtonSecondaryText;
        this.positiveButtonClearsPreviousDialog = positiveButtonClearsPreviousDialog;
        this.positiveButtonClearsDialogGroupFromBackstack = positiveButtonClearsDialogGroupFromBackstack;
        this.negativeButtonText = negativeButtonText;
        this.loadSmallImage = loadSmallImage;
        this.tintSmallImage = tintSmallImage;
        this.allowLinksInMessage = allowLinksInMessage;
        this.isMessageSelectable = isMessageSelectable;
        this.contentViewLayoutRes = contentViewLayoutRes;
        this.onContentViewInitialized = onContentViewInitialized;
        this.showProBadge = showProBadge;
        this.fullyExpandOnOpen = fullyExpandOnOpen;
        this.closeOnPositiveButtonPress = closeOnPositiveButtonPress;
        this.closeOnNegativeButtonPress = closeOnNegativeButtonPress;
    }

    @Override
    public final boolean equals(Object otherObj) {
        if (this != otherObj) {
            if (otherObj instanceof BuilderResult) {
                BuilderResult other = (BuilderResult) otherObj;
                if (!EqualityUtils.areEqual(this.fullTitle, other.fullTitle)) return false;
                if (!EqualityUtils.areEqual(this.message, other.message)) return false;
                // Action and callback fields go through the same helper, so two separately created
                // lambdas make results unequal unless that helper treats them as equal.
                if (!EqualityUtils.areEqual(this.onPositiveButtonPressed, other.onPositiveButtonPressed)) return false;
                if (!EqualityUtils.areEqual(this.onNegativeButtonPressed, other.onNegativeButtonPressed)) return false;
                if (!EqualityUtils.areEqual(this.onDialogClosed, other.onDialogClosed)) return false;
                if (!EqualityUtils.areEqual(this.positiveButtonText, other.positiveButtonText)) return false;
                if (!EqualityUtils.areEqual(this.positiveButtonSecondaryText, other.positiveButtonSecondaryText)) return false;
                if (this.positiveButtonClearsPreviousDialog != other.positiveButtonClearsPreviousDialog) return false;
                if (this.positiveButtonClearsDialogGroupFromBackstack != other.positiveButtonClearsDialogGroupFromBackstack) return false;
                if (!EqualityUtils.areEqual(this.negativeButtonText, other.negativeButtonText)) return false;
                if (!EqualityUtils.areEqual(this.loadSmallImage, other.loadSmallImage)) return false;
                if (this.tintSmallImage != other.tintSmallImage) return false;
                if (this.allowLinksInMessage != other.allowLinksInMessage) return false;
                if (this.isMessageSelectable != other.isMessageSelectable) return false;
                if (this.contentViewLayoutRes != other.contentViewLayoutRes) return false;
                if (!EqualityUtils.areEqual(this.onContentViewInitialized, other.onContentViewInitialized)) return false;
                if (this.showProBadge != other.showProBadge) return false;
                if (this.fullyExpandOnOpen != other.fullyExpandOnOpen) return false;
                // The last two flags are checked together: the result is true only when both
                // match, and this point is reached only after every earlier field has matched.
                if (this.closeOnPositiveButtonPress == other.closeOnPositiveButtonPress && this.closeOnNegativeButtonPress == other.closeOnNegativeButtonPress) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.fullTitle.hashCode() * 31;
        CharSequence charSequence = this.message;
        int intValue = (hashCode + (charSequence == null ? 0 : charSequence.hashCode())) * 31;
        DialogAction dialogAction = this.onPositiveButtonPressed;
        int intValue2 = (intValue + (dialogAction == null ? 0 : dialogAction.hashCode())) * 31;
        DialogAction dialogAction2 = this.onNegativeButtonPressed;
        int intValue3 = (intValue2 + (dialogAction2 == null ? 0 : dialogAction2.hashCode())) * 31;
        SuspendFunction2 suspendFunction2 = this.onDialogClosed;
        int hashCode2 = (intValue3 + (suspendFunction2 == null ? 0 : suspendFunction2.hashCode())) * 31;
        CharSequence charSequence2 = this.positiveButtonText;
        int intValue4 = (hashCode2 + (charSequence2 == null ? 0 : charSequence2.hashCode())) * 31;
        CharSequence charSequence3 = this.positiveButtonSecondaryText;
        // Each boolean adds 1231 or 1237 in the same fold, keeping the order used by equals.
        int i5 = (((intValue4 + (charSequence3 == null ? 0 : charSequence3.hashCode())) * 31
                + (this.positiveButtonClearsPreviousDialog ? 1231 : 1237)) * 31
                + (this.positiveButtonClearsDialogGroupFromBackstack ? 1231 : 1237)) * 31;
        CharSequence charSequence4 = this.negativeButtonText;
        int hashCode3 = (i5 + (charSequence4 == null ? 0 : charSequence4.hashCode())) * 31;
        SuspendFunction2 suspendFunction22 = this.loadSmallImage;
        int intValue11 = (((((hashCode3 + (suspendFunction22 == null ? 0 : suspendFunction22.hashCode())) * 31
                + (this.tintSmallImage ? 1231 : 1237)) * 31 + (this.allowLinksInMessage ? 1231 : 1237)) * 31
                + (this.isMessageSelectable ? 1231 : 1237)) * 31 + this.contentViewLayoutRes) * 31;
        SuspendFunction2 suspendFunction23 = this.onContentViewInitialized;
        // The last field is added without a trailing multiply, so flipping only
        // closeOnNegativeButtonPress changes the result by exactly 6 (1237 - 1231).
        return ((((intValue11 + (suspendFunction23 == null ? 0 : suspendFunction23.hashCode())) * 31
                + (this.showProBadge ? 1231 : 1237)) * 31 + (this.fullyExpandOnOpen ? 1231 : 1237)) * 31
                + (this.closeOnPositiveButtonPress ? 1231 : 1237)) * 31 + (this.closeOnNegativeButtonPress ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("BuilderResult(fullTitle=");
        builder.append((Object) this.fullTitle);
        builder.append(", message=").append((Object) this.message);
        builder.append(", onPositiveButtonPressed=").append(this.onPositiveButtonPressed);
        builder.append(", onNegativeButtonPressed=").append(this.onNegativeButtonPressed);
        builder.append(", onDialogClosed=").append(this.onDialogClosed);
        builder.append(", positiveButtonText=").append((Object) this.positiveButtonText);
        builder.append(", positiveButtonSecondaryText=").append((Object) this.positiveButtonSecondaryText);
        builder.append(", positiveButtonClearsPreviousDialog=").append(this.positiveButtonClearsPreviousDialog);
        builder.append(", positiveButtonClearsDialogGroupFromBackstack=").append(this.positiveButtonClearsDialogGroupFromBackstack);
        builder.append(", negativeButtonText=").append((Object) this.negativeButtonText);
        builder.append(", loadSmallImage=").append(this.loadSmallImage);
        builder.append(", tintSmallImage=").append(this.tintSmallImage);
        builder.append(", allowLinksInMessage=").append(this.allowLinksInMessage);
        builder.append(", isMessageSelectable=").append(this.isMessageSelectable);
        builder.append(", contentViewLayoutRes=").append(this.contentViewLayoutRes);
        builder.append(", onContentViewInitialized=").append(this.onContentViewInitialized);
        builder.append(", showProBadge=").append(this.showProBadge);
        builder.append(", fullyExpandOnOpen=").append(this.fullyExpandOnOpen);
        builder.append(", closeOnPositiveButtonPress=").append(this.closeOnPositiveButtonPress);
        builder.append(", closeOnNegativeButtonPress=").append(this.closeOnNegativeButtonPress);
        builder.append(')');
        return builder.toString();
    }
}
