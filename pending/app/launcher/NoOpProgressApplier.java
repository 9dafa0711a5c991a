package app.launcher;

import android.view.View;

public final class NoOpProgressApplier extends KeyFrame {
    @Override
    public final void applyProgress(View view, float progress) {
    }
}
