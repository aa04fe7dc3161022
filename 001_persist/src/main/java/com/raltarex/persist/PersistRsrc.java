/*
 * Holds the default English message table for the persistence layer and publishes one typed key
 * constant per message. Each constant's string form is the key in its table row, so callers name
 * messages by constant while ListResourceBundle finds the text by that string. The language
 * subclasses reuse these constants as keys in their translated tables, so a message must be
 * declared here before a subclass can translate it. The table is built once during class
 * initialization and handed out through getContents.
 */
package com.raltarex.persist;

import com.raltarex.common.i18n.BundleId;
import com.raltarex.common.i18n.MsgKey0Arg;
import com.raltarex.common.i18n.MsgKey1Arg;
import com.raltarex.common.i18n.MsgKey2Arg;
import com.raltarex.common.i18n.MsgKey3Arg;
import com.raltarex.common.i18n.MsgKey4Arg;
import com.raltarex.common.i18n.ResourceBundleHelper;

import java.util.ListResourceBundle;

/**
 * English (default) bundle for ResourceBundle.getBundle
 */
public class PersistRsrc extends ListResourceBundle{

    /**
     * Built from the fully qualified class name, which is the base name ResourceBundle.getBundle
     * expects; the language variants add a suffix such as _da to it.
     */
    public static final BundleId BUNDLE_ID = new BundleId(PersistRsrc.class.getName());

    /**
     * A plain string key rather than a message key; its row maps to the language tag of the table
     * that defines it, so looking it up shows which table answered, for example "de" from the
     * German bundle.
     */
    public static final String  BUNDLE_LOCALE = new String("BUNDLE_LOCALE");
    /**
     * The digit in each key's class matches the placeholders its text uses: here {0} is the
     * expected count and {1} the received count, and UPDATING_SCHEMA, with four, uses {0} through
     * {3}.
     */
    public static final MsgKey2Arg ARGUMENT_MISMATCH = new MsgKey2Arg("ARGUMENT_MISMATCH");
    public static final MsgKey0Arg  CHECKING_SCHEMA = new MsgKey0Arg("CHECKING_SCHEMA");
    public static final MsgKey0Arg  CREATING_SCHEMA = new MsgKey0Arg("CREATING_SCHEMA");
    public static final MsgKey2Arg DATABASE_VERSION = new MsgKey2Arg("DATABASE_VERSION");
    public static final MsgKey1Arg DATA_FILE_PARSE = new MsgKey1Arg("DATA_FILE_PARSE");
    public static final MsgKey1Arg ERR_ADD = new MsgKey1Arg("ERR_ADD");
    public static final MsgKey1Arg ERR_DELETE = new MsgKey1Arg("ERR_DELETE");
    public static final MsgKey1Arg ERR_FIND = new MsgKey1Arg("ERR_FIND");
    public static final MsgKey0Arg ERR_ROLLBACK = new MsgKey0Arg("ERR_ROLLBACK");
    public static final MsgKey0Arg  INVALID_SCHEMA = new MsgKey0Arg("INVALID_SCHEMA");
    public static final MsgKey3Arg INVALID_UPGRADE = new MsgKey3Arg("INVALID_UPGRADE");
    public static final MsgKey1Arg MISSING_CONFIGURATION = new MsgKey1Arg("MISSING_CONFIGURATION");
    public static final MsgKey1Arg MISSING_MAPPING = new MsgKey1Arg("MISSING_MAPPING");
    public static final MsgKey0Arg MISSING_PRODUCER = new MsgKey0Arg("MISSING_PRODUCER");
    public static final MsgKey1Arg MISSING_SCHEMA_VER_INFO = new MsgKey1Arg("MISSING_SCHEMA_VER_INFO");
    public static final MsgKey1Arg NO_VERSION = new MsgKey1Arg("NO_VERSION");
    public static final MsgKey1Arg SCHEMA_FILE_PARSE = new MsgKey1Arg("SCHEMA_FILE_PARSE");
    public static final MsgKey1Arg TABLE_FOUND = new MsgKey1Arg("TABLE_FOUND");
    public static final MsgKey1Arg TABLE_NOT_FOUND = new MsgKey1Arg("TABLE_NOT_FOUND");
    public static final MsgKey0Arg UNICODE_NOT_SUPPORTED = new MsgKey0Arg("UNICODE_NOT_SUPPORTED");
    public static final MsgKey0Arg UNICODE_TEST_ERROR = new MsgKey0Arg("UNICODE_TEST_ERROR");
    public static final MsgKey1Arg UNKNOWN_OPERATION = new MsgKey1Arg("UNKNOWN_OPERATION");
    public static final MsgKey0Arg  UNKNOWN_PRODUCT = new MsgKey0Arg("UNKNOWN_PRODUCT");
    public static final MsgKey1Arg  UNSUPPORTED_UPGRADE = new MsgKey1Arg("UNSUPPORTED_UPGRADE");
    public static final MsgKey4Arg UPDATING_SCHEMA = new MsgKey4Arg("UPDATING_SCHEMA");
    public static final MsgKey1Arg UPDATING_SCHEMA_VERSION = new MsgKey1Arg("UPDATING_SCHEMA_VERSION");
    public static final MsgKey0Arg  VALID_SCHEMA = new MsgKey0Arg("VALID_SCHEMA");


