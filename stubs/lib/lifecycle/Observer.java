// Obfuscated name the code uses for androidx.lifecycle.Observer; hands on to it.
package lib.lifecycle;

public interface Observer<T> extends androidx.lifecycle.Observer<T> {
}
