package app.service

import oOOO0Ooo.o0OOooo0.OOO000O
import oOOO0Ooo.o0OOooo0.o0ooooO0_2
import okhttp3.ResponseBody
import kotlinx.coroutines.Deferred

interface ApiService {
    @o0ooooO0_2
    fun download(@OOO000O url: String):Deferred<ResponseBody>
}
