// Stand-in: an obfuscated name the code uses for androidx.lifecycle.Observer of untyped values.
package support.lifecycle;

import androidx.lifecycle.Observer;

public interface ValueObserver extends Observer<Object> {
}
