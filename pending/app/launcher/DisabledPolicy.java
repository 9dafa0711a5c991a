package app.launcher;

/**
 * Policy that never reports itself as ready.
 */
public final class DisabledPolicy extends InitializableBase {
	@Override
	public final boolean isReady() {
		// Returns false whatever configuration was supplied.
		return false;
	}

	/**
	 * The configuration is only passed on to the base class.
	 */
	public DisabledPolicy(InitConfig initConfig) {
		super(initConfig);
	}
}
