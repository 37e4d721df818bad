/*
 * Builds a process-wide map from decoded key strings to decoded value strings the first time it is
 * needed, then hands out single entries through numbered getters. Every getter first calls
 * populate. Under the class lock, populate fills entries with 229 puts; each put pairs one
 * StringDecoder.decode or TextDecoder.decode result as the key with another as the value, and
 * populate then sets initialized so later calls return at once. After populate returns, the getter
 * decodes its own key with one of the two decoders and looks it up with HashMap.get, which gives
 * null when no stored key equals it. Both fields are public static state shared by every caller,
 * and each getter depends on populate having finished before its read.
 */
package app.strings;

import java.util.HashMap;
import java.util.Map;

import common.text.StringDecoder;
import app.core.util.text.codec.TextDecoder;

/**
 * Every member is static, so one table exists per loaded class and all callers share it; none of
 * the code here creates an instance.
 */
public class StringTable {
    /**
     * Filled only by populate and read by the getters. The getters see the complete contents
     * because each read comes after a call to the synchronized populate, and that lock orders the
     * earlier puts before the read. When a put's key equals an earlier key, HashMap replaces the
     * earlier value, so the map can end up with fewer than 229 entries. The field is public, so
     * any outside write to it also changes what the getters return.
     */
    public static final Map<String, String> entries = new HashMap<>();
    /**
     * Becomes true only in the last step of populate. Setting it to true before populate has run
     * would make populate skip every put, and each getter would then read whatever the map already
     * holds.
     */
    public static volatile boolean initialized;
    /**
     * Calls populate first so the lookup never runs against an unfilled table. No put uses
     * StringDecoder.decode with 68 as its key; that call appears only as a value. A non-null
     * result therefore needs this decode to equal some other put's decoded key, and otherwise
     * HashMap.get returns null.
     */
    public static String getText1() {
        // Runs on every call, not just the first, so each lookup takes the class lock.
        populate();
        // TextDecoder.decode with 102 is the key of exactly one put. If decoding gives the same
        // string each time, the result is that put's value, StringDecoder.decode with 215, unless
        // a later put's key happens to decode to an equal string.
        return entries.get(StringDecoder.decode(new byte[] {}, 68));
    }
    public static String getText2() {
        populate();
        return entries.get(TextDecoder.decode(new byte[] {}, 102));
    }
    public static String getText3() {
        populate();
        // No put uses StringDecoder.decode with 255 as a key. A value comes back only if that
        // decode equals a key produced by another call; otherwise the result is null.
        return entries.get(StringDecoder.decode(new byte[] {}, 255));
    }
    // Fills the table on first use; later calls return at once.
    public static synchronized void populate() {
        // Every caller takes the class lock before this test, including each getter on every call,
        // so repeated lookups compete for the lock even after the table is built. Returning here
        // keeps the 229 puts from running a second time once the flag is set.
        if (initialized) {
            return;
        }

        // Keys and values are decoded during this method, and the puts run in source order. Where
        // two keys decode to equal strings, the value from the later put is the one kept.
        entries.put(
            StringDecoder.decode(new byte[] {}, 209),
            StringDecoder.decode(new byte[] {}, 190)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 214),
            StringDecoder.decode(new byte[] {}, 3)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 62),
            StringDecoder.decode(new byte[] {}, 98)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 90),
            TextDecoder.decode(new byte[] {}, 3)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 114),
            StringDecoder.decode(new byte[] {}, 48)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 177),
            TextDecoder.decode(new byte[] {}, 164)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 80),
            TextDecoder.decode(new byte[] {}, 142)
        );
        // This put repeats the key call of an earlier put, TextDecoder.decode with 214. If that
        // call returns the same string both times, this put replaces the earlier value
        // (StringDecoder with 3) with StringDecoder with 58.
        entries.put(
            TextDecoder.decode(new byte[] {}, 214),
            StringDecoder.decode(new byte[] {}, 58)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 125),
            TextDecoder.decode(new byte[] {}, 166)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 152),
            TextDecoder.decode(new byte[] {}, 215)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 152),
            TextDecoder.decode(new byte[] {}, 111)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 188),
            StringDecoder.decode(new byte[] {}, 183)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 61),
            StringDecoder.decode(new byte[] {}, 148)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 210),
            TextDecoder.decode(new byte[] {}, 177)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 153),
            TextDecoder.decode(new byte[] {}, 144)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 74),
            TextDecoder.decode(new byte[] {}, 28)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 100),
            StringDecoder.decode(new byte[] {}, 1)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 191),
            TextDecoder.decode(new byte[] {}, 87)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 32),
            StringDecoder.decode(new byte[] {}, 194)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 251),
            StringDecoder.decode(new byte[] {}, 158)
        );
        // The key call StringDecoder.decode with 152 was already used earlier, where the value was
        // TextDecoder with 215. With repeatable decoding, this put's StringDecoder value with 10
        // replaces it.
        entries.put(
            StringDecoder.decode(new byte[] {}, 152),
            StringDecoder.decode(new byte[] {}, 10)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 230),
            TextDecoder.decode(new byte[] {}, 178)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 81),
            TextDecoder.decode(new byte[] {}, 221)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 181),
            TextDecoder.decode(new byte[] {}, 216)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 128),
            TextDecoder.decode(new byte[] {}, 174)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 72),
            StringDecoder.decode(new byte[] {}, 113)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 6),
            StringDecoder.decode(new byte[] {}, 118)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 6),
            TextDecoder.decode(new byte[] {}, 103)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 78),
            StringDecoder.decode(new byte[] {}, 134)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 177),
            StringDecoder.decode(new byte[] {}, 46)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 17),
            StringDecoder.decode(new byte[] {}, 157)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 162),
            StringDecoder.decode(new byte[] {}, 133)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 53),
            StringDecoder.decode(new byte[] {}, 196)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 146),
            TextDecoder.decode(new byte[] {}, 240)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 107),
            StringDecoder.decode(new byte[] {}, 185)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 113),
            StringDecoder.decode(new byte[] {}, 72)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 103),
            TextDecoder.decode(new byte[] {}, 1)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 73),
            TextDecoder.decode(new byte[] {}, 52)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 84),
            StringDecoder.decode(new byte[] {}, 23)
        );
        // This is the second of four puts keyed by TextDecoder.decode with 146. Each later one
        // replaces the value stored here if the key decodes the same every time.
        entries.put(
            TextDecoder.decode(new byte[] {}, 146),
            StringDecoder.decode(new byte[] {}, 126)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 159),
            StringDecoder.decode(new byte[] {}, 31)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 243),
            TextDecoder.decode(new byte[] {}, 140)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 30),
            StringDecoder.decode(new byte[] {}, 34)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 135),
            TextDecoder.decode(new byte[] {}, 214)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 45),
            TextDecoder.decode(new byte[] {}, 189)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 15),
            StringDecoder.decode(new byte[] {}, 223)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 87),
            StringDecoder.decode(new byte[] {}, 30)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 224),
            StringDecoder.decode(new byte[] {}, 136)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 48),
            TextDecoder.decode(new byte[] {}, 115)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 146),
            TextDecoder.decode(new byte[] {}, 154)
        );
        // TextDecoder.decode with 6 was already a key earlier, with a StringDecoder value. This
        // put stores a TextDecoder value under the same call, and with repeatable decoding the
        // earlier value is lost.
        entries.put(
            TextDecoder.decode(new byte[] {}, 6),
            TextDecoder.decode(new byte[] {}, 227)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 34),
            StringDecoder.decode(new byte[] {}, 4)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 95),
            StringDecoder.decode(new byte[] {}, 78)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 119),
            StringDecoder.decode(new byte[] {}, 238)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 133),
            TextDecoder.decode(new byte[] {}, 78)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 44),
            TextDecoder.decode(new byte[] {}, 122)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 52),
            StringDecoder.decode(new byte[] {}, 162)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 139),
            StringDecoder.decode(new byte[] {}, 92)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 168),
            StringDecoder.decode(new byte[] {}, 189)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 21),
            TextDecoder.decode(new byte[] {}, 186)
        );
        // This is the fourth and last put keyed by TextDecoder.decode with 146. If the decode is
        // repeatable, only this value, StringDecoder with 39, remains, and the three earlier
        // values for that key are discarded.
        entries.put(
            TextDecoder.decode(new byte[] {}, 146),
            StringDecoder.decode(new byte[] {}, 39)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 159),
            TextDecoder.decode(new byte[] {}, 240)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 29),
            StringDecoder.decode(new byte[] {}, 31)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 151),
            TextDecoder.decode(new byte[] {}, 92)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 112),
            StringDecoder.decode(new byte[] {}, 210)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 79),
            TextDecoder.decode(new byte[] {}, 236)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 17),
            StringDecoder.decode(new byte[] {}, 53)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 242),
            StringDecoder.decode(new byte[] {}, 216)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 2),
            StringDecoder.decode(new byte[] {}, 165)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 35),
            StringDecoder.decode(new byte[] {}, 118)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 197),
            StringDecoder.decode(new byte[] {}, 111)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 223),
            TextDecoder.decode(new byte[] {}, 86)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 219),
            StringDecoder.decode(new byte[] {}, 154)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 70),
            TextDecoder.decode(new byte[] {}, 116)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 170),
            TextDecoder.decode(new byte[] {}, 61)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 200),
            StringDecoder.decode(new byte[] {}, 51)
        );
        // TextDecoder.decode with 223 is used as a key for the second time. The value set earlier
        // (TextDecoder with 86) gives way to TextDecoder with 52 when both key calls yield equal
        // strings.
        entries.put(
            TextDecoder.decode(new byte[] {}, 223),
            TextDecoder.decode(new byte[] {}, 52)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 64),
            TextDecoder.decode(new byte[] {}, 70)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 102),
            StringDecoder.decode(new byte[] {}, 74)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 253),
            TextDecoder.decode(new byte[] {}, 103)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 149),
            StringDecoder.decode(new byte[] {}, 62)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 156),
            TextDecoder.decode(new byte[] {}, 45)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 193),
            TextDecoder.decode(new byte[] {}, 126)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 171),
            TextDecoder.decode(new byte[] {}, 48)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 182),
            StringDecoder.decode(new byte[] {}, 247)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 194),
            TextDecoder.decode(new byte[] {}, 239)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 158),
            StringDecoder.decode(new byte[] {}, 217)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 222),
            StringDecoder.decode(new byte[] {}, 182)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 37),
            StringDecoder.decode(new byte[] {}, 108)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 119),
            StringDecoder.decode(new byte[] {}, 0)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 51),
            StringDecoder.decode(new byte[] {}, 50)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 131),
            StringDecoder.decode(new byte[] {}, 133)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 19),
            StringDecoder.decode(new byte[] {}, 105)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 116),
            StringDecoder.decode(new byte[] {}, 110)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 62),
            TextDecoder.decode(new byte[] {}, 106)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 22),
            TextDecoder.decode(new byte[] {}, 96)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 0),
            StringDecoder.decode(new byte[] {}, 117)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 127),
            StringDecoder.decode(new byte[] {}, 220)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 226),
            TextDecoder.decode(new byte[] {}, 25)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 112),
            StringDecoder.decode(new byte[] {}, 15)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 74),
            TextDecoder.decode(new byte[] {}, 211)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 171),
            TextDecoder.decode(new byte[] {}, 35)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 15),
            StringDecoder.decode(new byte[] {}, 155)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 247),
            StringDecoder.decode(new byte[] {}, 191)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 160),
            StringDecoder.decode(new byte[] {}, 214)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 67),
            TextDecoder.decode(new byte[] {}, 251)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 230),
            StringDecoder.decode(new byte[] {}, 223)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 23),
            StringDecoder.decode(new byte[] {}, 68)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 217),
            StringDecoder.decode(new byte[] {}, 195)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 246),
            TextDecoder.decode(new byte[] {}, 189)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 12),
            TextDecoder.decode(new byte[] {}, 128)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 34),
            StringDecoder.decode(new byte[] {}, 166)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 249),
            StringDecoder.decode(new byte[] {}, 239)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 165),
            StringDecoder.decode(new byte[] {}, 218)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 250),
            TextDecoder.decode(new byte[] {}, 67)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 59),
            TextDecoder.decode(new byte[] {}, 97)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 54),
            TextDecoder.decode(new byte[] {}, 72)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 196),
            TextDecoder.decode(new byte[] {}, 158)
        );
        // The key TextDecoder.decode with 53 was first paired with StringDecoder with 196. This
        // later put leaves StringDecoder with 139 in its place under repeatable decoding.
        entries.put(
            TextDecoder.decode(new byte[] {}, 53),
            StringDecoder.decode(new byte[] {}, 139)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 49),
            StringDecoder.decode(new byte[] {}, 145)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 92),
            StringDecoder.decode(new byte[] {}, 126)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 192),
            StringDecoder.decode(new byte[] {}, 111)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 3),
            TextDecoder.decode(new byte[] {}, 183)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 98),
            StringDecoder.decode(new byte[] {}, 55)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 66),
            StringDecoder.decode(new byte[] {}, 254)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 235),
            TextDecoder.decode(new byte[] {}, 69)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 207),
            StringDecoder.decode(new byte[] {}, 106)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 106),
            TextDecoder.decode(new byte[] {}, 116)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 234),
            TextDecoder.decode(new byte[] {}, 40)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 202),
            StringDecoder.decode(new byte[] {}, 122)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 48),
            StringDecoder.decode(new byte[] {}, 73)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 178),
            TextDecoder.decode(new byte[] {}, 207)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 218),
            TextDecoder.decode(new byte[] {}, 67)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 25),
            TextDecoder.decode(new byte[] {}, 83)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 109),
            StringDecoder.decode(new byte[] {}, 198)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 30),
            StringDecoder.decode(new byte[] {}, 221)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 163),
            StringDecoder.decode(new byte[] {}, 119)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 26),
            StringDecoder.decode(new byte[] {}, 21)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 139),
            StringDecoder.decode(new byte[] {}, 225)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 105),
            StringDecoder.decode(new byte[] {}, 61)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 218),
            TextDecoder.decode(new byte[] {}, 39)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 227),
            TextDecoder.decode(new byte[] {}, 192)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 185),
            TextDecoder.decode(new byte[] {}, 215)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 211),
            StringDecoder.decode(new byte[] {}, 53)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 107),
            TextDecoder.decode(new byte[] {}, 174)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 123),
            StringDecoder.decode(new byte[] {}, 18)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 150),
            TextDecoder.decode(new byte[] {}, 191)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 7),
            TextDecoder.decode(new byte[] {}, 140)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 83),
            TextDecoder.decode(new byte[] {}, 62)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 147),
            TextDecoder.decode(new byte[] {}, 93)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 242),
            StringDecoder.decode(new byte[] {}, 64)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 112),
            StringDecoder.decode(new byte[] {}, 165)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 66),
            TextDecoder.decode(new byte[] {}, 128)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 168),
            StringDecoder.decode(new byte[] {}, 88)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 4),
            StringDecoder.decode(new byte[] {}, 29)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 66),
            TextDecoder.decode(new byte[] {}, 14)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 221),
            StringDecoder.decode(new byte[] {}, 176)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 126),
            StringDecoder.decode(new byte[] {}, 253)
        );
        // StringDecoder.decode with 210 appears a second time as a key. The earlier value used
        // TextDecoder with 177, and this put stores TextDecoder with 84 instead.
        entries.put(
            StringDecoder.decode(new byte[] {}, 210),
            TextDecoder.decode(new byte[] {}, 84)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 135),
            StringDecoder.decode(new byte[] {}, 206)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 165),
            StringDecoder.decode(new byte[] {}, 250)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 85),
            StringDecoder.decode(new byte[] {}, 217)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 233),
            StringDecoder.decode(new byte[] {}, 91)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 1),
            StringDecoder.decode(new byte[] {}, 57)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 8),
            TextDecoder.decode(new byte[] {}, 204)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 56),
            StringDecoder.decode(new byte[] {}, 201)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 128),
            TextDecoder.decode(new byte[] {}, 209)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 219),
            StringDecoder.decode(new byte[] {}, 83)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 102),
            TextDecoder.decode(new byte[] {}, 92)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 106),
            StringDecoder.decode(new byte[] {}, 115)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 102),
            StringDecoder.decode(new byte[] {}, 215)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 131),
            StringDecoder.decode(new byte[] {}, 249)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 12),
            StringDecoder.decode(new byte[] {}, 150)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 75),
            TextDecoder.decode(new byte[] {}, 137)
        );
        // This put has the same key call and the same value call as an earlier put, StringDecoder
        // 177 mapped to TextDecoder 164. With repeatable decoding it stores a value equal to the
        // one already present, so the map's contents do not change.
        entries.put(
            StringDecoder.decode(new byte[] {}, 177),
            TextDecoder.decode(new byte[] {}, 164)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 107),
            StringDecoder.decode(new byte[] {}, 211)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 87),
            StringDecoder.decode(new byte[] {}, 161)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 246),
            TextDecoder.decode(new byte[] {}, 30)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 151),
            StringDecoder.decode(new byte[] {}, 145)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 0),
            StringDecoder.decode(new byte[] {}, 73)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 82),
            TextDecoder.decode(new byte[] {}, 176)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 190),
            TextDecoder.decode(new byte[] {}, 165)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 30),
            TextDecoder.decode(new byte[] {}, 51)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 173),
            StringDecoder.decode(new byte[] {}, 75)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 14),
            StringDecoder.decode(new byte[] {}, 159)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 167),
            StringDecoder.decode(new byte[] {}, 87)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 237),
            TextDecoder.decode(new byte[] {}, 168)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 155),
            StringDecoder.decode(new byte[] {}, 120)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 158),
            StringDecoder.decode(new byte[] {}, 252)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 18),
            TextDecoder.decode(new byte[] {}, 83)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 203),
            TextDecoder.decode(new byte[] {}, 121)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 32),
            StringDecoder.decode(new byte[] {}, 120)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 155),
            StringDecoder.decode(new byte[] {}, 46)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 249),
            StringDecoder.decode(new byte[] {}, 75)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 251),
            TextDecoder.decode(new byte[] {}, 149)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 18),
            StringDecoder.decode(new byte[] {}, 94)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 226),
            TextDecoder.decode(new byte[] {}, 99)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 35),
            StringDecoder.decode(new byte[] {}, 19)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 231),
            StringDecoder.decode(new byte[] {}, 63)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 24),
            StringDecoder.decode(new byte[] {}, 50)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 178),
            StringDecoder.decode(new byte[] {}, 220)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 253),
            TextDecoder.decode(new byte[] {}, 24)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 196),
            StringDecoder.decode(new byte[] {}, 181)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 208),
            TextDecoder.decode(new byte[] {}, 255)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 24),
            TextDecoder.decode(new byte[] {}, 237)
        );
        // TextDecoder.decode with 48 was first mapped to StringDecoder with 73. This put stores
        // StringDecoder with 71 under the same key call.
        entries.put(
            TextDecoder.decode(new byte[] {}, 48),
            StringDecoder.decode(new byte[] {}, 71)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 126),
            StringDecoder.decode(new byte[] {}, 152)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 187),
            StringDecoder.decode(new byte[] {}, 171)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 3),
            StringDecoder.decode(new byte[] {}, 188)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 11),
            StringDecoder.decode(new byte[] {}, 95)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 126),
            TextDecoder.decode(new byte[] {}, 139)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 95),
            TextDecoder.decode(new byte[] {}, 43)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 108),
            StringDecoder.decode(new byte[] {}, 73)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 170),
            StringDecoder.decode(new byte[] {}, 1)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 173),
            TextDecoder.decode(new byte[] {}, 157)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 87),
            TextDecoder.decode(new byte[] {}, 218)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 245),
            StringDecoder.decode(new byte[] {}, 113)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 131),
            TextDecoder.decode(new byte[] {}, 80)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 93),
            TextDecoder.decode(new byte[] {}, 89)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 189),
            TextDecoder.decode(new byte[] {}, 188)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 120),
            TextDecoder.decode(new byte[] {}, 205)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 234),
            StringDecoder.decode(new byte[] {}, 50)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 120),
            TextDecoder.decode(new byte[] {}, 21)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 213),
            StringDecoder.decode(new byte[] {}, 51)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 28),
            StringDecoder.decode(new byte[] {}, 236)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 185),
            StringDecoder.decode(new byte[] {}, 179)
        );
        entries.put(
            StringDecoder.decode(new byte[] {}, 26),
            TextDecoder.decode(new byte[] {}, 32)
        );
        // StringDecoder.decode with 34 is a key for the second time. Its value moves from
        // StringDecoder with 166 to StringDecoder with 87.
        entries.put(
            StringDecoder.decode(new byte[] {}, 34),
            StringDecoder.decode(new byte[] {}, 87)
        );
        entries.put(
            TextDecoder.decode(new byte[] {}, 9),
            TextDecoder.decode(new byte[] {}, 184)
        );

        // This is set only after every put has finished. If any decode call throws partway
        // through, the flag stays false, and the next call to any getter runs all the puts again
        // from the start instead of relying on a partial fill.
        initialized = true;
    }
    /**
     * TextDecoder.decode with 217 is the key of one put only, whose value is StringDecoder.decode
     * with 195. With repeatable decoding, that value is what this returns.
     */
    public static String getText4() {
        populate();
        return entries.get(TextDecoder.decode(new byte[] {}, 217));
    }
    /**
     * The key StringDecoder.decode with 230 belongs to exactly one put, whose value is
     * TextDecoder.decode with 178. A different put is keyed by TextDecoder.decode with 230, but
     * that entry matches here only if both decoders return equal strings for that argument.
     */
    public static String getText5() {
        populate();
        return entries.get(StringDecoder.decode(new byte[] {}, 230));
    }
    /**
     * No put uses TextDecoder.decode with 248 as a key. The result is non-null only if that decode
     * equals some other put's decoded key.
     */
    public static String getText6() {
        populate();
        return entries.get(TextDecoder.decode(new byte[] {}, 248));
    }
    /**
     * TextDecoder.decode with 144 appears in populate only as a value, in the put keyed by
     * TextDecoder with 153. This getter therefore returns null unless the decoded string also
     * equals a stored key.
     */
    public static String getText7() {
        populate();
        return entries.get(TextDecoder.decode(new byte[] {}, 144));
    }
    /**
     * StringDecoder.decode with 118 is the value of two puts but the key of none. A null result is
     * expected unless the decoded text matches some key.
     */
    public static String getText8() {
        populate();
        return entries.get(StringDecoder.decode(new byte[] {}, 118));
    }
    /**
     * TextDecoder.decode with 200 is the key of a single put. Under repeatable decoding, the
     * stored value this returns is StringDecoder.decode with 51.
     */
    public static String getText9() {
        populate();
        return entries.get(TextDecoder.decode(new byte[] {}, 200));
    }
    /**
     * TextDecoder.decode with 75 keys one put, whose value is TextDecoder with 137. getText32
     * makes the same call, so the two getters always look up equal keys when decoding is
     * repeatable.
     */
    public static String getText10() {
        populate();
        return entries.get(TextDecoder.decode(new byte[] {}, 75));
    }
    /**
     * The key call TextDecoder.decode with 19 occurs in one put, paired with StringDecoder.decode
     * with 105, and that value is returned when the decoded keys match.
     */
    public static String getText11() {
        populate();
        return entries.get(TextDecoder.decode(new byte[] {}, 19));
    }
    /**
     * No put is keyed by TextDecoder.decode with 68. getText1 uses the same number with
     * StringDecoder, and the two lookups find the same entry only if both decoders return equal
     * strings for it.
     */
    public static String getText12() {
        populate();
        return entries.get(TextDecoder.decode(new byte[] {}, 68));
    }
    /**
     * StringDecoder.decode with 65 is not used anywhere in populate. Without some other key that
     * decodes to the same string, HashMap.get yields null.
     */
    public static String getText13() {
        populate();
        return entries.get(StringDecoder.decode(new byte[] {}, 65));
    }
    /**
     * No put has StringDecoder.decode with 144 as its key. TextDecoder with 144 appears only as a
     * value, and it is what getText7 looks up.
     */
    public static String getText14() {
        populate();
        return entries.get(StringDecoder.decode(new byte[] {}, 144));
    }
    /**
     * TextDecoder.decode with 98 keys no put. A put keyed by StringDecoder.decode with 98 does
     * exist, and it is reached here only if both decoders give equal strings for 98.
     */
    public static String getText15() {
        populate();
        return entries.get(TextDecoder.decode(new byte[] {}, 98));
    }
    /**
     * TextDecoder.decode with 108 keys one put, whose value is StringDecoder.decode with 73.
     * getText27 issues the identical lookup.
     */
    public static String getText16() {
        populate();
        return entries.get(TextDecoder.decode(new byte[] {}, 108));
    }
    /**
     * TextDecoder.decode with 28 keys one put, whose value is StringDecoder with 236. The same
     * call is also the value stored under TextDecoder with 74, which getText22 reads, so with
     * repeatable decoding getText22 returns the very string this method uses as its key.
     */
    public static String getText17() {
        populate();
        return entries.get(TextDecoder.decode(new byte[] {}, 28));
    }
    /**
     * StringDecoder.decode with 63 appears only as a value in populate, never as a key. The lookup
     * therefore finds something only through a different key that decodes equal.
     */
    public static String getText18() {
        populate();
        return entries.get(StringDecoder.decode(new byte[] {}, 63));
    }
    /**
     * StringDecoder.decode with 27 appears nowhere in populate. The result is null unless another
     * key decodes to an equal string.
     */
    public static String getText19() {
        populate();
        return entries.get(StringDecoder.decode(new byte[] {}, 27));
    }
    /**
     * StringDecoder.decode with 214 is stored once as a value, under StringDecoder with 160, but
     * is never a key. A non-null return needs a coincidental match with another decoded key.
     */
    public static String getText20() {
        populate();
        return entries.get(StringDecoder.decode(new byte[] {}, 214));
    }
    /**
     * No put uses TextDecoder.decode with 160 as a key. Without an equal decoded key from some
     * other call, HashMap.get returns null.
     */
    public static String getText21() {
        populate();
        return entries.get(TextDecoder.decode(new byte[] {}, 160));
    }
    /**
     * TextDecoder.decode with 74 keys exactly one put, whose value is TextDecoder.decode with 28.
     * That value call is the same as getText17's key call, so the two getters are linked through
     * it.
     */
    public static String getText22() {
        populate();
        return entries.get(TextDecoder.decode(new byte[] {}, 74));
    }
    /**
     * No put is keyed by StringDecoder.decode with 192. TextDecoder with 192 is a key elsewhere,
     * but it matches here only if both decoders return equal strings.
     */
    public static String getText23() {
        populate();
        return entries.get(StringDecoder.decode(new byte[] {}, 192));
    }
    /**
     * StringDecoder.decode with 50 is the value of three puts and the key of none. The lookup
     * depends on it decoding equal to some other key.
     */
    public static String getText24() {
        populate();
        return entries.get(StringDecoder.decode(new byte[] {}, 50));
    }
    /**
     * TextDecoder.decode with 148 is not used in populate. The method returns null unless another
     * decoded key is equal.
     */
    public static String getText25() {
        populate();
        return entries.get(TextDecoder.decode(new byte[] {}, 148));
    }
    /**
     * StringDecoder.decode with 203 keys one put, whose value is TextDecoder.decode with 121. That
     * value is what this returns when decoding is repeatable.
     */
    public static String getText26() {
        populate();
        return entries.get(StringDecoder.decode(new byte[] {}, 203));
    }
    /**
     * This is the same lookup as getText16, TextDecoder.decode with 108, so both return the value
     * of the one put keyed by that call.
     */
    public static String getText27() {
        populate();
        return entries.get(TextDecoder.decode(new byte[] {}, 108));
    }
    /**
     * StringDecoder.decode with 77 does not appear in populate. Only a different key that decodes
     * equal can give a non-null result.
     */
    public static String getText28() {
        populate();
        return entries.get(StringDecoder.decode(new byte[] {}, 77));
    }
    /**
     * StringDecoder.decode with 95 keys one put, whose value is TextDecoder with 43. The same call
     * is also the value stored under TextDecoder with 11.
     */
    public static String getText29() {
        populate();
        return entries.get(StringDecoder.decode(new byte[] {}, 95));
    }
    /**
     * No put uses StringDecoder.decode with 8 as its key. TextDecoder with 8 is a key, but it is
     * matched here only if both decoders give equal strings.
     */
    public static String getText30() {
        populate();
        return entries.get(StringDecoder.decode(new byte[] {}, 8));
    }
    /**
     * TextDecoder.decode with 25 keys one put, whose value is TextDecoder with 83. The same call
     * is also the value of the first put keyed by TextDecoder with 226.
     */
    public static String getText31() {
        populate();
        return entries.get(TextDecoder.decode(new byte[] {}, 25));
    }
    /**
     * This is the same key call as getText10, TextDecoder.decode with 75. It returns the same
     * stored value, TextDecoder with 137, whenever decoding is repeatable.
     */
    public static String getText32() {
        populate();
        return entries.get(TextDecoder.decode(new byte[] {}, 75));
    }
    /**
     * StringDecoder.decode with 197 is the key of one put, whose value is StringDecoder.decode
     * with 111, and that value is returned when the decoded keys match.
     */
    public static String getText33() {
        populate();
        return entries.get(StringDecoder.decode(new byte[] {}, 197));
    }
}
