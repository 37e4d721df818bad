// Stand-in for the app's native key library (a .so that can't run on this JVM): the news API's region and locale
// come from this machine's locale, its app id, channel (scheme) and secret from the settings jni.appId, jni.scheme
// and jni.secret.
package sdk.data.remote.api

import java.util.Locale

object JniHelper {
    val region: String get() = Locale.getDefault().country
    val locale: String get() = Locale.getDefault().toLanguageTag()
    val scheme: String get() = System.getProperty("jni.scheme", "")
    val appId: String get() = System.getProperty("jni.appId", "")
    val lazyHolder: Lazy<String> = lazy { System.getProperty("jni.secret", "") }
}
