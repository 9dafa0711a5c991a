package app.launcher;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shared environment of the rules built on it: refCount counts the rules created against it,
 * activeCount the ones that have been initialized.
 */
public class RuleEnvironment {
    public int refCount;
    public final AtomicInteger activeCount = new AtomicInteger();
}
