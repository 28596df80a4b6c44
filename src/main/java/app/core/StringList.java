package app.core;

import java.util.List;

/**
 * Marker interface combining List with the collection marker; it adds no members.
 */
public interface StringList extends List, CollectionMarker {}
