/*
 * WorkerBase subclass that adds no members, so it behaves exactly as WorkerBase.
 */
package app.launcher;

public final class DefaultWorker extends WorkerBase {
}
