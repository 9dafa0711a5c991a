package app.launcher;

/**
 * Node that never accepts updates, whatever its path or depth.
 */
public final class LeafNode extends BaseNode {
	@Override
	public final boolean isUpdatable() {
		return false;
	}

	/** A leaf takes no model updates, so a model change leaves it as it is. */
	@Override
	public void applyRule(AppSet chain, java.util.List referenceA, java.util.List referenceB, java.util.List referenceC, java.util.List selected, boolean flag) {
	}

	public LeafNode(Callbacks callbacks, PageType type, int[] path, int depth) {
		super(callbacks, type, path, depth);
	}
}
