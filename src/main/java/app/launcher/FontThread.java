/*
 * Thread named fonts-androidx that, once started, sets its own OS scheduling priority to 10
 * (background) before running the given Runnable.
 */
package app.launcher;

public final class FontThread extends Thread
{
    public final int priority;
    
    public FontThread(final Runnable runnable) {
        super(runnable, "fonts-androidx");
        this.priority = 10;
    }
    
    @Override
    public final void run() {
        android.os.Process.setThreadPriority(this.priority);
        super.run();
    }
}
