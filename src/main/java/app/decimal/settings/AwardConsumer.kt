/*
 * Handles a successful award response: stores a true flag in the key-value store under a decoded
 * key, then logs the award name.
 */
package app.decimal.settings

import app.storage.kv.KvStore

import io.reactivex.rxjava3.functions.Consumer

import app.game.award.net.response.model.AwardResult

import common.strings.StringDecoder

class AwardConsumer<T : Any>(val listener: DecimalSettingsPresenter, val awardName: String) : Consumer<T> {

    override fun accept(t: T) {
        // The cast throws ClassCastException when the stream emits anything other than an
        // AwardResult.
        val result = t as AwardResult
        KvStore.getInstance().mmkv.encode(StringDecoder.decode(byteArrayOf(), 197), true)
        listener.getLogger().info(StringDecoder.decode(byteArrayOf(), 217) + awardName)

    }
}
