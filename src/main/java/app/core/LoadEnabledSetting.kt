/*
 * Stores the opposite of the current enabled value as the repository flag.
 */
package app.core

import androidx.compose.runtime.MutableState

class LoadEnabledSetting(
    private val controller: MainController,
    private val enabledState: MutableState<Boolean>
) {

    suspend operator fun invoke() {

        val enabled = enabledState.value

        controller.repo.setFlag(!enabled)

    }
}
