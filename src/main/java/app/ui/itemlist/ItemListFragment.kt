/*
 * Shows a titled list backed by an activity-scoped view model and sends a tracking event when its
 * views are set up. initViews sets the title and asks the view model to load, passing a
 * DismissCallback that resolves pendingCallback. It then connects three LiveData streams:
 * StatusObserver rewrites the title when loading succeeds, ListObserver attaches the adapter and
 * replaces its items, and ItemChangeObserver refreshes single rows. The observers are bound to
 * viewLifecycleOwner, so they stop receiving updates once the view is destroyed.
 */
package app.ui.itemlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.mirevel.delay.PopupScenesViewModel
import app.apps.Tracker
import app.ad.core.fragment.BaseAdFragment
import app.dao.page.NamedCallback
import app.databinding.ItemListBinding
import app.library.model.ResultCallback
import app.popup.adapters.SceneStatusAdapter
import app.reflect.AdapterType
import app.text.TextDecoder

class ItemListFragment : BaseAdFragment() {

    /**
     * Scoped to the activity, so anything in the same activity that requests this view model class
     * gets the same instance.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(PopupScenesViewModel::class.java)
    }

    val adapter by lazy {
        AdapterType().apply { register(NamedCallback::class, SceneStatusAdapter()) }
    }

    /**
     * Set from outside this class. DismissCallback calls it at most once and then clears it.
     */
    var pendingCallback: ResultCallback<Fragment, Boolean>? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return ItemListBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        Tracker.trackEventWithParams(
            viewModel.getState().eventName,
            mapOf(TextDecoder.decode(byteArrayOf(), 168) to TextDecoder.decode(byteArrayOf(), 94))
        )

        val titleView = (binding as ItemListBinding).titleView
        // XOR-chained bytes, decoded in place from the end
        val titleBytes = byteArrayOf()
        var index = 23
        // Walking backward means each byte is combined with its predecessor before that
        // predecessor is changed in turn.
        while (index >= 1) {
            val previous = index - 1
            titleBytes[index] = (titleBytes[index].toInt() xor titleBytes[previous].toInt()).toByte()
            index = previous
        }
        titleBytes[0] = (138 xor titleBytes[0].toInt()).toByte()
        titleView.text = StringBuilder()
            .append(String(titleBytes, Charsets.UTF_8))
            .append(TextDecoder.decode(byteArrayOf(), 71))
            .toString()

        viewModel.loadAdDpClick(DismissCallback(this))

        (binding as ItemListBinding).recyclerView.layoutManager = LinearLayoutManager(requireContext())

        viewModel.adLoadLive.observe(viewLifecycleOwner, StatusObserver(this))
        viewModel.itemsLive.observe(viewLifecycleOwner, ListObserver(this))
        viewModel.countLive.observe(viewLifecycleOwner, ItemChangeObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onReady() {
    }

    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 112)
        }
    }

}
