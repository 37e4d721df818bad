/*
 * Holds a remote configuration that Gson fills from JSON: string settings, lists of LinkItem
 * entries, and values derived from those strings. Numeric settings are stored as text and read
 * through CallableDelegate properties. Each delegate pairs a constant or FallbackTimeoutCallable
 * with a parser that yields null for empty, unparsable or sentinel text. Delegate backing fields
 * are marked transient so Gson neither writes nor reads them. Flags such as hasClose compare a
 * text with a decoded constant. entryNumber and labelNumber cache their first parse, so they
 * should be read only after deserialization has filled the fields.
 */
package app.config.settings

import app.config.settings.ConfigKey as ByteStringDecoder
import text.builder.TextBuilder
import app.common.text.TextDecoder
import com.google.gson.annotations.SerializedName
import app.util.delegate.CallableDelegate
import shared.text.StringDecoder
import java.util.concurrent.Callable

/**
 * Most properties have private setters, so their values come only from deserialization or their
 * defaults. configId, linkItems and the trigger-guard settings stay publicly writable.
 */
class AppConfig2 {
    /** The config's id, as the debug console shows it. */
    var configId: Int = 0

    /**
     * entryValue is parsed in two ways: entryNumber reads it as Int and widens it, while
     * FallbackTimeoutCallable reads it as Long. So "3000000000", which is above Int.MAX_VALUE,
     * gives 0 from entryNumber but 3000000000 from the fallback.
     */
    @ByteStringDecoder("e")
    var entryValue: String? = TextDecoder.decode(byteArrayOf(), 238)
        private set

    @ByteStringDecoder("f")
    private var emptyText: String? = ""

    /**
     * The parser drops null text, empty text and text equal to a decoded constant, then parses as
     * Long; "abc" also yields null. As a CachedLongValue, FallbackTimeoutCallable is its other
     * source.
     */
    @delegate:Transient
    val statusMillis: Long by CachedLongValue(Callable<Long> {
        statusText?.takeIf { it.isNotEmpty() && it != StringDecoder.decode(byteArrayOf(), 12) }
            ?.let(String::toLongOrNull)
    })

    @ByteStringDecoder("s")
    var statusText: String? = TextDecoder.decode(byteArrayOf(), 198)
        private set

    @ByteStringDecoder("t")
    var suffixText: String? = StringDecoder.decode(byteArrayOf(), 158)
        private set

    /**
     * Same filter-and-parse as statusMillis, applied to suffixText.
     */
    @delegate:Transient
    val subtitleMillis: Long by CachedLongValue(Callable<Long> {
        suffixText?.takeIf { it.isNotEmpty() && it != TextDecoder.decode(byteArrayOf(), 136) }
            ?.let(String::toLongOrNull)
    })

    @ByteStringDecoder("v")
    var captionLabel: String? = TextDecoder.decode(byteArrayOf(), 131)
        private set

    /**
     * Parses captionLabel with a floor of 1: "0" or "-4" gives 1, and "120" gives 120. Empty or
     * non-numeric text gives null, with ConstantIntCallable(50) as the paired source. The
     * ?.toInt() after toIntOrNull leaves the value unchanged.
     */
    @delegate:Transient
    val textLimit: Int by CallableDelegate(
        ConstantIntCallable(50),
        Callable<Int> {
            captionLabel
                ?.takeIf(String::isNotEmpty)
                ?.let(String::toIntOrNull)
                ?.toInt()
                ?.coerceAtLeast(1)
        }
    )

    @SerializedName("animStyleCtr")
    var animStyleCtr: Array<LinkConfig>? = null
        private set

    @ByteStringDecoder("j")
    var bannerItems: List<LinkItem>? = null
        private set

    @ByteStringDecoder("k")
    var timeoutText: String? = StringDecoder.decode(byteArrayOf(), 179)
        private set

    /**
     * Parses timeoutText as Long with a floor of 1: "0" gives 1 and "300" gives 300. Non-numeric
     * text gives null, paired with ConstantLongCallable(120L).
     */
    @delegate:Transient
    val timeoutMillis: Long by CallableDelegate(ConstantLongCallable<Any>(120L), Callable<Long> {
        timeoutText?.takeIf(String::isNotEmpty)
            ?.let(String::toLongOrNull)
            ?.toLong()
            ?.coerceAtLeast(1L)
    })

    @ByteStringDecoder("l")
    var linkItems: List<LinkItem>? = null
    /**
     * infoItems carries no key annotation of its own; the "l" annotation above belongs to
     * linkItems.
     */
    var infoItems: List<LinkItem>? = null
        private set

