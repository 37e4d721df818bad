/*
 * Opens DeepLinkActivity with VIEW intents. A link whose path starts with a registered prefix
 * starts MainActivity and finishes. A link with no path only finishes. A link with an unknown
 * prefix starts no activity.
 */
package app.deeplink

import android.content.Intent
import android.net.Uri
import app.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeepLinkActivityTest {
    /**
     * The link becomes the intent's data, and the activity is run through create, start and resume
     * before it is returned.
     */
    private fun open(link: String): DeepLinkActivity =
        Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()

    @Test
    fun linkWhosePathStartsWithARegisteredPrefixOpensItsRouteAndFinishes() {
        // the start registers "battery" → the main screen (MainAppCallback)
        val activity = open("battery")
        assertTrue(activity.isFinishing)
        // nextStartedActivity takes the most recent start recorded by the shadow application and
        // removes it from the queue.
        assertEquals(MainActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }

    @Test
    fun linkWithoutPathFinishesAndOneWithoutKnownPrefixOpensNothing() {
        assertTrue(open("app://host").isFinishing)
        open("app://host/unknown")
        // null means neither of the two opens started an activity.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
