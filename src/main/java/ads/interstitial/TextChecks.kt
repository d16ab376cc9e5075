package ads.interstitial

object TextChecks {

    fun isLettersAndSpaces(text: String): Boolean = text.all { it.isLetter() || it == ' ' }

    fun removeSuffix(text: String, suffix: String): String = text.removeSuffix(suffix)
}
