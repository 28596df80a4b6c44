package app.core

/**
 * Cached result of a derived state plus the dependency hash and the snapshot it was last checked
 * against.
 */
class DerivedStateRecord : StateRecord() {

    @JvmField
    var readVersion: Int = 0

    @JvmField
    var version: Int = 0

    @JvmField
    var hash: Int = 0

    @JvmField
    var dependencies: ObjectIntMap<StateObject> = emptyObjectIntMap()

    @JvmField
    var result: Any? = UNSET

    /**
     * Copies result, hash and dependencies but not readVersion or version, so a copied record is
     * checked again on its next read.
     */
    override fun assign(value: StateRecord) {
        val other = value as DerivedStateRecord
        this.dependencies = other.dependencies
        this.result = other.result
        this.hash = other.hash
    }

    override fun create(): StateRecord = DerivedStateRecord()

    fun isValid(derivedState: DerivedStateImpl<*>, snapshot: Snapshot): Boolean {
        var valid = true
        val needsUpdate: Boolean
        synchronized(lock) {
            val rv = readVersion
            val sn: Int = snapshot.id
            // A check is needed when the snapshot id or its write count has moved since the last
            // successful check.
            needsUpdate = rv != sn || version != snapshot.writeCount
        }
        // An UNSET result is never valid; otherwise the dependency hash is recomputed only when
        // the snapshot changed.
        if (result === UNSET || (needsUpdate && hash != computeHash(derivedState, snapshot))) {
            valid = false
        }
        // Record the snapshot only after a passing check, so a failed check is repeated next time.
        if (valid && needsUpdate) {
            synchronized(lock) {
                readVersion = snapshot.id
                version = snapshot.writeCount
            }
        }
        return valid
    }

    fun computeHash(derivedState: DerivedStateImpl<*>, snapshot: Snapshot): Int {
        val local: ObjectIntMap<StateObject>
        synchronized(lock) {
            local = dependencies
        }

        // No dependencies gives the seed value 7, the same value the loop starts from.
        if (local.size == 0) {
            return 7
        }

        var hash = 7

        val stack = derivedStateObservers()
        val stackCount = stack.size
        // Observers are told a derived read is starting so nested computeRecord calls are reported
        // to them.
        for (i in 0 until stackCount) {
            (stack.content[i] as DerivedStateObserver).start()
        }

        try {
            val keys = local.keys
            val map = local.values
            val meta = local.metadata
            val cap = keys.size
            for (i in 0 until cap) {
                // A used slot has the high bit of its metadata byte clear.
                val cell = meta[i shr 3] ushr ((i and 7) shl 3) and 0xFFL
                // A metadata byte of 128 or more marks an empty or deleted slot.
                if (cell.toInt() >= 128) continue
                // Only dependencies stored with value 1 take part in the hash.
                if (map[i] != 1) continue

                val stateObject = keys[i] as StateObject
                // A nested derived state is brought up to date first, so its current record is
                // hashed.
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
                // Both the record identity and its snapshot id feed the hash, so a new record for
                // the same object changes the result.
                hash = 31 * hash + record.snapshotId
            }
        } finally {
            // done runs even if a computation throws, keeping start and done calls paired.
            for (i in 0 until stack.size) {
                (stack.content[i] as DerivedStateObserver).done()
            }
        }

        return hash
    }

    companion object {
        @JvmField
        val UNSET = Any()
    }
}
