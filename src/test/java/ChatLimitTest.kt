/*
 * Robolectric tests of the limit path that ChatFragment follows once a user's free questions are
 * used up. Setup points the app at a local ChatServer, boots the app, spends two questions for
 * amy, then attaches the fragment with a pending row for the third question. Private members are
 * reached by reflection. idle pumps the main looper until a condition holds, because replies come
 * back from another thread. The tests cover three cases: the rewarded-ad offer, a recorded
 * purchase, and a server that cannot be reached.
 */
import android.app.Application
import android.os.Looper
import android.provider.Settings
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import ads.interstitial.AdConfig
import app.billing.BillingManager
import app.dialog.LimitAddedDialog
import app.dialog.LimitRewardDialog
import app.kit.core.common.lib.util.AnswerParser
import app.ads.fullscreen.PendingAction
import app.ads.loader.AdSlot
import app.ads.loader.AppBootstrap
import app.device.info.EventListener
import app.util.EventBusManager
import app.util3.AnswerService
import app.util3.AppStorage
import com.android.billingclient.api.Purchase
import com.openai.gptchat.robot.chatbotpro.R
import com.openai.gptchat.robot.chatbotpro.base.BaseApp
import com.openai.gptchat.robot.chatbotpro.base.InitCallback
import com.openai.gptchat.robot.chatbotpro.db.ChatInfo
import com.openai.gptchat.robot.chatbotpro.ui.fragment.ChatFragment
import d.a.a.a.c_2
import host.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URL

/**
 * ChatFragment's questions against the back-end stand-in (quota 2). Past hidden strings: the device-id setting is
 * given under its hidden key; the chat database is hidden, so the thinking row is put up and asking starts at
 * askQuestion / onLimit.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatLimitTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Built with 2, which matches the two questions start asks, so the fragment's next question is
     * over the limit.
     */
    private val server = ChatServer(2)
    private lateinit var chat: ChatFragment

    @Before
    fun start() {
        // The port comes from the configured server_url, so the app's requests reach this local
        // server.
        server.start(URL(app.getString(com.openai.gptchat.robot.chatbotpro.lib.R.string.server_url)).port)
        AppStart.startApplication(BaseApp::class.java.name)
        AppBootstrap.start(app, InitCallback())
        AdConfig.testModeB = true // MAX test ads: the ad order is hidden
        Settings.System.putString(app.contentResolver, "", "amy")
        // Uses up both allowed questions for amy in chat c1 before any fragment exists.
        repeat(2) { AnswerService.ask("amy", "question $it", "c1") }

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val root = FrameLayout(activity).also { activity.setContentView(it) }
        chat = ChatFragment(root, activity)
        // commitNow attaches the fragment at once, so its views exist before call reaches its
        // private methods.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, chat).commitNow()
        call("addServer", "third question", true)
    }

    @After
    fun stop() {
        AdConfig.resetAll()
        server.stop()
    }

    /**
     * Pumps the main looper every 20 ms until the condition holds or 5 s pass. On timeout it
     * returns without error, so each test asserts again afterwards.
     */
    private fun idle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!until() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Picks the one declared method with this name; single throws if there is none or several. The
     * arguments must match the parameter types exactly, because reflection applies no Kotlin
     * defaults.
     */
    private fun call(name: String, vararg args: Any) =
        ChatFragment::class.java.declaredMethods.single { it.name == name }.apply { isAccessible = true }.invoke(chat, *args)

    /**
     * Reads the fragment's private chatList, the rows that the tests count and inspect.
     */
    private fun rows() = ChatFragment::class.java.getDeclaredField("chatList").apply { isAccessible = true }.get(chat) as List<*>
    private fun lastRow() = rows().last() as ChatInfo

    @Test
    fun anUnpaidUsersThirdQuestionOffersTheRewardedAdAndWithNoneRaisesTheLimitAndIsAnswered() {
        AppStorage.mmkv = null // the name and the purchase flag share a hidden key: nothing is stored
        call("askQuestion", "third question")
        idle { ShadowDialog.getLatestDialog() is LimitRewardDialog }
        assertTrue(ShadowDialog.getLatestDialog() is LimitRewardDialog)
        val shown = mutableListOf<PendingAction>()
        // Registered after the dialog has opened, so it records only show results from the verify
        // click onward.
        EventBusManager.addListener(EventListener { shown.add(it as PendingAction) }, listOf(PendingAction::class.java))
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.verifyBtn).performClick()
        idle { lastRow().content.startsWith("You asked") }

        // The expected reply counts the two words of the question.
        assertEquals("You asked (2 words): third question", lastRow().content)
        // Exactly one rewarded show result was posted, and it failed. The limit was still raised,
        // as the LimitAddedDialog then confirms.
        assertEquals(listOf(false), shown.filter { it.result.holder === AdSlot.REWARDED }.map { it.result.success })
        assertTrue(ShadowDialog.getLatestDialog() is LimitAddedDialog)
    }

    @Test
    fun withAPurchaseOnRecordNoAdIsOfferedAndTheLimitIsRaisedAtOnce() {
        BillingManager.initialize(app)
        shadowOf(Looper.getMainLooper()).idle()
        // Sends one purchase through the billing callback. This paid state is what makes the limit
        // rise without any ad.
        c_2.purchasesUpdated(listOf(Purchase(1, "token", false)))
        // Goes straight to onLimit with the question, the server's limit message and the user.
        call("onLimit", "third question", "You have used up your 2 questions.", "amy")
        // Waits for both a dialog and a change to amy's stored data, which starts out as 0.
        idle { ShadowDialog.getLatestDialog() != null && AnswerParser.parse("amy").data != "0" }

        assertTrue(ShadowDialog.getLatestDialog() is LimitAddedDialog)
        // After the raise, amy's parsed data reads 2.
        assertEquals("2", AnswerParser.parse("amy").data)
    }

    @Test
    fun withTheBackEndDownTheThinkingRowIsTakenAway() {
        // Stopping the server before asking makes the request fail when it tries to connect.
        server.stop()
        call("askQuestion", "anyone there?")
        Thread.sleep(1_000) // the IO thread meets the closed port; the row goes only on the main thread, with its notify
        // There is still one row, because the failure is only handled on the main looper, which
        // has not been idled yet.
        assertEquals(1, rows().size)
        idle { rows().isEmpty() }

        assertTrue(rows().isEmpty())
        // A single toast reports the failure.
        assertEquals(1, ShadowToast.shownToastCount())
    }
}
