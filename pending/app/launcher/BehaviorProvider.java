package app.launcher;

public interface BehaviorProvider {

    FoldBehavior getBehavior();
}
