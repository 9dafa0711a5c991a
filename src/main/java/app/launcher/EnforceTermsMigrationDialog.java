/*
 * Inflates a terms-migration dialog into its container and fills two hint rows and a linked legal
 * text. It wires the accept and close buttons and logs an analytics event once per construction.
 * The changes row appears only when the terms info carries a changes URL. On detach it first
 * checks that the dialog state no longer reports showing, then removes the dialog view, playing an
 * exit reveal over the home content when animations are enabled. bindHintRow is the static helper
 * that styles one icon, headline and text row.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;

public final class EnforceTermsMigrationDialog extends LayoutInflatingWidget {
    public final CoroutineScope3 listener;
    public final StateHolder state;
    public final AnalyticsLogger analyticsLogger;
    /**
     * getLayoutResId returns this field, which stays 0 until the constructor assigns it just
     * before inflating.
     */
    public final int layoutId;
    public final ViewGroup dialogView;
    public final HomeActivity homeActivity;
    /** Runs when the exit reveal has uncovered the home content: the content takes the focus back. */
    public final Runnable dismissCallback = new Runnable() {
        @Override
        public void run() {
            homeActivity.contentRoot.requestFocus();
        }
    };

    public EnforceTermsMigrationDialog(
            Item device,
            TermsMigrationRecord deviceInfoIO,
            Payload2 loginState,
            CoroutineScope3 listener,
            StateHolder state,
            AnalyticsLogger analyticsLogger
    ) {
        super(device, deviceInfoIO, loginState);

        this.listener = listener;
        this.state = state;
        this.analyticsLogger = analyticsLogger;

        this.layoutId = R.layout.enforce_terms_migration_dialog;
        this.dialogView = inflateAndAttach();

        // Find views
        final ViewGroup termsValuesHintLayout = (ViewGroup) dialogView.findViewById(R.id.terms_values_hint);
        final ViewGroup termsChangesHintLayout = (ViewGroup) dialogView.findViewById(R.id.terms_changes_hint);
        final TextView legalText = (TextView) dialogView.findViewById(R.id.legal_text);
        final TextView acceptButton = (TextView) dialogView.findViewById(R.id.button_positive);
        final TextView closeButton = (TextView) dialogView.findViewById(R.id.button_negative);

        // Populate

        this.homeActivity = (HomeActivity) (BaseActivity) device;

        // The values row gets a null listener, so no click listener is set on it and it only
        // displays content.
        bindHintRow(termsValuesHintLayout,
                R.drawable.ic_ip_act_shield,
                R.color.niagara_river,
                R.string.accept_new_terms_dialog_values_hint_title,
                this.activity.getText(R.string.accept_new_terms_dialog_values_hint_message_v2),
                null
        );
        TermsInfo analytics = deviceInfoIO.analytics;
        // The changes URL comes from the usageStats field of the terms info; when it is null the
        // whole changes row is hidden instead of filled.
        String whatHasChangedUrl = analytics.usageStats;
        if (whatHasChangedUrl != null) {
            SpannableStringBuilder changesText = new SpannableStringBuilder();
            changesText.append(this.activity.getText(R.string.accept_new_terms_dialog_changes_hint_message));
            changesText.append("\n");
            CharSequence linkText = this.activity.getText(R.string.button_open_help_page);
            int iconStart = changesText.length();
            // "?" is covered by the launch icon span, followed by a narrow no-break space
            changesText.append("?");
            changesText.append('\u202f');
            changesText.append(linkText);
            // Example: if the message plus newline is 40 chars long, the placeholder sits at 40,
            // the no-break space at 41 and the link text starts at 42, hence iconStart + 2.
            int linkStart = iconStart + 2;
            // The click span covers exactly the link text, from linkStart to linkStart plus its
            // length, so the icon and the space fall outside it.
            changesText.setSpan(new ClickSpan(new SimpleAction(26)), linkStart,
                    linkText.length() + linkStart, 17);
            Drawable launchIcon = this.activity.getDrawable(R.drawable.ic_unthemed_launch);
            // The image span covers only the one-character placeholder, so the launch icon is
            // drawn in place of the "?" just before the space and link.
            changesText.setSpan(new CenteredImageSpan(launchIcon, 1.2F, true), iconStart, iconStart + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            // Here the row gets a HintClickListener carrying the changes URL, set on the whole row
            // layout by bindHintRow.
            bindHintRow(termsChangesHintLayout,
                    R.drawable.ic_ip_app_com_google_android_apps_docs_editors_docs,
                    R.color.niagara_river_variant,
                    R.string.accept_new_terms_dialog_changes_hint_title,
                    changesText,
                    new HintClickListener(
                            1,
                            this,
                            whatHasChangedUrl
                    )
            );
        } else {
            // GONE also frees the row's space in the layout, so the remaining content closes up.
            termsChangesHintLayout.setVisibility(View.GONE);
        }

        final Context context = legalText.getContext();
        // The legal text is built from the same terms info plus the accept button's label, and
        // SPANNABLE stores it as a Spannable so its spans remain attached.
        legalText.setText(LegalTextBuilder.build(
                        context,
                        analytics,
                        context.getString(R.string.button_accept),
                        new HexagonReferenceSelectorKnotParentIdProvider(
                                19,
                                this
                        )
                ),
                TextView.BufferType.SPANNABLE
        );
        // LinkMovementMethod lets clickable spans in the legal text receive taps; without it they
        // would render but not react.
        legalText.setMovementMethod(LinkMovementMethod.getInstance());
        // Accept dispatches with the terms record, while close dispatches with this dialog.
        acceptButton.setOnClickListener(new OnClickDispatcher(
                3,
                deviceInfoIO
        ));
        closeButton.setOnClickListener(new OnClickDispatcher(
                4,
                this
        ));

        Analytics.logEvent(this.analyticsLogger, "enforce_terms_migration_dialog");
    }

    @Override
    public final int getLayoutResId() {
        return layoutId;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        BaseActivity activity = this.activity;
        // Once the activity is destroyed, detach stops here: no state check, no animation and no
        // view removal.
        if (activity.isDestroyed()) {
            return;
        }
        // Detaching while the terms record still reports its dialog as showing breaks the expected
        // order and throws.
        if (((TermsMigrationRecord) this.context).dialogState.isShowing()) {
            throw new IllegalStateException("Check failed.");
        }
        // The reveal plays only on recent releases and when the animator duration scale is
        // nonzero; with animations turned off the view is simply removed.
        if (BuildVersions.isRecentRelease && AnimationHelper.animatorDurationScale != 0.0F) {
            RevealAnimator.playExit(
                this.activity,
                homeActivity.contentRoot,
                dismissCallback
            );
            // The dialog view is removed right after the reveal starts, in both branches;
            // dismissCallback later hands focus back to the home content.
            container.removeView(dialogView);
        } else {
            container.removeView(dialogView);
        }
    }

    /**
     * Styles one hint row: an icon on a colored circle, a headline, and optional secondary text
     * with link colouring. A null or empty secondary text hides that line with GONE.
     */
    public static void bindHintRow(
            @NonNull ViewGroup layout,
            @DrawableRes int iconResId,
            @ColorRes int iconCircleColorResId,
            @StringRes int headTextResId,
            @Nullable CharSequence secondaryText,
            @Nullable HintClickListener onClickListener
    ) {
        final ImageView iconImageView = (ImageView)layout.findViewById(R.id.icon_image_view);
        iconImageView.setVisibility(View.VISIBLE);

        Context context = iconImageView.getContext();
        Drawable icon = context.getDrawable(iconResId);
        // Pairs the dark on-background color with the caller's circle color for the icon
        // background.
        ThemeColorPair circleColors = new ThemeColorPair(ColorResolver.getColor(
                context,
                R.color.on_background_dark
        ), ColorResolver.getColor(
                context,
                iconCircleColorResId
        ));
        ShortcutIcon background = new ShortcutIcon(
                icon,
                circleColors,
                0.0F,
                null,
                12
        );
        iconImageView.setBackground(background);

        final TextView headlineTextView = (TextView)layout.findViewById(R.id.header_text_view);
        Context headlineContext = headlineTextView.getContext();
        headlineTextView.setTextColor(ColorResolver.getColor(
                headlineContext,
                R.color.on_background_dark
        ));
        headlineTextView.setText(headTextResId);

        final TextView secondaryTextView = (TextView)layout.findViewById(R.id.secondary_text_view);

        Context secondaryContext = secondaryTextView.getContext();
        secondaryTextView.setTextColor(ColorResolver.getColor(
                secondaryContext,
                R.color.on_background_dark
        ));
        Context linkContext = secondaryTextView.getContext();
        secondaryTextView.setLinkTextColor(ColorResolver.getColor(
                linkContext,
                R.color.niagara_river
        ));
        // n becomes 1 when the secondary text is null or empty; for example, an empty string hides
        // the view and leaves its previous text untouched.
        int n = 0;
        if (secondaryText != null && secondaryText.length() != 0) {
            n = 0;
        } else {
            n = 1;
        }
        secondaryTextView.setVisibility(n != 0 ? View.GONE : View.VISIBLE);
        if (n == 0) {
            secondaryTextView.setText(secondaryText);
        }

        // A null listener leaves any listener already on the layout in place rather than clearing
        // it.
        if (onClickListener != null) {
            layout.setOnClickListener(onClickListener);
        }
    }
}
