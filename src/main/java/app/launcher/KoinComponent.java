package app.launcher;

/**
 * Koin's KoinComponent, as its implementers declare it. Its getKoin is a Java default here:
 * Kotlin implementers of this Java interface would otherwise call a KoinComponent$DefaultImpls of
 * this interface, which Java does not generate.
 */
public interface KoinComponent extends org.koin.core.component.KoinComponent {
    @Override
    default org.koin.core.Koin getKoin() {
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }
}
