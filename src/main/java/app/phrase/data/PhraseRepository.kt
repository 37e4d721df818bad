package app.phrase.data

import app.module.scratch.base.data.model.PageRecord
import app.phrase.model.api.PhraseApi
import app.phrase.model.api.PhraseStateStore
import app.phrase.model.impl.PhraseImpl
import app.phrase.model.impl.PhraseStateStoreImpl
import support.strings.StringDecoder

/** 词库仓库：持有词库与状态存储。 */
class PhraseRepository {

    companion object {
        /** 网格大小：四行四列。 */
        const val GRID_SIZE: Int = 4
        private val TAG = StringDecoder.decode(byteArrayOf(), 225)
    }

    val localStore: PhraseApi by lazy(LocalStoreFactory)
    val remoteStore: PhraseStateStore by lazy(RemoteStoreFactory)

    /** A new grid (PhraseViewModel). */
    fun queryLayout() = PhraseDataLoader(this).loadPhraseData()

    /** The saved statistics and position (PhraseViewModel). */
    fun querySnapshot() = PhraseDataSupplier(this).supply()

    /** The answer check (RewardGrantCoroutine): the chip put in the blank must be its idiom's character. */
    val answerService get() = this

    fun checkAnswer(answer: String, option: String) = answer == option

    /** Where the statistics and position are saved. */
    val helperOperations get() = remoteStore

    /** 根据位置索引获取对应的字段。 */
    fun pickPhrase(phraseRecord: PageRecord, centerIndex: Int): String {
        return when (centerIndex) {
            1 -> phraseRecord.detail
            2 -> phraseRecord.owner
            3 -> phraseRecord.source
            else -> phraseRecord.label
        }
    }

    private object LocalStoreFactory : () -> PhraseApi {
        override fun invoke(): PhraseApi {
            return PhraseImpl()
        }
    }

    private object RemoteStoreFactory : () -> PhraseStateStore {
        override fun invoke(): PhraseStateStore {
            return PhraseStateStoreImpl()
        }
    }
}
