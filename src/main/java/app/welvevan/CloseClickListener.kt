/*
 * Click handler that reports CLOSE to the fragment's status callback, then closes its host.
 */
package app.welvevan

import android.view.View
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class CloseClickListener(private var owner: FlowFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.statusCallback.accept(AdStatus.CLOSE)

        FlowFragment.finishHost(owner)


    }

}
