package app.launcher;

/**
 * The reward endpoints (rewards/license-extension) as the container's components see them;
 * RewardModule implements it and callers cast to RewardModule for its members.
 */
public interface ServiceComponent {
}
