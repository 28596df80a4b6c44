package app.core

import android.util.Log
import kotlinx.coroutines.delay

// Keepalive: RPTPING with repeater id every 5s while connected.
private suspend fun DmrClient.pingLoop() {
    // Stops after the first 5 s wait once the client stops or leaves Connected.
    while (running && connState.value is Connected) {
        // A failed send is ignored so one error does not end the keepalive.
        runCatching { send(tagWithId("RPTPING", repeaterId)) }
        delay(5_000)
    }
    Log.d("StackDMR", "ping loop exit running=$running")
}
