/*
 * Acts as a click handler, usable either as a ValueMapper or as a Kotlin Function1. Kind 0 opens
 * the subscription-model help article and kind 1 opens the pro-features article, both in
 * owner.activity through LinkOpener. Any other kind shows the dispatcher as HelpSettings. Every
 * call returns Unit.
 */
package app.launcher;

import android.view.View;
import kotlin.Unit;

public final class HelpLinkAction implements ValueMapper, kotlin.jvm.functions.Function1 {
	public final int kind;
	public final PurchaseProItemBuilder owner;

	public HelpLinkAction(PurchaseProItemBuilder purchaseProItemBuilder, int origin) {
		this.kind = origin;
		this.owner = purchaseProItemBuilder;
	}

	/** The ValueMapper form of invoke: the tapped view is handed on. */
	@Override
	public final Object apply(Object value) {
		return invoke(value);
	}

	@Override
	public final Object invoke(Object obj) {
		int index = this.kind;
		// The argument must be a View or null; any other type fails this cast before the switch
		// runs.
		View view = (View) obj;
		switch (index) {
			case 0:
				StringBuilder sb = new StringBuilder(18);
				sb.append("https");
				sb.append("://");
				sb.append("help.app.example");
				sb.append("/article/85-subscription-model");
				LinkOpener.open(this.owner.activity, sb.toString());
				break;
			case 1:
				StringBuilder sb2 = new StringBuilder(18);
				sb2.append("https");
				sb2.append("://");
				sb2.append("help.app.example");
				sb2.append("/article/40-niagara-pro-features");
				LinkOpener.open(this.owner.activity, sb2.toString());
				break;
			default:
				((HelpSettings) this.owner.dispatcher).show();
				break;
		}

		return Unit.INSTANCE;
	}
}
