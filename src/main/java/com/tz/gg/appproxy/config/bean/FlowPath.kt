/*
 * Models an ad flow as a source, a style, an ordered list of path entries and optional sense
 * parameters. Each entry is split into a PathAd holding a path name and an ad name. The results
 * are cached in transient fields, keyed by path name, with the name order kept for 1-based step
 * lookup. Every accessor calls parser() first, so the caches are rebuilt on demand, including
 * after deserialization. Equality, hashing and param all rest on the derived flow key.
 */
package com.tz.gg.appproxy.config.bean

import java.io.Serializable
import com.shield.text.codec.core.TextDecoder
import guard.strings.StringDecoder

/**
 * 广告流程
 */
class FlowPath(
    val from: String,
    val style: String,
    val paths: List<String>,
    val senseParams: String = ""
) : Serializable {

    /**
     * 唯一性标识
     */
    @Transient
    private var _flowKey = ""

    @Transient
    private var pathHash: Map<String, PathAd> = emptyMap()

    /**
     * 有序属性
     */
    @Transient
    private var pathNames: MutableList<String> = mutableListOf()

    /**
     * Idempotent: each cache is built only while it is still empty, so repeated calls cost little.
     * pathNames is reset before a rebuild so names do not pile up. With duplicate path names,
     * associateBy keeps the last entry, while pathNames keeps both.
     */
    private fun parser() {
        if (paths.isNotEmpty() && pathHash.isNullOrEmpty()) {
            pathNames = mutableListOf()
            pathHash = paths.map {
                // The first part of a split entry becomes the path name and the second the ad
                // name, and further parts are ignored. An entry with one part gets ad name "", and
                // an empty entry gives PathAd("", "").
                val info = if (it.isNotEmpty()) {
                    val split: List<String> =
                        it.split(StringDecoder.decode(byteArrayOf(), 166))
                    if (split.isEmpty()) {
                        PathAd("", "")
                    } else if (split.size == 1) {
                        PathAd(split[0], "")
                    } else if (split.size > 1) {
                        PathAd(split[0], split[1])
                    } else {
                        PathAd("", "")
                    }
                } else {
                    PathAd("", "")
                }
                pathNames.add(info.pathName)
                return@map info
            }.associateBy { it.pathName }
        }
        // The key is built once. For example, from "a", style "b", trimmed sense "c" and paths
        // [p1, p2] give "a", "b" and "c" joined with one separator, then '/', then p1 and p2
        // joined with the other separator.
        if (_flowKey.isNullOrEmpty()) {
            val sense = senseParams.trim()
            _flowKey = paths.joinToString(
                TextDecoder.decode(
                    byteArrayOf(),
                    213
                ),
                transform = { it },
            )
            arrayOf(from, style, sense).joinTo(
                StringBuilder(),
                TextDecoder.decode(byteArrayOf(), 235),
                transform = { it }
            ).toString().let {
                _flowKey = it + '/' + _flowKey
            }
        }
    }

    fun containsPath(path: String): Boolean {
        parser()
        // An empty query is always false, even if an empty entry put the "" key into pathHash.
        return if (path.isEmpty()) {
            false
        } else {
            pathHash.containsKey(path)
        }
    }

    /**
     * Step is 1-based; out-of-range steps map to "" and so give false.
     */
    fun containsStep(step: Int): Boolean {
        return this.containsPath(getStepPath(step))
    }

    /**
     * Two flows with equal keys are equal even if they are different instances.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is FlowPath) return false
        parser()
        other.parser()
        return _flowKey == other._flowKey
    }

    fun getPathAdName(path: String): String {
        parser()
        return if (path.isEmpty()) {
            ""
        } else {
            // An unknown path yields "" rather than null.
            pathHash[path]?.adName ?: ""
        }
    }

    /**
     * Value type compared by both names; hashCode matches equals.
     */
    class PathAd(
        val pathName: String,
        val adName: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PathAd) return false

            if (pathName != other.pathName) return false
            if (adName != other.adName) return false

            return true
        }

        override fun hashCode(): Int {
            var result = pathName.hashCode()
            result = 31 * result + adName.hashCode()
            return result
        }

        override fun toString(): String {
            return (StringDecoder.decode(byteArrayOf(), 95) + pathName + TextDecoder.decode(
                byteArrayOf(),
                221
            ) + adName + StringDecoder.decode(
                byteArrayOf(),
                127
            ))
        }
    }

    fun getStepAdName(step: Int): String {
        return getPathAdName(getStepPath(step))
    }

    /**
     * 根据步骤取步骤路径
     */
    fun getStepPath(step: Int): String {
        parser()
        // Step 1 reads pathNames[0]. Steps 0, negative or past the end throw, which is caught and
        // returned as "".
        return try {
            pathNames[step - 1]
        } catch (e: Throwable) {
            ""
        }
    }

    val flowKey: String
        get() {
            parser()
            return _flowKey
        }

    /**
     * A single-entry map whose one key maps to the flow key.
     */
    val param: Map<String, String>
        get() {
            return flowKey.let {
                mapOf(StringDecoder.decode(byteArrayOf(), 222) to it)
            }
        }

    /**
     * Derived from the same key as equals, so equal flows hash alike.
     */
    override fun hashCode(): Int {
        parser();
        return _flowKey.hashCode() * 31
    }
}
