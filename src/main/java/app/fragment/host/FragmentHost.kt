package app.fragment.host

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import stream.async.base.core.AsyncResult

interface FragmentHost {
  fun dispatch(owner: LifecycleOwner)

  fun fetchFragment(): AsyncResult<Fragment>
}
