/*
 * Supplies the Dutch text for the persistence messages. Each row pairs a key, taken from the
 * toString() of a constant inherited from PersistRsrc, with a message pattern, and the first row
 * records the bundle locale as "nl". The rows are declared in PRIVATE_CONTENTS and handed once, at
 * class initialization, to ResourceBundleHelper.mergeContentsArrays together with this class's
 * name and class loader. The result is cached in CONTENTS, and getContents() returns a fresh copy
 * of that cached array on each call. Patterns mark their arguments by position, so
 * ARGUMENT_MISMATCH given 3 and 2 ends "Verwacht 3, ontvangen 2."
 */
package com.raltarex.persist;

import com.raltarex.common.i18n.ResourceBundleHelper;

  /*****************************************************************************
   **  Class:          PersistRsrc_nl
   *****************************************************************************/
  
  public class PersistRsrc_nl extends PersistRsrc
  {
  
    /***************************************************************************
     **  Content Arrays
     ** 
     **    PRIVATE_CONTENTS - Resources defined by this class.
     **    CONTENTS         - PRIVATE_CONTENTS merged by ResourceBundleHelper,
     **                       returned by getContents().
     **                                                                     
     **  Note: Entries after BUNDLE_LOCALE are ordered from A to Z.
     **                                                                       
     ***************************************************************************/
  
    private static final Object[][] PRIVATE_CONTENTS =
      {
      
        { BUNDLE_LOCALE.toString(),            "nl"                                                      },
        
        /**************************** A *****************************************
        ************************************************************************/

        { ARGUMENT_MISMATCH.toString(),                 "Verkeerde aantal argumenten doorgegeven voor SQL-update. Verwacht {0}, ontvangen {1}."                      },
          
        /**************************** C *****************************************
        ************************************************************************/
          
        { CHECKING_SCHEMA.toString(),                   "Zoeken naar databaseschema"                                                     },
        { CREATING_SCHEMA.toString(),                   "Databaseschema maken"                                                           },

        /**************************** D *****************************************
        ************************************************************************/

        { DATABASE_VERSION.toString(),                  "Verbinding maken met {0} versie {1}."                                                },
        { DATA_FILE_PARSE.toString(),                   "Kan bestand voor het laden van gegevens {0} niet parseren."                                                },
        
       /**************************** E *****************************************
        ************************************************************************/
               
        { ERR_ADD.toString(),                           "Er is een fout opgetreden bij het toevoegen van object {0}"                                                           },
        { ERR_DELETE.toString(),                        "Er is een fout opgetreden bij het verwijderen van object {0}"                                                },
        { ERR_FIND.toString(),                          "Er is een fout opgetreden bij het zoeken naar het object met voorbeeld {0}"                                               },
        { ERR_ROLLBACK.toString(),                      "Er is een fout opgetreden bij het ongedaan maken van de transactie"                                                            },
               
        /**************************** I *****************************************
        ************************************************************************/
            
        { INVALID_SCHEMA.toString(),                    "Schema is ongeldig. Er ontbreken een of meer vereiste tabellen. Zoek in het logboek naar berichten over tabellen die niet zijn gevonden." },
        { INVALID_UPGRADE.toString(),                   "Upgrade van databaseschema naar producttype {0} van type {1} mislukt. Geen updategegevens voor het schema gevonden voor versie {2}." },
        
        /**************************** M *****************************************
        ************************************************************************/
                  
          { MISSING_CONFIGURATION.toString(),             "Configuratie niet gevonden: {0}."                                                                                },
          { MISSING_MAPPING.toString(),                   "Er is geen Hibernate-toewijzing gevonden voor klasse {0}."                                              },
          { MISSING_PRODUCER.toString(),                  "Kan producent-id niet ophalen."                                                                     },
          { MISSING_SCHEMA_VER_INFO.toString(),           "Er zijn geen gegevens gevonden in tabel {0}."                                                                  },
          
        /**************************** N *****************************************
        ************************************************************************/
            
          { NO_VERSION.toString(),                        "Kan huidige schemaversie niet vaststellen aan de hand van de versie van het XML-bestand {0}."                                   },
                           
        /**************************** S *****************************************
        ************************************************************************/

        { SCHEMA_FILE_PARSE.toString(),                 "Kan bijgewerkte bestand {0} van databaseschema niet parseren."                                              },

         /**************************** T *****************************************
          ************************************************************************/
          
        { TABLE_FOUND.toString(),                       "Zoeken naar tabel {0} in schema....gevonden"                                                                       },
        { TABLE_NOT_FOUND.toString(),                   "Zoeken naar tabel {0} in schema....niet gevonden"                                                                  },
 
        /**************************** U *****************************************
        ************************************************************************/
          
        { UNICODE_NOT_SUPPORTED.toString(),             "De database van de IDM-gebruikerstoepassing biedt geen ondersteuning voor met Unicode (UTF-8) gecodeerde gegevens. Ondersteuning voor Unicode is vereist voor de IDM-gebruikerstoepassing. Configureer de database opnieuw met een met Unicode-compatibele tekenset." },
        { UNICODE_TEST_ERROR.toString(),                "Databasefout tijdens het controleren van Unicode-ondersteuning, zie stacktracering voor gedetailleerde informatie."                          },
        { UNKNOWN_OPERATION.toString(),                 "Onbekende updatebewerking van schema {0}."                                                                                           },
        { UNKNOWN_PRODUCT.toString(),                   "Onbekende productversie, controle van databaseschema kan niet worden voortgezet"                                   },
        { UNSUPPORTED_UPGRADE.toString(),               "Upgrade van databaseschema mislukt. Kan geen updategegevens voor het schema vinden voor versie {0}." },
        { UPDATING_SCHEMA.toString(),                   "Databaseschema bijwerken van {0} {1} naar {2} {3}"                                                                     },
        { UPDATING_SCHEMA_VERSION.toString(),           "Databaseschema bijwerken naar versie {0}"                                                                        },

         /**************************** V *****************************************
          ************************************************************************/
          
        { VALID_SCHEMA.toString(),                      "Alle vereiste tabellen gevonden. Schema is geldig."                                                            },

      };  // --- End of PRIVATE_CONTENTS[][] ---

    /**
     * This field must stay below PRIVATE_CONTENTS because static fields initialize in textual
     * order, and moving it above would pass null to the helper. The merge runs once, when the
     * class is initialized. Whatever it returns is what every getContents() call copies, so a row
     * added to PRIVATE_CONTENTS reaches getContents() only through this result. getContents()
     * clones only the outer array: a caller that reorders or replaces rows leaves CONTENTS
     * untouched, but the inner two-element rows stay shared. When translating, keep each key and
     * its placeholder count; UPDATING_SCHEMA, for example, needs all four of {0} to {3}.
     */
    private static final Object[][] CONTENTS =
       ResourceBundleHelper.mergeContentsArrays(PRIVATE_CONTENTS, PersistRsrc_nl.class.getName(), 
                                                                  PersistRsrc_nl.class.getClassLoader());

    /****************************************************************************
     ** getContents()
     *****************************************************************************/

    @Override
    public Object[][] getContents() { return CONTENTS.clone(); }

  } // --- End of class PersistRsrc_nl ---
