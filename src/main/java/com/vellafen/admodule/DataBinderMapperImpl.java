/*
 * Connects this module's layouts to their binding classes for the data-binding runtime.
 * getDataBinder builds a binding only when the requested layout id and the root view's tag
 * "layout/<name>_0" name the same layout, and otherwise returns null; getLayoutId maps such a tag
 * back to its id. Both methods cover the same sixteen layouts.
 */
package com.vellafen.admodule;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.core.ui.home.binding.AdapterDrawable;
import app.core.ui.home.binding.AdapterType;
import app.core.ui.home.binding.BannerBinding;
import app.core.ui.home.binding.ThumbnailBinding;
import app.databinding.AdDialogBinding;
import app.databinding.CountdownBinding;
import app.databinding.GoldLayoutBindingImpl;
import app.databinding.SplashBinding2;
import app.databinding.WithdrawCashDialogBinding;
import app.databinding.DialogMoneyTaskBinding;
import app.databinding.RewardButtonBinding;
import app.feature.common.core.databinding.DrawableBinding;
import com.mc.cpyr.lib_common.databinding.RedPacketDialogFragmentBinding;
import app.databinding.news.ContentLayoutBinding;
import app.databinding.news.DelayControlViewModel;
import app.databinding.news.RetryClickListener;
import com.android.oiactsfs.llctsspeed.R;

/** Data-binding mapper of the com.vellafen.admodule module: the interstitial ad dialog, the reward dialogs, the native ad items and list rows. */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
    /**
     * Tests run top to bottom and the first match returns; since each layout id is tested once,
     * the order only decides how many comparisons a lookup costs.
     */
    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
        // Both conditions are needed: the id says which binding is asked for, the tag shows the
        // view came from that layout; with layoutId ad_dialog but a view tagged
        // "layout/countdown_0", this test fails and every later test fails too, so null is
        // returned.
        if (layoutId == R.layout.ad_dialog && "layout/ad_dialog_0".equals(view.getTag())) {
            return new AdDialogBinding(bindingComponent, view);
        }
        // ad_plain_item, ad_text_item and ad_lottie_item each map to a different binding class;
        // all three receive the component and the root view.
        if (layoutId == R.layout.ad_plain_item && "layout/ad_plain_item_0".equals(view.getTag())) {
            return new DelayControlViewModel(bindingComponent, view);
        }
        if (layoutId == R.layout.ad_text_item && "layout/ad_text_item_0".equals(view.getTag())) {
            return new RetryClickListener(bindingComponent, view);
        }
        if (layoutId == R.layout.ad_lottie_item && "layout/ad_lottie_item_0".equals(view.getTag())) {
            return new ContentLayoutBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.gold_layout && "layout/gold_layout_0".equals(view.getTag())) return new GoldLayoutBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.countdown && "layout/countdown_0".equals(view.getTag())) return new CountdownBinding(bindingComponent, view);
        if (layoutId == R.layout.withdraw_cash_dialog && "layout/withdraw_cash_dialog_0".equals(view.getTag())) return new WithdrawCashDialogBinding(bindingComponent, view);
        if (layoutId == R.layout.dialog_money_task && "layout/dialog_money_task_0".equals(view.getTag())) return new DialogMoneyTaskBinding(bindingComponent, view);
        if (layoutId == R.layout.award_dialog && "layout/award_dialog_0".equals(view.getTag())) return new DrawableBinding(bindingComponent, view);
        if (layoutId == R.layout.reward_button && "layout/reward_button_0".equals(view.getTag())) return new RewardButtonBinding(bindingComponent, view);
        if (layoutId == R.layout.red_packet_dialog_fragment && "layout/red_packet_dialog_fragment_0".equals(view.getTag())) return new RedPacketDialogFragmentBinding(bindingComponent, view);
        // The four list-row bindings take only the view, so bindingComponent is not passed to
        // them.
        if (layoutId == R.layout.item_banner && "layout/item_banner_0".equals(view.getTag())) return new BannerBinding(view);
        if (layoutId == R.layout.item_card && "layout/item_card_0".equals(view.getTag())) return new AdapterDrawable(view);
        if (layoutId == R.layout.item_speed && "layout/item_speed_0".equals(view.getTag())) return new AdapterType(view);
        if (layoutId == R.layout.item_thumbnail && "layout/item_thumbnail_0".equals(view.getTag())) return new ThumbnailBinding(view);
        if (layoutId == R.layout.link_splash && "layout/link_splash_0".equals(view.getTag())) return new SplashBinding2(bindingComponent, view);
        // null tells the caller this mapper does not know the layout, which is also the result
        // when the view has no tag.
        return null;
    }

    /**
     * Reverse lookup from a root tag to a layout id; a null or unknown tag falls through to 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if ("layout/ad_plain_item_0".equals(tag)) return R.layout.ad_plain_item;
        if ("layout/ad_text_item_0".equals(tag)) return R.layout.ad_text_item;
        if ("layout/ad_lottie_item_0".equals(tag)) return R.layout.ad_lottie_item;
        if ("layout/gold_layout_0".equals(tag)) return R.layout.gold_layout;
        if ("layout/countdown_0".equals(tag)) return R.layout.countdown;
        if ("layout/withdraw_cash_dialog_0".equals(tag)) return R.layout.withdraw_cash_dialog;
        if ("layout/dialog_money_task_0".equals(tag)) return R.layout.dialog_money_task;
        if ("layout/award_dialog_0".equals(tag)) return R.layout.award_dialog;
        if ("layout/reward_button_0".equals(tag)) return R.layout.reward_button;
        if ("layout/red_packet_dialog_fragment_0".equals(tag)) return R.layout.red_packet_dialog_fragment;
        if ("layout/item_banner_0".equals(tag)) return R.layout.item_banner;
        if ("layout/item_card_0".equals(tag)) return R.layout.item_card;
        if ("layout/item_speed_0".equals(tag)) return R.layout.item_speed;
        if ("layout/item_thumbnail_0".equals(tag)) return R.layout.item_thumbnail;
        if ("layout/link_splash_0".equals(tag)) return R.layout.link_splash;
        // ad_dialog is checked last here but first in getDataBinder; the order changes nothing
        // because each tag matches at most one test.
        return "layout/ad_dialog_0".equals(tag) ? R.layout.ad_dialog : 0;
    }
}
