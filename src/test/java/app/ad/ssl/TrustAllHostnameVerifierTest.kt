package app.ad.ssl

import org.junit.Assert.assertFalse
import org.junit.Test

class TrustAllHostnameVerifierTest {
    @Test
    fun aMissingHostOrSessionIsRefused() {
        assertFalse(TrustAllHostnameVerifier.INSTANCE.verify(null, null))
        assertFalse(TrustAllHostnameVerifier.INSTANCE.verify("example.org", null))
    }
}
