/*
 * Runs a cache clean for one package. scan looks up that package's items in the database and
 * cleans their text. It then groups the items by sanitized name, each group led by a generated
 * cache-path entry, and hands the map to a scanner chosen by SDK level. The scanner reports cards
 * to the consumer. deleteFiles removes the paths listed in a card.
 */
package app.clean.impl

import android.content.pm.PackageManager
import android.util.Log
import app.ads.config.ConfigText
import app.di.holder.AppComponentHolder
import app.clean.Sanitizer
import app.clean.task.CleanTask
import app.core.holder.impl.NameUtil
import app.data.model.ItemModel
import app.junk.inject.AppModule
import app.junk.scan.Scanner
import app.library.model.Card
import app.storage.FileUtils2
import app.util.codec.StringDecoder
import io.reactivex.rxjava3.functions.Consumer
import shared.codec.TextDecoder

class AppCleanTask(
    @JvmField var packageName: String,
    cleanerName: String
) : CleanTask() {

    /**
     * Stays null until a scan gets past its empty checks; it then holds that scan's scanner.
     */
    @JvmField
    var cleaner: Scanner? = null

    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 113)
        }
    }

    override fun deleteFiles(card: Card): Boolean {
        // Items are deleted in order, so an exception leaves earlier files deleted and returns
        // false. A null item list returns true.
        return try {
            val items = card.items
            items?.forEach { track ->
                FileUtils2.delete(track.path)
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    override fun scan(consumer: Consumer<Card>): Boolean {
        if (packageName.isNullOrEmpty()) return false
        val packageNames = mutableListOf(packageName)
        // The lookup list holds exactly one package name.
        val entity = AppModule.instance.databaseModule.database.toItems(packageNames)

        // normalize label and summary text
        entity?.forEach { item ->
            val title = item.label
            if (!title.isNullOrEmpty()) {
                val cleanTitle = ConfigText.normalize(title)
                // After normalizing, every case-sensitive occurrence of a decoded token is
                // removed. Null or empty labels are left as they are.
                item.label = cleanTitle.replace(StringDecoder.decode(byteArrayOf(), 130), "", false)
            }
            item.summary?.let { summary ->
                if (!summary.isNullOrEmpty()) {
                    val cleanSummary = ConfigText.normalize(summary)
                    item.summary = cleanSummary.replace(StringDecoder.decode(byteArrayOf(), 168), "", false)
                }
            }
        }
        Log.i(StringDecoder.decode(byteArrayOf(), 58) + packageName, StringDecoder.decode(byteArrayOf(), 254) + entity?.size)
        val scannerInstance: Scanner
        if (entity.isNullOrEmpty()) {
            Log.e(StringDecoder.decode(byteArrayOf(), 156) + packageName, TextDecoder.decode(byteArrayOf(), 149))
            // Even with no rows the consumer receives one empty card, with id 0 and null items,
            // before false is returned.
            consumer.accept(Card(
                title = "",
                subtitle = "",
                icon = null,
                id = 0L,
                items = null
            ))
            return false
        }

        // Android 11 (API 30) 及以上使用 DocumentTreeScanner，否则使用 JunkScanner
        scannerInstance = if (android.os.Build.VERSION.SDK_INT >= 30) {
            app.junk.scan.DocumentTreeScanner()
        } else {
            app.junk.scan.JunkScanner()
        }
        this.cleaner = scannerInstance
        val scanMap = LinkedHashMap<String, MutableList<ItemModel>>()
        for (item in entity) {
            // Items whose names are empty or excluded all share the empty-string key.
            val key = Sanitizer.sanitize(item)
            var group = scanMap[key]
            if (group == null) {
                val pkg = Sanitizer.sanitize(item)
                // The first item seen for a key seeds a header entry from its title and the cache
                // path of the sanitized name. For example, items named a, a, b give group a with a
                // header plus two items, and group b with a header plus one.
                group = mutableListOf(
                    ItemModel(
                        0L,
                        pkg,
                        item.title,
                        1,
                        0,
                        StringDecoder.decode(byteArrayOf(), 242),
                        FileUtils2.buildCachePath(pkg),
                        "",
                        1
                    )
                )
                scanMap[key] = group
            }
            val pkg = Sanitizer.sanitize(item)
            val cachePath = FileUtils2.buildCachePath(pkg)
            val itemName = NameUtil.pickName(item)
            // An item is dropped when its picked name equals the cache path, ignoring case. This
            // keeps the header's path from appearing twice, and a null name is always kept.
            if (!(itemName != null && itemName.equals(cachePath, true))) {
                group.add(item)
            }
        }
        val mergedMap = scanMap
        // 为未包含的包添加占位条目
        for (name in packageNames) {
            // Keys are sanitized item names, so the requested package gets a placeholder only when
            // no item's name sanitized to it.
            if (mergedMap.containsKey(name)) continue
            val context = AppComponentHolder.baseAppComponent.context()
            val label: CharSequence = try {
                val packageInfo = context.packageManager.getPackageInfo(name, 0)
                packageInfo.applicationInfo.loadLabel(context.packageManager)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                ""
            }
            val item = ItemModel(
                0L,
                name,
                label.toString(),
                1,
                0,
                StringDecoder.decode(byteArrayOf(), 86),
                FileUtils2.buildCachePath(name),
                "",
                1
            )
            mergedMap[name] = mutableListOf(item)
        }
        // The LinkedHashMap passes groups in first-seen order, with any placeholders last.
        scannerInstance.scan(mergedMap, consumer, 1)
        return true
    }
}
