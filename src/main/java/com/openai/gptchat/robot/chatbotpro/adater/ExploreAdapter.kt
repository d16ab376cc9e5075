/*
 * Shows one row per ExploreInfo with its category title and icon, and nests a horizontal list of
 * that category's prompts inside each row through PromptAdapter. The same CopyListener is handed
 * to every inner adapter, so a copy tap in any row reaches this adapter's caller. Tapping a row's
 * "all" view opens SeeAllActivity for that category and passes the request value through
 * unchanged.
 */
package com.openai.gptchat.robot.chatbotpro.adater

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.CopyListener
import com.openai.gptchat.robot.chatbotpro.R
import com.openai.gptchat.robot.chatbotpro.base.BaseApp
import com.openai.gptchat.robot.chatbotpro.prompt.ExploreInfo
import com.openai.gptchat.robot.chatbotpro.ui.SeeAllActivity

class ExploreAdapter(
    val activity: Activity, val request: Int,
    val exploreList: List<ExploreInfo>, val copyCallback: CopyListener
) : RecyclerView.Adapter<ExploreAdapter.ViewHolder>() {

    override fun getItemCount() = exploreList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The item view is inflated without a parent, so it has no RecyclerView layout params;
        // each bind sets full-width, wrap-content params here.
        holder.itemView.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )

        val exploreInfo = exploreList[position]
        holder.title.text = exploreInfo.category
        holder.icon.setImageResource(exploreInfo.icon)

        // A new layout manager and PromptAdapter are created on every bind, so a recycled row's
        // inner list is replaced rather than updated.
        holder.rvPrompt.layoutManager =
            LinearLayoutManager(BaseApp.getInstance(), LinearLayoutManager.HORIZONTAL, false)
        holder.rvPrompt.adapter = PromptAdapter(exploreInfo.prompts, copyCallback)

        holder.all.setOnClickListener {
            SeeAllActivity.start(activity, exploreInfo.category, request)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflating with a null parent drops the root's layout attributes from the XML, which is
        // why binding assigns layout params.
        val view = View.inflate(BaseApp.getInstance(), R.layout.item_explore, null)
        return ViewHolder(view)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title = view.findViewById<TextView>(R.id.title)
        val icon = view.findViewById<ImageView>(R.id.icon)
        val rvPrompt = view.findViewById<RecyclerView>(R.id.rv_prompt)
        val all = view.findViewById<View>(R.id.all)
    }
}
