/*
 * Supplies the French text for the persistence messages keyed by constants inherited from
 * PersistRsrc. A literal table of key/text pairs is built once when the class initializes. That
 * table is passed with this class's name and class loader to
 * ResourceBundleHelper.mergeContentsArrays, and the returned array is stored and served by
 * getContents. Because the second static field is computed from the first, the first must be
 * initialized earlier. Each getContents call returns a fresh outer array.
 */
package com.raltarex.persist;

import com.raltarex.common.i18n.ResourceBundleHelper;

/**
 * The Class PersistRsrc_fr. Resource Bundle for french language.
 */
public class PersistRsrc_fr extends PersistRsrc
{

    private static final Object[][] PRIVATE_CONTENTS = {{BUNDLE_LOCALE.toString(), "fr"},
            {ARGUMENT_MISMATCH.toString(),
                    "Nombre d''arguments transmis pour SQL Update incorrect. {0} attendus, {1} re\u00E7us."},
            {CHECKING_SCHEMA.toString(), "V\u00E9rification du sch\u00E9ma de la base de donn\u00E9es."},
            {CREATING_SCHEMA.toString(), "Cr\u00E9ation du sch\u00E9ma de base de donn\u00E9es"},
            {DATABASE_VERSION.toString(), "Connexion \u00E0 {0} version {1}."},
            {DATA_FILE_PARSE.toString(),
                    "\u00C9chec de l''analyse du fichier de chargement de donn\u00E9es {0}."},
            {ERR_ADD.toString(), "Erreur d\u00E9tect\u00E9e lors de l''ajout de l''objet {0}"},
            {ERR_DELETE.toString(), "Erreur de suppression de l''objet {0}"},
            {ERR_FIND.toString(), "Erreur de recherche d''objet \u00E0 l''aide de l''exemple {0}"},
            {ERR_ROLLBACK.toString(), "Erreur de restauration de la transaction"},
            {INVALID_SCHEMA.toString(),
                    "Le sch\u00E9ma n'est pas valide. Une ou plusieurs tables requise est manquante. V\u00E9rifiez si le journal contient des messages indiquant que des tables n'ont pas \u00E9t\u00E9 trouv\u00E9es."},
            {INVALID_UPGRADE.toString(),
                    "\u00C9chec de la mise \u00E0 niveau du sch\u00E9ma de base de donn\u00E9es du produit {1} vers le produit {0}. Impossible de trouver les informations de mise \u00E0 jour du sch\u00E9ma pour la version {2}."},
            {MISSING_CONFIGURATION.toString(), "Configuration introuvable : {0}."},
            {MISSING_MAPPING.toString(),
                    "Mappage d''hibernation introuvable pour la classe {0}."},
            {MISSING_PRODUCER.toString(), "Impossible de retrouver l'ID producteur"},
            {MISSING_SCHEMA_VER_INFO.toString(), "Aucune donn\u00E9e trouv\u00E9e dans la table {0}."},
            {NO_VERSION.toString(),
                    "Impossible de d\u00E9terminer la version actuelle du sch\u00E9ma \u00E0 partir du fichier XML de version {0}."},
            {SCHEMA_FILE_PARSE.toString(),
                    "\u00C9chec de l''analyse du fichier de mise \u00E0 jour du sch\u00E9ma de base de donn\u00E9es {0}."},
            {TABLE_FOUND.toString(), "V\u00E9rification du sch\u00E9ma pour la table {0}....trouv\u00E9e"},
            {TABLE_NOT_FOUND.toString(), "V\u00E9rification du sch\u00E9ma pour la table {0}... absente"},
            {UNICODE_NOT_SUPPORTED.toString(),
                    "La base de donn\u00E9es de l'application utilisateur IDM ne prend pas les donn\u00E9es cod\u00E9es en Unicode (UTF-8). La prise en charge d'Unicode est requise pour l'application utilisateur IDM. Reconfigurez la base de donn\u00E9es avec un jeu de caract\u00E8res compatible Unicode."},
            {UNICODE_TEST_ERROR.toString(),
                    "Erreur de la base de donn\u00E9es lors de la v\u00E9rification de la prise en charge d'Unicode, consultez le suivi des piles pour obtenir des informations d\u00E9taill\u00E9es."},
            {UNKNOWN_OPERATION.toString(),
                    "Op\u00E9ration de mise \u00E0 jour du sch\u00E9ma inconnue {0}."},
            {UNKNOWN_PRODUCT.toString(),
                    "Version de produit inconnue, impossible d'effectuer la v\u00E9rification du sch\u00E9ma de base de donn\u00E9es."},
            {UNSUPPORTED_UPGRADE.toString(),
                    "\u00C9chec de la mise \u00E0 niveau du sch\u00E9ma de base de donn\u00E9es. Impossible de trouver les informations de mise \u00E0 jour du sch\u00E9ma pour la version {0}."},
            {UPDATING_SCHEMA.toString(),
                    "Mise \u00E0 niveau du sch\u00E9ma de base de donn\u00E9es de {0} {1} \u00E0 {2} {3}"},
            {UPDATING_SCHEMA_VERSION.toString(),
                    "Mise \u00E0 jour en cours du sch\u00E9ma de base de donn\u00E9es vers la version {0}"},
            {VALID_SCHEMA.toString(),
                    "Toutes les tables requises ont \u00E9t\u00E9 trouv\u00E9es. Le sch\u00E9ma est valide."}};

    /**
     * Static fields are initialized top to bottom, so PRIVATE_CONTENTS must be declared before
     * this line. Otherwise the helper would be handed null rather than the French rows. Along with
     * the local rows, the helper receives this class's fully qualified name and its class loader.
     * Its result becomes the fixed table for the class's lifetime.
     */
    private static final Object[][] CONTENTS = ResourceBundleHelper.mergeContentsArrays(
            PRIVATE_CONTENTS, PersistRsrc_fr.class.getName(), PersistRsrc_fr.class
                    .getClassLoader());

    /*
     * (non-Javadoc)
     *
     * @see com.raltarex.persist.PersistRsrc#getContents()
     */
    @Override
    public Object[][] getContents()
    {
        // An array clone is a shallow copy. Callers can rearrange or replace rows in what they get
        // back without disturbing CONTENTS. However, each row is still the very array stored in
        // the field.
        return CONTENTS.clone();
    }
}
