/*
 * Identifies the device's system build by probing a fixed sequence of system properties, each read
 * through an external command, and caches the first match in static fields. isRom fills romName
 * and romProperty on its first call and afterwards only compares against the cached romName, so
 * later calls launch no process. When no property answers, a substring test on Build.DISPLAY is
 * tried, and failing that the upper-cased manufacturer name becomes the name.
 */
package app.ui.statusbar;

import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import app.common.text.TextDecoder;
import lib.codec.StringDecoder;

public class RomDetector {

    /**
     * Cached name of the detected build; null until isRom runs once, and this class never resets
     * it.
     */
    public static String romName;
    /**
     * Value that led to the match: the property text, Build.DISPLAY, or a fixed string in the
     * final fallback.
     */
    public static String romProperty;

    // Decodes a set of strings when the class is loaded; the results are discarded.
    static {
        StringDecoder.decode(new byte[]{}, 28);
        StringDecoder.decode(new byte[]{}, 79);
        TextDecoder.decode(new byte[]{}, 61);
        StringDecoder.decode(new byte[]{}, 172);
        TextDecoder.decode(new byte[]{},
                252);
        TextDecoder.decode(new byte[]{}, 128);
        StringDecoder.decode(new byte[]{}, 218);
        TextDecoder.decode(new byte[]{}, 61);
        TextDecoder.decode(new byte[]{}, 202);
        StringDecoder.decode(new byte[]{}, 32);
        StringDecoder.decode(new byte[]{},
                100);
        TextDecoder.decode(new byte[]{}, 51);
    }

    public static boolean isRom(String rom) {
        // Fast path: once a name is cached, no command is run again.
        if (romName != null) {
            return romName.equals(rom);
        }
        // Each branch assigns romProperty before testing it, so on success it holds the value just
        // read; null or empty output (TextUtils.isEmpty treats both alike) moves on to the next
        // property.
        if (!TextUtils.isEmpty(romProperty = getSystemProperty(TextDecoder.decode(new byte[]{}, 22))))
        {
            romName = TextDecoder.decode(new byte[]{}, 37);
        } else if (!TextUtils.isEmpty(romProperty = getSystemProperty(TextDecoder.decode(new byte[]{}, 161))))
        {
            romName = StringDecoder.decode(new byte[]{}, 105);
        } else if (!TextUtils.isEmpty(romProperty = getSystemProperty(StringDecoder.decode(new byte[]{}, 244))))
        {
            romName = StringDecoder.decode(new byte[]{}, 16);
        } else if (!TextUtils.isEmpty(romProperty = getSystemProperty(TextDecoder.decode(new byte[]{}, 103))))
        {
            romName = TextDecoder.decode(new byte[]{}, 130);
        } else if (!TextUtils.isEmpty(romProperty = getSystemProperty(TextDecoder.decode(new byte[]{}, 120))))
        {
            romName = StringDecoder.decode(new byte[]{}, 169);
        } else if ((romProperty = Build.DISPLAY).toUpperCase().contains(TextDecoder.decode(new byte[]{},
                60))) {
            romName = StringDecoder.decode(new byte[]{}, 152);
        } else {
            // Fallback: the name comes from Build.MANUFACTURER upper-cased, so callers must pass
            // an upper-case name for it to match.
            romProperty = TextDecoder.decode(new byte[]{}, 71);
            romName = Build.MANUFACTURER.toUpperCase();
        }
        // String.equals makes the check case-sensitive, and a null rom gives false.
        return romName.equals(rom);
    }

    /**
     * Runs a command built from the given name and returns the first line of its output,
     * or null if reading fails.
     */
    public static String getSystemProperty(String propName) {
        String line = null;
        BufferedReader br = null;
        try {
            // Runtime.exec splits the concatenated command on whitespace; only the first line of
            // the process's standard output is read.
            Process p = Runtime.getRuntime().exec(StringDecoder.decode(new byte[]{}, 216) + propName);
            br = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            // readLine returns null when the command prints nothing, which isRom treats the same
            // as an empty value.
            line = br.readLine();
            br.close();
        } catch (IOException ex) {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // On IOException null is returned; the finally block still runs and closes br again,
            // which has no effect on an already closed reader.
            return null;
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return line;
    }
}
