/*
 * Supplies the Danish text for the persistence messages, keyed by the constants inherited from
 * PersistRsrc so that each row lines up with its English counterpart. The table is built once at
 * class initialization and served through the overridden getContents. Any key it lacked would be
 * looked up through the parent bundle that ResourceBundle.getBundle links.
 */
package com.raltarex.persist;

import com.raltarex.common.i18n.ResourceBundleHelper;

/**
 * Danish bundle for ResourceBundle.getBundle
 */
public class PersistRsrc_da extends PersistRsrc {

  /**
   * Private to this class, so it sits beside the base class's field of the same name and does not
   * replace it. The superclass initializes first, so the inherited key constants are already set
   * when these rows call toString on them.
   */
  private static final Object[][] PRIVATE_CONTENTS = {
    {BUNDLE_LOCALE.toString(), "da"}  ,
    {ARGUMENT_MISMATCH.toString(), "Et forkert antal argumenter videreført til SQL Update. Forventede {0}, modtog {1}."},
    {CHECKING_SCHEMA.toString(), "Kontrollerer databaseskema"},
    {CREATING_SCHEMA.toString(), "Oprettelse af databaseskema"},
    {DATABASE_VERSION.toString(), "Opretter forbindelse til {0} version {1}."},
    {DATA_FILE_PARSE.toString(), "Det var ikke muligt at fortolke dataindlæsningsfilen {0}."},
    {ERR_ADD.toString(), "Fejl under tilføjelse af objektet {0}"},
    {ERR_DELETE.toString(), "Fejl under sletning af objektet {0}"},
    {ERR_FIND.toString(), "Der opstod fejl under søgning efter objekt ved hjælp af eksemplet {0}"},
    {ERR_ROLLBACK.toString(),"Fejl under tilbagerulning af transaktion."},
    {INVALID_SCHEMA.toString(), "Skema er ugyldigt. Der mangler en eller flere obligatoriske tabeller. Se i logfilen for at finde meddelelser, der angiver, at der ikke blev fundet tabeller."},
    {INVALID_UPGRADE.toString(), "Opgraderingen af databaseskemaet til produkttypen {0} fra typen {1} mislykkedes. Der blev ikke fundet nogen skemaopdateringsoplysninger til version {2}."},
    {MISSING_CONFIGURATION.toString(), "Konfigurationen blev ikke fundet: {0}."},
    {MISSING_MAPPING.toString(), "Kunne ikke finde dvaletilknytning til klassen {0}."},
    {MISSING_PRODUCER.toString(), "Det var ikke muligt at initialisere"},
    {MISSING_SCHEMA_VER_INFO.toString(), "Der blev ikke fundet data i tabellen {0}."},
    {NO_VERSION.toString(), "Det var ikke muligt at bestemme den aktuelle skemaversion ud fra versions-XML-filen {0}."},
    {SCHEMA_FILE_PARSE.toString(),"Det var ikke muligt at fortolke filen {0} til opdatering af databaseskema."},
    {TABLE_FOUND.toString(), "Kontrollerer skema for tabellen {0}....fundet"},
    {TABLE_NOT_FOUND.toString(), "Kontrollerer skema for tabellen {0}....mangler"},
    {UNICODE_NOT_SUPPORTED.toString(), "IDM-brugerprogramdatabasen understøtter ikke Unicode (UTF-8)-kodede data. Unicode-understøttelse kræves til IDM-brugerprogrammet. Konfigurer databasen igen med et Unicode-kompatibelt tegnsæt."},
    {UNICODE_TEST_ERROR.toString(), "Databasefejl under bekræftelse af Unicode-understøttelse. Se staksporing for at få flere oplysninger."},
    {UNKNOWN_OPERATION.toString(), "Ukendt handling til skemaopdatering {0}."},
    {UNKNOWN_PRODUCT.toString(), "Ukendt produktversion. Kontrollen af databaseskemaet kan ikke fortsætte."},
    {UNSUPPORTED_UPGRADE.toString(), "Opgraderingen af databaseskemaet mislykkes. Der blev ikke fundet nogen opdateringsoplysninger til version {0}."},
    {UPDATING_SCHEMA.toString(), "Opgraderer databaseskema fra {0} {1} til {2} {3}"},
    {UPDATING_SCHEMA_VERSION.toString(), "Opdaterer databaseskema til version {0}"},
    {VALID_SCHEMA.toString(), "Alle nødvendige tabeller fundet. Skema er gyldigt."},
  };
  /**
   * Declared after PRIVATE_CONTENTS because static fields initialize in textual order. It passes
   * this subclass's name and loader, not the base class's, to mergeContentsArrays.
   */
  private static final Object[][] CONTENTS =
        ResourceBundleHelper.mergeContentsArrays( PRIVATE_CONTENTS, PersistRsrc_da.class.getName(), PersistRsrc_da.class.getClassLoader() );

  /**
   * Without this override, the inherited getContents would return the base class's English table
   * for a Danish bundle.
   */
  @Override
  public Object[][] getContents(){
    // Cloning keeps callers from altering the cached outer array, though the rows stay shared.
    return CONTENTS.clone();
  }
}
