/*
 * Hosts three pages in a ViewPager, lets the tab buttons switch between them, and keeps each tab's
 * background and label color in step with the page shown. Tab clicks and page swipes both go
 * through changeTab, which moves the pager and repaints all three tabs. Prompt text reaches the
 * chat page through onCopy, either from the explore page directly or as a result returned to
 * onActivityResult. The back key runs a three-second spin overlay: the first time it ends, the
 * task goes to the background; the next time, the activity finishes.
 */
package com.openai.gptchat.robot.chatbotpro.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.callback.CopyListener
import app.util3.ThreadUtil
import com.openai.gptchat.robot.chatbotpro.R
import com.openai.gptchat.robot.chatbotpro.adater.MainPagerAdapter
import com.openai.gptchat.robot.chatbotpro.base.MainBaseActivity
import com.openai.gptchat.robot.chatbotpro.databinding.ActivityMainBinding
import com.openai.gptchat.robot.chatbotpro.ui.fragment.ChatFragment
import com.openai.gptchat.robot.chatbotpro.ui.fragment.ExploreFragment
import com.openai.gptchat.robot.chatbotpro.ui.fragment.MoreFragment
import com.openai.gptchat.robot.chatbotpro.utils.KeyboardUtils

class MainActivity : MainBaseActivity<ActivityMainBinding>(), ViewPager.OnPageChangeListener, CopyListener {

    /**
     * Built anew on each startExitAnim; stopAnim pauses it and removes its listeners.
     */
    private var mExitAnim: ValueAnimator? = null
    /**
     * False until the first finished exit animation sends the app to the background; after that,
     * the next finished animation closes the activity.
     */
    private var toSplash = false
    private var currentIndex = -1

    private val mFragments = ArrayList<Fragment>()
    private lateinit var mPagerAdapter: MainPagerAdapter

    /**
     * Replaced in initViews; changeTab's !! lookups need keys 0 to 2, so initViews must run before
     * any tab change.
     */
    private var mTabViewMap = hashMapOf<Int, View>()
    private var mTvViewMap = hashMapOf<Int, TextView>()
    // tab index -> [unselected background, selected background]
    private var mTabIconMap = hashMapOf(
        0 to listOf(R.mipmap.tab_explore_unselected, R.mipmap.tab_explore_selected),
        1 to listOf(R.mipmap.tab_chat_unselected, R.mipmap.tab_chat_selected),
        2 to listOf(R.mipmap.tab_more_unselected, R.mipmap.tab_more_selected)
    )
    /**
     * Held apart from mFragments so onCopy can forward text to the chat page; null until
     * setViewPager runs.
     */
    private var chatFragment: ChatFragment? = null

    private fun changeTab(currentIndex: Int) {

        // The pager is moved only when it differs. setCurrentItem fires onPageSelected, which
        // calls changeTab again, and on that pass the indices match, so the calls do not loop.
        if (binding.viewPager.currentItem != currentIndex) {
            binding.viewPager.setCurrentItem(currentIndex)
            KeyboardUtils.hideKeyboard(binding.rootView)
        }

        // Pair entry 1 is the selected background and entry 0 the unselected one.
        for (i in 0..2) {
            if (i == currentIndex) {
                mTabViewMap[i]!!.setBackgroundResource(mTabIconMap[i]!![1])
                mTvViewMap[i]!!.setTextColor(Color.parseColor(d.h.a.a.a.a.a("")))
            } else {
                mTabViewMap[i]!!.setBackgroundResource(mTabIconMap[i]!![0])
                mTvViewMap[i]!!.setTextColor(Color.parseColor(d.h.a.a.a.a.a("")))
            }
        }
        this.currentIndex = currentIndex
    }

    private fun setClick() {
        binding.tabExplore.setOnClickListener { changeTab(0) }
        binding.tabChat.setOnClickListener { changeTab(1) }
        binding.tabMore.setOnClickListener { changeTab(2) }
    }

    private fun setViewPager() {
        mFragments.clear()
        // The order of adding sets the page indices: 0 explore, 1 chat, 2 more. These must match
        // mTabIconMap and the click handlers.
        mFragments.add(ExploreFragment(REQUEST_SEEALL, this))
        chatFragment = ChatFragment(binding.rootView, this)
        mFragments.add(chatFragment!!)
        mFragments.add(MoreFragment())

        mPagerAdapter = MainPagerAdapter(supportFragmentManager, mFragments)
        binding.viewPager.adapter = mPagerAdapter
        // Larger than the page count, so all three pages stay alive.
        binding.viewPager.offscreenPageLimit = 100
        binding.viewPager.addOnPageChangeListener(this)
        // The listener is added first, so opening on the chat page also goes through
        // onPageSelected and just repaints the tabs.
        changeTab(1)
    }

