/*
 * A snapshot record holding one Long, which create and assign copy by value.
 */
package app.core

import androidx.compose.runtime.snapshots.StateRecord

internal class LongStateRecord(
    var value: Long
) : StateRecord() {
    override fun assign(value: StateRecord) {
        this.value = (value as LongStateRecord).value
    }

    override fun create(): StateRecord =
        LongStateRecord(value = value)
}
