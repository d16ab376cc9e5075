/*
 * Shows one fixed web page in a WebView with JavaScript on. The back key steps back through the
 * page history before closing the activity, and UrlLoadingClient keeps URLs with two given
 * prefixes inside the view while handing other URLs to an intent.
 */
package com.openai.gptchat.robot.chatbotpro.ui

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import com.openai.gptchat.robot.chatbotpro.base.MainBaseActivity
import com.openai.gptchat.robot.chatbotpro.databinding.ActivityInfoBinding

class NewsActivity : MainBaseActivity<ActivityInfoBinding>() {


    override fun initViews() {
        binding.backBtn.setOnClickListener { finish() }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.loadUrl(d.h.a.a.a.a.a(""))
        binding.webView.webViewClient = UrlLoadingClient()
    }

    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun getBindding(): ActivityInfoBinding = ActivityInfoBinding.inflate(layoutInflater)

    override fun isWhite(): Boolean = true

    inner class UrlLoadingClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // Matching URLs are loaded in this view, and false is returned.
            if (url != null && url.startsWith(d.h.a.a.a.a.a("")) || url != null && url.startsWith(d.h.a.a.a.a.a(""))) {
                view?.loadUrl(url)
                return false
            }
            // other schemes are handed to an external app
            try {
                val intent = Intent(d.h.a.a.a.a.a(""), Uri.parse(url))
                startActivity(intent)
            } catch (e: Exception) {
            }
            return true
        }
    }

}