    @ByteStringDecoder("a4")
    var mainLabel: String? = TextDecoder.decode(byteArrayOf(), 67)
        private set

    @ByteStringDecoder("a5")
    var sideLabel: String? = TextDecoder.decode(byteArrayOf(), 218)
        private set

    @ByteStringDecoder("i1")
    var limitText: String? = StringDecoder.decode(byteArrayOf(), 205)
        private set

    /**
     * True only when limitText equals the decoded constant; Kotlin's == compares content and
     * returns false for a null limitText without throwing.
     */
    val hasLimitText: Boolean
        get() = limitText == StringDecoder.decode(byteArrayOf(), 55)

    @ByteStringDecoder("m")
    var menuItems: List<LinkItem>? = null
        private set

    @ByteStringDecoder("j1")
    var delayText: String? = StringDecoder.decode(byteArrayOf(), 73)
        private set

    /**
     * Parses linkLabel with the same floor-of-1 rule as textLimit, with 50 as the constant source;
     * for example "0" gives 1.
     */
    @delegate:Transient
    var delayLimit: Int by CallableDelegate(ConstantIntCallable(50), Callable<Int> {
        linkLabel
            ?.takeIf(String::isNotEmpty)
            ?.let(String::toIntOrNull)
            ?.toInt()
            ?.coerceAtLeast(1)
    })

    val hasDelayText: Boolean
        get() = delayText == TextDecoder.decode(byteArrayOf(), 60)

    @ByteStringDecoder("a7")
    var rateLabel: String? = StringDecoder.decode(byteArrayOf(), 107)
        private set

    @ByteStringDecoder("n")
    var notices: List<LinkItem>? = null
        private set

    @ByteStringDecoder("a8")
    var contactLabel: String? = StringDecoder.decode(byteArrayOf(), 130)
        private set

    @ByteStringDecoder("u")
    var urlLabel: String? = TextDecoder.decode(byteArrayOf(), 48)
        private set

    /**
     * Same filter-and-parse as statusMillis, applied to urlLabel.
     */
    @delegate:Transient
    val urlMillis: Long by CachedLongValue(Callable<Long> {
        urlLabel?.takeIf { it.isNotEmpty() && it != TextDecoder.decode(byteArrayOf(), 168) }
            ?.let(String::toLongOrNull)
    })

    @ByteStringDecoder("a9")
    private var feedbackLabel: String? = StringDecoder.decode(byteArrayOf(), 140)

    @ByteStringDecoder("w")
    var warningText: String? = StringDecoder.decode(byteArrayOf(), 27)
        private set

    /**
     * Parses warningText with a floor of 1: "12" gives 12 and "0" gives 1. Non-numeric text gives
     * null, paired with the constant 50.
     */
    @delegate:Transient
    var warningLimit: Int by CallableDelegate(ConstantIntCallable(50), Callable<Int> {
        warningText?.takeIf(String::isNotEmpty)
            ?.let(String::toIntOrNull)
            ?.toInt()
            ?.coerceAtLeast(1)
    })

    @ByteStringDecoder("x")
    var extraText: String? = TextDecoder.decode(byteArrayOf(), 116)
        private set

    /**
     * Same floor-of-1 parse, applied to extraText, with 50 as the constant source.
     */
    @delegate:Transient
    var imageLimit: Int by CallableDelegate(ConstantIntCallable(50), Callable<Int> {
        extraText?.takeIf(String::isNotEmpty)
            ?.let(String::toIntOrNull)
            ?.toInt()
            ?.coerceAtLeast(1)
    })

    @ByteStringDecoder("y")
    private var yText: String? = StringDecoder.decode(byteArrayOf(), 48)

    /**
     * Reads the private yText, which has no other reader here, and compares it with a decoded
     * constant.
     */
    val hasHeaderItems: Boolean
        get() = yText == TextDecoder.decode(byteArrayOf(), 228)

    @ByteStringDecoder("f1")
    var closeLabel: String? = StringDecoder.decode(byteArrayOf(), 153)
        private set

    val hasClose: Boolean
        get() = closeLabel == StringDecoder.decode(byteArrayOf(), 109)

    @ByteStringDecoder("z")
    private var versionLabel: String? = StringDecoder.decode(byteArrayOf(), 26)

    @ByteStringDecoder("a1")
    var pickerLabel: String? = TextDecoder.decode(byteArrayOf(), 205)
        private set

    val hasPickerLabel: Boolean
        get() = pickerLabel == TextDecoder.decode(byteArrayOf(), 177)

    @SerializedName("lotteStyleCtr")
    private var lotteStyleConfig: LinkConfig? = null

    @ByteStringDecoder("b1")
    var secondaryText: String? = StringDecoder.decode(byteArrayOf(), 148)
        private set

