/*
 * A screen where the user edits a search keyword. On setup it closes every other tracked activity,
 * hides the action bars, draws under the status bar and display cutout, and fills the field from
 * an intent extra. After a delay it posts a runnable to show the keyboard. submitInput either
 * turns the text into a web page launch or shows a toast.
 */
package com.vellafen.apiimpl.news.ui.hot

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ad.core.ActivityTracker
import app.base.viewmodel.ApiViewModel
import app.base.viewmodel.DefaultViewModel
import app.log.LogHelper
import app.news.hot.input.ConfirmFinishClickListener
import app.news.hot.input.HotInputEditorListener
import app.news.hot.input.SaveTextClickListener
import app.news.hot.input.ShowKeyboardRunnable
import app.news.search.KeywordHelper
import app.router.DefaultTag
import app.strings.StringDecoder
import app.strings.TextDecoder
import app.ui.base.BaseActivity
import app.ui.binding.HotInputFragmentBinding
import app.webpage.WebPageActivity
import com.android.oiactsfs.llctsspeed.R
import com.qq.e.base.IBase

class HotInputActivity : BaseActivity<ViewDataBinding, ApiViewModel>(), IBase {
    /**
     * A no-argument Handler binds to the looper of the thread that creates the activity; it only
     * schedules the delayed keyboard runnable.
     */
    @JvmField
    val handler = Handler()

    override fun getLayoutId(): Int {
        return R.layout.mxe
    }

    /**
     * Each cast assumes the layout inflates to HotInputFragmentBinding; any other binding throws
     * ClassCastException.
     */
    override fun initListeners() {
        (binding as HotInputFragmentBinding).saveButton.setOnClickListener(SaveTextClickListener(this))
        (binding as HotInputFragmentBinding).inputEditText.setOnEditorActionListener(HotInputEditorListener(this))
        (binding as HotInputFragmentBinding).confirmButton.setOnClickListener(ConfirmFinishClickListener(this))
    }

    override fun createViewModel(): ApiViewModel {
        // The provider is scoped to this activity, so the same DefaultViewModel survives
        // configuration changes.
        return ViewModelProvider(this).get(DefaultViewModel::class.java)
    }

    override fun initData() {
    }

    override fun initArgs(bundle: Bundle?) {
        // Only this activity stays open
        ActivityTracker.instance.value.createdActivities.forEach {
            // Compares by reference, so only this exact instance survives.
            if (this != it) {
                it.finish()
            }
        }
        // The runnable runs 500 ms after setup, on the handler's thread.
        handler.postDelayed(ShowKeyboardRunnable(this), 500)
        actionBar?.hide()
        supportActionBar?.hide()
        with(window) {
            statusBarColor = Color.TRANSPARENT
            // LAYOUT_STABLE together with LAYOUT_FULLSCREEN lets content extend behind the now
            // transparent status bar.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            // Cutout mode exists only from API 28, hence the version check; SHORT_EDGES lets
            // content fill the cutout area.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attributes = attributes.apply {
                    layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
        }

        // A missing intent or extra gives an empty keyword, so the field starts blank.
        val inputKeyWord = intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), 195)) ?: ""
        LogHelper.info(DefaultTag, TextDecoder.decode(byteArrayOf(), 59), TextDecoder.decode(byteArrayOf(), 109) + inputKeyWord)
        (binding as HotInputFragmentBinding).inputEditText.setText(inputKeyWord)
        (binding as HotInputFragmentBinding).inputEditText.setSelection((binding as HotInputFragmentBinding).inputEditText.text?.length ?: 0)

    }

    /**
     * Returns true only when sanitizing leaves a non-empty keyword; both the raw text and the
     * sanitized form go to WebPageActivity, with the fixed 2 and null.
     */
    fun submitInput(): Boolean {
        val keyWord = (binding as HotInputFragmentBinding).inputEditText.text.toString()
        val sanitized = KeywordHelper.sanitize(keyWord)
        if (!sanitized.isNullOrEmpty()) {
            WebPageActivity.startActivity(this, keyWord, sanitized, 2, null)
            return true
        } else {
            // A null or empty sanitized result shows a short toast and returns false.
            Toast.makeText(this, TextDecoder.decode(byteArrayOf(), 143), Toast.LENGTH_SHORT).show()
            return false
        }
    }

    companion object {
        const val DEFAULT_STATE = 0

        @JvmField
        val companion = DEFAULT_STATE

        /**
         * Runs once when the companion class loads; the decoded result is discarded.
         */
        init {
            TextDecoder.decode(byteArrayOf(), 16)
        }
    }
}
