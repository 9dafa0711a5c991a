/*
 * Single-method contract that turns two owner objects and transition parameters into a
 * TransitionResult.
 */
package app.launcher;

public interface TransitionFunction {
    TransitionResult apply(TransitionOwner2 transitionOwner2, TransitionParams transitionParams, TransitionOwner transitionOwner);
}
