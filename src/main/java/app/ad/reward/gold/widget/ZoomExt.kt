package app.ad.reward.gold.widget

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.toast.util.ZoomAnimator

/** Pulses the view (ZoomAnimator) while [owner] lives. */
fun View.zoom(owner: LifecycleOwner) = ZoomAnimator.zoom(this, owner)
