/*
 * Reads and writes this package's tracking flag through a content provider that stores it as a
 * disabled flag, so both methods invert it: isEnabled queries with the package name as selection
 * and reads the flag from the cursor extras, while setEnabled writes the package name with the
 * inverted value.
 */
package app.analyse.factory.impl

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import app.util.text.codec.impl.TextDecoder
import shared.text.StringDecoder

class ContentProviderTrackingSwitch : TrackingSwitch {
    override fun isEnabled(context: Context): Boolean {
        val uri = Uri.parse(StringDecoder.decode(byteArrayOf(), 114))
        // A null cursor reports tracking as off.
        val cursor = context.contentResolver.query(uri, null, context.packageName, null, null)
            ?: return false
        var isDisabled = false
        // Without extras isDisabled stays false, so tracking reads as enabled.
        val extras = cursor.extras
        if (extras != null) {
            isDisabled = extras.getBoolean(StringDecoder.decode(byteArrayOf(), 103))
        }
        cursor.close()
        return !isDisabled
    }

    override fun setEnabled(context: Context, enabled: Boolean): Boolean {
        val uri = Uri.parse(StringDecoder.decode(byteArrayOf(), 98))
        val contentValues = ContentValues()
        contentValues.put(TextDecoder.decode(byteArrayOf(), 163), context.packageName)
        contentValues.put(StringDecoder.decode(byteArrayOf(), 87), !enabled)
        val count = context.contentResolver.update(uri, contentValues, null, null)
        // Any non-negative row count, zero included, counts as success.
        return count >= 0
    }

    companion object {
        init {
            // Decoded results are not used.
            StringDecoder.decode(byteArrayOf(), 155)
            TextDecoder.decode(byteArrayOf(), 245)
            TextDecoder.decode(byteArrayOf(), 215)
        }
    }
}
