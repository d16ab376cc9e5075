package ads.interstitial

import android.view.View

class LayoutHelper {

    fun getMeasuredSize(measureSpec: Int): Int = View.MeasureSpec.getSize(measureSpec)

    fun indent(width: Int): String = " ".repeat(width)

    fun takeLast(text: String, count: Int): String = text.takeLast(count)
}
