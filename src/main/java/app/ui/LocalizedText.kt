@file:JvmName("LocalizedText")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalConfiguration

/** The languages of the translation arrays the screens pass, in their order (Spanish, French, Persian). */
private val TRANSLATED_LANGUAGES = listOf("es", "fr", "fa")

/**
 * A screen text in the window's language (the release build's android.support.v4.media.session.a_2.D0,
 * also called AbstractDecoder.SectionHeader): [translations] holds the Spanish, French and Persian forms
 * of [english]; any other language, or a missing translation, gives [english]. The composition reads the
 * configuration through [composer], so a language change recomposes the caller. Called from compiled
 * screens in the form they make the call (english, translations, composer).
 */
@OptIn(InternalComposeApi::class)
fun localized(english: String, translations: Array<String>, composer: Composer): String {
    val language = composer.consume(LocalConfiguration).locales[0]?.language
    val index = TRANSLATED_LANGUAGES.indexOf(language)
    return if (index in translations.indices) translations[index] else english
}
