package ru.galsaza.smkconnect.ui

import ru.galsaza.smkconnect.waitFor
import ru.galsaza.smkconnect.loginDemo
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import app.core.Disconnected
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.galsaza.smkconnect.StandIns
import ru.galsaza.smkconnect.data.CallLogEntry

/**
 * Job 4: the main shell of the real MainActivity (PrefKeys.MainContent, begun behind the integrity
 * check): the tabs, the back handler, the overflow menu with its dialogs, and the setting switches.
 */
@RunWith(RobolectricTestRunner::class)
class ShellTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    @After
    fun close() = StandIns.controller.primaryChannel.close()

    @Test
    fun tabsBackMenuAndItsDialogs() {
        val c = StandIns.controller
        val server = loginDemo()
        runBlocking { c.repo.add(CallLogEntry(1_000L, server.name, "R1SEC", "", false, server.id, 9, true, 65)) }
        val screen = StandIns.mainActivity()
        screen.click("Позже")
        screen.await("PTT")
        screen.click("Контакты")
        screen.await("Абонент 2501002")
        screen.click("Журнал")
        screen.await("1:05")
        screen.click("SMS")
        screen.await("Сообщения передаются в формате Motorola")
        (screen.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        screen.await("PTT")

        screen.click("Меню")
        screen.click("Ещё")
        screen.await("Назначить кнопку PTT")
        screen.click("Меню")
        screen.click("О приложении")
        val network = runBlocking { c.repo.network.first() } as String
        assertTrue(network.isNotEmpty())
        waitFor("about names the network", screen) { screen.texts().any { it.startsWith("Клиент цифровой голосовой связи DMR для сети $network.") } }
        screen.click("Понятно")
        for (item in listOf("Выйти из аккаунта", "Выйти из приложения")) {
            screen.click("Меню")
            screen.click(item)
            screen.click("Отмена")
            waitFor("$item cancelled", screen) { !screen.has("Отмена") }
        }
        assertTrue(c.session.value != null)
        assertFalse(screen.activity.isFinishing)
        screen.click("Меню")
        screen.click("Выйти из аккаунта")
        screen.click("Выйти")
        waitFor("logged out", screen) { c.session.value == null }
    }

    /** The setting switches of the "more" tab: auto-reconnect, POC mode (MainContent's power item in the menu) and immersive mode. */
    @Test
    fun settingSwitchesTurnOnAndOff() {
        val c = StandIns.controller
        loginDemo()
        val screen = StandIns.mainActivity()
        screen.click("Позже")
        screen.click("Меню")
        screen.click("Ещё")
        for ((label, stored) in listOf<Pair<String, () -> Any?>>(
            "Автопереподключение" to { runBlocking { c.repo.autoConnect.first() } },
            "Режим POC" to { runBlocking { c.repo.mode.first() == "poc" } },
            "Полноэкранный режим" to { runBlocking { c.repo.immersive.first() } },
        )) {
            // The row's switch, once the screen has the stored value (a tap on a stale row stores that value again).
            fun shownOn() = screen.nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
                .parent!!.config[SemanticsProperties.ToggleableState] == ToggleableState.On
            val before = stored()
            val shown = shownOn()
            screen.click(label)
            waitFor("$label switched", screen) { stored() != before && shownOn() != shown }
            if (label == "Режим POC") {
                screen.click("Меню")
                screen.click("Подключить")
                waitFor("connecting", screen) { c.primaryChannel.state.value != Disconnected }
            }
            screen.click(label)
            waitFor("$label back", screen) { stored() == before && shownOn() == shown }
        }
    }
}
