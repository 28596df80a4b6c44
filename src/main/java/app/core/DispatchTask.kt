/*
 * Runs one of thirty small actions picked by the integer kind, casting the single target to
 * whatever type that branch needs and returning the branch's result. A branch returns Unit, a
 * Boolean or a built object. Branches share no state, and each call is independent. If target does
 * not match what the kind expects, the cast throws ClassCastException. The longer branches find a
 * focus target and request focus, number child placement order, invalidate modifier-local
 * consumers, group key infos, resume a recomposer frame awaiter, and list class-loader roots,
 * reading each jar's central directory to build a zip file system.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.CancellationException
import kotlin.math.max
import androidx.collection.MutableScatterMap
import androidx.compose.runtime.JoinedKey
import androidx.compose.runtime.KeyInfo
import androidx.compose.runtime.Recomposer.State as RecomposerState
import androidx.compose.runtime.State
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier.Node as ModifierNode
import androidx.compose.ui.focus.FocusRequesterModifierNode as FocusRequesterNode
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.geometry.Offset as PackedOffset
import androidx.compose.ui.modifier.ModifierLocal
import androidx.compose.ui.node.BackwardsCompatNode as CompatNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.text.input.TextInputSession as InputSession
import app.core.Callback as FileSource
import app.core.Callback as ValueSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import okio.FileSystem as FileSystems
import okio.internal.ZipEntry as CentralEntry

/**
 * Both kind and target are fixed at construction, so an instance always runs the same branch;
 * Lambda arity 0 matches execute taking no arguments.
 */
