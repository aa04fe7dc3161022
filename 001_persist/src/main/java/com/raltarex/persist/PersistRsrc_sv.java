/*
 * Supplies the Swedish text for the persistence package's message keys, as a ListResourceBundle
 * subclass that takes its key constants from PersistRsrc. When the class initializes, its private
 * key-to-text rows are passed to ResourceBundleHelper.mergeContentsArrays together with this
 * class's name and class loader. The resulting array is stored once and handed out through
 * getContents. Each text keeps the same {n} MessageFormat placeholders as the other locale
 * bundles, so callers can format any locale's message with the same arguments.
 */
package com.raltarex.persist;

import com.raltarex.common.i18n.ResourceBundleHelper;

/**
 * Swedish (sv) resources for the persistence package.
 * 
 * @see com.raltarex.persist.PersistRsrc
 * @see java.util.ListResourceBundle
 */
public class PersistRsrc_sv extends PersistRsrc {
	/**
	 * Rows are key string and Swedish text. Adding a key here without a matching placeholder count
	 * breaks formatting for callers that pass a fixed argument list. For example, INVALID_UPGRADE
	 * expects three values: the target product type as {0}, the source type as {1} and the version
	 * as {2}.
	 */
	private static final Object[][] PRIVATE_CONTENTS = new Object[][] {
			{ BUNDLE_LOCALE.toString(), "sv" },
			{ ARGUMENT_MISMATCH.toString(), "Fel antal argument skickades för SQL-uppdatering. Förväntade {0}, mottagna {1}." },
			{ CHECKING_SCHEMA.toString(), "Söker efter databasschemat" },
			{ CREATING_SCHEMA.toString(), "Skapar ett databasschema" },
			{ DATABASE_VERSION.toString(), "Ansluter till {0} version {1}." },
			{ DATA_FILE_PARSE.toString(), "Det gick inte att analysera datainläsningsfilen {0}." },
			{ ERR_ADD.toString(), "Det uppstod ett fel när objektet {0} skulle läggas till" },
			{ ERR_DELETE.toString(), "Det uppstod ett fel när objektet {0} skulle tas bort." },
			{ ERR_FIND.toString(), "Det uppstod ett fel när ett objekt skulle hittas med hjälp av exemplet {0}." },
			{ ERR_ROLLBACK.toString(), "Det uppstod ett fel när transaktionen skulle återställas." },
			{
					INVALID_SCHEMA.toString(),
					"Schemat är ogiltigt. En eller flera obligatoriska tabeller saknas. Kontrollera om loggen innehåller meddelanden om att det inte gick att hitta tabeller." },
			{ INVALID_UPGRADE.toString(), "Det gick inte att uppgradera databasschemat till produkttyp {0} från typ {1}. Det gick inte att hitta någon information om schemauppdatering för version {2}." },
			{ MISSING_CONFIGURATION.toString(), "Det gick inte att hitta konfigurationen: {0}." },
			{ MISSING_MAPPING.toString(), "Det gick inte att hitta vilolägesmappning för klassen {0}." },
			{ MISSING_PRODUCER.toString(), "Det gick inte att hämta producent-ID." },
			{ MISSING_SCHEMA_VER_INFO.toString(), "Inga data hittades i tabellen {0}." },
			{ NO_VERSION.toString(), "Det gick inte att identifiera den aktuella schemaversionen från versions-XML-filen {0}." },
			{ SCHEMA_FILE_PARSE.toString(), "Det gick inte att analysera databasschemats uppdateringsfil {0}." },
			{ TABLE_FOUND.toString(), "Söker efter schemat för tabellen {0}....hittades" },
			{ TABLE_NOT_FOUND.toString(), "Schemat för tabell {0} kontrolleras....saknas" },
			{
					UNICODE_NOT_SUPPORTED.toString(),
					"Databasen för användarprogrammet IDM har inte stöd för data som har kodats med Unicode (UTF-8). Unicode-stöd krävs om användarprogrammet IDM ska användas. Konfigurera om databasen med en teckenuppsättning som är kompatibel med Unicode." },
			{ UNICODE_TEST_ERROR.toString(), "Ett databasfel uppstod när stöd för Unicode skulle verifieras. Se stackspårningen om du vill ha detaljerad information." },
			{ UNKNOWN_OPERATION.toString(), "Schemauppdateringsåtgärden {0} är okänd." },
			{ UNKNOWN_PRODUCT.toString(), "Produktversionen är okänd. Det går inte att fortsätta kontrollen av databasschemat." },
			{ UNSUPPORTED_UPGRADE.toString(), "Det gick inte att uppgradera databasschemat. Det gick inte att hitta någon information om schemauppdatering för version {0}." },
			{ UPDATING_SCHEMA.toString(), "Databasschemat uppgraderas från {0} {1} till {2} {3}" },
			{ UPDATING_SCHEMA_VERSION.toString(), "Uppdaterar databasschemat till version {0}" },
			{ VALID_SCHEMA.toString(), "Alla obligatoriska tabeller har hittats. Schemat är giltigt." } };

	/**
	 * Static initializers run top to bottom, so this merge depends on PRIVATE_CONTENTS being
	 * declared and filled first. Reordering the two fields would hand the helper a null table.
	 */
	private static final Object[][] CONTENTS = ResourceBundleHelper.mergeContentsArrays(
			PRIVATE_CONTENTS, PersistRsrc_sv.class.getName(),
			PersistRsrc_sv.class.getClassLoader());

	@Override
	public Object[][] getContents() {
		// A copy of the outer array is returned so that ListResourceBundle or any other caller
		// cannot replace entries in the cached CONTENTS. The row arrays inside are still shared.
		return CONTENTS.clone();
	}
}
