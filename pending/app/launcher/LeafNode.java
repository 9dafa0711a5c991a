package app.launcher;

/**
 * Node that never accepts updates, whatever its path or depth.
 */
public final class LeafNode extends BaseNode {
	@Override
	public final boolean isUpdatable() {
		return false;
	}

	public LeafNode(Callbacks callbacks, PageType type, int[] path, int depth) {
		super(callbacks, type, path, depth);
	}
}
