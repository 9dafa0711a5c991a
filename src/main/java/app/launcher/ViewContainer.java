package app.launcher;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's base activity class. Like a newer ComponentActivity's initializeViewTreeOwners(),
 * setupWindow() runs before each setContentView, so subclasses set up the window there.
 */
public abstract class ViewContainer extends AppCompatActivity {

    public void setupWindow() {
    }

    @Override
    public void setContentView(int layoutResID) {
        setupWindow();
        super.setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        setupWindow();
        super.setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        setupWindow();
        super.setContentView(view, params);
    }
}
