package app.launcher;

/** Koin's KoinComponent under the name its implementers use. */
public interface KoinComponent extends org.koin.core.component.KoinComponent {
}
