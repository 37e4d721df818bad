/*
 * Contract for dispatching to a lifecycle owner and emitting Fragments through an Observable.
 */
package app.fragment.host

import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.Observable
import androidx.lifecycle.LifecycleOwner

interface FragmentHost {
  fun dispatch(owner: LifecycleOwner)

  fun fetchFragment(): Observable<Fragment>
}