    private fun startExitAnim() {
        binding.exitRoot.visibility = View.VISIBLE
        var currentValue = 0
        // Used both as the value range and as the duration in ms, so the value rises about one per
        // ms. For example, 1500 * 360 / 3000 = 180 degrees, which gives one full turn per run.
        val endValue = 3000
        mExitAnim = ValueAnimator.ofInt(0, endValue)
        if (mExitAnim != null) {
            mExitAnim!!.interpolator = LinearInterpolator()
            mExitAnim!!.duration = endValue.toLong()
            mExitAnim!!.startDelay = 100
            mExitAnim!!.addUpdateListener {
                binding.exitIcon.rotation = ((mExitAnim!!.animatedValue as Int) * 360 / 3000).toFloat()
                currentValue = mExitAnim!!.animatedValue as Int
            }
            mExitAnim!!.addListener(object : AnimatorListenerAdapter() {
                // Hides the overlay. The first end sends the task back and sets toSplash, and a
                // later end calls finish.
                override fun onAnimationEnd(animation: Animator) {
                    ThreadUtil.runOnMainDelayed({
                        binding.exitRoot.visibility = View.GONE
                        if (toSplash) {
                            finish()
                        } else {
                            toHome()
                            toSplash = true
                        }
                    }, 0L)
                }
            })
            mExitAnim!!.start()
        }
    }

    /**
     * This pauses rather than cancels, and it drops the end listener, so the overlay stays
     * visible. onResume checks that visibility to start the spin again.
     */
    private fun stopAnim() {
        mExitAnim?.pause()
        mExitAnim?.removeAllListeners()
    }

    private fun toHome() {
        // moveTaskToBack returns false when it cannot move the task. In that case an intent is
        // started instead, with an action and category taken from d.h.a.a.a.a.a calls.
        if (!moveTaskToBack(true)) {
            val action = d.h.a.a.a.a.a("")
            val category = d.h.a.a.a.a.a("")
            val intent = Intent()
            intent.action = action
            intent.addCategory(category)
            startActivity(intent)
        }
    }

    override fun initViews() {
        mTabViewMap = hashMapOf(
            0 to binding.tabExplore,
            1 to binding.tabChat,
            2 to binding.tabMore
        )

        mTvViewMap = hashMapOf(
            0 to binding.tvExplore,
            1 to binding.tvChat,
            2 to binding.tvMore
        )
        setViewPager()
        setClick()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for REQUEST_SEEALL that carries the extra is used. Its text is then
        // handled like a copy from the explore page.
        if (resultCode == RESULT_OK && requestCode == REQUEST_SEEALL && data != null && data.hasExtra(d.h.a.a.a.a.a(""))) {
            val userInput = data.getStringExtra(d.h.a.a.a.a.a(""))
            if (userInput != null) {
                onCopy(userInput)
            }
        }
    }

    override fun onBackPressed() {
        // super is never called, so back always runs the exit animation instead of closing right
        // away.
        startExitAnim()
    }

    override fun onCopy(text: String) {
        // Switches to the chat page before handing the text to it.
        changeTab(1)
        chatFragment?.onCopy(text)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

    override fun onPageSelected(position: Int) {
        changeTab(position)
        // The fragment's onResume is called directly so a page can refresh as it becomes visible.
        mFragments[position].onResume()
    }

    override fun onPageScrollStateChanged(state: Int) = Unit

    override fun onPause() {
        super.onPause()
        stopAnim()
    }

    override fun onResume() {
        super.onResume()
        if (binding.exitRoot.visibility == View.VISIBLE) {
            // An overlay still visible after a pause restarts the spin from zero.
            startExitAnim()
        }
    }

    override fun onStop() {
        super.onStop()
        stopAnim()
    }

    override fun getBindding(): ActivityMainBinding = ActivityMainBinding.inflate(layoutInflater)

    companion object {
        // Given to ExploreFragment, and matched against the request code in onActivityResult.
        private const val REQUEST_SEEALL = 100
    }

}
