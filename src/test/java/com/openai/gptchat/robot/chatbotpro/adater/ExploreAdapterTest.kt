/*
 * Checks the explore screen's prompt lists: ExploreAdapter's category card with its title, icon,
 * nested prompt row and see-all link, plus the flat SellAllAdapter and CategoryAdapter. Every copy
 * button reports its prompt text through one shared CopyListener, and the asserts compare the
 * strings it collects. Holders are created and bound by hand on a throwaway parent, so no
 * RecyclerView layout pass runs.
 */
package com.openai.gptchat.robot.chatbotpro.adater

import android.app.Application
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.callback.CopyListener
import com.openai.gptchat.robot.chatbotpro.R
import com.openai.gptchat.robot.chatbotpro.base.BaseApp
import com.openai.gptchat.robot.chatbotpro.prompt.ExploreInfo
import com.openai.gptchat.robot.chatbotpro.ui.SeeAllActivity
import host.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExploreAdapterTest {
    /**
     * JUnit makes a new instance for each test method, so each test starts with this list empty.
     */
    private val copied = mutableListOf<String>()
    private val listener = object : CopyListener {
        override fun onCopy(content: String) {
            copied.add(content)
        }
    }

    @Test
    fun aCategoryShowsItsFirstPromptsCopiesOneAndOpensTheWholeList() {
        AppStart.startApplication(BaseApp::class.java.name)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val prompts = listOf("one", "two", "three", "four", "five")
        // The 100 is the request code the see-all link later starts SeeAllActivity with, as the
        // last asserts show.
        val adapter = ExploreAdapter(activity, 100, listOf(ExploreInfo("Writing", prompts)), listener)
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), 0)
        adapter.onBindViewHolder(holder, 0)

        assertEquals("Writing", holder.itemView.findViewById<TextView>(R.id.title).text)
        assertNotNull(holder.itemView.findViewById<ImageView>(R.id.icon).drawable)
        val row = holder.itemView.findViewById<RecyclerView>(R.id.rv_prompt).adapter!!
        // Of five prompts the nested row holds four, so the card shows the first ones and leaves
        // the rest to the see-all screen.
        assertEquals(4, row.itemCount)

        // The nested adapter is bound directly: position 2 gives its third prompt, three.
        val promptHolder = (row as PromptAdapter).onCreateViewHolder(FrameLayout(activity), 0)
        row.onBindViewHolder(promptHolder, 2)
        assertEquals("three", promptHolder.prompt.text)
        promptHolder.copy.performClick()
        assertEquals(listOf("three"), copied)

        // The see-all link starts for a result, carrying the request code given to ExploreAdapter
        // and the category title as an extra.
        holder.itemView.findViewById<android.view.View>(R.id.all).performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SeeAllActivity::class.java.name, started.intent.component!!.className)
        assertEquals(100, started.requestCode)
        assertEquals("Writing", started.intent.extras!!.getString(""))
    }

    @Test
    fun theWholeListAndTheCategoryGridCopyWhatWasTapped() {
        AppStart.startApplication(BaseApp::class.java.name)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val all = SellAllAdapter(listOf("a", "b", "c"), listener)
        assertEquals(3, all.itemCount)
        val row = all.onCreateViewHolder(FrameLayout(activity), 0)
        all.onBindViewHolder(row, 2)
        row.copy.performClick()

        // Both adapters copy into the same list, so it ends with c from the whole list and then y
        // from the grid, in tap order.
        val grid = CategoryAdapter(listOf("x", "y"), listener)
        val cell = grid.onCreateViewHolder(FrameLayout(activity), 0)
        grid.onBindViewHolder(cell, 1)
        assertEquals("y", cell.prompt.text)
        cell.copy.performClick()
        assertEquals(listOf("c", "y"), copied)
    }
}
