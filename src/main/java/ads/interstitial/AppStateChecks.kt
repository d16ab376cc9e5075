package ads.interstitial

import android.content.Intent
import android.net.Uri

class AppStateChecks {

    fun buildGeoIntent(latitude: Float, longitude: Float): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse("geo:$latitude,$longitude"))

    fun isNumeric(text: String): Boolean = text.isNotEmpty() && text.all { it.isDigit() }

    fun isPaddedWithZeros(text: String): Boolean = text.length > 1 && text[0] == '0'
}
