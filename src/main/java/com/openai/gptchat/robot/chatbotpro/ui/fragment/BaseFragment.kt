/*
 * Base fragment that inflates its binding in onCreateView and calls initViews only on the first
 * onStart. It also offers helpers that launch a block on the IO or Main dispatcher.
 */
package com.openai.gptchat.robot.chatbotpro.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

abstract class BaseFragment<T : ViewBinding> : Fragment() {

    lateinit var binding: T
    /**
     * onStart repeats on every return to the foreground; this flag stops initViews from running
     * again.
     */
    private var firstStart = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = getBindding()
        return binding.root
    }

    abstract fun getBindding(): T

    abstract fun initViews()
    fun onIO(block: () -> Unit) {
        // GlobalScope is not bound to this fragment's lifecycle.
        GlobalScope.launch(Dispatchers.IO) {
            block()
        }
    }

    fun onMain(block: () -> Unit) {
        GlobalScope.launch(Dispatchers.Main) {
            block()
        }
    }

    override fun onStart() {
        super.onStart()
        if (firstStart) {
            initViews()
            firstStart = false
        }
    }
}
