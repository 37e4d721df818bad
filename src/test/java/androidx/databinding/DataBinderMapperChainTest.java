/*
 * Inflates one layout from each of three modules through DataBindingUtil, which asks the app-level
 * mapper and the module mappers joined to it for a binding class. A battery_manager layout, a home
 * layout with an included layout, and a kits layout attached to a parent each come back as their
 * binding type, with their view fields set.
 */
package androidx.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import org.robolectric.RuntimeEnvironment;
import app.databinding.BadgeBinding;
import app.modules.battery.home.databinding.BatteryChargeHomeFragmentBinding;
import app.modules.battery.home.databinding.BatteryChargeHomeLayoutBinding;
import app.modules.battery.main.databinding.ActivityMainBinding;
import com.android.oiactsfs.llctsspeed.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The module mappers joined from the app-level mapper, as DataBindingUtil asks them. */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperChainTest {
    /**
     * The AppCompat theme wrapper lets the inflated views resolve theme attributes they may need.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            androidx.appcompat.R.style.Theme_AppCompat_Light);
    private final LayoutInflater inflater = LayoutInflater.from(context);

    @Test
    public void eachModuleLayoutInflatesToItsBinding() {
        // battery_manager's own layout
        ActivityMainBinding main = DataBindingUtil.inflate(inflater, R.layout.n9k, null, false);
        // Non-null view fields show that the layout's views were bound, not only that the right
        // class came back.
        assertNotNull(main.mainViewpager);
        assertNotNull(main.mainBottomLayout);
        // home, a dependency of battery_manager, with its included layout
        BatteryChargeHomeFragmentBinding home = DataBindingUtil.inflate(inflater, R.layout.llg, null, false);
        // The included layout gets its own binding class, held in the inc field.
        assertTrue(home.inc instanceof BatteryChargeHomeLayoutBinding);
        assertNotNull(home.inc.batteryChargeBtn);
        // kits, a dependency of home's mapper, into a parent
        FrameLayout parent = new FrameLayout(context);
        // attachToParent is true, so the root is added to parent; the check below confirms it is
        // the parent's first child.
        BadgeBinding badge = DataBindingUtil.inflate(inflater, R.layout.uh4, parent, true);
        assertSame(parent.getChildAt(0), badge.getRoot());
        assertNotNull(badge.textView);
    }
}
