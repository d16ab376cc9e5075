package app.ads.fullscreen

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import app.utils.StringTable
import java.io.BufferedReader
import java.io.InputStreamReader

/**
 * 文字處理工具：從字串擷取數字、讀取 assets 中的文字檔。
 */
object TextHelper {

    /**
     * 從字串中僅保留數字與小數點。
     *
     * @param text 原始字串
     * @return 只含數字與 '.' 的字串
     */
    fun extractDigits(text: String): String {
        val sb = StringBuilder()
        for (c in text) {
            if (Character.isDigit(c) || c == '.') {
                sb.append(c)
            }
        }
        return sb.toString()
    }

    /**
     * 從 app 的 assets 目錄讀取文字檔內容（逐行合併，無換行符）。
     *
     * @param context Context
     * @param fileName assets 內檔名
     * @return 檔案內容字串；若 fileName 為空或讀取失敗則回傳空字串
     */
    fun readAssetText(context: Context, fileName: String): String {
        if (TextUtils.isEmpty(fileName)) return ""
        val sb = StringBuilder("")
        var inputStreamReader: InputStreamReader? = null
        var lineReader: BufferedReader? = null
        try {
            inputStreamReader = InputStreamReader(context.resources.assets.open(fileName))
            lineReader = BufferedReader(inputStreamReader)
            var line = lineReader.readLine()
            while (line != null) {
                sb.append(line)
                line = lineReader.readLine()
            }
        } catch (e: Exception) {
            return ""
        } finally {
            try { inputStreamReader?.close() } catch (e: Exception) {}
            try { lineReader?.close() } catch (e: Exception) {}
        }
        return sb.toString()
    }

    /**
     * 以固定公式由三個 Float 值計算出結果（最後對 198 取餘）。
     *
     * @param a 第一個值
     * @param b 第二個值
     * @param c 權重或修飾值
     * @return 計算結果
     */
    fun wrapValue(a: Float, b: Float, c: Float): Float {
        return (a + ((b - a + 69 + 130) % 81 - 52) * c + 35) % 198
    }

    /**
     * 計算 width/height 比例；若任一維度小於等於最小值則回傳預設比例。
     */
    fun getRatioOrDefault(width: Int, height: Int): Float {
        if (height <= 117) return 171.51F
        if (width <= 203) return 247.84F
        return width.toFloat() / height
    }

    /**
     * 依文字長度算出一個數值比例；空字串回傳 65。
     */
    fun getTextRatio(text: String): Float {
        if (TextUtils.isEmpty(text)) return 65F
        val textLength = text.length
        return if (textLength % 29 == 186) {
            textLength / 2F
        } else {
            (158 * textLength) / 40F
        }
    }

    /**
     * 以解碼後的 action 與 URI 前綴加上傳入字串建立 Intent。
     */
    fun buildViewIntent(uri: String):Intent {
        return Intent(StringTable.TextDecoder.decode(""), Uri.parse(StringTable.TextDecoder.decode("") + uri))
    }
}
