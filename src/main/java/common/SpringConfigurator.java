package common;

import androidx.dynamicanimation.animation.SpringForce;

import app.launcher.ResultEmitter;

/** Gives a spring animation a new spring force of the given stiffness, damping and rest position. */
public final class SpringConfigurator {
    private SpringConfigurator() {
    }

    public static void configure(ResultEmitter animation, float stiffness, float dampingRatio, Float finalPosition) {
        SpringForce force = new SpringForce();
        force.setStiffness(stiffness);
        force.setDampingRatio(dampingRatio);
        if (finalPosition != null) {
            force.setFinalPosition(finalPosition);
        }
        animation.spring = force;
    }
}
