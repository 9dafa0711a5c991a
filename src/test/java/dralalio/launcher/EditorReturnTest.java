package dralalio.launcher;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.launcher.BaseNode;
import app.launcher.ResultHolder3;
import dralalio.launcher.ui.HomeActivity;

/**
 * The favourites editor, left for the widget picker (its "add widget" row) and brought back with
 * Back, still takes in what its "create folder" row adds, as on its first visit
 * (FavoritesTest.folderFromFavouritesEditorGroupsApp).
 */
@RunWith(LauncherTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorReturnTest {
    @Test
    public void folderAfterWidgetPickerAndBackReachesHome() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        HomeActivity activity = FavoritesTest.openFavouritesEditor();
        View root = activity.getWindow().getDecorView();
        ResultHolder3 navigator = HomeStartTest.navigator();
        BaseNode editor = navigator.currentScreen;
        RecyclerView list = activity.findViewById(R.id.home_apps_recycler_view);
        bottom(list);
        HomeStartTest.tap(root, context.getString(R.string.widget_add));
        assertTrue("the widget picker shows", navigator.currentScreen != editor);
        HomeBackTest.back(activity);
        assertSame("Back brings the editor back", editor, navigator.currentScreen);
        FavoritesTest.createFolder(activity);
        String folder = context.getString(R.string.pop_up_folder_default_name);
        // Back to the app list, Back to the home page.
        HomeBackTest.back(activity);
        HomeBackTest.back(activity);
        assertSame("home page", navigator.homeScreen, navigator.currentScreen);
        String home = HomeStartTest.describe(list);
        assertTrue("the new folder shows on the home screen:\n" + home, home.contains("\"" + folder + "\""));
    }

    private static void bottom(RecyclerView list) throws InterruptedException {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        HomeStartTest.settle();
    }
}
