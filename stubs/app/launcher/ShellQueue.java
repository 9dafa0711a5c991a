// Stand-in for libsu's Shell.cmd(...).submit(...) (com.github.topjohnwu.libsu, not served at the
// versions tried): runs shell commands off the main thread in a root shell when "su" is available,
// otherwise in a plain "sh", and hands the exit code and output to the callback on the main thread.
package app.launcher;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ShellQueue {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private ShellQueue() {
    }

    /** A job running {@code commands}, one after the other, in one shell. */
    public static Job command(String... commands) {
        return new Job(commands);
    }

    /** Receives the result of a submitted job. */
    public interface ResultCallback {
        void onResult(ShellResult result);
    }

    public static final class Job {
        private final String[] commands;

        Job(String[] commands) {
            this.commands = commands;
        }

        /** Runs the commands in the background; the callback gets the result on the main thread. */
        public void submit(ResultCallback callback) {
            Handler main = new Handler(Looper.getMainLooper());
            EXECUTOR.execute(() -> {
                ShellResult result = exec();
                if (callback != null) {
                    main.post(() -> callback.onResult(result));
                }
            });
        }

        /** Runs the commands and waits for the shell to end. */
        public ShellResult exec() {
            Process process;
            try {
                process = start("su");
            } catch (IOException noRoot) {
                try {
                    process = start("sh");
                } catch (IOException e) {
                    List<String> err = new ArrayList<>();
                    err.add(String.valueOf(e.getMessage()));
                    return new ShellResult(-1, new ArrayList<>(), err);
                }
            }
            try (OutputStream stdin = process.getOutputStream()) {
                for (String command : commands) {
                    stdin.write((command + "\n").getBytes(StandardCharsets.UTF_8));
                }
                stdin.write("exit\n".getBytes(StandardCharsets.UTF_8));
                stdin.flush();
            } catch (IOException ignored) {
                // The shell ended early; its exit code below tells what happened.
            }
            List<String> out = readLines(process.getInputStream());
            List<String> err = readLines(process.getErrorStream());
            int code;
            try {
                code = process.waitFor();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                process.destroy();
                code = -1;
            }
            return new ShellResult(code, out, err);
        }

        private static Process start(String shell) throws IOException {
            return new ProcessBuilder(shell).start();
        }

        private static List<String> readLines(InputStream stream) {
            List<String> lines = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    lines.add(line);
                }
            } catch (IOException ignored) {
                // What was read so far is kept.
            }
            return lines;
        }
    }
}
