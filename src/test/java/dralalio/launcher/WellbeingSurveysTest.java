package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Process;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowUsageStatsManager;

import app.launcher.BatchEvent;
import app.launcher.CategoryItem;
import app.launcher.FeedManager;
import app.launcher.LauncherModel;
import app.launcher.UsageReporter;
import app.launcher.WellbeingSurveyManager;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.ui.HomeActivity;

/**
 * The digital wellbeing surveys, which wait on Remote Config: here its values come from the file
 * the Remote Config stand-in's setting (launcher.remoteconfig.file) names.
 */
@RunWith(LauncherTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WellbeingSurveysTest {
    @BeforeClass
    public static void remoteConfig() throws Exception {
        HomeStartTest.serveRemoteConfig("{\"unwanted_app_use_survey_enabled\": true, \"unwanted_app_use_survey_min_session\": 0,"
                + " \"usage_breaker_survey_enabled\": true}");
    }

    @AfterClass
    public static void noRemoteConfig() {
        System.clearProperty("launcher.remoteconfig.file");
    }

    /**
     * A user in the initiative (who answered its first survey) with usage access and an app to
     * watch: when the home screen starts after a session in that app, the unwanted-app-use survey
     * asks about it, and the answer is stored.
     */
    @Test
    @Config(qualifiers = "h2000dp") // a tall phone: the sheet lays out every row
    public void unwantedAppUseSurveyIsAnswered() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        BackupRestoreTest.get(SharedPreferences.class).edit().putInt("dralalio.launcher.key.BOOT_STATE", 1)
                .putInt("dralalio.launcher.key.WELLBEING_SURVEY_FLAGS", 1).commit();
        joinInitiative();
        HomeStartTest.install(context);
        shadowOf(context.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), context.getPackageName(), AppOpsManager.MODE_ALLOWED);
        HomeStartTest.settle();
        // The app the first survey picked as used too long (WellbeingSurveyManager.evaluateUsage stores it).
        BackupRestoreTest.get(FeedManager.class).usageStatsProvider.setItems(List.of(exampleApp()), false);
        HomeStartTest.settle();
        shadowOf(context.getSystemService(UsageStatsManager.class)).addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent()
                .setPackage(HomeStartTest.PACKAGE).setClass(HomeStartTest.PACKAGE + ".MainActivity")
                .setTimeStamp(System.currentTimeMillis() - 1).setEventType(UsageEvents.Event.ACTIVITY_RESUMED).build());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        HomeStartTest.settle();
        HomeStartTest.tap(home.getWindow().getDecorView(), context.getString(R.string.survey_answer_decline));
        assertEquals("unwanted_app_use DECLINE_TO_ANSWER", firstAnswer());
    }

    /**
     * A user whose usage breaker watches an app: at the program's next start the home screen shows
     * the usage breaker survey's tip; a tap on it asks the survey's questions, and the answers are stored.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void usageBreakerSurveyIsAnswered() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        HomeStartTest.install(context);
        HomeStartTest.settle();
        BackupRestoreTest.get(SharedPreferences.class).edit().putBoolean("dralalio.launcher.key.ENABLE_USAGE_BREAKER", true).commit();
        BackupRestoreTest.get(FeedManager.class).breakerSession.setItems(List.of(exampleApp()), false);
        HomeStartTest.settle();
        // The process ends and the program starts again (as after each test): the survey checks at its start.
        new LauncherTestRunner.ProcessLifecycle().afterTest(null);
        RuntimeEnvironment.getApplication().onCreate();
        HomeStartTest.settle();

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        HomeStartTest.settle();
        HomeStartTest.tap(home.getWindow().getDecorView(), context.getString(R.string.wi_survey_usage_breaker_feedback_tip_message));
        for (int question = 0; question < 5; question++) {
            HomeStartTest.tap(home.getWindow().getDecorView(), context.getString(R.string.survey_answer_decline));
        }
        assertEquals("usage_breaker_awareness DECLINE_TO_ANSWER", firstAnswer());
    }

    /**
     * A user who joins the initiative: the home screen shows the first survey's tip; its "show me
     * how", then "count me in", ask the phone satisfaction question, and the answer is stored.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void firstWellbeingSurveyIsAnswered() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        joinInitiative();
        HomeStartTest.settle();

        firstQuestionAnswered(context, R.string.survey_answer_decline);
        assertEquals("phone_satisfaction DECLINE_TO_ANSWER", firstAnswer());
    }

    /** Remote Config leaves the surveys' onboarding on (its disabling flag unset): a user who joined is due the first survey's tip. */
    @Test
    public void firstSurveyTipIsDueWhileOnboardingIsOn() throws Exception {
        joinInitiative();
        HomeStartTest.settle();
        assertTrue(BackupRestoreTest.get(WellbeingSurveyManager.class).check(BatchEvent.WELLBEING_INITIATIVE_FIRST_SURVEY));
    }

    /**
     * After the first survey's question, a user with usage access who spent an hour in each of two
     * apps is asked which of them they used more than they wanted ("select all that apply"): both
     * are ticked, the sheet stays open for Submit, and both are stored; the survey is then marked
     * done and its tip leaves the home screen.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void unwantedAppsAreAllChosen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        joinInitiative();
        HomeStartTest.install(context);
        HomeStartTest.install(context, "org.example.maps", "Example Maps");
        shadowOf(context.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), context.getPackageName(), AppOpsManager.MODE_ALLOWED);
        for (String app : new String[] {HomeStartTest.PACKAGE, "org.example.maps"}) {
            shadowOf(context.getSystemService(UsageStatsManager.class)).addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent()
                    .setPackage(app).setClass(app + ".MainActivity").setTimeStamp(System.currentTimeMillis() - 3600000)
                    .setEventType(UsageEvents.Event.ACTIVITY_RESUMED).build());
        }
        HomeStartTest.settle();

        HomeActivity home = firstQuestionAnswered(context, R.string.wi_survey_phone_satisfaction_option_satisfied);
        ArrayList<View> submit = new ArrayList<>();
        home.getWindow().getDecorView().findViewsWithText(submit, context.getString(R.string.button_submit), View.FIND_VIEWS_WITH_TEXT);
        assertFalse("the apps sheet shows:\n" + HomeStartTest.describe(home.getWindow().getDecorView()), submit.isEmpty());
        View sheet = submit.get(0);
        while (!(sheet instanceof RecyclerView)) sheet = (View) sheet.getParent();
        HomeStartTest.tap(sheet, HomeStartTest.LABEL);
        HomeStartTest.tap(sheet, "Example Maps");
        HomeStartTest.tap(sheet, context.getString(R.string.button_submit));
        assertEquals(2, BackupRestoreTest.get(FeedManager.class).usageStatsProvider.items.size());
        HomeStartTest.settle(); // the survey's wait before it is marked done
        assertEquals("the first survey is marked done", 1, BackupRestoreTest.get(SharedPreferences.class)
                .getInt("dralalio.launcher.key.WELLBEING_SURVEY_FLAGS", 0) & 1);
        ArrayList<View> tip = new ArrayList<>();
        home.getWindow().getDecorView().findViewsWithText(tip, context.getString(R.string.wi_survey_onboarding_tip_message), View.FIND_VIEWS_WITH_TEXT);
        assertEquals("the first survey's tip is gone:\n" + HomeStartTest.describe(home.getWindow().getDecorView()), 0, tip.size());
    }

    /** From the home screen: the first survey's tip, "count me in", and the phone satisfaction question answered. */
    private static HomeActivity firstQuestionAnswered(Context context, int answer) throws InterruptedException {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        HomeStartTest.settle();
        HomeSwipeTest.tapTipButton(home.findViewById(R.id.home_apps_recycler_view), context.getString(R.string.wi_survey_onboarding_tip_message));
        HomeStartTest.tap(home.getWindow().getDecorView(), context.getString(R.string.button_count_me_in));
        HomeStartTest.tap(home.getWindow().getDecorView(), context.getString(answer));
        return home;
    }

    /** Joins the initiative; the takeout request joining sends finds the user's earlier usage report on the backend. */
    private static void joinInitiative() throws Exception {
        Class<?> backend = AccountJobsTest.backend();
        String usageId = UUID.randomUUID().toString();
        JsonObject report = new JsonObject();
        report.addProperty("usageId", usageId);
        Object state = AccountJobsTest.field(backend, "state").get(null);
        ((List<Object>) AccountJobsTest.field(state.getClass(), "usageReports").get(state)).add(report);
        BackupRestoreTest.get(SharedPreferences.class).edit().putString("dralalio.launcher.key.USAGE_ID", usageId)
                .putLong("dralalio.launcher.key.USAGE_ID_GENERATION_TIME", 0).commit();
        BackupRestoreTest.get(UsageReporter.class).setWellbeingOptIn(true);
    }

    /** The installed example app as the launcher lists it. */
    static CategoryItem exampleApp() {
        CategoryItem[] apps = BackupRestoreTest.get(LauncherModel.class).items;
        int app = 0;
        while (apps[app] == null || !HomeStartTest.PACKAGE.equals(apps[app].userInfo.packageName)) app++;
        return apps[app];
    }

    /** The first stored survey answer: its question type and response. */
    private static String firstAnswer() throws InterruptedException {
        AtomicReference<String> answer = new AtomicReference<>();
        Thread read = new Thread(() -> {
            try (Cursor row = BackupRestoreTest.get(Database.class).getOpenHelper().getReadableDatabase()
                    .query("SELECT question_type, response_text FROM SurveyResponse")) {
                answer.set(row.moveToNext() ? row.getString(0) + " " + row.getString(1) : null);
            }
        });
        read.start();
        read.join();
        return answer.get();
    }
}
