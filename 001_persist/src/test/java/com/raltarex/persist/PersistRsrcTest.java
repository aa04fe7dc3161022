/*
 * Checks how the persistence message bundle resolves per locale. Each listed language returns its
 * own locale marker and translated texts, and a language outside the list falls back to the
 * English texts. For Italian, a properties resource replaces one text and adds a key that no class
 * defines.
 */
package com.raltarex.persist;

import static org.junit.Assert.assertEquals;

import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.Test;

public class PersistRsrcTest {

	private static ResourceBundle bundle(Locale locale) {
		return ResourceBundle.getBundle(PersistRsrc.BUNDLE_ID.toString(), locale);
	}

	@Test
	public void eachLanguageHasItsOwnTexts() {
		for (String tag : new String[] { "da", "de", "en", "es", "fr", "it", "ja", "nl", "pt", "ru", "sv",
				"zh-CN", "zh-TW" }) {
			// BUNDLE_LOCALE holds the locale name with an underscore, so zh-CN must resolve to
			// zh_CN and not to plain zh.
			assertEquals(tag.replace('-', '_'), bundle(Locale.forLanguageTag(tag)).getString(PersistRsrc.BUNDLE_LOCALE));
		}
		assertEquals("Fehler beim Löschen des Objekts {0}", bundle(Locale.GERMAN).getString(PersistRsrc.ERR_DELETE.toString()));
		assertEquals("Ошибка при добавлении объекта {0}", bundle(new Locale("ru")).getString(PersistRsrc.ERR_ADD.toString()));
		assertEquals("新增物件 {0} 時發生錯誤", bundle(Locale.TAIWAN).getString(PersistRsrc.ERR_ADD.toString()));
	}

	@Test
	public void localeWithoutClassFallsBackToEnglish() {
		// For fi, lookup falls through to the base bundle, whose texts are English.
		assertEquals("Error adding object {0}", bundle(new Locale("fi")).getString(PersistRsrc.ERR_ADD.toString()));
	}

	@Test
	public void propertiesResourceReplacesAndAddsTexts() {
		ResourceBundle italian = bundle(Locale.ITALIAN);
		assertEquals("Impossibile aggiungere {0}", italian.getString(PersistRsrc.ERR_ADD.toString()));
		assertEquals("solo qui", italian.getString("EXTRA_KEY"));
		// The doubled quotes stay as written, since MessageFormat turns each pair into one printed
		// quote.
		assertEquals("Errore durante l''eliminazione dell''oggetto {0}",
				italian.getString(PersistRsrc.ERR_DELETE.toString()));
	}
}
