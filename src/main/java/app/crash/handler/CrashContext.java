package app.crash.handler;

/** The crash that the handlers and their stack-trace filters work on (LooperLoopFilter is made for one). */
public class CrashContext {
}
