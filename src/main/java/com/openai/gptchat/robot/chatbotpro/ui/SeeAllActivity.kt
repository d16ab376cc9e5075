/*
 * Lists the prompts of one category and returns the chosen prompt's text to the caller as a
 * result. start puts the category into the intent and launches for a result. initViews reads the
 * category back as the title and as the key for the list lookup. A copy from the list sets
 * RESULT_OK with the text and closes, and the caller's onActivityResult then handles it.
 */
package com.openai.gptchat.robot.chatbotpro.ui

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.openai.gptchat.robot.chatbotpro.adater.SellAllAdapter
import com.openai.gptchat.robot.chatbotpro.base.BaseApp
import com.openai.gptchat.robot.chatbotpro.base.MainBaseActivity
import com.openai.gptchat.robot.chatbotpro.databinding.ActivitySeeallBinding
import app.callback.CopyListener
import app.prompt.PromptHolder

class SeeAllActivity : MainBaseActivity<ActivitySeeallBinding>(), CopyListener {

    private fun initList() {
        binding.rvPrompt.layoutManager = LinearLayoutManager(
            BaseApp.getInstance(), LinearLayoutManager.VERTICAL, false
        )
        // The adapter is null, leaving the list empty, when the extra is missing, PromptHolder has
        // no info, or the category is not found.
        binding.rvPrompt.adapter =
            intent.getStringExtra(CATEGORY)
                ?.let { PromptHolder.getPromptInfo()?.getExploreInfoByCategory(it) }
                ?.let { SellAllAdapter(it.prompts, this) }
    }

    private fun setClick() {
        binding.ivBack.setOnClickListener { finish() }
    }

    override fun initViews() {
        binding.titleTv.text = intent.getStringExtra(CATEGORY)
        initList()
        setClick()
    }

    override fun onCopy(text: String) {
        // The caller reads the text back under a key from a d.h.a.a.a.a.a call.
        setResult(RESULT_OK, Intent().putExtra(d.h.a.a.a.a.a(""), text))
        finish()
    }

    override fun getBindding(): ActivitySeeallBinding = ActivitySeeallBinding.inflate(layoutInflater)

    companion object {
        // The same key is written by start and read by initViews and initList.
        private val CATEGORY = d.h.a.a.a.a.a("")

        fun start(activity: Activity, category: String, requestCode: Int) {
            val intent = Intent(activity, SeeAllActivity::class.java)
            intent.putExtra(CATEGORY, category)
            activity.startActivityForResult(intent, requestCode)
        }
    }

}
