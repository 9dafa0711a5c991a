package app.launcher;

/**
 * A DI key: BillingActionRunner's definition options add it to a definition's secondary types
 * (FactorySource.dependencies), so the definition is also found under it. Nothing else names it,
 * so it has no members.
 */
public interface IconOverrides {
}
