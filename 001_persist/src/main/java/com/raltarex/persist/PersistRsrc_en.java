/*
 * Supplies an English table with the same text as the default PersistRsrc table, so
 * ResourceBundle.getBundle has a dedicated match when an English locale is requested. It reuses
 * the inherited key constants and follows the same pattern as the other language variants: a
 * private row table, a cached merged copy, and an overridden getContents.
 */
package com.raltarex.persist;

import com.raltarex.common.i18n.ResourceBundleHelper;

/**
 * English bundle for ResourceBundle.getBundle
 */
public class PersistRsrc_en extends PersistRsrc {
  /**
   * Each row repeats the default table's text. A change to an English message must be made here as
   * well as in PersistRsrc, or the two bundles will disagree.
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
   * Placed after PRIVATE_CONTENTS because static fields initialize in textual order. Built once
   * from this class's own name and loader.
   */
  private static final Object[][] CONTENTS =
        ResourceBundleHelper.mergeContentsArrays( PRIVATE_CONTENTS, PersistRsrc_en.class.getName(), PersistRsrc_en.class.getClassLoader() );

  /**
   * Required even though the text matches, because the inherited getContents reads the base
   * class's private CONTENTS, not this one.
   */
  @Override
  public Object[][] getContents(){
    // The shallow clone gives each caller its own outer array over shared rows.
    return CONTENTS.clone();
  }
}
