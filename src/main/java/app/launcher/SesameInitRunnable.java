/*
 * Starts the Sesame bridge with the owner's context and completion callback, unless its service is
 * already connected. Both kinds run the same code, so kind does not change the outcome.
 */
package app.launcher;

import android.content.Context;

import ninja.sesame.lib.bridge.v1.SesameInitOnComplete;

public final class SesameInitRunnable implements Runnable {
	public final int kind;
	public final MultiServiceConnection owner;

	public SesameInitRunnable(MultiServiceConnection multiServiceConnection, int i) {
		this.kind = i;
		this.owner = multiServiceConnection;
	}

	@Override
	public final void run() {
		MultiServiceConnection multiServiceConnection;
		switch (this.kind) {
			case 0:
				if (!SesameBridge.isServiceConnected()) {
					multiServiceConnection = this.owner;
					// Casts owner.context to Context and owner.target to SesameInitOnComplete; a
					// field of any other type makes the cast fail here.
					SesameBridge.initialize((Context) multiServiceConnection.context, (SesameInitOnComplete) multiServiceConnection.target);
				}
				return;
			default:
				if (!SesameBridge.isServiceConnected()) {
					multiServiceConnection = this.owner;
					SesameBridge.initialize((Context) multiServiceConnection.context, (SesameInitOnComplete) multiServiceConnection.target);
				}
		}
	}
}
