/*
 * Walks the external-storage folders that each source's ItemModel entries point to, and emits one
 * Card per map entry through the consumer. For each entry, scan picks a folder name per item and
 * hands that folder to scanDirectory. scanDirectory recurses and collects Tracks, while a callback
 * adds each size to a running total. Repeat paths are then dropped and their sizes subtracted
 * before the Card is built. The skipNext and active flags from ScanTask decide whether a run
 * starts and whether it goes on to the next source.
 */
package app.junk.scan

import android.graphics.drawable.Drawable
import android.content.pm.PackageManager
import android.util.Log
import app.di.holder.AppComponentHolder
import app.core.holder.impl.NameUtil
import app.data.model.ItemModel
import app.library.model.Card
import app.library.model.Track
import app.security.StringDecoder
import app.storage.FileUtils2
import java.io.File
import io.reactivex.rxjava3.functions.Consumer

class JunkScanner : ScanTask() {

    companion object {
        init {
            // Decoded when the class loads; the result is not kept.
            StringDecoder.decode(byteArrayOf(), 16)
        }
    }

    /**
     * type is passed unchanged into every Card. No Card is emitted when a skip is pending or the
     * external storage path is empty.
     */
    override fun scan(cacheData: Map<String, List<ItemModel>>, resultConsumer: Consumer<Card>, type: Int) {
        // A pending skip request swallows this run.
        if (skipNext.get()) {
            skipNext.set(false)
            return
        }
        // The loop checks this flag before each source, so clearing it during a run stops any
        // further Cards.
        active.set(true)

        val externalStoragePath =  FileUtils2.getExternalStoragePath()

        if (externalStoragePath.isEmpty()) {
            Log.e(StringDecoder.decode(byteArrayOf(), 234)
                , StringDecoder.decode(byteArrayOf(), 209))
            return
        }

        for ((sourceName: String, value: List<ItemModel>) in cacheData) {
            if (!active.get()) return
            var getTitle = ""
            var totalSize: Long = 0

            val tracks: MutableList<Track> = mutableListOf()
            for (item : ItemModel in value) {
                // The Card title is the first non-empty title among the items; it stays empty if
                // none has one.
                if (getTitle.isEmpty()) getTitle = item.title ?: ""

                val picked: String? = NameUtil.pickName(item)
                // An item with no usable name, or whose folder does not exist, adds nothing to
                // tracks or totalSize.
                if (picked.isNullOrEmpty()) continue

                val sourceDir = File(externalStoragePath, picked)
                if (!sourceDir.exists()) continue

                // Every size, including those of repeat paths, is added here; the dedup step below
                // takes the repeats back out.
                scanDirectory(tracks, sourceDir, sourceName, item) {
                    totalSize += it
                }
            }

            val context = AppComponentHolder.baseAppComponent.context()
            var icon: Drawable? = null
            try {
                // sourceName is used as a package name to look up the icon.
                val packageInfo = context.packageManager.getPackageInfo(sourceName, 0)
                icon = packageInfo.applicationInfo.loadIcon(context.packageManager)
            } catch (e: PackageManager.NameNotFoundException) {
                // Package not installed: the card goes without an icon.
            }

            // Keep the first track for each path; a repeat's size leaves the total.
            val items: MutableList<Track> = mutableListOf()
            val seen = HashSet<String>()
            for (track in tracks) {
                // Example: two Tracks at /a of size 10 give totalSize 20 before this loop and 10
                // after, with one Track kept.
                if (seen.add(track.path)) items.add(track) else totalSize -= track.size
            }

            resultConsumer.accept(
                Card(
                    type, getTitle, sourceName, icon, totalSize,
                    items = items
                )
            )
        }
    }

    /**
     * Depth-first walk that adds one Track per regular file, using the item's version and width (0
     * when null), and passes each size to sizeCounter. A path that is not a directory adds
     * nothing.
     */
    fun scanDirectory(out: MutableList<Track>, dir: File, sourceName: String, item: ItemModel, sizeCounter: Consumer<Long>) {
        if (!dir.isDirectory) return
        val files = dir.listFiles()
        // An empty or unreadable directory is reported as an item of its own.
        if (files == null || files.isEmpty()) {
            out.add(newItem(7, 7, sourceName, item.code, dir.name, dir.path, dir.length()))
            sizeCounter.accept(dir.length())
        }
        // When listFiles returns null, this loops over an empty array, so only the entry added
        // above remains.
        for (f in files ?: emptyArray()) {
            if (f.isDirectory) {
                scanDirectory(out, f, sourceName, item, sizeCounter)
                continue
            }
            val size = f.length()
            sizeCounter.accept(size)
            out.add(
                newItem(
                    item.version ?: 0,
                    item.width ?: 0,
                    sourceName,
                    item.code,
                    f.name,
                    f.path,
                    size
                )
            )
        }
    }
}
