/*
 * ARouter provider contract for downloading a URL. DownloadTask is a value that pairs a numeric
 * type with a URL.
 */
package com.tz.gg.pipe.web

import com.alibaba.android.arouter.facade.template.IProvider
import app.crypto.strings.codec.impl.StringDecoder
import text.builder.TextBuilder
import support.strings.StringCodec

/**
 * 下载代理
 */
interface IDownloader : IProvider {
    fun download(url: String)

    class DownloadTask(val type: Int, val url: String) {
        override fun equals(other: Any?): Boolean {
            return this === other || other is DownloadTask &&
                    type == other.type &&
                    url == other.url
        }

        // Equality and hashCode both use only type and url, so tasks with the same pair count as
        // duplicates in hash sets and maps. For example, type 2 hashes to 62 plus the URL's hash,
        // wrapping on Int overflow.
        override fun hashCode(): Int {
            return type * 31 + url.hashCode()
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringCodec.decode(byteArrayOf(), 21))
                .append(type)
                .append(StringDecoder.decode(byteArrayOf(), 111)).append(url)
            return TextBuilder.build(byteArrayOf(-105), 190, builder)
        }
    }
}
