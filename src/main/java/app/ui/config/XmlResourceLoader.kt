/*
 * Reads a flat XML document into key/value entries: each child element's tag name becomes a key,
 * and the element's text becomes its value. Subclasses supply the stream through open() and the
 * expected root element through rootName(). load() builds a pull parser, advances to the first
 * start tag and hands control to parse(), then swaps the result into items and map under a lock on
 * this. getEntries() calls load() lazily while items is empty, but textFor() only reads map and
 * never loads. AssetLoader is the concrete variant that reads a named file from the app's assets.
 */
package app.ui.config

import android.content.Context
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import common.text.StringDecoder
import app.strings.decoding.core.impl.TextDecoder
import text.builder.TextBuilder
import app.base.common.lib.logging.api.VLog as ErrorLogger
import app.di.holder.AppComponentHolder
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

/**
 * XmlResourceLoader は、XMLリソースの読み込みロジックをまとめたベースクラスである。
 *
 * このクラスを継承することで、
 * ・XML を読み込むための共通処理
 * ・ルート要素名の切り替え
 * ・キーと値のペアを扱う Entry オブジェクト
 * などを一元的に管理できる。
 */
abstract class XmlResourceLoader {

    /**
     * XMLのデータを保持するための最小単位。
     *
     * key   … XMLタグ名（要素名）
     * value … タグ内テキスト
     */
    data class Entry(
        var key: String,
        var value: String
    )

    // XMLから読み込んだ項目リスト
    var items: List<Entry> = ArrayList()

    // XMLキーを高速検索するためのマップ
    val map: HashMap<String, Entry> = HashMap(16)

    /**
     * XMLルート要素名を返す。
     * サブクラスで定義し、ルート要素の切り替えを可能にする。
     */
    abstract fun rootName(): String

    /**
     * 読み込む XML の InputStream を返す。
     */
    @Throws(IOException::class)
    abstract fun open(): InputStream


    // -----------------------------------------------------------
    // Context 取得
    // -----------------------------------------------------------
    val context: Context
        get(): Context {
            // Looked up through AppComponentHolder on each access; nothing is cached here.
            return AppComponentHolder.baseAppComponent.appContext()
        }

    /**
     * 読み込み済みのXMLデータを返す。
     * まだ読み込まれていない場合はここで自動で load() が走る。
     */
    fun getEntries(): List<Entry> {
        // An empty list is taken to mean "not loaded yet", so a failed load, or a root element
        // with no children, leaves items empty and the next call parses the document again.
        if (items.isEmpty()) {
            // 未読み込みなら自動ロード
            try {
                load()
            } catch (e: Exception) {
                // Failures are not rethrown: the exception is logged with a message of decoded
                // text followed by rootName(), and the method falls through to return the
                // still-empty items.
                ErrorLogger.log(
                    e,
                    TextBuilder.completeText(
                        byteArrayOf(),
                        130,
                        StringBuilder().append(TextDecoder.decode(byteArrayOf(), 169)).append(rootName())
                    )
                )
            }
        }
        return items
    }

    /** XMLキーを使って直接値を取得する */
    fun textFor(key: String): String {
        // Missing keys yield an empty string, and since only load() fills the map, this returns ""
        // until getEntries() or load() has run.
        return map[key]?.value ?: ""
    }


    // -----------------------------------------------------------
    // XMLの実読み込み
    // -----------------------------------------------------------
    /**
     * XML全体をパースしてアイテムリストを生成する。
     *
     * パースの流れ：
     * 1. parserFactory → PullParser を生成
     * 2. open() で InputStream を取得
     * 3. parse() に処理を移譲して Entry リストを生成
     * 4. 完成したリストをロック付きで格納
     */
    @Throws(IOException::class, XmlPullParserException::class)
    fun load() {
        val factory = XmlPullParserFactory.newInstance()
        val parser = factory.newPullParser()
        // Disables one parser feature, named by decoded text, before any input is attached to the
        // parser.
        parser.setFeature(TextDecoder.decode(byteArrayOf(), 3), false)

        // InputStream を開く
        open().use { inputStream ->
            InputStreamReader(
                inputStream,
                StringDecoder.decode(byteArrayOf(), 77)
            ).use { reader ->

                // XML 本文の開始位置まで読み進める
                parser.setInput(reader)
                // Skips the prolog and any leading events so the parser sits on the first start
                // tag, which parse() then requires to be the root element.
                while (parser.next() != XmlPullParser.START_TAG) {
                    // 空振りのまま次の要素に進む
                }

                // 本文パース
                val lists = parse(parser)

                // ロック付きでリストとマップを更新
                synchronized(this) {
                    // The list and the map are replaced together inside the lock, so code that
                    // synchronizes on this never sees the new list paired with the old map.
                    items = lists
                    map.clear()
                    for (row in lists) {
                        // A repeated tag name overwrites the earlier map entry, so textFor()
                        // returns the last value while items keeps every entry in document order.
                        map[row.key] = row
                    }
                }
            }
        }
    }

