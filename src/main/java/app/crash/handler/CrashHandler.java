/*
 * Abstract base declaring two hooks over a throwable and its thread.
 */
package app.crash.handler;

public abstract class CrashHandler {
    public abstract int handle(Throwable throwable, Thread thread);

    public abstract void report(Throwable throwable, Thread thread);
}
