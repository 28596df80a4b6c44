package ru.galsaza.smkconnect.ui

import ru.galsaza.smkconnect.waitFor
import ru.galsaza.smkconnect.loginDemo
import androidx.activity.ComponentActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
 * check): the tabs, the back handler, the overflow menu with its dialogs and the battery prompt.
 */
@RunWith(RobolectricTestRunner::class)
class ShellTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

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
}