    @ByteStringDecoder("c1")
    var emptyHint: String? = ""
        private set

    @ByteStringDecoder("d1")
    var hintText: String = TextDecoder.decode(byteArrayOf(), 92)
        private set

    /**
     * Falls back to 3 whenever hintText is not an integer: "5" gives 5, and "x" gives 3.
     */
    val hintLevel: Int
        get() = hintText.toIntOrNull() ?: 3

    /** The popup flow's retry limit and preview count (WelveVanParams), read from the config under their names. */
    var retryCount: Int? = null
        private set
    var previewCount: Int? = null
        private set

    @ByteStringDecoder("g")
    var detail: String? = ""
        private set

    @ByteStringDecoder("a6")
    var shareLabel: String? = StringDecoder.decode(byteArrayOf(), 61)
        private set

    @ByteStringDecoder("g1")
    var subHint: String? = ""
        private set

    @ByteStringDecoder("h1")
    var headline: String? = TextDecoder.decode(byteArrayOf(), 73)
        private set

    /** Cached result of [entryNumber]; -1 means not computed yet. */
    @Transient
    private var entryNumberCache: Long = -1L

    /**
     * The first read parses entryValue as Int and stores the result; later reads return the stored
     * value even if entryValue has since changed. "42" stores 42, while null or "abc" store 0.
     * "-1" stores the sentinel itself, so each read reparses but still returns -1.
     */
    val entryNumber: Long
        get() {
            if (entryNumberCache == -1L) {
                entryNumberCache = entryValue?.let(String::toIntOrNull)?.toLong() ?: 0L
            }
            return entryNumberCache
        }

    @ByteStringDecoder("a2")
    var altHeadline: String? = StringDecoder.decode(byteArrayOf(), 206)
        private set

    /**
     * Same filter-and-parse as statusMillis, applied to altHeadline.
     */
    @delegate:Transient
    val altHeadlineMillis: Long by CachedLongValue(Callable<Long> {
        altHeadline?.takeIf { it.isNotEmpty() && it != StringDecoder.decode(byteArrayOf(), 94) }
            ?.let(String::toLongOrNull)
    })

    @delegate:Transient
    private val emptyKeyMillisA: Long by CachedLongValue(
        BlankLongCallableThree<Any>()
    )

    @delegate:Transient
    private val emptyKeyMillisB: Long by CachedLongValue(
        BlankLongCallableOne<Any>()
    )

    @delegate:Transient
    private val emptyKeyMillisC: Long by CachedLongValue(
        BlankLongCallableTwo<Any>()
    )

    @ByteStringDecoder("a3")
    var captionTextTwo: String? = TextDecoder.decode(byteArrayOf(), 89)
        private set

    @ByteStringDecoder("b2")
    var linkLabel: String? = TextDecoder.decode(byteArrayOf(), 7)
        private set

    @ByteStringDecoder("c2")
    var footerLabel: String? = StringDecoder.decode(byteArrayOf(), 58)
        private set

    /** The trigger guards' settings, under their own names: the TA time window's end (footerLabel its start), switch
     *  and start delay; the home trigger's start delay; the bat/pc popups' intervals and the interval between them. */
    var rangeText: String? = null
    var enabled: Boolean? = null
    var delaySeconds: Long? = null
    var homeDelaySeconds: Long? = null
    var batIntervalSeconds: Long? = null
    var pcIntervalSeconds: Long? = null
    var triggerIntervalSeconds: Long? = null

    @ByteStringDecoder("e1")
    var captionText: String = StringDecoder.decode(byteArrayOf(), 71)
        private set

    /**
     * Same rule as hintLevel, applied to captionText: "2" gives 2, and any non-integer gives 3.
     */
    val captionLevel: Int
        get() = captionText.toIntOrNull() ?: 3

    @ByteStringDecoder("d2")
    var descriptionText: String? = TextDecoder.decode(byteArrayOf(), 175)
        private set

    @ByteStringDecoder("e2")
    var noticeText: String? = StringDecoder.decode(byteArrayOf(), 249)
        private set

    @ByteStringDecoder("q")
    var footer: String? = null
        private set

    @ByteStringDecoder("f2")
    var featureItems: List<LinkItem>? = null
        private set

    @ByteStringDecoder("g2")
    private var tipText: String? = TextDecoder.decode(byteArrayOf(), 171)

    /**
     * Compares the private tipText with a decoded constant; a null tipText gives false.
     */
    val hasTipText: Boolean
        get() = tipText == StringDecoder.decode(byteArrayOf(), 91)

    @ByteStringDecoder("h")
    var caption: List<LinkItem>? = null
        private set

