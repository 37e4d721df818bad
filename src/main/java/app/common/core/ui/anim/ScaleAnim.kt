package app.common.core.ui.anim

import android.view.View
import app.toast.util.ZoomAnimator
import ooO0OoOo.oOO0OO00.oOOO0Ooo_2

/** The money-task dialog's pulsing button: the zoom animation, held with the owner's lifecycle. */
fun View.scaleAnim(lifecycleOwner: oOOO0Ooo_2) = ZoomAnimator.zoom(this, lifecycleOwner)
