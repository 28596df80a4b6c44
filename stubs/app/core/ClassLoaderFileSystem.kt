package app.core

import okio.Path
import okio.Path.Companion.toPath

/**
 * Stand-in (stubs/) for okio's ResourceFileSystem as DispatchTask's dead copy (kind 25) reads it:
 * its ROOT lives on a private companion. Only dead decompiled copies use it.
 */
object ClassLoaderFileSystem {
    @JvmField val ROOT: Path = "/".toPath()
}
