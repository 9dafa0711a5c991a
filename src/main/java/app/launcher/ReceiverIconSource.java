/*
 * A CredentialData built from a list of receiver names that also keeps the app context, a filter
 * and an extras map for the flows it creates.
 */
package app.launcher;

import android.content.Context;

import java.util.ArrayList;
import java.util.Map;

public final class ReceiverIconSource extends CredentialData {
	public final Context context;
	public final Formatter receiverFilter;
	public final Map extras;
	public static final ReceiverCompanion Companion = new ReceiverCompanion();
	
	public ReceiverIconSource(Context appContext, Formatter appFilter, Map extras, ArrayList receiverNameList) {
		super(receiverNameList);
		this.context = appContext;
		this.receiverFilter = appFilter;
		this.extras = extras;
	}
	
	@Override
	public final DataFlow createSource() {
		// Each call returns a new flow whose suspend lambda is given this object, so the flow
		// reads the context, filter and extras kept above.
		return new FlowCollector3(new LauncherSuspendLambda2(this, null, 1));
	}
}
