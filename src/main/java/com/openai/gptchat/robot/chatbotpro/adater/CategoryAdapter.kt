/*
 * Shows prompt strings as cards laid out two per row, each half the screen wide less padding, with
 * a margin on the inner side chosen by position parity. Tapping a card's copy button passes that
 * card's string to the CopyListener; the adapter never changes the list.
 */
package com.openai.gptchat.robot.chatbotpro.adater

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.openai.gptchat.robot.chatbotpro.R
import com.openai.gptchat.robot.chatbotpro.base.BaseApp

import app.callback.CopyListener
import app.util3.DisplayUtil

class CategoryAdapter(
    val promptList: List<String>,
    val copyCallback: CopyListener
) : RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val contentRoot: View = view.findViewById(R.id.content_root)
        val prompt: TextView = view.findViewById(R.id.prompt_tv)
        val copy:View = view.findViewById(R.id.copy_btn)

    }

    override fun getItemCount(): Int {
        return promptList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val prompt = promptList[position]
        val lp = holder.contentRoot.layoutParams
        // This is half of the screen width less 52dp, rounded by adding 0.5 before truncating.
        // With a 1080px screen and dpToPx(52F) giving 156, (1080 - 156) / 2 + 0.5 = 462.5, so the
        // width is 462.
        lp.width =
            ((DisplayUtil.instance.screenWidth() - DisplayUtil.instance.dpToPx(52F))/2 + 0.5).toInt()

        holder.prompt.text = prompt

        // Even items get a right margin, odd items a left margin
        val margin = DisplayUtil.instance.dpToPx(6F)
        if (position % 2 == 0) {
            // This cast requires content_root's parent to be a LinearLayout; otherwise binding
            // throws ClassCastException.
            val marginParams = holder.contentRoot.layoutParams as LinearLayout.LayoutParams
            marginParams.setMargins(0, 0, margin, 0)
        } else {
            val marginParams = holder.contentRoot.layoutParams as LinearLayout.LayoutParams
            marginParams.setMargins(margin, 0, 0, 0)
        }
        // The listener is reassigned on every bind because holders are recycled, so it captures
        // the prompt for the current position.
        holder.copy.setOnClickListener {
            copyCallback.onCopy(prompt)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            View.inflate(
                BaseApp.getInstance(),
                R.layout.item_prompt_base64,
                null
            )
        )
    }
}
