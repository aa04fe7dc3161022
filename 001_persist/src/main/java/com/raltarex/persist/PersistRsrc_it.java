/*
 * Supplies the Italian text for the persistence messages whose keys are constants inherited from
 * PersistRsrc. A literal key/text table is built at class initialization. It is handed with this
 * class's name and class loader to ResourceBundleHelper.mergeContentsArrays, and the returned
 * array is what getContents serves. Declaration order of the two static fields matters because the
 * second is computed from the first. Every getContents call returns a new outer array.
 */
package com.raltarex.persist;

import com.raltarex.common.i18n.ResourceBundleHelper;

/**
 * The Class PersistRsrc_it. Resource Bundle for italian language.
 */
public class PersistRsrc_it extends PersistRsrc
{

    private static final Object[][] PRIVATE_CONTENTS = {{BUNDLE_LOCALE.toString(), "it"},
            {ARGUMENT_MISMATCH.toString(),
                    "Numero errato di argomenti passato per aggiornamento SQL. Previsto {0}, ricevuto {1}."},
            {CHECKING_SCHEMA.toString(), "Verifica schema database"},
            {CREATING_SCHEMA.toString(), "Creazione schema database"},
            {DATABASE_VERSION.toString(), "Connessione a {0} versione {1}."},
            {DATA_FILE_PARSE.toString(), "Impossibile analizzare il file di caricamento dei dati {0}."},
            {ERR_ADD.toString(), "Si \u00E8 verificato un errore durante l''aggiunta dell''oggetto {0}"},
            {ERR_DELETE.toString(), "Errore durante l''eliminazione dell''oggetto {0}"},
            {ERR_FIND.toString(),
                    "Errore durante l''individuazione dell''oggetto tramite l''esempio {0}"},
            {ERR_ROLLBACK.toString(), "Errore durante il rollback della transazione"},
            {INVALID_SCHEMA.toString(),
                    "Schema non valido. Una o pi\u00F9 tabelle necessarie risultano mancanti. Verificare il log per individuare i messaggi che segnalano le tabelle non individuate."},
            {INVALID_UPGRADE.toString(),
                    "Upgrade dello schema del database al tipo di prodotto {0} dal tipo {1} non riuscito. Non sono state trovate informazioni di aggiornamento per la versione {2}."},
            {MISSING_CONFIGURATION.toString(), "Impossibile trovare la configurazione: {0}."},
            {MISSING_MAPPING.toString(),
                    "Impossibile trovare la mappatura di ibernazione per la classe {0}."},
            {MISSING_PRODUCER.toString(), "Impossibile recuperare ID produttore."},
            {MISSING_SCHEMA_VER_INFO.toString(), "Nessun dato trovato nella tabella {0}."},
            {NO_VERSION.toString(),
                    "Impossibile determinare la versione corrente dello schema dal file XML della versione {0}."},
            {SCHEMA_FILE_PARSE.toString(),
                    "Impossibile analizzare il file di aggiornamento dello schema del database {0}."},
            {TABLE_FOUND.toString(), "Verifica schema tabella {0}....trovato"},
            {TABLE_NOT_FOUND.toString(), "Verifica dello schema per la tabella {0}....mancante"},
            {UNICODE_NOT_SUPPORTED.toString(),
                    "Il database dell'applicazione utente IDM non supporta l'uso di dati codificati in formato Unicode (UTF-8). Il supporto per Unicode \u00E8 obbligatorio per l'applicazione utente IDM. Riconfigurare il database con un set di caratteri compatibile con Unicode."},
            {UNICODE_TEST_ERROR.toString(),
                    "Si \u00E8 verificato un errore database durante la verifica del supporto per Unicode. Per informazioni pi\u00F9 dettagliate, vedere il trace dello stack."},
            {UNKNOWN_OPERATION.toString(),
                    "Operazione di aggiornamento schema sconosciuta {0}."},
            {UNKNOWN_PRODUCT.toString(),
                    "Versione del prodotto sconosciuta. Impossibile continuare il controllo dello schema del database."},
            {UNSUPPORTED_UPGRADE.toString(),
                    "Upgrade dello schema del database non riuscito. Non sono state trovate informazioni di aggiornamento per la versione {0}."},
            {UPDATING_SCHEMA.toString(), "Upgrade dello schema del database da {0} {1} a {2} {3}"},
            {UPDATING_SCHEMA_VERSION.toString(), "Aggiornamento dello schema del database alla versione {0}"},
            {VALID_SCHEMA.toString(), "Sono state trovate tutte le tabelle richieste. Schema valido."}};

    /**
     * Java initializes static fields in source order, so PRIVATE_CONTENTS has to appear above this
     * line. Otherwise the helper would get null instead of the Italian rows. The helper also
     * receives this class's name and class loader, and the array it returns is kept unchanged for
     * the life of the class.
     */
    private static final Object[][] CONTENTS = ResourceBundleHelper.mergeContentsArrays(
            PRIVATE_CONTENTS, PersistRsrc_it.class.getName(), PersistRsrc_it.class
                    .getClassLoader());

    /*
     * (non-Javadoc)
     *
     * @see com.raltarex.persist.PersistRsrc#getContents()
     */
    @Override
    public Object[][] getContents()
    {
        // Cloning copies only the outer array. Callers may reorder or replace rows in their copy
        // freely, but the row arrays are shared with CONTENTS.
        return CONTENTS.clone();
    }
}
