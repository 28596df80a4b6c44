package app.core;

import kotlinx.coroutines.flow.Flow;

/** A flow whose collect the decompiled continuation (CollectContinuation) resumes. */
public interface ChannelCollector extends Flow<Object> {
}
