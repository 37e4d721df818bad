/*
 * Sets up the splash screen once its Lottie composition has loaded. It reports the event, then on
 * the main thread hides the progress bar, may start the retry job, shows the finger hint over the
 * animation, and wires the skip button, app name and animation click. If the view is already laid
 * out, the hint is placed at once; otherwise LayoutChangeListener places it later.
 */
package app.flow.ad.anim

import android.content.pm.PackageManager
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieOnCompositionLoadedListener
import com.airbnb.lottie.LottieComposition
import app.feature.check.ForceShowRouter
import common.util.display.DensityUtils.dp2px
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ooO0OoOo.oOO00oO0.O00000O_2

class InitAnimHandler(private val fragment: SplashFragment) : LottieOnCompositionLoadedListener {

    override fun onCompositionLoaded(holder: LottieComposition) {
        ForceShowRouter.createHelper().report(O00000O_2.o0O0oOo0(byteArrayOf(), 22))
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            fragment.binding().progressBar.visibility = View.INVISIBLE

            // A retryLimit of zero or less stores null in adJob, so no retry coroutine is started.
            fragment.adJob = if (fragment.viewModel.config.retryLimit > 0) {
                fragment.lifecycleScope.launch { fragment.runRetries() }
            } else {
                null
            }

            val view: View = fragment.binding().animationView
            if (!view.isLaidOut || view.isLayoutRequested) {
                // Not laid out yet: show the finger hint after the next layout pass.
                view.addOnLayoutChangeListener(LayoutChangeListener(fragment))
            } else if (fragment.isVisible) {
                // This runs only while the fragment is visible, and uses the same offsets and
                // angle as LayoutChangeListener.
                fragment.rootView = fragment.fingerHelperLazy.value.showOver(
                    fragment.binding().container,
                    fragment.binding().animationView,
                    dp2px(fragment.requireActivity(), -10),
                    dp2px(fragment.requireActivity(), 150),
                    130f
                )
            }

            // 0 is View.VISIBLE, so showSkip switches the button between visible and invisible,
            // and the button keeps its layout space either way.
            fragment.binding().skipButton.visibility = if (fragment.viewModel.config.showSkip) 0 else View.INVISIBLE
            fragment.binding().skipButton.setOnClickListener(FragmentClickListener(fragment))
            fragment.binding().appNameText.apply {
                val activity = fragment.requireActivity()
                text = try {
                    activity.packageManager
                        .getPackageInfo(activity.packageName, 0)
                        .applicationInfo
                        .loadLabel(activity.packageManager)
                } catch (e: PackageManager.NameNotFoundException) {
                    // If the package lookup fails, the label falls back to an empty string.
                    e.printStackTrace()
                    ""
                }
            }
            fragment.binding().animationView.setOnClickListener(ButtonClickListener(fragment))
        }
    }
}
