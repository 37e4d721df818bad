/*
 * Switches the status bar between light and dark content for an Activity. setLightStatusBar picks
 * a mode: from Android 6.0 (API 23) it uses the standard system UI flag path, while on older
 * versions it asks RomDetector about two specific builds and uses one of two reflection paths; any
 * other older device is left alone and false is returned. setStatusBarMode carries out the chosen
 * mode and reports whether it was applied.
 */
package app.ui.statusbar;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.common.text.TextDecoder;
import lib.codec.StringDecoder;

/**
 * 状态栏
 */
public class StatusBarUtils {

    /**
     * The return value says whether a mode was chosen, not whether it worked, because the result
     * of setStatusBarMode is not checked here.
     */
    public static boolean setLightStatusBar(Activity activity, boolean dark) {
        boolean result = false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Mode 3 matches neither case 0 nor case 1, so it runs the default branch.
            setStatusBarMode(activity, 3, dark);
            result = true;
        } else {
            String rom = RomDetector.romName;

            // The first isRom call runs detection; the second compares against the now cached
            // name, so the probe sequence runs once at most.
            if (RomDetector.isRom(TextDecoder.decode(new byte[]{}, 3))) {
                setStatusBarMode(activity, 0, dark);
                result = true;
            } else if (RomDetector.isRom(StringDecoder.decode(new byte[]{}, 6))) {
                setStatusBarMode(activity, 1, dark);
                result = true;
            }
        }

        return result;
    }

    /**
     * Modes 0 and 1 toggle the flag through reflection; any other mode uses the
     * system light status bar flag.
     */
    public static boolean setStatusBarMode(Activity activity, int mode, boolean dark) {
        boolean result = false;
        switch (mode) {
            case 0:
                try {
                    Window window = activity.getWindow();
                    Class<?> clazz = activity.getWindow().getClass();
                    Class<?> flagClass = Class.forName(StringDecoder.decode(new byte[]{}, 224));
                    // getInt on a static field ignores its argument, and the value read is then
                    // passed both as the first argument and as the second.
                    int modeFlag = flagClass.getField(TextDecoder.decode(new byte[]{}, 207)).getInt(flagClass);
                    Method flagMethod = clazz.getDeclaredMethod(TextDecoder.decode(new byte[]{}, 43), int.class, int.class);
                    flagMethod.setAccessible(true);
                    // Both calls pass modeFlag second; only the first argument differs between
                    // setting and clearing.
                    if (dark) {
                        flagMethod.invoke(window, modeFlag, modeFlag);//状态栏透明且黑色字体
                    } else {
                        flagMethod.invoke(window, 0, modeFlag);//清除黑色字体
                    }
                    result = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                try {
                    Window window = activity.getWindow();
                    WindowManager.LayoutParams params = window.getAttributes();
                    Field bitField = WindowManager.LayoutParams.class.getDeclaredField(StringDecoder.decode(new byte[]{}, 20));
                    Field flagsField = WindowManager.LayoutParams.class.getDeclaredField(StringDecoder.decode(new byte[]{}, 217));
                    bitField.setAccessible(true);
                    flagsField.setAccessible(true);
                    // bitField is read with a null target, so it must be static; flagsField is
                    // read from the window's current attributes.
                    int bit = bitField.getInt(null);
                    int value = flagsField.getInt(params);
                    if (dark) {
                        // For example, with bit 0x10 and value 0x03, dark gives 0x13 and light
                        // gives 0x03; other bits are kept.
                        value |= bit;
                    } else {
                        value &= ~bit;
                    }
                    flagsField.setInt(params, value);
                    // Writing params back through setAttributes makes the window apply the changed
                    // flags.
                    window.setAttributes(params);
                    result = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // android6.0
            default:
                // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older versions skip
                // this branch and result stays false.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    View decor = activity.getWindow().getDecorView();
                    if (decor != null) {
                        int ui = decor.getSystemUiVisibility();
                        if (dark) {
                            ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                        } else {
                            ui &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                        }
                        // The set call is skipped when the flag already matches, avoiding a
                        // needless visibility update.
                        if (decor.getSystemUiVisibility() != ui) {
                            decor.setSystemUiVisibility(ui);
                        }
                        // result is true even when nothing changed, since the bar already shows
                        // the requested state.
                        result = true;
                    }
                }
                break;
        }

        return result;
    }
}
