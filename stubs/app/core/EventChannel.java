package app.core;

/**
 * Stand-in (stubs/) for SendChannel.trySend as Options' dead copy calls it (the library member is
 * name-mangled for its ChannelResult). Only dead decompiled copies use it.
 */
public interface EventChannel {
    Object trySend(Object element);
}
