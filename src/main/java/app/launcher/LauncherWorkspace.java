/*
 * Workspace that also accepts group items as drops, and stops agenda or header items from being
 * dropped back onto themselves; every other case is left to WorkspaceBase.
 */
package app.launcher;

import android.content.Context;

public final class LauncherWorkspace extends WorkspaceBase {
	public static final LauncherWorkspaceCompanion Companion = new LauncherWorkspaceCompanion();

	public LauncherWorkspace(Context context) {
		super(context);
	}

	@Override
	public final boolean canDrop(ViewHolder item) {
		if (((ViewHolderBase) item).isGroupItem() || super.canDrop(item)) {
			return true;
		}
		return false;
	}

	@Override
	public final boolean onItemMoved(ViewHolder src, ViewHolder dst, int x, int y, int dstX, int dstY) {
		// Dropping an agenda or header holder on itself cancels the drag and returns false before
		// the base class handles the move.
		if (dst == src && ((src instanceof AgendaViewHolder) || (src instanceof HeaderViewHolder))) {
			this.cancelDrag(src);
			return false;
		}
		return super.onItemMoved(src, dst, x, y, dstX, dstY);
	}
}
