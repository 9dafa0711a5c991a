package app.launcher;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import dralalio.launcher.notification.TextCipherHelper;

/**
 * The rating prompt source (the RatingPromptFetcher key SettingsActivity resolves): Google Play's
 * in-app review flow. SettingsActivity reads the chance of asking from remoteConfig
 * ("rate_prompt_settings_probability") and launches the prompt in scope, which outlives the
 * settings screen. Whether and how often the review sheet really shows is Play's decision (its
 * quota); the app only asks.
 */
public final class RatingPromptFetcherImpl implements RatingPromptFetcher {
    public final Context context;
    public final RemoteSettings remoteConfig;
    public final CoroutineScope3 scope;
    public final ReviewManager reviewManager;

    public RatingPromptFetcherImpl(Context context, RemoteSettings remoteConfig, CoroutineScope3 scope) {
        this.context = context;
        this.remoteConfig = remoteConfig;
        this.scope = scope;
        this.reviewManager = ReviewManagerFactory.create(context);
    }

    /**
     * No prompt is considered while a test monkey drives the device (the code's one automated-run
     * flag, which also keeps the onboarding away).
     */
    public final boolean isPromptSuppressed() {
        return TextCipherHelper.isSuppressed();
    }

    /**
     * Asks Play for a review session and, once it is granted, shows the review sheet over
     * activity. A refused request or a finished activity shows nothing.
     */
    public final void requestReview(Activity activity) {
        reviewManager.requestReviewFlow().addOnCompleteListener(request -> {
            if (!request.isSuccessful() || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            ReviewInfo info = request.getResult();
            reviewManager.launchReviewFlow(activity, info);
        });
    }
}
