// Stand-in for the Baidu Mobads CPU (news content) SDK, which can't be had: the parameters of a content request.
package com.baidu.mobads.sdk.api

class CPUAdRequest private constructor(builder: Builder) {
    val customUserId = builder.customUserId
    val listScene = builder.listScene
    val keyWords = builder.keyWords
    val extras = builder.extras.toMap()
    val lpFontSize = builder.lpFontSize
    val downloadAppConfirmPolicy = builder.downloadAppConfirmPolicy

    class Builder {
        internal var customUserId: String? = null
        internal var listScene = 0
        internal var keyWords: String? = null
        internal val extras = HashMap<String, String>()
        internal var lpFontSize = CpuLpFontSize.REGULAR
        internal var downloadAppConfirmPolicy = 0

        fun setCustomUserId(id: String) = apply { customUserId = id }

        fun setListScene(scene: Int) = apply { listScene = scene }

        fun setKeyWords(words: String) = apply { keyWords = words }

        fun addExtra(key: String, value: String) = apply { extras[key] = value }

        fun setLpFontSize(size: CpuLpFontSize) = apply { lpFontSize = size }

        fun setDownloadAppConfirmPolicy(policy: Int) = apply { downloadAppConfirmPolicy = policy }

        fun build() = CPUAdRequest(this)
    }
}
