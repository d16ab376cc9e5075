/*
 * Lazily loads a PromptInfo by reading a file through ContextStore and parsing it as JSON, then
 * keeps it in memory for later callers.
 */
package app.prompt

import com.openai.gptchat.robot.chatbotpro.base.BaseApp
import com.openai.gptchat.robot.chatbotpro.prompt.PromptInfo
import app.StringResources
import app.util3.ContextStore
import app.util3.JsonUtil

object PromptHolder {
    val instance get() = this

    private var promptInfo: PromptInfo? = null

    /**
     * While nothing has been parsed, every call tries the read again, so a missing or empty file
     * leads to a fresh read each time.
     */
    fun getPromptInfo(): PromptInfo? {
        if (promptInfo == null) {
            loadPromptInfo()
        }
        return promptInfo
    }

    fun loadPromptInfo() {
        val fileName = StringResources.get("")
        val read = ContextStore.read(BaseApp.getInstance(), fileName)
        if (read != null && read != "") {
            promptInfo = JsonUtil.fromJson(read, PromptInfo::class.java)
        }
    }
}
