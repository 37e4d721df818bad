package androidx.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import org.robolectric.RuntimeEnvironment;
import app.databinding.BadgeBinding;
import app.modules.battery.home.databinding.BatteryChargeHelpViewBinding;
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
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            androidx.appcompat.R.style.Theme_AppCompat_Light);
    private final LayoutInflater inflater = LayoutInflater.from(context);

    @Test
    public void eachModuleLayoutInflatesToItsBinding() {
        // battery_manager's own layout
        ActivityMainBinding main = DataBindingUtil.inflate(inflater, R.layout.n9k, null, false);
        assertNotNull(main.mainViewpager);
        assertNotNull(main.mainBottomLayout);
        // home, a dependency of battery_manager, with its included layout
        BatteryChargeHomeFragmentBinding home = DataBindingUtil.inflate(inflater, R.layout.llg, null, false);
        assertTrue(home.inc instanceof BatteryChargeHomeLayoutBinding);
        assertNotNull(home.inc.batteryChargeBtn);
        // kits, reached through a mapper under an obfuscated base name, into a parent
        FrameLayout parent = new FrameLayout(context);
        BadgeBinding badge = DataBindingUtil.inflate(inflater, R.layout.uh4, parent, true);
        assertSame(parent.getChildAt(0), badge.getRoot());
        assertNotNull(badge.textView);
    }

    @Test
    public void layoutNoMapperKnowsGivesNoBinding() {
        assertNull(DataBindingUtil.inflate(inflater, android.R.layout.simple_list_item_1, null, false));
    }

    @Test
    public void rootTagFindsTheLayoutToBind() {
        View view = inflater.inflate(R.layout.sg9, null, false);
        assertTrue(DataBindingUtil.bind(view) instanceof BatteryChargeHelpViewBinding);
    }

    @Test
    public void viewOfAnotherLayoutOrWithoutTagIsRefused() {
        com.cc.xdd.home.DataBinderMapperImpl home = new com.cc.xdd.home.DataBinderMapperImpl();
        View other = inflater.inflate(R.layout.x87, null, false);
        IllegalArgumentException wrongTag = assertThrows(IllegalArgumentException.class,
                () -> home.getDataBinder((DataBindingComponent) null, other, R.layout.llg));
        assertEquals("The tag for battery_charge_home_fragment is invalid. Received: layout/battery_charge_home_layout_0",
                wrongTag.getMessage());
        other.setTag(null);
        assertThrows(RuntimeException.class, () -> home.getDataBinder((DataBindingComponent) null, other, R.layout.x87));
    }
}
