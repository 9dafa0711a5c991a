// Stand-in for libsu's Shell.Result (see ShellQueue): the exit code and output lines of a job.
package app.launcher;

import java.util.List;

public final class ShellResult {
    public final int exitCode;
    public final List<String> out;
    public final List<String> err;

    public ShellResult(int exitCode, List<String> out, List<String> err) {
        this.exitCode = exitCode;
        this.out = out;
        this.err = err;
    }

    public boolean isSuccess() {
        return exitCode == 0;
    }
}
