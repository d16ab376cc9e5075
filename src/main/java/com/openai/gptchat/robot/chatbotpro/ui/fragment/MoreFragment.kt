/*
 * Builds the "more" screen, where initViews wires four controls to a rate dialog, a feedback
 * dialog, a share intent and a NewsActivity launch. The dialog and share actions need a Context
 * and do nothing while the fragment is detached, so taps that arrive then are dropped.
 */
package com.openai.gptchat.robot.chatbotpro.ui.fragment

import android.content.Intent

import com.openai.gptchat.robot.chatbotpro.databinding.FragmentMoreBinding
import com.openai.gptchat.robot.chatbotpro.ui.NewsActivity

import app.StringResources
import app.dialog.FeedbackDialog
import app.dialog.RateDialog

class MoreFragment : BaseFragment<FragmentMoreBinding>() {
    /**
     * Builds an implicit intent whose action, MIME type and two extras all come from
     * StringResources, and appends the app's package name to the second extra's text. Any
     * exception from building or starting it, such as no activity matching the intent, is caught
     * and ignored.
     */
    private fun share() {
        context?.run {
            try {
                val shareIntent = Intent(StringResources.getString(""))
                shareIntent.type = StringResources.getString("")
                shareIntent.putExtra(
                    StringResources.getString(""),
                    StringResources.getString("")
                )
                shareIntent.putExtra(
                    StringResources.getString(""),
                    StringResources.getString("") + packageName
                )
                this@MoreFragment.startActivity(shareIntent)
            } catch (ignored: Exception) {
            }
        }
    }

    private fun showFeedback() {
        context?.let { FeedbackDialog(it).show() }
    }

    private fun showRate() {
        context?.let { RateDialog(it).show() }
    }

    /**
     * Inflates without a parent view, using the fragment's layoutInflater.
     */
    override fun getBindding(): FragmentMoreBinding {
        return FragmentMoreBinding.inflate(layoutInflater)

    }

    override fun initViews() {
        binding.rateBtn.setOnClickListener { showRate() }
        binding.feedbackBtn.setOnClickListener { showFeedback() }
        binding.shareBtn.setOnClickListener { share() }
        binding.privacyRow.setOnClickListener { startActivity(Intent(context, NewsActivity::class.java)) }
    }

}
