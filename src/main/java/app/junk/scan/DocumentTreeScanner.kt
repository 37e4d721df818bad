/*
 * Walks a document tree the user granted through the Storage Access Framework and reports, for
 * each package, the files found under folders that match that package's entries. scan reads a tree
 * URI from shared preferences and passes the tree root to scanTreeChildren, which picks the
 * top-level directory belonging to the package. scanDirectoryRecursively then matches child
 * document IDs against the entries' prefixed names, and collectEntries emits one Track per file or
 * empty directory. Every Track flows back through a ResultCallback into a per-package list, which
 * is de-duplicated by URI and sent to the output as one Card. Each loop checks the shared active
 * flag, so clearing it ends the walk early.
 */
package app.junk.scan

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.DocumentsContract
import android.util.Log
import app.di.holder.AppComponentHolder
import app.core.holder.impl.NameUtil
import app.data.model.ItemModel
import app.library.model.Card
import app.library.model.ResultCallback
import app.library.model.Track
import app.support.codec.StringDecoder
import text.builder.TextBuilder
import io.reactivex.rxjava3.functions.Consumer
import androidx.documentfile.provider.DocumentFile
import ooO0OoOo.oOO00oO0.O00000O_2

class DocumentTreeScanner : ScanTask() {
    companion object {
        init {
            // Runs once, when the class is first loaded; the decoded result is discarded.
            StringDecoder.decode(byteArrayOf(), 65)
        }
    }

    /**
     * Emits one Card per key of input, in the map's iteration order, and every Card carries the
     * same rank.
     */
    override fun scan(input: Map<String, List<ItemModel>>, output: Consumer<Card>, rank: Int) {

        // A pending skip request cancels exactly one call and is cleared, so the following call
        // runs normally.
        if (skipNext.get()) {
            skipNext.set(false)
            return
        }
        active.set(true)

        val startTime = System.currentTimeMillis()

        for ((pkg, entries) in input) {
            // Checked before each package: clearing active stops before the next Card, so the
            // remaining packages get no Card and the final timing log is never written.
            if (!active.get()) {
                return
            }

            val trackList = ArrayList<Track>()
            var trackTotal: Long = 0
            val start = System.currentTimeMillis()

            val context = AppComponentHolder.baseAppComponent.application()

            // Every Track reported during this package's walk lands here, and its size is added to
            // the running total; the key argument is ignored.
            val consumer =
                ResultCallback<String, Track> { _, track ->
                    trackList.add(
                        track
                    )
                    trackTotal += track.size
                }

            val dataPrefs =
                context.getSharedPreferences(StringDecoder.decode(byteArrayOf(), 253), 0)
            // A missing or empty value skips the walk, but the Card below is still emitted, with
            // no tracks and a total of 0.
            val encodedTreeUri = dataPrefs.getString(O00000O_2.o0O0oOo0(byteArrayOf(), 46), "")
            if (!encodedTreeUri.isNullOrEmpty()) {
                // Any exception from parsing or listing the tree is logged and swallowed, so this
                // package keeps whatever Tracks were collected before the failure.
                try {
                    val uriPrefs =
                        context.getSharedPreferences(
                            StringDecoder.decode(
                                byteArrayOf(
                                    50, 114, 80, 66, 107, 102, 83, 71, 54, 52, 76,
                                    120, 103, 117, 117, 69, 54, 103, 61, 61, 10
                                ),
                                158
                            ),
                            0
                        )
                    val treeUri = Uri.parse(
                        uriPrefs.getString(
                            StringDecoder.decode(
                                byteArrayOf(85, 121, 70, 73, 72, 71, 52, 76, 98, 103, 61, 61, 10),
                                38
                            ),
                            ""
                        )
                    )

                    // The root document URI of the granted tree is what scanTreeChildren lists.
                    val treeRoot = DocumentFile.fromTreeUri(context, treeUri)!!.uri
                    if (treeRoot != null) {
                        scanTreeChildren(context, treeRoot, pkg, entries, consumer)
                    }
                } catch (e: Exception) {
                    Log.d(
                        StringDecoder.decode(byteArrayOf(), 220),
                        StringDecoder.decode(byteArrayOf(), 122) + e.message
                    )
                }
            }

            val appIcon: Drawable?
            val appContext = AppComponentHolder.baseAppComponent.application()
            // A package that is not installed gets a null icon, but its Card is still emitted.
            appIcon = try {
                val packageInfo = appContext.packageManager.getPackageInfo(pkg, 0)
                packageInfo.applicationInfo.loadIcon(appContext.packageManager)
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }

            val deduplicatedTracks: ArrayList<Track> = ArrayList<Track>()
            val seen: MutableSet<Any?> = HashSet<Any?>()
            val uniqueTracks = ArrayList<Track>()
            // HashSet.add returns false for a URI already seen, so only the first Track per URI is
            // kept, in the original order. trackTotal was summed before this step and counts every
            // report: Tracks A(10), B(10) and A again (10) give a total of 30 with two tracks
            // kept.
            for (track in trackList) {
                if (seen.add(track.uri)) {
                    uniqueTracks.add(track)
                }
            }
            deduplicatedTracks.addAll(uniqueTracks)

            val logTag = StringDecoder.decode(byteArrayOf(), 206)
            val builder = StringBuilder()
            TextBuilder.appendDecoded(byteArrayOf(), 154, builder, pkg)
            Log.d(
                logTag,
                builder.append(StringDecoder.decode(byteArrayOf(), 219))
                    .append(System.currentTimeMillis() - start)
                    .append(StringDecoder.decode(byteArrayOf(), 219)).append(trackTotal).toString()
            )
            output.accept(
                Card(
                    rank,
                    "",
                    pkg,
                    appIcon,
                    trackTotal,
                    null,
                    deduplicatedTracks
                )
            )
        }

        // Logs the elapsed time for the whole call; reached only when every package was processed
        // without a stop.
        Log.d(
            StringDecoder.decode(byteArrayOf(), 142),
            O00000O_2.o0O0oOo0(byteArrayOf(), 97) + (System.currentTimeMillis() - startTime) + StringDecoder.decode(
                byteArrayOf(),
                19
            ) + this
        )
    }


