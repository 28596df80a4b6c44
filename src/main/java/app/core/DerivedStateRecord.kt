/*
 * Caches one result of a derived state together with the states it read and a hash of their
 * records. It then decides whether that result still holds in a snapshot. isValid compares the
 * snapshot id and write count it last confirmed, and only when one of them changed does it call
 * computeHash. computeHash finds each dependency's record readable in the snapshot and folds its
 * identity and snapshot id into one number. readVersion, version and dependencies are read and
 * written under the snapshot lock, while hashing runs outside it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE")

package app.core

import androidx.collection.ObjectIntMap
import androidx.collection.emptyObjectIntMap
import androidx.compose.runtime.DerivedStateObserver
import androidx.compose.runtime.derivedStateObservers
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.StateObject
import androidx.compose.runtime.snapshots.StateRecord
import androidx.compose.runtime.snapshots.lock

class DerivedStateRecord : StateRecord() {

    @JvmField
    var readVersion: Int = 0

    /**
     * Together with readVersion, this holds the snapshot id and write count at the last successful
     * check, so repeat checks can skip hashing.
     */
    @JvmField
    var version: Int = 0

    /**
     * Hash of the dependency records at the time the result was stored; isValid compares a fresh
     * computeHash against it.
     */
    @JvmField
    var hash: Int = 0

    @JvmField
    var dependencies: ObjectIntMap<StateObject> = emptyObjectIntMap()

    /**
     * UNSET means no result has been stored yet, and isValid always reports that as invalid.
     */
    @JvmField
    var result: Any? = UNSET

    /**
     * Copies result, dependencies and hash, but not readVersion or version.
     */
    override fun assign(value: StateRecord) {
        val other = value as DerivedStateRecord
        this.dependencies = other.dependencies
        this.result = other.result
        this.hash = other.hash
    }

    override fun create(): StateRecord = DerivedStateRecord()

    /**
     * After a valid check in snapshot 5 with write count 2, a later call with 5 and 2 returns true
     * without hashing. A call with write count 3 rehashes and, if the hash matches, stores 3.
     */
    fun isValid(derivedState: DerivedStateImpl<*>, snapshot: Snapshot): Boolean {
        var valid = true
        val needsUpdate: Boolean
        synchronized(lock) {
            val rv = readVersion
            val sn: Int = snapshot.id
            needsUpdate = rv != sn || version != snapshot.writeCount
        }
        if (result === UNSET || (needsUpdate && hash != computeHash(derivedState, snapshot))) {
            valid = false
        }
        if (valid && needsUpdate) {
            synchronized(lock) {
                readVersion = snapshot.id
                version = snapshot.writeCount
            }
        }
        return valid
    }

    /**
     * With no dependencies the result is 7. With one dependency whose record has identity hash h
     * and snapshot id s, the result is 31 * (31 * 7 + h) + s.
     */
    fun computeHash(derivedState: DerivedStateImpl<*>, snapshot: Snapshot): Int {
        val local: ObjectIntMap<StateObject>
        synchronized(lock) {
            local = dependencies
        }

        if (local.size == 0) {
            return 7
        }

        var hash = 7

        // Each derived state observer gets start before the reads and done in finally, so the
        // reads stay bracketed even if one throws.
        val stack = derivedStateObservers()
        val stackCount = stack.size
        for (i in 0 until stackCount) {
            (stack.content[i] as DerivedStateObserver).start(derivedState)
        }

        try {
            val keys = local.keys
            val map = local.values
            val meta = local.metadata
            val cap = keys.size
            // Slot i's metadata byte is byte i % 8 of meta[i / 8]; for example, slot 10 uses bits
            // 16 to 23 of meta[1].
            for (i in 0 until cap) {
                // A used slot has the high bit of its metadata byte clear.
                val cell = meta[i shr 3] ushr ((i and 7) shl 3) and 0xFFL
                if (cell.toInt() >= 128) continue
                // Only entries whose value is 1 are hashed.
                if (map[i] != 1) continue

                val stateObject = keys[i] as StateObject
                // A derived dependency is brought up to date through its own record computation,
                // so a change further down its chain shows up here as a new record.
                val record: StateRecord = if (stateObject is DerivedStateImpl<*>) {
                    val derivedChain = stateObject.firstRecord
                    val chainEntry = readable(derivedChain, snapshot)
                    stateObject.computeRecord(
                        chainEntry as DerivedStateRecord,
                        snapshot,
                        false,
                        stateObject.scope
                    )
                } else {
                    val firstChainRecord: StateRecord = stateObject.firstStateRecord
                    readable(firstChainRecord, snapshot)
                }

                hash = 31 * hash + System.identityHashCode(record)
                hash = 31 * hash + record.snapshotId
            }
        } finally {
            for (i in 0 until stack.size) {
                (stack.content[i] as DerivedStateObserver).done(derivedState)
            }
        }

        return hash
    }

    companion object {
        @JvmField
        val UNSET = Any()
    }
}

// DerivedStateRecord is Compose runtime's DerivedSnapshotState.ResultRecord; the derived state it
// belongs to is reached through the DerivedState interface (the state class itself is private).
private typealias DerivedStateImpl<T> = androidx.compose.runtime.DerivedState<T>

/** DerivedSnapshotState.first: the head of its record chain. */
private val DerivedStateImpl<*>.firstRecord: StateRecord get() = (this as StateObject).firstStateRecord

/** DerivedSnapshotState.calculation. */
private val DerivedStateImpl<*>.scope: Function0<*> get() = privateField("calculation") as Function0<*>

/** DerivedSnapshotState.currentRecord(readable, snapshot, forceDependencyReads, calculation). */
private fun DerivedStateImpl<*>.computeRecord(
    readable: DerivedStateRecord,
    snapshot: Snapshot,
    forceDependencyReads: Boolean,
    calculation: Function0<*>
): StateRecord = callPrivate("currentRecord", readable, snapshot, forceDependencyReads, calculation) as StateRecord

/** The record of the chain that is valid in the snapshot (the runtime's readable(r, id, invalid)). */
private fun readable(record: StateRecord, snapshot: Snapshot): StateRecord =
    Class.forName("androidx.compose.runtime.snapshots.SnapshotKt")
        .getDeclaredMethod("access\$readable", StateRecord::class.java, Int::class.javaPrimitiveType,
            androidx.compose.runtime.snapshots.SnapshotIdSet::class.java)
        .invoke(null, record, snapshot.id, snapshot.invalid) as StateRecord
