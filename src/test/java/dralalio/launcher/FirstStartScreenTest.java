package dralalio.launcher;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import dralalio.launcher.ui.HomeActivity;

/** The first-start screen of a fresh install, looked at as a picture: its terms can be read. */
@RunWith(LauncherTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FirstStartScreenTest {
    /** The terms' text is drawn in its own colour, not hidden under the screen's fade-out overlay. */
    @Test
    @FreshInstall
    public void termsShowOnTheFirstStartScreen() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        HomeStartTest.settle();
        View root = activity.getWindow().getDecorView();
        View terms = root.findViewById(R.id.legal_text);
        assertTrue("the first-start screen shows its terms", terms != null && terms.isShown());
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        int[] at = new int[2];
        terms.getLocationInWindow(at);
        int overlay = activity.getColor(R.color.first_start_background);
        int text = 0;
        for (int x = at[0]; x < at[0] + terms.getWidth(); x++) {
            for (int y = at[1]; y < at[1] + terms.getHeight(); y++) {
                if (picture.getPixel(x, y) != overlay) text++;
            }
        }
        assertTrue("the terms' text is drawn over the overlay's colour", text > 0);
    }
}
