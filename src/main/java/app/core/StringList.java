/*
 * Raw java.util.List that Kotlin treats as its mapped List type.
 */
package app.core;

import java.util.List;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface StringList extends List, KMappedMarker {}
