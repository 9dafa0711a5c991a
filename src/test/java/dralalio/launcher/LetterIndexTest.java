package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.launcher.SectionKey;
import app.launcher.SectionScrollbarController;
import dralalio.launcher.ui.HomeActivity;

/**
 * The letter index: on the home screen (a short one, so the app list has to scroll), a touch on
 * the installed app's letter in the alphabet scrollbar opens the app list scrolled to that letter's
 * apps.
 */
@RunWith(LauncherTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h200dp")
public class LetterIndexTest {
    @Test
    public void touchingLetterScrollsAppListToIt() throws Exception {
        HomeActivity activity = touchExampleAppsLetter();
        SectionScrollbarController index = activity.sectionScrollbarController;
        RecyclerView list = activity.findViewById(R.id.home_apps_recycler_view);
        LinearLayoutManager layout = (LinearLayoutManager) list.getLayoutManager();
        // The section is placed the home page's top padding below the list's top.
        int row = layout.findFirstVisibleItemPosition();
        while (layout.findViewByPosition(row).getTop() < index.scrollOffset) row++;
        String top = HomeStartTest.describe(layout.findViewByPosition(row))
                + HomeStartTest.describe(layout.findViewByPosition(row + 1));
        assertTrue("the letter and its app are the first rows below the top padding:\n" + top,
                top.contains("\"E\"") && top.contains("\"" + HomeStartTest.LABEL + "\""));
    }

    /**
     * Starts the home screen with the example app installed and puts a finger on its letter's row
     * of the alphabet scrollbar, dispatched through the window: the app list opens.
     */
    static HomeActivity touchExampleAppsLetter() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        HomeStartTest.install(RuntimeEnvironment.getApplication());
        HomeStartTest.settle();
        SectionScrollbarController index = activity.sectionScrollbarController;
        int letter = 0;
        while (!"E".equals(((SectionKey) index.sections.get(letter)).key.getText())) letter++;
        int[] at = new int[2];
        index.view.getLocationInWindow(at);
        GesturesTest.tap(activity.getWindow().getDecorView(), at[0] + index.bounds.centerX(),
                at[1] + index.bounds.top + index.sectionHeight * (letter + 0.5f));
        HomeStartTest.settle();
        assertEquals("the app list is open", activity.navigator.updateNode, activity.navigator.currentScreen);
        return activity;
    }
}
