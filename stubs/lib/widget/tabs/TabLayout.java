// Obfuscated names the code uses for Material's TabLayout members (its tab-selected listener list and interface, a
// tab's position), handing on to Material's TabLayout.
package lib.widget.tabs;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;

public class TabLayout extends com.google.android.material.tabs.TabLayout {
    /** selectedListeners: a listener added here is added to the tab layout. */
    public final ArrayList<o0> o0OOooo0 = new ArrayList<o0>() {
        @Override
        public boolean add(o0 listener) {
            addOnTabSelectedListener(listener);
            return super.add(listener);
        }
    };

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** OnTabSelectedListener: selected, unselected, reselected. */
    public interface o0 extends OnTabSelectedListener {
        void o00O0oO(o0OoOo0o tab);

        void O000(o0OoOo0o tab);

        void OooOoOO(o0OoOo0o tab);

        @Override
        default void onTabSelected(Tab tab) {
            o00O0oO(new o0OoOo0o(tab));
        }

        @Override
        default void onTabUnselected(Tab tab) {
            O000(new o0OoOo0o(tab));
        }

        @Override
        default void onTabReselected(Tab tab) {
            OooOoOO(new o0OoOo0o(tab));
        }
    }

    /** A tab as the listener sees it: its position. */
    public static class o0OoOo0o {
        public final int o0;

        public o0OoOo0o(Tab tab) {
            o0 = tab.getPosition();
        }
    }
}
