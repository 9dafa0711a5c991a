package app.launcher;

/** Base of the worker types the code instantiates directly (DefaultWorker). */
public abstract class WorkerBase {
}