    /**
     * XMLルート要素以下の要素を1つずつ読み取り、
     * key（タグ名）と text（本文）を Entry に変換する。
     *
     * ネストされた構造はスキップし、テキストのみ保持するシンプル構造。
     */
    @Throws(IOException::class, XmlPullParserException::class)
    fun parse(parser: XmlPullParser): List<Entry> {
        val rows = ArrayList<Entry>()

        // 期待するルート要素に達しているか確認
        parser.require(XmlPullParser.START_TAG, null, rootName())

        // entry is the child element currently open, and null means the parser is between
        // children, so the root's own end tag adds nothing.
        var entry: Entry? = null
        var event: Int

        // ------------------------------------------------------------
        // XMLイベントループ：ネストされた要素は読み飛ばし “単純キー→値” のペア構造だけ処理
        // ------------------------------------------------------------
        do {
            // The loop stops only at an end tag named rootName(); tag is read after next(), so it
            // names the event just consumed.
            event = parser.next()
            val tag = parser.name

            when (parser.eventType) {

                // 新しい要素が始まった ⇒ Entry を作成
                XmlPullParser.START_TAG -> {
                    // ネストが来たら深さ追跡の力技で飛び越える
                    if (entry != null) {
                        skipNested(parser)
                    }
                    // With rootName "config" and input <config><title>Hi</title></config>, the
                    // title start tag creates Entry("title",""), its text sets the value to "Hi",
                    // its end tag appends the entry, and the closing config tag ends the loop with
                    // one entry.
                    entry = Entry(tag, "")
                }

                // テキストノード ⇒ value にセット
                XmlPullParser.TEXT -> {
                    // Text that arrives while no entry is open, such as indentation between
                    // elements, is dropped by the ?. call.
                    entry?.value = parser.text.orEmpty()
                }

                // 終了タグ ⇒ Entry を確定してリストに追加
                XmlPullParser.END_TAG -> {
                    entry?.let { rows.add(it) }
                    entry = null
                }
            }

        } while (!(event == XmlPullParser.END_TAG && tag == rootName()))

        return rows
    }

    /**
     * START_TAG のネストを飛び越すためのユーティリティ。
     * 深さ（depth）を管理して、対応する END_TAG が来るまでイベントを消費する。
     */
    @Throws(IOException::class, XmlPullParserException::class)
    private fun skipNested(parser: XmlPullParser) {
        // The caller must leave the parser on the start tag being skipped; otherwise this throws
        // IllegalStateException.
        if (parser.eventType != XmlPullParser.START_TAG) {
            throw IllegalStateException()
        }
        var depth = 1

        // Starting on <a> with the events <b>, </b>, </a> to follow, depth goes 1→2→1→0 and the
        // parser stops on </a>, the end tag of the element it started on.
        while (depth != 0) {
            when (parser.next()) {
                XmlPullParser.END_TAG -> depth--
                XmlPullParser.START_TAG -> depth++
            }
        }
    }


    // -----------------------------------------------------------
    // 派生クラス：asset から読み込むローダ
    // -----------------------------------------------------------
    /**
     * Assetフォルダ内の XML ファイルを読み込むローダクラス。
     * AssetManager の InputStream をそのまま返す。
     */
    class AssetLoader(
        val assetName: String,
        val root: String
    ) : XmlResourceLoader() {

        /**
         * The asset is opened by name through the application context's AssetManager, and load()
         * closes the stream through use.
         */
        @Throws(IOException::class)
        override fun open(): InputStream = context.assets.open(assetName)
        override fun rootName(): String = root
    }

    companion object
}