    /**
     * Rows are {key, text} pairs, and each key is the toString of a constant above, so the same
     * string is used both to build the table and to look it up. A new message needs a constant, a
     * row here and a row in each language table that should translate it.
     */
    private static final Object[][] PRIVATE_CONTENTS = {
      {BUNDLE_LOCALE.toString(), "en"}  ,
      {ARGUMENT_MISMATCH.toString(), "Wrong number of arguments passed for SQL Update. Expected {0}, received {1}."},
      {CHECKING_SCHEMA.toString(), "Checking for database schema"},
      {CREATING_SCHEMA.toString(), "Creating database schema"},
      {DATABASE_VERSION.toString(), "Connecting to {0} version {1}."},
      {DATA_FILE_PARSE.toString(), "Failed to parse data load file {0}."},
      {ERR_ADD.toString(), "Error adding object {0}"},
      {ERR_DELETE.toString(), "Error deleting object {0}"},
      {ERR_FIND.toString(), "Error finding object using example {0}"},
      {ERR_ROLLBACK.toString(),"Error rolling back transaction"},
      {INVALID_SCHEMA.toString(), "Schema is invalid. One or more required tables are missing. Check log for messages indicating tables that were not found."},
      {INVALID_UPGRADE.toString(), "The database schema upgrade to product type {0} from type {1} failed. No schema update information found for version {2}."},
      {MISSING_CONFIGURATION.toString(), "Configuration not found: {0}."},
      {MISSING_MAPPING.toString(), "Could not find Hibernate mapping for class {0}."},
      {MISSING_PRODUCER.toString(), "Failed to retrieve producer id."},
      {MISSING_SCHEMA_VER_INFO.toString(), "No data found in table {0}."},
      {NO_VERSION.toString(), "Unable to determine current schema version from version XML file {0}."},
      {SCHEMA_FILE_PARSE.toString(),"Failed to parse database schema update file {0}."},
      {TABLE_FOUND.toString(), "Checking schema for table {0}....found"},
      {TABLE_NOT_FOUND.toString(), "Checking schema for table {0}....missing"},
      {UNICODE_NOT_SUPPORTED.toString(), "The IDM User Application database does not support Unicode (UTF-8) encoded data. Unicode support is required for the IDM User Application. Please reconfigure the database with a Unicode-compatible character set."},
      {UNICODE_TEST_ERROR.toString(), "Database error verifying Unicode support, see stack trace for detail information."},
      {UNKNOWN_OPERATION.toString(), "Unknown schema update operation {0}."},
      {UNKNOWN_PRODUCT.toString(), "Unknown product version, database schema check can't proceed."},
      {UNSUPPORTED_UPGRADE.toString(), "The database schema upgrade failed. No schema update information found for version {0}."},
      {UPDATING_SCHEMA.toString(), "Upgrading database schema from {0} {1} to {2} {3}"},
      {UPDATING_SCHEMA_VERSION.toString(), "Updating database schema to version {0}"},
      {VALID_SCHEMA.toString(), "All required tables found. Schema is valid."},
    };
    /**
     * Must stay below PRIVATE_CONTENTS, because static fields initialize in textual order and an
     * earlier position would pass null. The value mergeContentsArrays returns for this table, this
     * class's name and its loader is computed once and cached.
     */
    private static final Object[][] CONTENTS =
        ResourceBundleHelper.mergeContentsArrays( PRIVATE_CONTENTS, PersistRsrc.class.getName(), PersistRsrc.class.getClassLoader() );

    /**
     * ListResourceBundle calls this to build its key-to-text lookup; subclasses override it
     * because this version reads this class's private CONTENTS.
     */
    @Override
    public Object[][] getContents(){
        // Returns a new outer array, so callers cannot replace or reorder rows of the cached
        // table; the clone is shallow, so the row arrays themselves are shared.
        return CONTENTS.clone();
    }
}
