/*
 * Supplies the German text for the persistence messages, keyed by the constants inherited from
 * PersistRsrc so that translations stay tied to the same lookup strings as the English rows. The
 * table is built once when the class initializes and is served by the overridden getContents. The
 * placeholders {0} to {3} keep the numbering of the English text, so callers pass arguments in the
 * same order whatever the language.
 */
package com.raltarex.persist;

import com.raltarex.common.i18n.ResourceBundleHelper;

/**
 * German bundle for ResourceBundle.getBundle
 */
public class PersistRsrc_de extends PersistRsrc {

  /**
   * Rows are {key, text} pairs. Every key reuses an inherited constant's toString, which is ready
   * here because superclass initialization completes first.
   */
  private static final Object[][] PRIVATE_CONTENTS = {
    {BUNDLE_LOCALE.toString(), "de"}  ,
    {ARGUMENT_MISMATCH.toString(), "Falsche Anzahl Argumente für SQL Update übergeben. Erwartet {0}, empfangen {1}."},
    {CHECKING_SCHEMA.toString(), "Suchen des Datenbankschemas"},
    {CREATING_SCHEMA.toString(), "Datenbankschema wird erstellt"},
    {DATABASE_VERSION.toString(), "Verbindung zu {0} Version {1} wird hergestellt."},
    {DATA_FILE_PARSE.toString(), "Datendatei {0} konnte nicht analysiert werden."},
    {ERR_ADD.toString(), "Fehler beim Hinzufügen des Objekts {0}"},
    {ERR_DELETE.toString(), "Fehler beim Löschen des Objekts {0}"},
    {ERR_FIND.toString(), "Fehler bei der Objektsuche mit Beispiel {0}"},
    {ERR_ROLLBACK.toString(),"Fehler beim Zurücksetzen der Transaktion"},
    {INVALID_SCHEMA.toString(), "Schema ist ungültig. Mindestens eine erforderliche Tabelle fehlt. Suchen Sie in der Protokolldatei nach Nachrichten, die besagen, dass Tabellen nicht gefunden wurden."},
    {INVALID_UPGRADE.toString(), "Die Aktualisierung des Datenbankschemas auf Produkttyp {0} vom Typ {1} ist fehlgeschlagen. Es wurden keine Schema-Aktualisierungsinformationen für Version {2} gefunden."},
    {MISSING_CONFIGURATION.toString(), "Konfiguration wurde nicht gefunden: {0}."},
    {MISSING_MAPPING.toString(), "Hibernate-Zuordnung für Klasse {0} wurde nicht gefunden."},
    {MISSING_PRODUCER.toString(), "Fehler beim Abrufen der Produzenten-ID."},
    {MISSING_SCHEMA_VER_INFO.toString(), "Keine Daten in Tabelle {0} gefunden."},
    {NO_VERSION.toString(), "Die aktuelle Schema-Version konnte nicht aus der Versions-XML-Datei {0} ermittelt werden."},
    {SCHEMA_FILE_PARSE.toString(),"Datenbankschema-Aktualisierungsdatei {0} konnte nicht analysiert werden."},
    {TABLE_FOUND.toString(), "Suchen des Schemas für Tabelle {0}....gefunden"},
    {TABLE_NOT_FOUND.toString(), "Suchen des Schemas für Tabelle {0}....fehlt"},
    {UNICODE_NOT_SUPPORTED.toString(), "Die IDM-Benutzeranwendungsdatenbank unterstützt keine in Unicode (UTF-8) verschlüsselten Daten. Die Unicode-Unterstützung ist für die IDM-Benutzeranwendung jedoch erforderlich. Bitte konfigurieren Sie die Datenbank mit einem Unicode-kompatiblen Zeichensatz."},
    {UNICODE_TEST_ERROR.toString(), "Datenbankfehler bei der Überprüfung der Unicode-Unterstützung. Siehe Stack-Trace für weitere Informationen."},
    {UNKNOWN_OPERATION.toString(), "Unbekannter Schema-Aktualisierungsvorgang {0}."},
    {UNKNOWN_PRODUCT.toString(), "Unbekannte Produktversion: Überprüfung des Datenbankschemas kann nicht fortgesetzt werden."},
    {UNSUPPORTED_UPGRADE.toString(), "Akualisierung des Datenbankschemas fehlgeschlagen. Es wurden keine Schema-Aktualisierungsinformationen für Version {0} gefunden."},
    {UPDATING_SCHEMA.toString(), "Aufrüsten des Datenbankschemas von {0} {1} auf {2} {3}"},
    {UPDATING_SCHEMA_VERSION.toString(), "Datenbankschema wird auf Version {0} aktualisiert"},
    {VALID_SCHEMA.toString(), "Alle erforderlichen Tabellen gefunden. Schema ist gültig."},
  };
  /**
   * Declared after PRIVATE_CONTENTS because static fields initialize in textual order, so the
   * table is non-null here. It passes this class's own name and loader to mergeContentsArrays.
   */
  private static final Object[][] CONTENTS =
        ResourceBundleHelper.mergeContentsArrays( PRIVATE_CONTENTS, PersistRsrc_de.class.getName(), PersistRsrc_de.class.getClassLoader() );

  /**
   * Overridden so that a German bundle serves this table; the inherited version reads the base
   * class's private English table instead.
   */
  @Override
  public Object[][] getContents(){
    // The clone copies only the outer array, so the cached table keeps its row order for later
    // calls.
    return CONTENTS.clone();
  }
}
