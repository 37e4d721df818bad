package app.common.core.ui.anim

import android.view.View
import app.toast.util.ZoomAnimator
import androidx.lifecycle.LifecycleOwner

/** The money-task dialog's pulsing button: the zoom animation, held with the owner's lifecycle. */
fun View.scaleAnim(lifecycleOwner: LifecycleOwner) = ZoomAnimator.zoom(this, lifecycleOwner)
