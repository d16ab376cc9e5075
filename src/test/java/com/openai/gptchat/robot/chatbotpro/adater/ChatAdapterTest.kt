/*
 * Binds ChatAdapter rows by hand, through onCreateViewHolder and onBindViewHolder on a throwaway
 * parent, and reads the resulting view bindings. The first test follows a question and its answer.
 * The server row shows its thinking part until its ChatInfo is changed in place and bound again.
 * It then shows the answer with a copy button and a regenerate button that calls the adapter's
 * lambda. The second test checks that binding a thinking item again stops the loading animation on
 * the view bound before.
 */
package com.openai.gptchat.robot.chatbotpro.adater

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.openai.gptchat.robot.chatbotpro.base.BaseApp
import com.openai.gptchat.robot.chatbotpro.db.ChatInfo
import host.AppStart
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatAdapterTest {

    @Test
    fun aQuestionShowsAThinkingRowThatTheAnswerReplacesWithCopyAndRegenerate() {
        AppStart.startApplication(BaseApp::class.java.name)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The first field picks the row: items with 2 bind as server rows and the item with 1 as a
        // user row, as the bindings read below show. The welcome row is built without copy, so its
        // copy button stays hidden.
        val chats = listOf(ChatInfo(2, "welcome", false), ChatInfo(1, "why?"), ChatInfo(2, "why?", false, thinking = true))
        var regenerated = 0
        val adapter = ChatAdapter(activity, chats) { regenerated++ }
        // Each call makes a fresh holder, so binding the same position again gives a new view
        // rather than reusing the old one.
        fun bind(position: Int) = adapter.onCreateViewHolder(FrameLayout(activity), adapter.getItemViewType(position))
            .also { adapter.onBindViewHolder(it, position) }

        assertEquals("why?", bind(1).userBinding.contentTv.text.toString())
        val first = bind(0).serverBinding
        assertEquals(View.GONE, first.copyBtn.visibility)

        val thinking = bind(2).serverBinding
        assertEquals(View.VISIBLE, thinking.thinkRoot.visibility)
        assertEquals(View.GONE, thinking.normalRoot.visibility)

        // The adapter reads the ChatInfo when binding, so changing its fields in place and binding
        // again is enough to show the answer.
        chats[2].apply { this.thinking = false; copy = true; content = "because" }
        val answer = bind(2).serverBinding
        assertEquals("because", answer.contentTv.text.toString())
        assertEquals(View.VISIBLE, answer.normalRoot.visibility)
        assertEquals(View.VISIBLE, answer.copyBtn.visibility)
        answer.regenerateBtn.performClick()
        assertEquals(1, regenerated)
    }

    @Test
    fun aThinkingRowBoundAgainStopsTheLoadingAnimationOfItsEarlierView() {
        AppStart.startApplication(BaseApp::class.java.name)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val adapter = ChatAdapter(activity, listOf(ChatInfo(2, "why?", false, thinking = true))) {}
        fun bind() = adapter.onCreateViewHolder(FrameLayout(activity), ChatAdapter.TYPE_SERVER)
            .also { adapter.onBindViewHolder(it, 0) }.serverBinding

        val earlier = bind()
        bind()
        // The test hides loading1 itself; if the earlier view's animation still ran, two seconds
        // of main-looper time would make it visible again.
        earlier.loading1.visibility = View.GONE
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(View.GONE, earlier.loading1.visibility)
    }
}
