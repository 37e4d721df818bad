package app.map.util

import androidx.lifecycle.MutableLiveData

/** The map's loader; the message handler hands it the path of the file to load. */
class MapUtils {
    class Loader {
        /** The loader's state: the path last handed to it, for its observers. */
        object LoadStateObserver {
            val path = MutableLiveData<String>()

            fun loadPath(path: String) = this.path.postValue(path)
        }
    }
}
