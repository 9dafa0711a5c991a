package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Process;

import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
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

import app.launcher.CategoryItem;
import app.launcher.FeedManager;
import app.launcher.LauncherModel;
import app.launcher.UsageReporter;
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
        File file = File.createTempFile("remote-config", ".json");
        file.deleteOnExit();
        Files.writeString(file.toPath(), "{\"unwanted_app_use_survey_enabled\": true, \"unwanted_app_use_survey_min_session\": 0}");
        System.setProperty("launcher.remoteconfig.file", file.getPath());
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
        // The takeout request that joining sends finds the user's earlier usage report on the backend.
        Class<?> backend = AccountJobsTest.backend();
        String usageId = UUID.randomUUID().toString();
        JsonObject report = new JsonObject();
        report.addProperty("usageId", usageId);
        Object state = AccountJobsTest.field(backend, "state").get(null);
        ((List<Object>) AccountJobsTest.field(state.getClass(), "usageReports").get(state)).add(report);
        BackupRestoreTest.get(SharedPreferences.class).edit().putInt("dralalio.launcher.key.BOOT_STATE", 1)
                .putString("dralalio.launcher.key.USAGE_ID", usageId).putLong("dralalio.launcher.key.USAGE_ID_GENERATION_TIME", 0)
                .putInt("dralalio.launcher.key.WELLBEING_SURVEY_FLAGS", 1).commit();
        BackupRestoreTest.get(UsageReporter.class).setWellbeingOptIn(true);
        HomeStartTest.install(context);
        shadowOf(context.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), context.getPackageName(), AppOpsManager.MODE_ALLOWED);
        HomeStartTest.settle();
        // The app the first survey picked as used too long (WellbeingSurveyManager.evaluateUsage stores it).
        CategoryItem[] apps = BackupRestoreTest.get(LauncherModel.class).items;
        int app = 0;
        while (apps[app] == null || !HomeStartTest.PACKAGE.equals(apps[app].userInfo.packageName)) app++;
        BackupRestoreTest.get(FeedManager.class).usageStatsProvider.setItems(List.of(apps[app]), false);
        HomeStartTest.settle();
        shadowOf(context.getSystemService(UsageStatsManager.class)).addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent()
                .setPackage(HomeStartTest.PACKAGE).setClass(HomeStartTest.PACKAGE + ".MainActivity")
                .setTimeStamp(System.currentTimeMillis() - 1).setEventType(UsageEvents.Event.ACTIVITY_RESUMED).build());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        HomeStartTest.settle();
        HomeStartTest.tap(home.getWindow().getDecorView(), context.getString(R.string.survey_answer_decline));

        AtomicReference<String> answer = new AtomicReference<>();
        Thread read = new Thread(() -> {
            try (Cursor row = BackupRestoreTest.get(Database.class).getOpenHelper().getReadableDatabase()
                    .query("SELECT question_type, response_text FROM SurveyResponse")) {
                answer.set(row.moveToNext() ? row.getString(0) + " " + row.getString(1) : null);
            }
        });
        read.start();
        read.join();
        assertEquals("unwanted_app_use DECLINE_TO_ANSWER", answer.get());
    }
}