    /**
     * Hands the walk of treeUri to collectEntries, which reports Tracks under targetPackage and
     * foundEntry.
     */
    fun scanTreeUri(
        context: Context,
        packageName: String,
        treeUri: Uri,
        targetPackage: String,
        foundEntry: ItemModel,
        consumer: ResultCallback<String, Track>
    ) {
        val start = System.currentTimeMillis()
        val treeDir = DocumentFile.fromTreeUri(context, treeUri)
        collectEntries(
            context,
            treeUri,
            targetPackage,
            foundEntry,
            consumer
        )
    }

    /**
     * Prepends a fixed decoded prefix; by Kotlin string concatenation, a null value becomes the
     * text "null" after the prefix.
     */
    fun prefixed(value: String?): String {
        val name = value
        return StringDecoder.decode(byteArrayOf(), 77) + name
    }

    /**
     * Looks only at the tree root's immediate children. It descends into each directory whose
     * document ID equals the fixed prefix, then "/", then packageName; files and directories that
     * don't match are skipped.
     */
    fun scanTreeChildren(
        context: Context,
        treeRootUri: Uri,
        packageName: String,
        entries: List<ItemModel>,
        consumer: ResultCallback<String, Track>
    ) {
        val rootDir = DocumentFile.fromTreeUri(context, treeRootUri)
        val roots = rootDir!!.listFiles()

        for (root in roots) {
            if (!active.get()) {
                return
            }
            if (root.isDirectory) {
                val docId = DocumentsContract.getDocumentId(root.uri)


                if (docId == StringDecoder.decode(
                        byteArrayOf(),
                        248
                    ) + "/" + packageName
                ) {

                    Log.d(
                        StringDecoder.decode(byteArrayOf(), 152),
                        O00000O_2.o0O0oOo0(byteArrayOf(), 175) + packageName
                    )
                    scanDirectoryRecursively(context, root.uri, packageName, entries, consumer)
                }
            }
        }
    }

    /**
     * Returns the first entry, in list order, whose prefixed name contains name as a substring,
     * and null when none does. For a document ID D, an entry whose prefixed name is D followed by
     * more path segments matches without being equal, which is the case the caller recurses on.
     */
    fun findEntryByName(name: String, entries: List<ItemModel>): ItemModel? {
        for (entry in entries) {
            if (prefixed(NameUtil.pickName(entry)).contains(name)) {
                return entry
            }
        }
        return null
    }

