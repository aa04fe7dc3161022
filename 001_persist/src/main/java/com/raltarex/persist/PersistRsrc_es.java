/*
 * Supplies the Spanish text for the persistence messages whose keys are constants inherited from
 * PersistRsrc. At class initialization a fixed table of key/text pairs is built. That table goes
 * to ResourceBundleHelper.mergeContentsArrays together with this class's own name and class
 * loader, and the array that comes back is the only thing getContents serves. The two static
 * fields depend on each other, so their declaration order matters. Each call to getContents hands
 * out a new outer array rather than the stored one.
 */
package com.raltarex.persist;

import com.raltarex.common.i18n.ResourceBundleHelper;

/**
 * The Class PersistRsrc_es. Resource Bundle for spanish language.
 */
public class PersistRsrc_es extends PersistRsrc
{

    private static final Object[][] PRIVATE_CONTENTS = {{BUNDLE_LOCALE.toString(), "es"},
            {ARGUMENT_MISMATCH.toString(),
                    "Se ha pasado un n\u00FAmero de argumentos incorrecto para actualizar SQL. Se esperaba {0}, se ha recibido {1}."},
            {CHECKING_SCHEMA.toString(), "Comprobando esquema de base de datos"},
            {CREATING_SCHEMA.toString(), "Creando esquema de base de datos"},
            {DATABASE_VERSION.toString(), "Conectando con {0} versi\u00F3n {1}."},
            {DATA_FILE_PARSE.toString(),
                    "Error al analizar el archivo de carga de datos {0}."},
            {ERR_ADD.toString(), "Error al a\u00F1adir el objeto {0}"},
            {ERR_DELETE.toString(), "Error al suprimir el objeto {0}"},
            {ERR_FIND.toString(), "Error al buscar el objeto mediante el ejemplo {0}"},
            {ERR_ROLLBACK.toString(), "Error al deshacer la transacci\u00F3n"},
            {INVALID_SCHEMA.toString(),
                    "El esquema no es v\u00E1lido. Faltan una o varias de las tablas necesarias. Consulte el registro para leer los mensajes que indican las tablas no encontradas."},
            {INVALID_UPGRADE.toString(),
                    "Se ha producido un error al actualizar el esquema de la base de datos del tipo de producto {1} al tipo de producto {0}. No se ha encontrado informaci\u00F3n de actualizaci\u00F3n del esquema para la versi\u00F3n {2}."},
            {MISSING_CONFIGURATION.toString(), "Configuraci\u00F3n no encontrada: {0}."},
            {MISSING_MAPPING.toString(),
                    "No se ha encontrado la asignaci\u00F3n de hibernaci\u00F3n de la clase {0}."},
            {MISSING_PRODUCER.toString(), "Error al recuperar el ID del emisor."},
            {MISSING_SCHEMA_VER_INFO.toString(), "No se han encontrado datos en la tabla {0}."},
            {NO_VERSION.toString(),
                    "No es posible determinar la versi\u00F3n actual del esquema del archivo de versi\u00F3n XML {0}."},
            {SCHEMA_FILE_PARSE.toString(),
                    "Error al analizar el archivo de actualizaci\u00F3n del esquema de la base de datos {0}."},
            {TABLE_FOUND.toString(), "Comprobando esquema de la tabla {0}... encontrado"},
            {TABLE_NOT_FOUND.toString(), "Comprobando el esquema de la tabla {0}... no se encuentra"},
            {UNICODE_NOT_SUPPORTED.toString(),
                    "La base de datos de la aplicaci\u00F3n de usuario de IDM no es compatible con datos codificados con Unicode (UTF-8). La compatibilidad con Unicode es necesaria para la aplicaci\u00F3n de usuario de IDM. Reconfigure la base de datos con un conjunto de caracteres compatible con Unicode."},
            {UNICODE_TEST_ERROR.toString(),
                    "Error de base de datos al verificar la compatibilidad con Unicode. Consulte el seguimiento de pila para obtener informaci\u00F3n detallada."},
            {UNKNOWN_OPERATION.toString(),
                    "Operaci\u00F3n de actualizaci\u00F3n de esquema desconocida {0}."},
            {UNKNOWN_PRODUCT.toString(),
                    "Versi\u00F3n de producto desconocida, no es posible realizar la comprobaci\u00F3n del esquema de la base de datos."},
            {UNSUPPORTED_UPGRADE.toString(),
                    "Se ha producido un error al actualizar el esquema de la base de datos. No se ha encontrado informaci\u00F3n de actualizaci\u00F3n del esquema para la versi\u00F3n {0}."},
            {UPDATING_SCHEMA.toString(),
                    "Actualizando el esquema de base de datos de {0} {1} a {2} {3}"},
            {UPDATING_SCHEMA_VERSION.toString(),
                    "Actualizando el esquema de la base de datos a la versi\u00F3n {0}"},
            {VALID_SCHEMA.toString(),
                    "Se han encontrado todas las tablas necesarias. El esquema es v\u00E1lido."}};

    /**
     * Java runs static initializers in textual order, so PRIVATE_CONTENTS must stay declared above
     * this field. If it were moved below, the helper would receive null instead of the Spanish
     * table. The helper also receives this class's name and class loader, and whatever array it
     * returns is kept for the life of the class.
     */
    private static final Object[][] CONTENTS = ResourceBundleHelper.mergeContentsArrays(
            PRIVATE_CONTENTS, PersistRsrc_es.class.getName(), PersistRsrc_es.class
                    .getClassLoader());

    /*
     * (non-Javadoc)
     *
     * @see com.raltarex.persist.PersistRsrc#getContents()
     */
    @Override
    public Object[][] getContents()
    {
        // Cloning an array copies only the outer array. A caller may reorder, drop or replace rows
        // in the returned copy without affecting CONTENTS. The row arrays inside are still the
        // same objects that the field holds.
        return CONTENTS.clone();
    }
}
