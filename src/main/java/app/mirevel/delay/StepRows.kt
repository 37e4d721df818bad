package app.mirevel.delay

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.library.model.AdCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ooO0OoOo.oOO0OO00.o0000O0
import java.util.WeakHashMap

// The step rows of the popup page's view model, which the item list shows and runs (members its page calls on
// PopupScenesViewModel; kept beside it).
private class StepRows {
    val items = o0000O0<List<Any>>()
    val changed = o0000O0<Int?>()
}

private val stepRows = WeakHashMap<PopupScenesViewModel, StepRows>()
private val PopupScenesViewModel.rows get() = synchronized(stepRows) { stepRows.getOrPut(this) { StepRows() } }

/** The scene's steps, as rows. */
val PopupScenesViewModel.itemsLive: LiveData<List<Any>> get() = rows.items

/** The index of the row whose step started or ended. */
val PopupScenesViewModel.countLive: LiveData<Int?> get() = rows.changed

/** Runs the scene's steps in order (each 2 while it runs, 3 once done); [callback] gets whether all succeeded. */
fun PopupScenesViewModel.loadAdDpClick(callback: AdCallback<Boolean>) {
    val steps = navigator.optionGroup?.actions.orEmpty().filterNotNull()
    rows.items.oOo00O00(steps)
    viewModelScope.launch {
        var succeeded = true
        steps.forEachIndexed { index, step ->
            step.state = 2
            rows.changed.oOo00O00(index)
            succeeded = withContext(Dispatchers.IO) { step.action() } && succeeded
            step.state = 3
            rows.changed.oOo00O00(index)
        }
        callback.accept(succeeded)
    }
}
