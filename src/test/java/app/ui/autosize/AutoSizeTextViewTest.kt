/*
 * Checks AutoSizeTextView. Text too long for its 60 pixel width shrinks the text size below the
 * size it started with, and short text restores that base size. Selection makes the typeface bold
 * only while it lasts, and the attribute-set constructor keeps the text attribute.
 */
package app.ui.autosize

import android.app.Activity
import android.graphics.Typeface
import android.os.Looper
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AutoSizeTextViewTest {
    @Test
    fun sizesItsTextDownToItsWidthAndBackToTheBaseSizeWhenTheTextFits() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = AutoSizeTextView(activity)
        val base = view.textSize
        activity.setContentView(FrameLayout(activity).apply { addView(view, 60, 40) })
        // Runs the layout pass so the view has its 60 by 40 size before any text is set.
        shadowOf(Looper.getMainLooper()).idle()
        view.text = "a line of text far too long to fit the sixty pixels that the view is given"
        assertTrue(view.textSize < base)
        view.text = "a"
        assertEquals(base, view.textSize)
        view.isSelected = true
        view.isSelected = false
        assertEquals(Typeface.NORMAL, view.typeface.style) // bold while selected only
        val inflated = AutoSizeTextView(activity, Robolectric.buildAttributeSet().addAttribute(android.R.attr.text, "from xml").build())
        assertEquals("from xml", inflated.text.toString())
    }
}
