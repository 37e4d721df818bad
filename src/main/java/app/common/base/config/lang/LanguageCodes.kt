package app.common.base.config.lang

import java.util.Locale

/** The languages the app reports as its own (others are reported as none). */
object LanguageCodes {
    @JvmStatic fun primaryLanguage(): String = Locale.CHINESE.language
    @JvmStatic fun secondaryLanguage(): String = Locale.ENGLISH.language
}
