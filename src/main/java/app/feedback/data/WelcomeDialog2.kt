/*
 * Shows a dialog that cannot be cancelled by back press or outside touch, at 80% of screen height,
 * with linked text and a short list of items, and records whether the user confirms or declines.
 * createBinding inflates the layout and wires both buttons. onActivityCreated then fills the
 * binding, so it relies on createBinding having run first. The view model is scoped to the hosting
 * activity, so other fragments of that activity share its LiveData values. Confirm passes -1 to
 * reportChoice, stores one timestamp in two stores, notifies ServiceDelegate and dismisses. Cancel
 * dispatches an event, passes -2 to reportChoice and dismisses.
 */
package app.feedback.data

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.holder.AppComponentHolder
import app.base.core.env.ScreenInfo
import app.base.core.list.BaseListAdapter
import app.base.core.list.BaseViewHolder
import app.base.dialog.BaseBindingDialogFragment
import app.base.kit.core.storage.kv.KeyValueStore
import app.bootstrap.AppBootstrap
import app.bootstrap.EventDispatcher
import app.feedback.databinding.NewsListBinding
import app.feedback.databinding.WelcomeDialogBinding
import o0ooooO0.o0.storage.prefs.SettingsStore
import app.plugin.api.ServiceDelegate
import app.util.text.TextDecoder
import com.android.oiactsfs.llctsspeed.R
import kotlin.math.roundToInt
import ooO0OoOo.oOO00oO0.O00000O_2

class WelcomeDialog2 : BaseBindingDialogFragment() {

    /**
     * Lazy because requireActivity throws until the fragment is attached. NewInstanceFactory needs
     * LinkSpanFormatter to have a no-argument constructor.
     */
    private val viewModel: Lazy<LinkSpanFormatter> = lazy {
        ViewModelProvider(
            requireActivity().viewModelStore,
            ViewModelProvider.NewInstanceFactory()
        ).get(LinkSpanFormatter::class.java)
    }

    /**
     * Assigned in createBinding. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: WelcomeDialogBinding

    override fun getDialogHeight(): Int {
        // For example, a height of 2000 px gives 1600, and 1333 px gives 1066.4, which rounds to
        // 1066.
        return (ScreenInfo.getScreenHeight() * 0.8f).roundToInt()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs on every activity creation, so a recreated activity dispatches this event again.
        EventDispatcher.dispatch(
            O00000O_2.o0O0oOo0(byteArrayOf(), 45), mapOf(
                O00000O_2.o0O0oOo0(byteArrayOf(), 19) to TextDecoder.decode(byteArrayOf(), 231)
            )
        )
        binding.viewModel = viewModel.value
        // The link text is a decoded prefix followed by the configured app name.
        viewModel.value.linkTextLive.value =
            TextDecoder.decode(byteArrayOf(), 2) + AppBootstrap.appConfig.getAppName()
        // The linkified string resource becomes the plain-text value that the layout reads through
        // the view model.
        val builder = viewModel.value.linkify(
            AppComponentHolder.baseAppComponent.application.getText(
                R.string.ewf
            )
        )
        viewModel.value.plainTextLive.value = builder
        // Without LinkMovementMethod, clickable spans in the text view ignore taps.
        binding.textView.movementMethod = LinkMovementMethod.getInstance()

        binding.recyclerView.run {
            // Each decoded key becomes a FeedbackParams of icon, title, description and the key
            // itself. A key matching no branch yields an item with icon 0 and empty texts.
            val arrayList = arrayOf(
                TextDecoder.decode(byteArrayOf(), 226),
                TextDecoder.decode(byteArrayOf(), 3)
            ).map {
                val application = AppComponentHolder.baseAppComponent.application
                val item =
                    when (it) {
                        TextDecoder.decode(byteArrayOf(), 226) -> FeedbackParams(
                            R.mipmap.p73,
                            application.getString(R.string.i7g),
                            application.getString(R.string.cur),
                            it
                        )

                        TextDecoder.decode(byteArrayOf(), 3) -> FeedbackParams(
                            R.mipmap.ew4,
                            application.getString(R.string.jab),
                            application.getString(R.string.wat),
                            it
                        )

                        TextDecoder.decode(byteArrayOf(), 81) -> FeedbackParams(
                            R.mipmap.gnz,
                            application.getString(R.string.bzq),
                            application.getString(R.string.wnv),
                            it
                        )

                        else -> FeedbackParams(0, "", "", it)
                    }
                item
            }

            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
            // The list is copied into a mutable list for the adapter.
            adapter = WelcomeAdapter(requireContext(), arrayList.toMutableList())
        }
    }

    override fun onDismissed() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this set, only the two buttons below close the dialog.
        isCancelable = false
    }

    override fun createBinding(inflater: LayoutInflater, contentView: ViewGroup?): ViewDataBinding {
        binding =
            WelcomeDialogBinding.inflate(
                inflater,
                contentView,
                false,
            )
        binding.confirmButton.setOnClickListener {
            reportChoice(-1)
            // One timestamp is written to both stores so their values agree.
            val currentTime = System.currentTimeMillis()
            SettingsStore.getInstance().setLastPrepareTime(currentTime)
            KeyValueStore.put(O00000O_2.o0O0oOo0(byteArrayOf(), 211), currentTime)
            ServiceDelegate.notifyAgreed()
            // Allowing state loss avoids an IllegalStateException when the click arrives after the
            // state has been saved.
            dismissAllowingStateLoss()
        }
        binding.cancelButton.setOnClickListener {
            EventDispatcher.dispatch(
                TextDecoder.decode(byteArrayOf(), 227), mapOf(
                    O00000O_2.o0O0oOo0(byteArrayOf(), 13) to O00000O_2.o0O0oOo0(byteArrayOf(), 138)
                )
            )
            reportChoice(-2)
            dismissAllowingStateLoss()
        }
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
    }

    class ItemViewHolder(binding: NewsListBinding) : BaseViewHolder(binding) {
        override fun bind(item: Any?, position: Int) {
            // Throws ClassCastException if the item is not a FeedbackParams.
            bindItem(item as FeedbackParams)
        }

        fun bindItem(item: FeedbackParams) {
            with(binding as NewsListBinding) {
                this.item = item
                // Applies the binding at once so a recycled row does not show the previous item
                // for a frame.
                executePendingBindings()
            }
        }
    }

    class WelcomeAdapter(context: Context, list: List<FeedbackParams>?) :
        BaseListAdapter<ItemViewHolder, FeedbackParams>(context, list) {

        override fun onBindViewHolder(holder: ItemViewHolder, i: Int) {
            // A null item leaves the row showing whatever it was last bound to.
            getItem(i)?.let {
                holder.bindItem(it)
            }
        }

        /**
         * The view type is ignored, so every row uses the same layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, i: Int): ItemViewHolder {
            return ItemViewHolder(
                NewsListBinding.inflate(
                    layoutInflater,
                    parent,
                    false,
                )
            )
        }
    }
}
