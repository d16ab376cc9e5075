/*
 * Renders a chat transcript of ChatInfo entries, choosing a user or server row layout for each
 * entry and binding only the matching view binding in each holder. On server rows, only the final
 * entry can show the animated thinking indicator and the regenerate button. One ValueAnimator
 * field is shared by the whole adapter, so only one thinking animation runs at a time; it is
 * started or paused as the last row is rebound. Every bind also resets the row's layout params
 * through relayout, which depends on itemCount.
 */
package com.openai.gptchat.robot.chatbotpro.adater

import android.animation.ValueAnimator
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.openai.gptchat.robot.chatbotpro.R
import com.openai.gptchat.robot.chatbotpro.databinding.ItemServerBinding
import com.openai.gptchat.robot.chatbotpro.databinding.ItemUserBinding
import com.openai.gptchat.robot.chatbotpro.db.ChatInfo

import app.StringResources
import app.dialog.base.AppUtils
import app.util3.DisplayUtil

class ChatAdapter(
    val activity: Activity,
    val data: List<ChatInfo>,
    val regenerateCallback: () -> Unit
) : RecyclerView.Adapter<ChatAdapter.ViewHolder>() {

    /**
     * Only the binding that matches viewType is initialized. Reading the other lateinit property
     * throws UninitializedPropertyAccessException, so callers must check the view type first, as
     * onBindViewHolder does.
     */
    class ViewHolder(view: View, viewType: Int) : RecyclerView.ViewHolder(view) {
        lateinit var userBinding: ItemUserBinding
        lateinit var serverBinding: ItemServerBinding

        init {
            if (viewType == TYPE_USER) {
                userBinding = ItemUserBinding.bind(view)
            } else {
                serverBinding = ItemServerBinding.bind(view)
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        if (data[position].isUserType()) return TYPE_USER
        return TYPE_SERVER
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val info = data[position]
        relayout(holder, position)
        if (getItemViewType(position) == TYPE_USER) {
            holder.userBinding.contentTv.text = info.content
        } else {
            holder.serverBinding.contentTv.text = info.content
            // There are three cases. If the last row is still thinking, the dots show and the
            // animator restarts. If the last row has finished, the dots hide, the animator's
            // listeners are dropped and it is paused. Any earlier row always shows normal content.
            if (position == itemCount - 1 && info.thinking) {
                holder.serverBinding.normalRoot.visibility = View.GONE
                holder.serverBinding.thinkRoot.visibility = View.VISIBLE
                startAnim(holder)
            } else if (position == itemCount - 1 && !info.thinking) {
                holder.serverBinding.normalRoot.visibility = View.VISIBLE
                holder.serverBinding.thinkRoot.visibility = View.GONE
                anim?.removeAllListeners()
                anim?.pause()
            } else {
                holder.serverBinding.normalRoot.visibility = View.VISIBLE
                holder.serverBinding.thinkRoot.visibility = View.GONE
            }

            if (info.copy) {
                holder.serverBinding.copyBtn.visibility = View.VISIBLE
                if (position == itemCount - 1) {
                    holder.serverBinding.regenerateBtn.visibility = View.VISIBLE
                } else {
                    holder.serverBinding.regenerateBtn.visibility = View.GONE
                }
            } else {
                holder.serverBinding.copyBtn.visibility = View.GONE
                holder.serverBinding.regenerateBtn.visibility = View.GONE
            }

            // Both listeners are reassigned on every bind because holders are recycled; the copy
            // lambda captures this position's content.
            holder.serverBinding.copyBtn.setOnClickListener {
                copyToClip(info.content)
            }

            holder.serverBinding.regenerateBtn.setOnClickListener {
                regenerateCallback.invoke()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == TYPE_USER) {
            ViewHolder(AppUtils.inflateView(R.layout.item_user), viewType)
        } else {
            ViewHolder(AppUtils.inflateView(R.layout.item_server), viewType)
        }
    }

    private var anim: ValueAnimator? = null
    /**
     * Any previous animator is cancelled before a new one is created, so rebinding the last row
     * never leaves two loops driving the dots. The value sweeps from -1 to 3 in each 4-second
     * cycle and repeats until the animator is cancelled or paused.
     */
    private fun startAnim(holder: ViewHolder) {
        anim?.cancel()
        anim = ValueAnimator.ofInt(-1, 3)
        anim?.run {
            duration = 4000
            repeatCount = ValueAnimator.INFINITE
            val list = listOf(
                holder.serverBinding.loading1,
                holder.serverBinding.loading2,
                holder.serverBinding.loading3
            )
            this.addUpdateListener(LoadingAnimatorListener(list))
            this.start()
        }
    }

    private fun relayout(holder: ViewHolder, position: Int) {
        // A fresh params object replaces whatever a recycled view carried. This keeps the 128dp
        // bottom margin given to the last row from staying on a view that is reused at another
        // position.
        val lp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        val topMargin = DisplayUtil.instance.dpToPx(12F)
        val margin = DisplayUtil.instance.dpToPx(0F)
        val lastItemBottomMargin = DisplayUtil.instance.dpToPx(128F)
        if (position < itemCount - 1) {
            lp.setMargins(
                margin,
                topMargin,
                margin,
                0
            )
        } else {
            lp.setMargins(
                margin,
                topMargin,
                margin,
                lastItemBottomMargin
            )
        }

        val itemView = holder.itemView
        itemView.layoutParams = lp

    }

    /**
     * Puts s on the system clipboard as plain text, then shows a short toast on the activity. The
     * service name and the toast text come from StringResources.decode.
     */
    private fun copyToClip(s: String) {
        //获取剪贴板管理器：
        val cm = AppUtils.getApp()
            .getSystemService(StringResources.decode("")) as ClipboardManager
        // 创建普通字符型ClipData
        val mClipData: ClipData = ClipData.newPlainText("", s)
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData)
        Toast.makeText(
            activity, StringResources.decode(""), Toast.LENGTH_SHORT
        ).show()
    }


    companion object {
        /**
         * getItemViewType returns only these two values, and onCreateViewHolder treats anything
         * other than TYPE_USER as a server row.
         */
        const val TYPE_USER = 1
        const val TYPE_SERVER = 2
    }
}
