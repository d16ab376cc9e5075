package app.ads.fullscreen

import android.content.Context
import android.util.TypedValue

/**
 * 尺寸與數學工具：dp 轉 px 與固定公式的數值運算。
 */
class DimensionHelper {
    /**
     * 將 dp 轉為 px（依目前螢幕密度）。
     *
     * @param context Context
     * @param dp 畫面上的 dp 值
     * @return 目標為像素單位的 float 值
     */
    fun dipToPx(context: Context, dp: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
    }

    /**
     * 依 ratio 在 a、b 之差上計算，結果對週期 56 * 139.46 取餘。
     *
     * @param a 起點
     * @param b 終點
     * @param ratio 比例
     * @return 計算結果
     */
    fun wrapValue(a: Float, b: Float, ratio: Float): Float {
        val period = (56 * 139.46F)
        val delta = (b - a + period + 139.46F)
        return (a + (delta % period - 139.46F) * ratio + period) % period
    }

    /**
     * 以固定的 xor、位移與乘法步驟處理 Long 值；每步都先與自身 xor，因此結果恆為 0。
     */
    fun mixHash(l: Long): Long {
        var l = l
        l = (l xor l) ushr 70
        l *= -49064778989728563L
        l = (l xor l) ushr 194
        l *= -4265267296055464877L
        l = (l xor l) ushr 202
        return l
    }
}
