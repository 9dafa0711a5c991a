package dralalio.launcher;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.launcher.ResultHolder3;
import dralalio.launcher.ui.HomeActivity;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;

/**
 * Search: on the search page, typing part of an installed app's name into the home search box
 * (toolbar_text), one character after another, lists the app among the results.
 */
@RunWith(LauncherTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeSearchTest {
    @Test
    public void typingFindsInstalledApp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        HomeStartTest.install(context);
        HomeStartTest.settle();

        // The search page, as a swipe down on the home screen opens it (launchHomeSearch).
        ((ResultHolder3) GlobalContext.INSTANCE.get()
                .get(Reflection.getOrCreateKotlinClass(ResultHolder3.class), null, null)).openMainScreen();
        HomeStartTest.settle();
        EditText search = activity.findViewById(R.id.toolbar_text);
        search.requestFocus();
        for (char c : "Exam".toCharArray()) search.getText().append(c);
        HomeStartTest.settle();

        String screen = HomeStartTest.describe(activity.getWindow().getDecorView());
        assertTrue("the app is found:\n" + screen, screen.contains("\"" + HomeStartTest.LABEL + "\""));
    }
}
