/*
 * Creates PhraseViewModel instances for ViewModelProvider and throws IllegalArgumentException for
 * any other requested class.
 */
package app.phrase.observers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ooO0OoOo.oOO00oO0.O00000O_2

class PhraseViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes of PhraseViewModel, such as ViewModel itself,
        // and returns a new instance for them.
        return if (modelClass.isAssignableFrom(PhraseViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            PhraseViewModel() as T
        } else {
            throw IllegalArgumentException(O00000O_2.o0O0oOo0(byteArrayOf(), 33))
        }
    }
}
