package dralalio.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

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
 * Favourites: the favourite action of the app's popup (a long press on its row in the app list)
 * adds the app to the favourites and opens the edit-home-screen page; back on the home screen, its
 * list shows the app.
 */
@RunWith(LauncherTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FavoritesTest {
    @Test
    public void favouriteActionPutsAppOnHomeScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        HomeStartTest.install(context);
        HomeStartTest.settle();
        View list = activity.findViewById(R.id.home_apps_recycler_view);
        String label = "\"" + HomeStartTest.LABEL + "\"";
        assertFalse("not on the home screen before", HomeStartTest.describe(list).contains(label));
        ResultHolder3 navigator = (ResultHolder3) GlobalContext.INSTANCE.get()
                .get(Reflection.getOrCreateKotlinClass(ResultHolder3.class), null, null);
        navigator.navigateTo(navigator.updateNode);
        HomeStartTest.settle();

        ArrayList<View> found = new ArrayList<>();
        View root = activity.getWindow().getDecorView();
        root.findViewsWithText(found, HomeStartTest.LABEL, View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).performLongClick();
        HomeStartTest.settle();
        found.clear();
        root.findViewsWithText(found, context.getString(R.string.app_options_favorite), View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent().getParent()).performClick();
        HomeStartTest.settle();

        navigator.navigateTo(navigator.homeScreen);
        HomeStartTest.settle();
        String home = HomeStartTest.describe(list);
        assertTrue("the favourite shows on the home screen:\n" + home, home.contains(label));
    }
}
