/*
 * ask, checkLimit and user differ only in the path and the fields they send. post does the shared
 * HTTP work and turns any exception into an empty AnswerInfo.
 */
package app.util3

import app.ads.loader.AppBootstrap
import com.google.gson.Gson
import com.openai.gptchat.robot.chatbotpro.db.AnswerInfo
import com.openai.gptchat.robot.chatbotpro.lib.R
import java.net.HttpURLConnection
import java.net.URL

/**
 * The chat back end, at the address of the server_url setting. Each call blocks, so it is made off
 * the main thread, and never throws: a failed call gives [AnswerInfo.createEmpty].
 */
object AnswerService {

    fun ask(name: String, question: String, conId: String): AnswerInfo =
        post("ask", mapOf("name" to name, "question" to question, "conId" to conId))

    /** Asks the back end to raise the user's question quota. */
    fun checkLimit(name: String): AnswerInfo = post("limit", mapOf("name" to name))

    /** The user's standing with the back end (registered on first call). */
    fun user(name: String): AnswerInfo = post("user", mapOf("name" to name))

    private fun post(path: String, params: Map<String, String>): AnswerInfo = try {
        val base = AppBootstrap.getCurrentApplication().getString(R.string.server_url)
        // The path is appended by plain concatenation, so server_url needs its own trailing slash.
        val connection = URL(base + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.connectTimeout = 10_000
        connection.readTimeout = 60_000
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
        // Kotlin's toByteArray defaults to UTF-8, which matches the declared charset, and use
        // closes the stream before the reply is read.
        connection.outputStream.use { it.write(Gson().toJson(params).toByteArray()) }
        // A status of 400 or above makes inputStream throw. The catch turns that, and also a 10 s
        // connect or 60 s read timeout, into the empty result.
        val body = connection.inputStream.bufferedReader().use { it.readText() }
        JsonUtil.fromJson(body, AnswerInfo::class.java)
    } catch (e: Exception) {
        AnswerInfo.createEmpty()
    }
}
