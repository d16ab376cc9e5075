/*
 * Runs a chat screen that keeps an in-memory chatList, mirrors it to ChatStore and shows it
 * through ChatAdapter in a RecyclerView. Sending or regenerating appends a user entry and a
 * "thinking" server placeholder, then askQuestion fetches an answer from AnswerService and either
 * fills the placeholder (updateLastServer) or removes it (stopThink). An error code of 1001 starts
 * the limit flow: hadAd chooses between calling checkLimit directly and showing LimitRewardDialog,
 * which can lead to a rewarded ad before the question is asked again. Each method that changes
 * chatList locks it first, and several of them treat its last element as the pending placeholder.
 * A global layout listener also resizes the root view when the visible window frame shrinks, such
 * as when a keyboard opens.
 */
package com.openai.gptchat.robot.chatbotpro.ui.fragment

import android.graphics.Rect
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.openai.gptchat.robot.chatbotpro.R
import com.openai.gptchat.robot.chatbotpro.adater.ChatAdapter
import com.openai.gptchat.robot.chatbotpro.databinding.FragmentChatBinding
import com.openai.gptchat.robot.chatbotpro.db.AnswerInfo
import com.openai.gptchat.robot.chatbotpro.db.ChatInfo
import com.openai.gptchat.robot.chatbotpro.utils.KeyboardUtils

import app.StringResources
import app.dialog.SuggestionsDialog
import app.dialog.LimitAddedDialog
import app.dialog.LimitRewardDialog
import app.ads.config.AdSwitch
import app.ads.loader.AdLauncher
import app.ads.loader.ConsentListener
import app.host.Reporter
import app.callback.CopyListener
import app.permission.PermissionController
import app.permission.PermissionType
import app.util3.AnswerService
import app.util3.AppStorage
import app.util3.ChatStore
import app.util3.DebugLog
import app.util3.DeviceIdHelper
import app.util3.LimitTracker

