package app.launcher;

/**
 * The native-crash part of a crash report (the files written by the NDK handler); FilesPayload
 * is the form the reports carry.
 */
public abstract class NdkPayload {
}
