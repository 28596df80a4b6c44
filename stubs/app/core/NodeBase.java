/* Stand-in for the library node base class EventForwarder extends (Compose's Modifier.Node); only the dead decompiled copy EventForwarder uses it. */
package app.core;

import androidx.compose.ui.Modifier;

public abstract class NodeBase extends Modifier.Node {
}
