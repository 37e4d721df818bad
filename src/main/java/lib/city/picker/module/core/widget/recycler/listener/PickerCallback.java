package lib.city.picker.module.core.widget.recycler.listener;

/** The city list's listener, as the picker hands itself to RefreshRecyclerView. */
public interface PickerCallback {
}
