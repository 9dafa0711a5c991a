package app.launcher;

import androidx.constraintlayout.core.LinearSystem;

/** ConstraintLayout's solver (LinearSystem), in which RenderItem's dependents are updated. */
public class LayerContext extends LinearSystem {
}
