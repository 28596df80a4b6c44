package ru.galsaza.smkconnect.ui

import ru.galsaza.smkconnect.waitFor
import ru.galsaza.smkconnect.loginDemo
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.core.AppIcons
import app.core.ComposeKit
import app.core.ErrorKit
import app.core.IndexedAction
import app.core.LayoutKit
import app.core.MainController
import app.core.MenuIcons
import app.core.ModifierKit
import app.core.NavItem
import app.core.ScreenContentBlock
import app.core.ScreensKit
import app.core.StateAction
import app.core.TabSelectAction
import app.core.TopBarContent
import app.core.UiKit
import app.core.LocalAppColors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import ru.galsaza.smkconnect.R
import ru.galsaza.smkconnect.StandIns
import ru.galsaza.smkconnect.data.CallLogEntry

/**
 * Job 4: the main shell's pieces as PrefKeys.MainContent joins them behind the integrity gate
 * (which stays closed): the tab body dispatcher, the nav bar, the back handler, the overflow
 * menu and the About dialog.
 */
@RunWith(RobolectricTestRunner::class)
class ShellTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    private var back: OnBackPressedDispatcher? = null

    @After
    fun resumeFrames() = ShadowChoreographer.setPaused(false)

    /** MainContent's shell (PK: tabs, nav items, menu, back handler, tab body, about), its calls in its order. */
    @Composable
    private fun Shell(c: MainController) {
        back = LocalOnBackPressedDispatcherOwner.current!!.onBackPressedDispatcher
        val composer = currentComposer
        val tab = remember { mutableStateOf("air") }
        val menuExpanded = remember { mutableStateOf(false) }
        val showAbout = remember { mutableStateOf(false) }
        val overlayOpen = remember { mutableStateOf(false) }
        val immersive = remember { mutableStateOf(false) }
        val tabs = listOf("air", "contacts", "journal", "sms")
        val navItems = listOf(
            NavItem(stringResource(R.string.main_nav_air), AppIcons.more, 0),
            NavItem(stringResource(R.string.main_nav_contacts), AppIcons.more, 0),
            NavItem(stringResource(R.string.main_nav_journal), AppIcons.more, 0),
            NavItem(stringResource(R.string.main_nav_sms), AppIcons.more, 0),
        )
        val menu = listOf(
            Pair(Pair(MenuIcons.moreIcon(), stringResource(R.string.main_nav_more)), StateAction(tab, 9)),
            Pair(Pair(ErrorKit.infoIcon(), stringResource(R.string.more_about)), StateAction(showAbout, 10)),
        )
        ModifierKit.backHandler(tab.value != "air", StateAction(tab, 7), composer, 48, 0)
        UiKit.topBar("SMK Connect", ComposeKit.composableLambda(563507060,
            TopBarContent(false, LocalAppColors.current, menu.map { it.first }, IndexedAction(4, menu), immersive, menuExpanded), composer), composer, 48)
        ScreensKit.animatedScreen(tab.value, null, null, "screen", ComposeKit.composableLambda(-455161739,
            ScreenContentBlock(c, immersive, tab, overlayOpen, 2), composer), composer, 27648)
        UiKit.navigationBar(navItems, tabs.indexOf(tab.value), TabSelectAction(tabs, 2, tab), false, false, null, Modifier, Modifier, composer, 0)
        if (showAbout.value) LayoutKit.aboutDialog(c, StateAction(showAbout, 13), composer, 0)
    }

    @Test
    fun tabsBackMenuAndAboutDialog() {
        val c = StandIns.controller
        val server = loginDemo()
        runBlocking { c.repo.add(CallLogEntry(1_000L, server.name, "R1SEC", "", false, server.id, 9, true, 65)) }
        // Frames only on the clock (ComposeTree.idle advances it): with the choreographer's own
        // clock the open DropdownMenu popup keeps requesting frames, so the looper never idles.
        ShadowChoreographer.setPaused(true)
        val screen = StandIns.show { Shell(c) }
        screen.await("PTT")
        screen.click("Контакты")
        screen.await("Абонент 2501002")
        screen.click("Журнал")
        screen.await("1:05")
        screen.click("SMS")
        screen.await("Сообщения передаются в формате Motorola")
        back!!.onBackPressed()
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
        waitFor("menu and about closed", screen) { screen.texts().none { it == "Понятно" || it == "Ещё" } }
    }
}
