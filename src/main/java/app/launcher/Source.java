package app.launcher;

/** The source service AccountDependencies hands around with the account services. */
public interface Source {
}
