package app.launcher;

/** Something holding buffered writes that DispatchTask2 kind 1 flushes when it runs. */
public interface FlushTarget {
    void flush();
}
