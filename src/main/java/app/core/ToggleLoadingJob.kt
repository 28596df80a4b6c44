/*
 * Waits for the update download, then clears the loading flag. The error flag is set only on
 * failure; success leaves it unchanged.
 */
package app.core

import androidx.compose.runtime.MutableState

internal class ToggleLoadingJob(
    private val controller: MainController,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<Boolean>
) {

    suspend operator fun invoke() {

        val success = controller.downloadUpdate()

        loadingState.value = false

        if (!success)
            errorState.value = true
    }
}
