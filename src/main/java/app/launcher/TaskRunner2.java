/*
 * Names an ExecutorService type without adding any methods of its own.
 */
package app.launcher;

import java.util.concurrent.ExecutorService;

public interface TaskRunner2 extends ExecutorService {
}
