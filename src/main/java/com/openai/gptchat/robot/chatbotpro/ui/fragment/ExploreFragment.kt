/*
 * Shows the explore screen as a row of tab text views plus one RecyclerView. The first tab covers
 * all entries and one tab follows for each category in PromptHolder's explore data. Clicking a tab
 * passes its text to selectTab, which highlights matching tabs by comparing text. It then shows
 * either a vertical list of all explore entries or a two-column grid of that category's prompts.
 * initTab must fill mTabViewList before selectTab runs, or nothing gets highlighted.
 */
package com.openai.gptchat.robot.chatbotpro.ui.fragment

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.kit.core.common.lib.StringResources
import app.callback.CopyListener
import app.prompt.PromptHolder
import app.util3.DisplayUtil
import com.openai.gptchat.robot.chatbotpro.R
import com.openai.gptchat.robot.chatbotpro.adater.CategoryAdapter
import com.openai.gptchat.robot.chatbotpro.adater.ExploreAdapter
import com.openai.gptchat.robot.chatbotpro.base.BaseApp
import com.openai.gptchat.robot.chatbotpro.databinding.FragmentExploreBinding
import com.openai.gptchat.robot.chatbotpro.view.BoldTextView

/**
 * request and copyCallback are only passed through to the adapters.
 */
class ExploreFragment(val request:Int, val copyCallback: CopyListener) : BaseFragment<FragmentExploreBinding>() {
    /**
     * Holds the tabs in the order they were added; selectTab walks this list.
     */
    private val mTabViewList: MutableList<TextView> = ArrayList()

    override fun getBindding(): FragmentExploreBinding {
        return FragmentExploreBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        initTab()
        // Uses the same decoded title as the first tab created in initTab, so that tab starts
        // selected.
        selectTab(StringResources.decode(""))
    }

    /**
     * Returns null when the fragment has no context, and callers then skip that tab.
     */
    private fun getTabView(isFirst: Boolean, title: String): TextView? {
        val context = context
        val textView = context?.let { BoldTextView(it) }
        textView?.apply {
            text = title
            val params=LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            DisplayUtil.instance.apply {
                // Only the first tab gets a 20 dp start margin; every tab gets a 10 dp end margin.
                if (isFirst){
                    params.marginStart=dpToPx(20f)
                }else{
                    params.marginStart=dpToPx(0f)
                }
                params.marginEnd=(dpToPx(10f))
            }
            setLayoutParams(params)
            setPadding(
                DisplayUtil.instance.dpToPx(16f),
                DisplayUtil.instance.dpToPx(9f),
                DisplayUtil.instance.dpToPx(16f),
                DisplayUtil.instance.dpToPx(9f)
            )
            // The params object is shared with the view, so this later change still takes effect
            // at layout.
            params.gravity=(Gravity.CENTER)
            setBackgroundResource(R.drawable.category_tag_bg_selector)
            setTextColor(Color.parseColor(StringResources.decode("")))
            val textPaint = paint
            textPaint.setFakeBoldText(true)
        }
        return textView

    }

    private fun selectTab(title: String) {
        for (textView in mTabViewList) {
            // Matching is by text, so tabs with duplicate titles would all be selected.
            if (title == textView.text) {
                textView.setSelected(true)
                textView.setTextColor(Color.parseColor(StringResources.decode("")))
            } else {
                textView.setSelected(false)
                textView.setTextColor(Color.parseColor(StringResources.decode("")))
            }
        }
        // The all-entries title routes to the full list; any other title is treated as a category
        // name.
        if (title == StringResources.decode("")) {
            initAllList()
        } else {
            initCategoryList(title)
        }
    }

    private fun initAllList() {
        binding.rvExplore.setLayoutManager(
            LinearLayoutManager(
                BaseApp.getInstance(),
                LinearLayoutManager.VERTICAL,
                false
            )
        )
        // Padding is reset because the same RecyclerView also uses the grid padding.
        binding.rvExplore.setPadding(0, 0, 0, 0)
        // The adapter is null, leaving the list empty, when prompt info, explore data or the
        // activity is missing.
        binding.rvExplore.setAdapter(PromptHolder.instance.getPromptInfo()?.explore?.let { activity?.let {
            activity ->
            ExploreAdapter(activity,request, it, copyCallback)
        } })
    }

    private fun initCategoryList(name: String) {
        // Two columns, with 20 dp side padding and 12 dp bottom padding.
        val layoutManager = GridLayoutManager(BaseApp.getInstance(), 2)
        binding.rvExplore.setLayoutManager(layoutManager)
        binding.rvExplore.setPadding(
            DisplayUtil.instance.dpToPx(20f),
            0,
            DisplayUtil.instance.dpToPx(20f),
            DisplayUtil.instance.dpToPx(12f)
        )
        binding.rvExplore.setAdapter(
            PromptHolder.instance.getPromptInfo()?.getExploreInfoByCategory(name)
                ?.let { CategoryAdapter(it.prompts, copyCallback) })
    }

    private fun initTab() {
        // One listener serves all tabs and reads the clicked tab's own text.
        val click = View.OnClickListener { v ->
            val textView = v as TextView
            selectTab(textView.getText().toString())
        }
        val allView = getTabView(true, StringResources.decode(""))
        if (allView != null) {
            mTabViewList.add(allView)
            binding.tabRoot.addView(allView)
            allView.setOnClickListener(click)
        }

        val promptInfo = PromptHolder.instance.getPromptInfo()
        // Category tabs follow the order of the explore data.
        promptInfo?.explore?.forEach {
            val categoryTabView = getTabView(false, it.category)
            if (categoryTabView != null) {
                mTabViewList.add(categoryTabView)
                binding.tabRoot.addView(categoryTabView)
                categoryTabView.setOnClickListener(click)
            }
        }
    }
}
