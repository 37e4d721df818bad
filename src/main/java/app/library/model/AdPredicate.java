package app.library.model;

/** A test on a value (load filters); Java, so that implementations may take and give nullable values (AppStartup's StartupChecker). */
public interface AdPredicate<T, R> {
    R apply(T value);
}
