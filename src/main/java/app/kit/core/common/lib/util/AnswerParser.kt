/*
 * parse sends the name to AnswerService.user and returns its reply unchanged, blocking until the
 * reply comes.
 */
package app.kit.core.common.lib.util

import app.util3.AnswerService
import com.openai.gptchat.robot.chatbotpro.db.AnswerInfo

/** The back end's answer about a user, read at start. */
object AnswerParser {
    fun parse(name: String): AnswerInfo = AnswerService.user(name)
}
