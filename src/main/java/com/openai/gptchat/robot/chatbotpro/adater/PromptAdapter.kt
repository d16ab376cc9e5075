/*
 * Shows at most the first four prompt strings in a horizontal row, each with a copy control that
 * passes that prompt's text to the CopyListener.
 */
package com.openai.gptchat.robot.chatbotpro.adater

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callback.CopyListener
import app.util3.DisplayUtil
import com.openai.gptchat.robot.chatbotpro.R
import com.openai.gptchat.robot.chatbotpro.base.BaseApp

class PromptAdapter(
    val promptList: List<String>,
    val copyCallback: CopyListener
) : RecyclerView.Adapter<PromptAdapter.ViewHolder>() {

    /**
     * The count is capped at MAX, so 7 prompts show 4, 3 prompts show 3, and an empty list shows
     * none.
     */
    override fun getItemCount() = if (promptList.size < MAX) promptList.size else MAX

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val text = promptList[position]
        holder.prompt.text = text

        val value = DisplayUtil.dpToPx(10.0f)
        // The first item gets a 20 dp left margin and later items get 0, with 10 dp on the right
        // for all. Both branches set every margin because a recycled holder keeps the margins from
        // its last bind. The cast needs content_root's parent to be a LinearLayout.
        if (position == 0) {
            (holder.contentRoot.layoutParams as LinearLayout.LayoutParams).setMargins(
                value * 2,
                0,
                value,
                0
            )
        } else {
            (holder.contentRoot.layoutParams as LinearLayout.LayoutParams).setMargins(
                0,
                0,
                value,
                0
            )
        }

        // The listener captures this position's text, and a later bind replaces it.
        holder.copy.setOnClickListener {
            copyCallback.onCopy(text)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = View.inflate(BaseApp.getInstance(), R.layout.item_prompt_hor, null)
        return ViewHolder(view)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val contentRoot = view.findViewById<View>(R.id.content_root)
        val prompt = view.findViewById<TextView>(R.id.prompt)
        val copy = view.findViewById<View>(R.id.copy)
    }

    companion object {
        private const val MAX = 4
    }
}
