/*
 * Callback interface that receives each Interaction event passed to onEvent.
 */
package app.core;

import androidx.compose.foundation.interaction.Interaction;

public interface EventListener {
    void onEvent(Interaction event);
}
