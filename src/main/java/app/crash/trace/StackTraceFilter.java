package app.crash.trace;

/** Chooses the frames of a crash's stack trace that a report keeps. */
public abstract class StackTraceFilter {
    public abstract boolean accept(String frame);
}
