package app.fragment.host

import androidx.fragment.app.Fragment
import common.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Observable

interface FragmentHost {
  fun dispatch(owner: LifecycleOwner)

  fun fetchFragment(): Observable<Fragment>
}