    @ByteStringDecoder("i")
    var iItems: List<LinkItem>? = null
        private set

    @ByteStringDecoder("p")
    var pText: String? = null
        private set

    @ByteStringDecoder("r")
    var rText: String? = null
        private set

    @ByteStringDecoder("o")
    var oText: String? = null
        private set

    /** Default source: the entry value as a number, else 60. */
    inner class FallbackTimeoutCallable : Callable<Long> {
        /**
         * Non-empty entryValue is parsed directly, so "15" gives 15. A null or empty entryValue
         * falls to a decoded default string instead. If the chosen text still fails to parse as
         * Long, the result is 60.
         */
        override fun call(): Long {
            val value: String? = entryValue?.takeIf { it.isNotEmpty() }
            return (value ?: StringDecoder.decode(byteArrayOf(), 201)).toLongOrNull() ?: 60L
        }
    }

    /**
     * CachedLongValue is an inner class because it builds FallbackTimeoutCallable, which reads the
     * enclosing config's entryValue at call time. It passes the fallback first and the parser
     * second, in the same order as the ConstantIntCallable pairs.
     */
    inner class CachedLongValue(
        callable: Callable<Long>
    ) : CallableDelegate<Long>(FallbackTimeoutCallable(), callable)

    /**
     * LinkItem is a Gson-mapped entry inside the config's lists. The JSON key "path" fills the
     * paths list, and key, label and note use the same key annotation as the outer class.
     */
    class LinkItem {
        @SerializedName("path")
        var paths: List<String>? = null
            private set

        @ByteStringDecoder("k1")
        var key: String = ""

        @SerializedName("outNewsSw")
        private var outNewsSwitch: String = ""

        @ByteStringDecoder("l1")
        var label: String = ""
            private set

        @ByteStringDecoder("m1")
        private var note: String = ""

        @SerializedName("close")
        var close: String? = StringDecoder.decode(byteArrayOf(), 160)

        /**
         * A null or empty close gives false before the equality check is made.
         */
        val hasClose: Boolean
            get() = close.isNullOrEmpty().not() &&
                    close == StringDecoder.decode(byteArrayOf(), 137)

        /** What the flow factories read of a request (its type, whether it is forced, plays by itself, was asked for), from the config under these names. */
        var type: String = ""
        var isForceShow: Boolean = false
        var isAutoPlay: Boolean = false
        private var requested: Boolean = false
        fun isRequested(): Boolean = requested

        @Transient
        private var labelNumberCache: Int = -1

        /** The label as a number, cached once it parses; -1 otherwise. */
        val labelNumber: Int
            get() {
                // Only a successful parse is stored. "7" caches 7, and "abc" leaves -1 in place so
                // the label is reparsed on every read. "-1" parses to the sentinel itself, so it
                // is also reparsed each time.
                if (labelNumberCache == -1) {
                    label.toIntOrNull()
                        ?.toInt()
                        ?.let {
                            labelNumberCache = it
                        }
                }
                return labelNumberCache
            }

        /**
         * Appends decoded separators around key, label and paths, then passes the StringBuilder to
         * TextBuilder.build with an empty byte array and 60. A null paths is appended as the text
         * "null".
         */
        override fun toString(): String =
            TextBuilder.build(
                byteArrayOf(),
                60,
                StringBuilder().append(TextDecoder.decode(byteArrayOf(), 181))
                    .append(key)
                    .append(StringDecoder.decode(byteArrayOf(), 92))
                    .append(label)
                    .append(StringDecoder.decode(byteArrayOf(), 205))
                    .append(paths)
            )
    }
}

/**
 * Applies the same non-empty, not-equal-to-a-decoded-constant filter as the parsers above to a
 * literal, then parses it as Long. The type parameter V is not used by call. BlankLongCallableTwo
 * and BlankLongCallableThree follow the same shape with other decode arguments.
 */
class BlankLongCallableOne<V> : Callable<Long> {
    override fun call(): Long? {
        return "".takeIf { it.isNotEmpty() && it != TextDecoder.decode(byteArrayOf(), 34) }
            ?.let(String::toLongOrNull)
    }
}

class BlankLongCallableTwo<V> : Callable<Long> {
    override fun call(): Long? {
        return "".takeIf { it.isNotEmpty() && it != TextDecoder.decode(byteArrayOf(), 41) }
            ?.let(String::toLongOrNull)
    }
}

class BlankLongCallableThree<V> : Callable<Long> {
    override fun call(): Long? {
        return "".takeIf { it.isNotEmpty() && it != TextDecoder.decode(byteArrayOf(), 142) }
            ?.let(String::toLongOrNull)
    }
}