    /**
     * Children that match no entry are ignored together with their subtrees. An exact match is
     * collected as a whole, and a partial match means the entry's folder lies deeper, so the child
     * is searched again.
     */
    fun scanDirectoryRecursively(
        context: Context,
        rootUri: Uri,
        packageName: String,
        entries: List<ItemModel>,
        consumer: ResultCallback<String, Track>
    ) {
        // The try covers the whole loop, so an exception from a child or from collecting a match
        // ends this directory's listing. Recursive calls catch their own failures, so those don't
        // stop the siblings here.
        try {
            val rootDir = DocumentFile.fromTreeUri(context, rootUri)
            val files = rootDir!!.listFiles()

            for (file in files) {
                if (!active.get()) {
                    return
                }

                Log.d(
                    StringDecoder.decode(byteArrayOf(), 142),
                    StringDecoder.decode(byteArrayOf(), 83) + file.name + O00000O_2.o0O0oOo0(
                        byteArrayOf(),
                        45
                    ) + file.uri + O00000O_2.o0O0oOo0(
                        byteArrayOf(),
                        45
                    ) + file.isDirectory
                )
                val currentDocId = DocumentsContract.getDocumentId(file.uri)
                Log.d(
                    O00000O_2.o0O0oOo0(byteArrayOf(), 172),
                    StringDecoder.decode(byteArrayOf(), 111) + currentDocId
                )
                val match = findEntryByName(currentDocId, entries)
                if (match != null) {
                    val matchLabelMin = prefixed(NameUtil.pickName(match))
                    // Equality means this child is the entry's own folder, and everything under it
                    // belongs to that entry.
                    if (currentDocId == matchLabelMin) {
                        Log.d(
                            O00000O_2.o0O0oOo0(byteArrayOf(), 93),
                            O00000O_2.o0O0oOo0(byteArrayOf(), 198) + match.label + O00000O_2.o0O0oOo0(
                                byteArrayOf(),
                                177
                            )
                        )
                        scanTreeUri(context, currentDocId, file.uri, packageName, match, consumer)
                    } else {
                        Log.d(
                            StringDecoder.decode(byteArrayOf(), 165),
                            O00000O_2.o0O0oOo0(byteArrayOf(), 38) + match.label
                        )
                        // Recursion passes the full entry list again, so deeper folders can match
                        // any entry, not just this one.
                        scanDirectoryRecursively(context, file.uri, packageName, entries, consumer)
                    }
                }
            }
        } catch (e: Exception) {
            Log.d(
                StringDecoder.decode(byteArrayOf(), 47),
                StringDecoder.decode(byteArrayOf(), 32) + e.message + "}"
            )
        }
    }

    /**
     * Reports every file below treeUri, and each empty directory, as a Track tagged with
     * foundEntry's code and name. The active check runs only on entry to each call, so a stop
     * takes effect at the next directory.
     */
    fun collectEntries(
        context: Context,
        treeUri: Uri,
        packageName: String,
        foundEntry: ItemModel,
        consumer: ResultCallback<String, Track>
    ) {
        if (!active.get()) {
            return
        }
        val currentDir = DocumentFile.fromTreeUri(context, treeUri)
        val children = currentDir!!.listFiles()
        val isDir = currentDir.isDirectory
        // An empty directory is itself reported, with 7 and 7 as the first two newItem arguments
        // instead of the entry's values.
        if (isDir && children.size == 0) {
            consumer.onResult(
                packageName, newItem(
                    7,
                    7,
                    packageName,
                    foundEntry.code,
                    currentDir.name,
                    NameUtil.pickName(foundEntry) ?: "",
                    currentDir.length(),
                    treeUri
                )
            )
        }
        // Only direct subdirectories are counted; files don't count toward the limit.
        var count2 = 0
        for (file in children) {
            if (file.isDirectory) {
                count2++
            }
        }

        // Do not descend into directories holding more than 20 subdirectories
        if (count2 > 20) {
            // Returning here drops this directory's files as well as its subdirectories. With 21
            // subdirectories and 5 files, nothing from this level down is reported.
            return
        }

        for (file in children) {
            val docId = DocumentsContract.getDocumentId(file.uri)
            if (file.isFile) {
                // A null version or width on the entry falls back to 0 for this file's Track.
                consumer.onResult(
                    packageName, newItem(
                        foundEntry.version ?: 0,
                        foundEntry.width ?: 0,
                        packageName,
                        foundEntry.code,
                        file.name,
                        NameUtil.pickName(foundEntry) ?: "",
                        file.length(),
                        file.uri
                    )
                )
            } else {
                // A subdirectory is walked with the same entry and package, so every Track below
                // the matched folder carries that entry's code and name.
                collectEntries(context, file.uri, packageName, foundEntry, consumer)
            }
        }
    }
}
