package app.ui

import app.di.holder.baseAppComponent
import org.xmlpull.v1.XmlPullParser

/** A source of named config values. */
interface ConfigSource {
    fun loadValues(): Map<String, String>?

    suspend fun load(key: String): CharSequence? = loadValues()?.get(key)

    /** The values of one of the app's XML resources (by name and type): each element's name attribute and its text. */
    class XmlResourceLoader(private val name: String, private val type: String) : ConfigSource {
        override fun loadValues(): Map<String, String>? {
            val app = baseAppComponent.getApplication()
            val id = app.resources.getIdentifier(name, type, app.packageName)
            if (id == 0) return null
            val values = HashMap<String, String>()
            val parser = app.resources.getXml(id)
            try {
                while (parser.next() != XmlPullParser.END_DOCUMENT) {
                    val key = parser.getAttributeValue(null, "name")
                    if (parser.eventType == XmlPullParser.START_TAG && key != null) values[key] = parser.nextText()
                }
            } finally {
                parser.close()
            }
            return values
        }
    }
}