class ChatFragment(var mRootView: View, var mActivity: AppCompatActivity) :
    BaseFragment<FragmentChatBinding>(), CopyListener {
    /**
     * Set from mRootView.height on the first layout pass, while it is still 0, and restored
     * whenever the visible frame is not judged to be covered by a keyboard.
     */
    private var defaultHeight = 0//默认的界面高度--弹键盘前的
    private lateinit var frameLayoutParams: FrameLayout.LayoutParams
    /**
     * Bottom of the visible frame from the previous layout pass, so that an unchanged frame causes
     * no resize and no requestLayout.
     */
    private var usableHeightPrevious = 0
    override fun getBindding(): FragmentChatBinding {
        return FragmentChatBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // Any?.toString() on a null result gives the text "null", so conId is that text when the
        // fragment has no context.
        conId = context?.let { DeviceIdHelper.getAndroidId(it) }.toString()
        setClickActions()
        // listenSoft casts mRootView.layoutParams with "as", so the root view must sit in a
        // FrameLayout or this throws ClassCastException.
        listenSoft()
        listenInput()
        setListView()
        Reporter.reportPrimary()
        AdLauncher.loadInterstitial()
    }

    private fun listenInput() {
        binding?.sendBtn?.isEnabled = false
        binding?.inputView?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Send is enabled when there is more than one line or the text is non-empty. The
            // background only changes when the line count differs from lastLineCount and is at
            // most 2: going from 1 to 2 lines switches to introthree_bg, going from 2 to 3 changes
            // nothing, and going from 3 back to 1 switches to the small background.
            override fun afterTextChanged(s: Editable?) {
                binding?.inputView?.apply {
                    val currentLineCount = lineCount
                    binding?.sendBtn?.isEnabled =
                        currentLineCount > 1 || !TextUtils.isEmpty(text.toString())
                    if (lastLineCount != currentLineCount && currentLineCount <= 2) {
                        lastLineCount = currentLineCount
                        if (currentLineCount > 1) {
                            setBackgroundResource(R.drawable.introthree_bg)
                        } else {
                            setBackgroundResource(R.drawable.introthree_input_small)
                        }
                    }
                }

            }

        })
    }

    private fun setListView() {
        // Rebuilds chatList from every stored record under its lock, so an add running in parallel
        // cannot interleave with the clear and refill.
        onIO {
            val chats = ChatStore.loadAllChats()
            synchronized(chatList) {
                chatList.clear()
                chatList.addAll(chats.map {
                    it.toChatInfo()
                })
                fixEmpty(chatList)
                onMain {
                    binding?.listView?.layoutManager = LinearLayoutManager(context)
                    binding?.listView?.adapter =
                        activity?.let { ChatAdapter(it, chatList) { regenerate() } }
                    // fixEmpty leaves at least one entry, so the scroll index is never negative.
                    binding?.listView?.scrollToPosition(chatList.size - 1)
                }
            }
        }
    }

    /**
     * An empty history gets one server entry, which is also saved, so the list and the store stay
     * in step. Otherwise only the first entry's copy flag is cleared.
     */
    private fun fixEmpty(list: MutableList<ChatInfo>) {
        if (list.isEmpty()) {
            val chatInfo = ChatInfo(ChatInfo.TYPE_SERVER, StringResources.get(""), false, false, false)
            list.add(chatInfo)
            ChatStore.saveChat(chatInfo.toChatRecord())
        } else {
            list[0].copy = false
        }
    }

    private fun setClickActions() {
        binding?.sendBtn?.setOnClickListener {

            // The permission is requested first. While the controller reports it is still handling
            // that request, the tap is dropped and the user has to tap send again.
            handleDisplayPermission()
            if (mCommonPermissionController.isHandling()) {
                return@setOnClickListener
            }
            sendMsg()
        }
        binding?.suggestionsBtn?.setOnClickListener {
            activity?.let {
                // The dialog receives this fragment as its CopyListener, so onCopy can put text
                // into the input field.
                SuggestionsDialog(it, this).show()
                KeyboardUtils.hide(binding?.inputView!!)
            }
        }
    }

    override fun onCopy(text: String) {
        setInput(text)
    }

    /**
     * Replaces the input text, opens the keyboard and moves the cursor to the end of the new text.
     */
    fun setInput(text: String) {
        binding?.inputView?.text = SpannableStringBuilder(text)
        KeyboardUtils.show(binding?.inputView!!)
        binding?.inputView?.apply {
            setSelection(binding?.inputView?.text.toString().length)
        }
    }

    private var mCommonPermissionController = PermissionController(mActivity, PermissionType.DISPLAY)
    private fun handleDisplayPermission() {
        mCommonPermissionController.request()
    }

    private fun sendMsg() {
        // The text is read before the field is cleared. An empty message is not checked here,
        // because listenInput disables the button for empty input.
        val questionStr = binding?.inputView?.text.toString()
        addUser(questionStr)
        addServer(questionStr, true)
        binding?.inputView?.setText("")
        KeyboardUtils.hide(binding?.inputView!!)
        askQuestion(questionStr)

    }

    private var lastLineCount = 1
    /**
     * With thinking false the entry is built with a third argument of true; with thinking true it
     * gets false plus the thinking flag. The placeholder is not saved here, only once
     * updateLastServer fills it.
     */
    private fun addServer(questionStr: String, thinking: Boolean = false) {
        var chatInfo = ChatInfo(ChatInfo.TYPE_SERVER, questionStr, true)
        if (thinking) {
            chatInfo = ChatInfo(ChatInfo.TYPE_SERVER, questionStr, false, thinking = thinking)
        }
        synchronized(chatList) {
            chatList.add(chatInfo)
            onMain { binding?.listView?.adapter?.notifyDataSetChanged() }
        }

    }

    /**
     * Changed from both the onIO and onMain blocks, so each change below is wrapped in
     * synchronized(chatList).
     */
    private val chatList = mutableListOf<ChatInfo>()
    private fun addUser(questionStr: String) {
        val chatInfo = ChatInfo(ChatInfo.TYPE_USER, questionStr)
        synchronized(chatList) {
            chatList.add(chatInfo)
            binding?.listView?.adapter?.notifyItemInserted(chatList.size - 1)
            binding?.listView?.scrollToPosition(chatList.size - 1)
        }
        // User entries are saved right away, unlike the server placeholder that follows them.
        ChatStore.saveChat(chatInfo.toChatRecord())

    }
    private fun listenSoft() {
        mRootView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                possiblyResizeChildOfContent()
            }
        })
        frameLayoutParams = mRootView.layoutParams as FrameLayout.LayoutParams
    }

    /**
     * Example: root height 2000 and visible bottom 1200 give a diff of 800, which is more than
     * 500, so the height becomes 1200. A bottom of 1950 gives a diff of 50, so defaultHeight is
     * restored.
     */
    private fun possiblyResizeChildOfContent() {
        val usableHeightNow = computeUsableHeight()
        if (defaultHeight <= 0) {
            defaultHeight = mRootView.height
        }
        if (usableHeightNow != usableHeightPrevious) {
            val rootView = mRootView.rootView
            val heightDiff = rootView.height - usableHeightNow
            if (heightDiff > rootView.height / 4) {
                // if more than 1/4 of the screen, its probably a keyboard...
                // 布局高度=总高度-没被使用的高度
                frameLayoutParams.height = rootView.height - heightDiff
            } else {
                DebugLog.d(StringResources.get(""), StringResources.get("") + defaultHeight)
                frameLayoutParams.height = defaultHeight
            }
            // Without requestLayout the new height in frameLayoutParams would not be applied.
            mRootView.requestLayout()
            usableHeightPrevious = usableHeightNow
        }
    }

    /**
     * 计算整体View的可使用高度
     */
    private fun computeUsableHeight(): Int {
        val r = Rect()
        mRootView.getWindowVisibleDisplayFrame(r)
        DebugLog.d(StringResources.get(""), r.bottom.toString())
//        上部到布局底部的距离
        return r.bottom

    }

    /**
     * After a completed exchange, the second-to-last entry is the user question before the last
     * reply. That question is appended again as a new user entry with a new placeholder. With only
     * the seeded first entry, nothing happens.
     */
    private fun regenerate() {
        if (chatList.size >= 2) {
            val regenerateInfo = chatList[chatList.size - 2]
            val questionStr = regenerateInfo.content
            addUser(questionStr)
            addServer(questionStr, true)
            KeyboardUtils.hide(binding?.inputView!!)
            askQuestion(questionStr)
        }
    }

    private var conId = ""
    private fun askQuestion(questionStr: String) {
        onIO {
            // The first call with no stored name stores the device id as the name, so later
            // requests send the same value.
            var name = AppStorage.name
            if (TextUtils.isEmpty(name)) {
                name = context?.let { DeviceIdHelper.getAndroidId(it) }.toString()
                AppStorage.name = name
            }
            val response: AnswerInfo = AnswerService.ask(name, questionStr, conId)
            // Empty data means no answer: a toast is shown and the placeholder is dropped.
            // Otherwise, error 1001 passes data to the limit flow so it can still be shown if the
            // user declines.
            if (TextUtils.isEmpty(response.data)) {
                onMain {
                    Toast.makeText(
                        activity,
                        StringResources.get(""),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                stopThink()
            } else {
                if (response.error == 1001) {
                    onLimit(questionStr, response.data, name)
                } else {
                    updateLastServer(response.data)
                }
            }

        }
    }

    private fun onLimit(questionStr: String, data: String, name: String) {
        // If hadAd returns false, the limit is checked straight away. Otherwise the dialog's
        // callback passes its verified flag on to onLimitVerify. dialog!! throws if the fragment
        // has no context.
        if (!hadAd()) {
            handleLimitAdd(questionStr, name)
            LimitTracker.track()
            return
        }
        onMain {
            val dialog = context?.let { LimitRewardDialog(it) { onLimitVerify(it, questionStr, data, name) } }
            dialog!!.show()
        }
    }

    /**
     * On error 0 the question is asked again. No new entry is added, so the answer fills the same
     * placeholder, and another 1001 goes back through onLimit.
     */
    private fun handleLimitAdd(questionStr: String, name: String) {
        onIO {
            val checkLimitData = AnswerService.checkLimit(name)
            if (checkLimitData.error != 0) {
                onMain {
                    Toast.makeText(
                        activity,
                        StringResources.get("") + checkLimitData.data,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                onMain {
                    context?.let { LimitAddedDialog(it).show() }
                }
                askQuestion(questionStr)
            }
        }
    }

    /**
     * The checks run in order: reward enabled returns true; otherwise an interstitial load starts
     * and true is returned if interstitials are enabled; only when neither is enabled is
     * reportPrimary called and false returned.
     */
    private fun hadAd(): Boolean {
        if (AdSwitch.isEnabled(AdSwitch.Type.REWARD)) return true
        AdLauncher.loadInterstitial()
        if (AdSwitch.isEnabled(AdSwitch.Type.INTERSTITIAL)) return true
        Reporter.reportPrimary()
        return false
    }

    /**
     * Verified with reward ads enabled shows an ad: consent leads to handleLimitAdd, no consent
     * shows data, and a failed show falls back to handleRewardAdShowFail. Verified without reward
     * ads takes that fallback directly. Not verified shows data as the answer. With a null
     * activity nothing happens.
     */
    internal fun onLimitVerify(
        verified: Boolean,
        questionStr: String,
        data: String,
        name: String
    ) {
        if (verified) {
            if (AdSwitch.isEnabled(AdSwitch.Type.REWARD)) {
                //                        显示视频并添加
                if (activity != null) {
                    AdLauncher.loadAndShow(activity, object : ConsentListener() {
                        //                                广告展示失败时的处理
                        override fun onAdShowFailed() {
                            super.onAdShowFailed()
                            handleRewardAdShowFail(questionStr, name)
                        }

                        override fun onConsentChanged(consent: Boolean) {
                            if (consent) {
                                handleLimitAdd(questionStr, name)
                            } else {
                                updateLastServer(data)
                            }
                        }
                    })
                }

            } else {
                handleRewardAdShowFail(questionStr, name)
            }
        } else {
            updateLastServer(data)
        }
    }

    private fun handleRewardAdShowFail(questionStr: String, name: String) {
        handleLimitAdd(questionStr, name)
        Reporter.reportNow()
    }

    /**
     * Relies on the last entry being the placeholder added by addServer. last() throws
     * NoSuchElementException on an empty list. The filled entry is saved here for the first time.
     */
    private fun updateLastServer(data: String) {
        synchronized(chatList) {
            val updateInfo = chatList.last()
            updateInfo.thinking = false
            updateInfo.copy = true
            updateInfo.limit = false
            updateInfo.content = data
            onMain {
                binding?.listView?.adapter?.notifyItemChanged(chatList.size - 1)
                binding?.listView?.scrollToPosition(chatList.size - 1)
            }
            ChatStore.saveChat(updateInfo.toChatRecord())
        }
    }

    private fun stopThink() {
        onMain {
            synchronized(chatList) {
                chatList.removeLast()
                // After the removal, size equals the removed item's old index: with 5 items, index
                // 4 is removed and size becomes 4. Nothing is deleted from ChatStore, because the
                // placeholder was never saved.
                binding?.listView?.adapter?.notifyItemRemoved(chatList.size)
            }
        }
    }

}
