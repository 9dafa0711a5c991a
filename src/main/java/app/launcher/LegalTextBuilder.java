package app.launcher;

import android.content.Context;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;

/**
 * The legal line under the first start dialog's and the terms migration dialog's accept button:
 * the terms of service and the privacy policy titles, joined as the project's dot concatenation
 * joins two texts. The code keeps no URL of either document, so neither title is a link and
 * [links] gets no click; nor does it keep a sentence the terms version or the button's label
 * would fill, so those are not shown.
 */
public final class LegalTextBuilder {

    private LegalTextBuilder() {
    }

    public static SpannableStringBuilder build(Context context, Object terms, String acceptLabel, LinkCallback links) {
        CharSequence termsOfService = context.getText(R.string.terms_terms_of_service);
        CharSequence privacyPolicy = context.getText(R.string.terms_privacy_policy);
        return new SpannableStringBuilder(
                context.getString(R.string.concatenation_dot, termsOfService, privacyPolicy));
    }
}
