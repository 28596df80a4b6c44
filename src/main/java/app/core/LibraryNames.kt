package app.core

// Library classes that the Kotlin files name under other (obfuscated or made-up) names.
// One typealias per name; every group appends its own below (append only).
typealias vB = kotlin.Pair<Any?, Any?>
typealias SubscribeRetry = kotlinx.coroutines.CompletableJob
typealias Cy = androidx.compose.runtime.State<*>

// --- K-store (CallLogStore and the decompiled coroutine/DataStore copies) ---
typealias Ad = kotlin.coroutines.Continuation<Any?>
typealias Bd = kotlin.coroutines.Continuation<Any?>
typealias lr = Lazy<Any?>
typealias pg = androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>
typealias nQ = Unit

/** `nQ.a`: the Unit value under the name the decompiled code reads. */
val Unit.a: Unit get() = this
typealias ValueState<T> = androidx.compose.runtime.State<T>
typealias Collector = kotlinx.coroutines.flow.FlowCollector<Any?>
typealias ItemAdded = androidx.compose.foundation.interaction.DragInteraction.Start
typealias ItemRemoved = androidx.compose.foundation.interaction.DragInteraction.Stop
typealias ItemDeleted = androidx.compose.foundation.interaction.DragInteraction.Cancel
typealias ResultHolder = kotlin.jvm.internal.Ref.ObjectRef<Any?>
typealias Event = androidx.compose.foundation.interaction.Interaction
typealias ValueAdded = androidx.compose.foundation.interaction.HoverInteraction.Enter
typealias ValueRemoved = androidx.compose.foundation.interaction.HoverInteraction.Exit
typealias ValueSet = androidx.compose.foundation.interaction.FocusInteraction.Focus
typealias ValueChanged = androidx.compose.foundation.interaction.FocusInteraction.Unfocus
typealias EventQueue = androidx.compose.runtime.collection.MutableVector<Event>
typealias LongState = androidx.compose.animation.core.Animatable<androidx.compose.ui.geometry.Offset, androidx.compose.animation.core.AnimationVector2D>
typealias LongValue = androidx.compose.ui.geometry.Offset
typealias SourceState = kotlinx.coroutines.flow.Flow<*>
typealias InteractionSink = androidx.compose.foundation.interaction.MutableInteractionSource

// --- K-store2 (DispatchTask.kt: okio ResourceFileSystem roots, Compose focus search and Pending.keyMap) ---
typealias RootEntry = kotlin.Pair<okio.FileSystem, okio.Path>
typealias ObjectVector = androidx.compose.runtime.collection.MutableVector<androidx.compose.ui.Modifier.Node>
typealias KeyIndexMap = androidx.collection.MutableScatterMap<Any, Any>
typealias ModifierLocalKey = androidx.compose.ui.modifier.ModifierLocal<*>

// --- K-store2 (ResultSyncJob: Compose foundation's selection gesture, selectionGesturePointerInputBtf2) ---
typealias OM = androidx.compose.ui.input.pointer.AwaitPointerEventScope
typealias sD = androidx.compose.ui.input.pointer.PointerInputChange
