package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Arrangement.spacedBy(space dp) under the name the decompiled screens construct (space in dp). */
open class SpacedArrangement(space: Float) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)

/** The same arrangement under the name DashboardScreen constructs. */
class ArrangementSpec(space: Float) : SpacedArrangement(space)

/** The same arrangement under the name ServerItemContent constructs. */
class SpacedBy(space: Float) : SpacedArrangement(space)

/** The same arrangement under the name ScreenContent2 constructs. */
class ProvidedValueFactory(space: Float) : SpacedArrangement(space)
