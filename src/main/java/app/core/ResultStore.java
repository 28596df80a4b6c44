package app.core;

import kotlinx.coroutines.flow.FlowCollector;

/** A flow collector whose emit the decompiled continuations resume. */
public interface ResultStore extends FlowCollector<Object> {
}
