/*
 * Implements a Kotlin Function1 whose action depends on which constructor built it, stored as type
 * 0 or 1. Type 0 fills a DialogBuilder for the arcade game result dialog, choosing new-high-score
 * or no-new-high-score text, and in both cases sets the message to the stored title. Type 1 turns
 * an AppWidgetProviderInfo into a WidgetEntity and inserts it through the ModelWriter passed to
 * invoke. The fields self, tag, score and highScore hold different objects in each mode, so the
 * argument given to invoke must match the mode or the casts fail.
 */
package app.launcher;

import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.UserHandle;

import dralalio.launcher.R;
import dralalio.launcher.util.exception.EntityException;

public final class WidgetInfoTask implements kotlin.jvm.functions.Function1 {
    public final boolean highScore;
    public final Object self;
    public final int score;
    public final Object tag;
    public final int type;

    public WidgetInfoTask(boolean highScore, HomeLayoutHelper tag, int tagType, String title) {
        this.type = 0;
        this.highScore = highScore;
        this.self = tag;
        this.score = tagType;
        this.tag = title;
    }

    public WidgetInfoTask(boolean highScore, WidgetHostManager tag, AppWidgetProviderInfo bucket, int widgetId) {
        this.type = 1;
        this.self = tag;
        this.tag = bucket;
        this.highScore = highScore;
        this.score = widgetId;
    }

    @Override
    public final Object invoke(Object bucket) {
        switch (this.type) {
            case 0:
                return invokeType0(bucket);
            // Any type other than 0 lands here; only the two constructors set type, to 0 or 1.
            default:
                return invokeType1(bucket);
        }
    }

    private final kotlin.Unit invokeType0(Object obj) {
        HomeLayoutHelper homeLayoutHelper = (HomeLayoutHelper) this.self;
        String str = (String) this.tag;
        DialogBuilder builder = (DialogBuilder) obj;
        int i = this.score;
        // Both branches show the rank emoji for the score, but only the no-high-score branch
        // formats the score into its title text.
        if (this.highScore) {
            Context ownerContext = builder.context;
            homeLayoutHelper.getClass();
            builder.setView(DimensionUtils.createView(ownerContext, R.string.concatenation_space, 0, R.string.arcade_game_dialog_new_high_score_title, HomeLayoutHelper.getRankEmoji(i), null, 18));
            DialogHelpers.setTitleAndOptions(builder, builder.context.getText(R.string.arcade_game_dialog_new_high_score_button), null, false, false, null, 62);
        } else {
            Context ownerContext2 = builder.context;
            homeLayoutHelper.getClass();
            builder.setView(DimensionUtils.createView(ownerContext2, R.string.concatenation_space, 0, 0, HomeLayoutHelper.getRankEmoji(i), ownerContext2.getString(R.string.arcade_game_dialog_no_new_high_score_title, Integer.valueOf(i)), 6));
            DialogHelpers.setTitleAndOptions(builder, ownerContext2.getText(R.string.button_okay), null, false, false, null, 62);
        }
        DialogHelpers.setMessage(builder, str, 6);
        return kotlin.Unit.INSTANCE;
    }

    private final Object invokeType1(Object obj) {
        WidgetHostManager dbClient = (WidgetHostManager) this.self;
        AppWidgetProviderInfo widgetInfo = (AppWidgetProviderInfo) this.tag;
        ModelWriter widgetDao = (ModelWriter) obj;
        // The highScore flag becomes 128 or 0 and is passed as the entity's last argument.
        int appWidgetId = this.highScore ? 128 : 0;
        SettingsStore2 settingsStore2 = dbClient.settings;
        FeatureFlags3 profileManager = settingsStore2.marker;
        Network2 column = settingsStore2.network;
        Formatter alphaCheck = settingsStore2.formatter;
        PackageManager packageManager = settingsStore2.packageManager;
        Context context = settingsStore2.context;
        ComponentName componentName = widgetInfo.provider;
        if (componentName == null) {
            throw new EntityException("provider null", null);
        }
        CharSequence loadLabel = widgetInfo.loadLabel(packageManager);
        UserHandle appWidgetUser = widgetInfo.getProfile();
        FeatureFlags3 extraMarker = profileManager;
        String str = "";
        // A missing label leaves an empty string. When a profile is present the label is badged
        // for that user; otherwise it is used as is.
        if (loadLabel != null) {
            if (appWidgetUser != null) {
                str = extraMarker.packageManager.getUserBadgedLabel(loadLabel, appWidgetUser).toString();
            } else {
                str = loadLabel.toString();
            }
        }
        int computeSize = WidgetSizeCalculator.computeSize(widgetInfo, context);
        String packageName = componentName.getPackageName();
        String className = componentName.getClassName();
        long serialNumber = extraMarker.getSerialNumber(widgetInfo.getProfile());
        // A serial number of -1 for the widget's profile is rejected with an EntityException, just
        // as a null provider is above.
        if (serialNumber == -1) {
            throw new EntityException("serial number invalid", null);
        }
        LabelIndexer labelFormatter = (LabelIndexer) alphaCheck;
        // The size is computeSize divided by the density and rounded; for example, 300 at a
        // density of 2 gives 150. The label also feeds the sort key and the section label, and the
        // current time and score are stored alongside them.
        return widgetDao.insertEntry(new WidgetEntity(0, packageName, className, serialNumber, System.currentTimeMillis(), this.score, str, labelFormatter.getSortKey(str), labelFormatter.getSectionLabel(str), 100, CoordinateConverter.roundToInt(computeSize / ((FavoritesPaddingController) column).density), appWidgetId));
    }
}
