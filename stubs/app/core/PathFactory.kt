package app.core

import okio.Path
import okio.Path.Companion.toOkioPath
import java.io.File

/**
 * Stand-in (stubs/) for the okio members DispatchTask's dead copy (kinds 23 and 25) calls under this
 * name: fromFile forwards to Path.get(file); keepEntry stands in for ResourceFileSystem's private
 * keepPath. Only dead decompiled copies use it.
 */
object PathFactory {
    fun fromFile(file: File): Path = file.toOkioPath()

    /** False for class files, which a resource file system leaves out. */
    fun keepEntry(path: Path): Boolean = !path.name.endsWith(".class", ignoreCase = true)
}
