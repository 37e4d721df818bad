// Stand-in: the account (sign-in) SDK's repository. No one signs in here, so its state stays empty.
package app.sdk.account.data.repository

import androidx.lifecycle.MutableLiveData

class AccountRepository private constructor() {
    class AccountState(val data: Any?)

    val accountState = MutableLiveData<AccountState?>()

    companion object {
        private val shared by lazy { AccountRepository() }

        @JvmStatic fun getInstance() = shared
    }
}
