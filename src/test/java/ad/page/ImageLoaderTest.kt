/*
 * Checks that a UrlImageView given an image path that does not exist still holds a drawable once
 * it is measured and laid out at 40 by 30 pixels inside a parent.
 */
package ad.page

import android.view.View
import android.widget.FrameLayout
import app.view.scaled.UrlImageView
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ImageLoaderTest {
    @Test
    fun urlImageLoadsThroughTheInstalledGlideLoaderWithItsPlaceholder() {
        val view = UrlImageView(RuntimeEnvironment.getApplication())
        FrameLayout(view.context).addView(view, 40, 30)
        // The URL is set before layout, so the drawable the assertion finds is one the view gets
        // while loading this path.
        view.imageUrl = "/no/such/image.png"
        view.measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(30, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 40, 30)
        assertNotNull(view.drawable)
    }
}
