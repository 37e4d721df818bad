/*
 * Updates the fragment's title when the load status data is true. False or null leaves it
 * unchanged. The text joins three parts: a prefix from one byte chain, a middle part from
 * StringDecoder, and a suffix from a second byte chain.
 */
package app.ui.itemlist

import androidx.lifecycle.Observer
import app.databinding.ItemListBinding
import app.library.model.Result2
import lib.text.StringDecoder

class StatusObserver(private val fragment: ItemListFragment) : Observer<Result2<Boolean>> {
    override fun onChanged(result: Result2<Boolean>) {
        if (result.data == true) {
            val titleView = (fragment.binding as ItemListBinding).titleView
            // XOR-chained bytes, decoded in place from the end
            val prefixBytes = byteArrayOf()
            var index = 23
            while (index >= 1) {
                val previous = index - 1
                prefixBytes[index] = (prefixBytes[index].toInt() xor prefixBytes[previous].toInt()).toByte()
                index = previous
            }
            prefixBytes[0] = (138 xor prefixBytes[0].toInt()).toByte()
            val charset = Charsets.UTF_8
            val builder = StringBuilder()
                .append(String(prefixBytes, charset))
                .append(StringDecoder.decode(byteArrayOf(), 137))
            val suffixBytes = byteArrayOf()
            var suffixIndex = 29
            // Uses the same backward chaining as the prefix, over indices 29 down to 1. The first
            // byte is then finished with a different constant.
            while (suffixIndex >= 1) {
                val previous = suffixIndex - 1
                suffixBytes[suffixIndex] = (suffixBytes[suffixIndex].toInt() xor suffixBytes[previous].toInt()).toByte()
                suffixIndex = previous
            }
            suffixBytes[0] = (112 xor suffixBytes[0].toInt()).toByte()
            // The builder already holds the prefix and the middle part, so the suffix comes last
            // in the title.
            titleView.text = builder.append(String(suffixBytes, charset)).toString()
        }
    }
}
