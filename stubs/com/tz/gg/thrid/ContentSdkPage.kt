// Stand-in for the pages of the Toutiao news and Kuaishou video content SDKs (outside code that can't be had):
// a plain page whose text names what the SDK's page would show.
package com.tz.gg.thrid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

class ContentSdkPage : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        TextView(inflater.context).apply { text = requireArguments().getString("what") }

    companion object {
        fun of(what: String) = ContentSdkPage().apply { arguments = Bundle().apply { putString("what", what) } }
    }
}