class DispatchTask(val kind: Int, val target: Any?) : Lambda<Any?>(0), Task {
    /**
     * Any kind outside 0..28, negative ones included, falls through to the final else branch.
     */
    override fun execute(): Any? {
        return when (kind) {
            // Runs the click action first, then reports true as handled whatever the action did.
            0 -> true.also { (target as ClickActionNode).onClick.execute() }
            // Cancels the holder's scope with a null cause.
            1 -> { ScopeUtils.cancel((target as ScopeHolder).scope, null); Unit }
            2 -> { (target as ValueSlot).value = null; Unit }
            // Returns the target itself; the cast is the only check made.
            3 -> target as CapturedValue
            // A null onAction is skipped, and true is still returned.
            4 -> { (target as CallbackNode).onAction?.execute(); true }
            5 -> { (target as StateOwner).state.value = ResetValue; Unit }
            6 -> (target as ValueProvider).provide()
            // The returned offset wraps the source with a starting value of 0.0f.
            7 -> AnimatedOffset(target as OffsetSource, 0.0f)
            8 -> {
                // Finds the first FocusTargetNode, looking first at the requester's own node and
                // its delegate chain, then depth-first through its child subtrees. It returns
                // false when there is none, the requestFocus result when the target can focus, and
                // otherwise the result of a directional request.
                val f = target as FocusRequesterNode
                var current: ModifierNode? = f.node
                // Holds delegates to visit later, once a node has more than one delegate carrying
                // kind bit 0x400; it is created lazily.
                var stack: MutableVector<ModifierNode>? = null
                var found: FocusTargetNode? = null
                // Look for the first focus target among this node and its delegates, then among its children
                search@ while (true) {
                    // A null current means the requester's own delegates are used up, so the
                    // search moves on to its children.
                    if (current == null) {
                        val self = f.node
                        // Children are only walked on an attached node; an unattached one throws
                        // before any traversal.
                        if (!self.isAttached) throw IllegalStateException("visitChildren called on an unattached node")
                        // Stack of subtree heads still to visit, starting with capacity 16 and
                        // size 0.
                        val branches = MutableVector(arrayOfNulls<ModifierNode>(16), 0)
                        val child = self.child
                        // With no direct child in the chain, the self node's children are added
                        // through NodeTraversal instead.
                        if (child == null) {
                            NodeTraversal.addChildren(branches, self)
                        } else {
                            branches.add(child)
                        }
                        while (branches.isNotEmpty()) {
                            val popped = branches.removeAt(branches.size - 1) as ModifierNode
                            // A subtree whose aggregate kind set lacks bit 0x400 cannot contain a
                            // match along its chain, so only its children are queued.
                            if ((popped.aggregateChildKindSet and 0x400) == 0) {
                                NodeTraversal.addChildren(branches, popped)
                                continue
                            }
                            var branch: ModifierNode? = popped
                            while (branch != null) {
                                // Only the first node in the chain that carries the bit is
                                // expanded; the break below then leaves this chain without walking
                                // further down it.
                                if ((branch.kindSet and 0x400) != 0) {
                                    var node: ModifierNode? = branch
                                    var delegates: MutableVector<ModifierNode>? = null
                                    while (node != null) {
                                        if (node is FocusTargetNode) {
                                            found = node
                                            break@search
                                        }
                                        if ((node.kindSet and 0x400) != 0 && node is DelegatingNode) {
                                            var delegate = node.delegate
                                            // count tracks matching delegates. With exactly one,
                                            // node moves straight to it with no stack. With A and
                                            // C matching and B not, A is taken, then C pushes A
                                            // and C onto the delegates stack and clears node.
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.kindSet and 0x400) != 0) {
                                                    count++
                                                    if (count == 1) node = delegate
                                                    else {
                                                        if (delegates == null) delegates = MutableVector(arrayOfNulls<ModifierNode>(16), 0)
                                                        if (node != null) {
                                                            delegates.add(node)
                                                            node = null
                                                        }
                                                        delegates.add(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            // A single matching delegate has already become node,
                                            // so the loop re-checks it directly.
                                            if (count == 1) continue
                                        }
                                        // Zero or several matches, or a node that is not
                                        // delegating, take the next node from the stack; a null
                                        // result ends this chain's scan.
                                        node = NodeTraversal.pop(delegates)
                                    }
                                    break
                                }
                                branch = branch.child
                            }
                        }
                        // Every queued subtree was checked without a match, so found stays null.
                        break@search
                    }
                    if (current !is FocusTargetNode) {
                        // Same single-or-stacked delegate expansion as in the children search,
                        // applied to the requester's own node.
                        if ((current.kindSet and 0x400) != 0 && current is DelegatingNode) {
                            var delegate = current.delegate
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 0x400) != 0) {
                                    count++
                                    if (count == 1) current = delegate
                                    else {
                                        if (stack == null) stack = MutableVector(arrayOfNulls<ModifierNode>(16), 0)
                                        if (current != null) {
                                            stack.add(current)
                                            current = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (count == 1) continue
                        }
                        current = NodeTraversal.pop(stack)
                        continue
                    }
                    found = current
                    break
                }
                val focusTarget = found
                if (focusTarget == null) {
                    false
                } else if (focusTarget.fetchFocusProperties().canFocus) {
                    FocusRequests.requestFocus(focusTarget)
                } else {
                    SharedHelpers.requestFocusInDirection(focusTarget, 7, FocusRequestMode.Default)
                }
            }
            // The cast fails on a null service, because InputMethodManager is a non-null type.
            9 -> ((target as ViewBundle).view as View).context.getSystemService("input_method") as InputMethodManager
            10 -> ((target as TextInputHost).view as View).context.getSystemService("input_method") as InputMethodManager
            11 -> {
                // Marks layout as requested on the measure pass and, when present, on the
                // lookahead pass; a null lookahead is skipped.
                val delegate = (target as LayoutNode).layoutDelegate
                delegate.measurePass.layoutRequested = true
                delegate.lookaheadPass?.layoutRequested = true
                Unit
            }
            12 -> {
                // Places children while tracking order. Each child's order is reset to
                // Int.MAX_VALUE, placement runs, and any child whose order changed invalidates the
                // parent's z-order and layout. A child at 2 before and 0 now triggers
                // invalidation. A child left unplaced keeps MAX_VALUE and is also marked not
                // placed.
                val f = target as MeasurePass
                val delegate = f.parentDelegate
                // Restarts the parent's nextPlaceOrder at 0 before any child is placed.
                delegate.nextPlaceOrder = 0
                val children = delegate.layoutNode.children()
                val size = children.size
                if (size > 0) {
                    val items = children.items
                    var index = 0
                    do {
                        val pass = (items[index] as LayoutNode).layoutDelegate.measurePass
                        // Saves the last order so the later comparison can spot changes.
                        pass.previousPlaceOrder = pass.placeOrder
                        pass.placeOrder = Int.MAX_VALUE
                        pass.isPlaced = false
                        // Usage of InLayoutBlock is cleared to NotUsed before placement runs.
                        if (pass.usage == UsageByParent.InLayoutBlock) {
                            pass.usage = UsageByParent.NotUsed
                        }
                        ++index
                    } while (index < size)
                }
                val parent = f.parentDelegate
                val children1 = parent.layoutNode.children()
                val size1 = children1.size
                // usedInLayout is cleared on every child before placement, so after placeChildren
                // only this pass's use is reflected.
                if (size1 > 0) {
                    val items = children1.items
                    var index = 0
                    do {
                        (items[index] as LayoutNode).layoutDelegate.measurePass.alignmentLines.usedInLayout = false
                        ++index
                    } while (index < size1)
                }
                // The actual placement; the order bookkeeping before and after depends on it
                // running between them.
                f.innerCoordinator().measureResult().placeChildren()
                val layoutNode = parent.layoutNode
                val children2 = layoutNode.children()
                val size2 = children2.size
                if (size2 > 0) {
                    val items = children2.items
                    var index = 0
                    do {
                        val child = items[index] as LayoutNode
                        // An unplaced child still holds Int.MAX_VALUE from the reset, so it always
                        // differs from a real previous order.
                        if (child.layoutDelegate.measurePass.previousPlaceOrder != child.placeOrder()) {
                            layoutNode.invalidateZOrder()
                            layoutNode.invalidateLayout()
                            if (child.placeOrder() == Int.MAX_VALUE) {
                                child.layoutDelegate.measurePass.markNotPlaced()
                            }
                        }
                        ++index
                    } while (index < size2)
                }
                val children3 = layoutNode.children()
                val size3 = children3.size
                if (size3 > 0) {
                    val items = children3.items
                    var index = 0
                    do {
                        val lines = (items[index] as LayoutNode).layoutDelegate.measurePass.alignmentLines
                        // Runs after placement, so the next pass compares against this pass's use.
                        lines.previousUsedInLayout = lines.usedInLayout
                        ++index
                    } while (index < size3)
                }
                Unit
            }
            13 -> { (target as LayoutDelegate).requireOwner().dispatch((target as LayoutDelegate).pendingRequest); Unit }
            14 -> DerivedValue(target as ValueSource, EqualityPolicy.Default)
            // Passing false as fullEditor gives the connection's limited editing mode.
            15 -> BaseInputConnection((target as ViewInputAdapter).view, false)
            16 -> {
                // Flushes pending modifier-local changes. Removed nodes and removedKeys are
                // parallel vectors read at the same index, as are insertedNodes and insertedKeys.
                // Consumers are collected into a HashSet, so each one is updated once even when
                // reached through several keys.
                val f = target as ModifierLocalManager
                // The invalidated flag is cleared before the flush starts.
                f.invalidated = false
                val hashSet = HashSet<CompatNode>()
                val d = f.removedNodes
                val i = d.size
                val e = f.removedKeys
                if (i > 0) {
                    var index = 0
                    val a = d.items
                    do {
                        val toSkip = (a[index] as LayoutNode).nodes.head as ModifierNode
                        val key = e.items[index] as ModifierLocal<*>
                        // For removed entries, the search starts at the head of the layout node's
                        // modifier chain, and detached heads are skipped.
                        if (toSkip.isAttached) ModifierLocalManager.invalidateConsumers(toSkip, key, hashSet)
                        ++index
                    } while (index < i)
                }
                // Both vectors are cleared even when some entries were skipped as detached.
                d.clear()
                e.clear()
                val b = f.insertedNodes
                val i1 = b.size
                val c = f.insertedKeys
                if (i1 > 0) {
                    var index = 0
                    val a = b.items
                    do {
                        val node = a[index] as CompatNode
                        val key = c.items[index] as ModifierLocal<*>
                        if (node.isAttached) ModifierLocalManager.invalidateConsumers(node, key, hashSet)
                        ++index
                    } while (index < i1)
                }
                b.clear()
                c.clear()
                // Updates run only after both removed and inserted entries are collected.
                for (consumer in hashSet) {
                    consumer.updateConsumer()
                }
                Unit
            }
            17 -> (target as ViewBundle).session as InputSession
            18 -> (target as ValueNode).currentValue()
            // With no wrapping coordinator, nothing is invalidated.
            19 -> { (target as NodeCoordinator).wrappedBy?.invalidateLayer(); Unit }
            20 -> {
                // The shared graphicsScope is reused: the layer block writes into it first, and
                // the outline is then computed from the shape, size, layout direction and density
                // it left behind.
                val scope = NodeCoordinator.graphicsScope
                (target as LayerBlock).update(scope)
                scope.outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density); Unit
            }
            21 -> {
                // Groups key infos by key, joined with objectKey when that is non-null. The first
                // info for a key is stored alone, the second turns the value into a two-item list,
                // and later ones are appended. Infos a(5), b(5,"x"), c(5) give 5 to [a,c] and
                // JoinedKey(5,"x") to b.
                val f = target as PendingGroup
                val map = MutableScatterMap<Any, Any>(f.keyInfos.size)
                val keyInfos = f.keyInfos
                var i = 0
                val count = keyInfos.size
                while (i < count) {
                    val info = keyInfos[i] as KeyInfo
                    var value: Any? = info
                    val objectKey = info.objectKey
                    val key = info.key
                    val joinedKey: Any = if (objectKey != null) JoinedKey(key, info.objectKey) else key
                    val slot = map.findSlot(joinedKey)
                    // findSlot returns a negative value for a missing key; its inverse is the slot
                    // to insert at, so -4 means slot 3.
                    val missing = if (slot < 0) 1 else 0
                    val existing = if (missing != 0) null else map.values[slot]
                    if (existing != null) {
                        if (existing is MutableList<*>) {
                            // A list stored by an earlier info is appended in place and written
                            // back to the same slot.
                            @Suppress("UNCHECKED_CAST")
                            val list = existing as MutableList<Any?>
                            list.add(value)
                            value = list
                        } else {
                            value = ListFactory.of(existing, value)
                        }
                    }
                    if (missing != 0) {
                        val insertAt = slot.inv()
                        map.keys[insertAt] = joinedKey
                        map.values[insertAt] = value
                    } else {
                        map.values[slot] = value
                    }
                    ++i
                }
                MultiValueMap(map)
            }
            22 -> {
                // True only when the parent coordinates exist and are attached and the popup
                // content size is known.
                val f = target as PopupLayout
                val coordinates = PopupLayout.parentCoordinates(f)
                coordinates != null && coordinates.isAttached() && f.popupContentSize != null
            }
            23 -> {
                // The file's suffix, as returned by afterLastDot, must equal preferences_pb; any
                // other suffix throws before a path is built.
                val file = (target as FileSource).get() as File
                val name = file.name
                if (StringSearch.afterLastDot(name, "") != "preferences_pb") {
                    throw IllegalStateException(
                        "File extension for file: $file does not match required extension for" +
                                " Preferences file: preferences_pb"
                    )
                }
                // absoluteFile makes the path absolute even when the file was given relatively.
                PathFactory.fromFile(file.absoluteFile)
            }
            24 -> {
                // Under stateLock, derives the frame-clock awaiter and throws
                // CancellationException, carrying closeCause, when the state orders at or before
                // ShuttingDown. A non-null awaiter is resumed after the synchronized block exits,
                // so resume runs outside the lock.
                val f = target as Recomposer
                synchronized(f.stateLock) {
                    val awaiter = f.deriveStateLocked()
                    // compareTo uses the enum's declaration order; zero or less means ShuttingDown
                    // itself or a state declared before it.
                    val state = (f.state.value as RecomposerState).compareTo(RecomposerState.ShuttingDown)
                    if (state <= 0) {
                        throw CancellationException(
                            "Recomposer shutdown; frame clock awaiter will never resume"
                        ).apply { initCause(f.closeCause) }
                    } else awaiter
                }.let { if (it != null) (it as Continuation<Any?>).resume(Unit) }
                Unit
            }
            25 -> {
                // Builds file-system roots for the class loader. File-protocol directories from
                // getResources("") map to the system file system. Each manifest URL starting with
                // jar:file: becomes a zip file system rooted at ROOT. Directory roots come before
                // jar roots in the result.
                val f = target as ClassLoader
                val roots = ArrayList<Pair<FileSystems, okio.Path>>()
                for (url in Collections.list(f.getResources(""))) {
                    // Non-file URLs such as jar entries yield no directory root.
                    val root = if (url.protocol != "file") {
                        null
                    } else {
                        Pair(FileSystems.SYSTEM, PathFactory.fromFile(File(url.toURI())))
                    }
                    if (root != null) roots.add(root)
                }
                val jarRoots = ArrayList<Pair<FileSystems, okio.Path>>()
                for (url in Collections.list(f.getResources("META-INF/MANIFEST.MF"))) {
                    val text = url.toString()
                    var root: Pair<FileSystems, okio.Path>? = null
                    if (text.startsWith("jar:file:")) {
                        // A URL without "!" yields no root. substring(4, separator) drops the
                        // leading "jar:", so "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" gives
                        // "file:/a/b.jar".
                        val separator = StringSearch.indexOf(text, "!")
                        if (separator != -1) {
                            val zipPath = PathFactory.fromFile(File(URI.create(text.substring(4, separator))))
                            val fileSystem = FileSystems.SYSTEM
                            // use closes the handle once the entries are read into memory and the
                            // file system object is built.
                            val zipFileSystem = fileSystem.openReadOnly(zipPath).use { handle ->
                                // Scan backwards for the end of central directory record
                                var scanOffset = handle.size() - 22
                                // The scan starts 22 bytes before the end; a smaller file throws
                                // at once.
                                if (scanOffset < 0L) {
                                    throw IOException("not a zip: size=" + handle.size())
                                }
                                // The backward search covers at most 65536 bytes below the start,
                                // clamped at 0. A size of 100000 gives a start of 99978 and a stop
                                // of 34442.
                                val stopOffset = max(scanOffset - 65536L, 0L)
                                var record: EndRecord
                                var commentLength: Int
                                while (true) {
                                    val source = BufferUtils.buffer(handle.source(scanOffset))
                                    try {
                                        if (source.readIntLe() == 101010256) {
                                            // 16-bit fields are masked with 0xffff so they read as
                                            // unsigned.
                                            val diskNumber = source.readShortLe().toInt() and 0xffff
                                            val diskWithDirectory = source.readShortLe().toInt() and 0xffff
                                            val entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                            val totalEntryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                            if (entryCount != totalEntryCount || diskNumber != 0 || diskWithDirectory != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            source.skip(4L)
                                            // The 32-bit offset is masked to stay unsigned as a
                                            // Long.
                                            val directoryOffset = source.readIntLe().toLong() and 0xffffffffL
                                            commentLength = source.readShortLe().toInt() and 0xffff
                                            record = EndRecord(entryCount, directoryOffset, commentLength)
                                            // The comment is read only to consume it; its text is
                                            // discarded.
                                            source.readUtf8(commentLength.toLong())
                                            break
                                        }
                                    } finally {
                                        // The buffered source is closed on every try, including
                                        // the matching one and any that throw.
                                        source.close()
                                    }
                                    // Moves back one byte per miss until the stop offset is
                                    // passed.
                                    scanOffset--
                                    if (scanOffset < stopOffset) {
                                        throw IOException("not a zip: end of central directory signature not found")
                                    }
                                }
                                // A zip64 locator right before the record points at the zip64 record
                                val locatorOffset = scanOffset - 20
                                // The locator is checked only when its offset is positive; when
                                // its signature matches, the 64-bit record replaces the counts and
                                // offset read so far.
                                if (locatorOffset > 0L) {
                                    BufferUtils.buffer(handle.source(locatorOffset)).use { locator ->
                                        if (locator.readIntLe() == 117853008) {
                                            val diskWithRecord = locator.readIntLe()
                                            val recordOffset = locator.readLongLe()
                                            // Disk numbers other than 0, or a total other than 1,
                                            // are rejected as spanned.
                                            if (locator.readIntLe() != 1 || diskWithRecord != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            BufferUtils.buffer(handle.source(recordOffset)).use { zip64 ->
                                                val signature = zip64.readIntLe()
                                                if (signature != 101075792) {
                                                    throw IOException(
                                                        "bad zip: expected " + SharedHelpers.toHexString(101075792) +
                                                                " but was " + SharedHelpers.toHexString(signature)
                                                    )
                                                }
                                                zip64.skip(12L)
                                                val diskNumber = zip64.readIntLe()
                                                val diskWithDirectory = zip64.readIntLe()
                                                val entryCount = zip64.readLongLe()
                                                if (entryCount != zip64.readLongLe() || diskNumber != 0 || diskWithDirectory != 0) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                zip64.skip(8L)
                                                val directoryOffset = zip64.readLongLe()
                                                // Keeps the comment length from the earlier record,
                                                // with the 64-bit entry count and directory offset.
                                                record = EndRecord(entryCount, directoryOffset, commentLength)
                                            }
                                        }
                                    }
                                }
                                val directoryOffset = record.centralDirectoryOffset
                                val entries = ArrayList<CentralEntry>()
                                BufferUtils.buffer(handle.source(directoryOffset)).use { source ->
                                    val entryCount = record.entryCount
                                    // Reads exactly entryCount entries from the directory offset
                                    // in sequence.
                                    var index = 0L
                                    while (index < entryCount) {
                                        val entry = SharedHelpers.readCentralEntry(source)
                                        // Each entry's local header offset must lie below the
                                        // directory offset, or reading stops with an IOException.
                                        if (entry.offset >= directoryOffset) {
                                            throw IOException("bad zip: local file header offset >= central directory offset")
                                        }
                                        // Entries rejected by keepEntry are still read, so the
                                        // stream stays aligned for the next one.
                                        if (PathFactory.keepEntry(entry.path)) {
                                            entries.add(entry)
                                        }
                                        index++
                                    }
                                }
                                ZipFileSystem(zipPath, fileSystem, SharedHelpers.buildEntryMap(entries))
                            }
                            root = Pair(zipFileSystem, ClassLoaderFileSystem.ROOT)
                        }
                    }
                    if (root != null) jarRoots.add(root)
                }
                ListOps.concat(roots, jarRoots)
            }
            26 -> {
                // A null value throws IllegalArgumentException before the factory is called with
                // the entry and its value.
                val f = target as LazyEntry
                f.factory.create(f, f.value ?: throw IllegalArgumentException("Value should be initialized"))
            }
            27 -> NodeTraversal.resolve(target as NodeReference)
            // Copies the packed bits from the state's current value into a new PackedValue.
            28 -> PackedValue(((target as State<*>).value as PackedValue).packed)
            else -> {
                // Returns the mapped position only when the packed value differs from
                // 9205357640488583168L and isInvalid is false; otherwise returns null.
                val f = target as PositionMapper
                if ((f.position.value as PackedOffset).packed != 9205357640488583168L &&
                    !PackedOffset.isInvalid((f.position.value as PackedOffset).packed)
                ) {
                    val mapped = f.mapper.map((f.position.value as PackedOffset).packed)
                    mapped
                } else null
            }
        }
    }
}
