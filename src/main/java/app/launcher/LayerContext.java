package app.launcher;

import androidx.constraintlayout.core.LinearSystem;

/** ConstraintLayout's solver (LinearSystem) under the name RenderItem's dependents are updated in. */
public class LayerContext extends LinearSystem {
}
