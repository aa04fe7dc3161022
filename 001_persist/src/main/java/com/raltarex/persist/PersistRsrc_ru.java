/*
 * Supplies the Russian text for the persistence package's message keys, as a ListResourceBundle
 * subclass that inherits its keys from PersistRsrc. A private key-to-text table is handed, with
 * this class's name and class loader, to ResourceBundleHelper.mergeContentsArrays when the class
 * initializes. The merged array it returns is what getContents serves. The {n} markers in the
 * texts are MessageFormat-style placeholders, so whoever formats a message must pass as many
 * arguments as the text names.
 */
package com.raltarex.persist;

import com.raltarex.common.i18n.ResourceBundleHelper;

/**
 * Russian (ru) resources for the persistence package.
 * 
 * @see com.raltarex.persist.PersistRsrc
 * @see java.util.ListResourceBundle
 */

public class PersistRsrc_ru extends PersistRsrc {
	/**
	 * Each row pairs a key's string form with its Russian text. For example, ARGUMENT_MISMATCH
	 * takes two arguments, the required count as {0} and the received count as {1}.
	 * UPDATING_SCHEMA takes four arguments, {0} to {3}, so formatting it with fewer leaves the
	 * unfilled markers visible.
	 */
	private static final Object[][] PRIVATE_CONTENTS = new Object[][] {
			{ BUNDLE_LOCALE.toString(), "ru" },
			{ ARGUMENT_MISMATCH.toString(), "Неверное число аргументов передано для команды SQL Update. Требуется {0}, получено {1}." },
			{ CHECKING_SCHEMA.toString(), "Проверка для схемы базы данных" },
			{ CREATING_SCHEMA.toString(), "Создание схемы базы данных" },
			{ DATABASE_VERSION.toString(), "Подключение к БД {0} версии {1}." },
			{ DATA_FILE_PARSE.toString(), "Не удалось разобрать файл загрузки данных {0}." },
			{ ERR_ADD.toString(), "Ошибка при добавлении объекта {0}" },
			{ ERR_DELETE.toString(), "Ошибка удаления объекта {0}" },
			{ ERR_FIND.toString(), "Ошибка поиска объекта с использованием примера {0}" },
			{ ERR_ROLLBACK.toString(), "Ошибка отката транзакции" },
			{
					INVALID_SCHEMA.toString(),
					"Схема неверна. Одна или несколько обязательных таблиц отсутствуют. Проверьте журнал на сообщения о таблицах, которые не были найдены." },
			{ INVALID_UPGRADE.toString(), "Ошибка обновления схемы базы данных до типа продукта {0} от типа {1}. Для версии {2} не найдены сведения об обновлении схемы." },
			{ MISSING_CONFIGURATION.toString(), "Конфигурация не найдена: {0}." },
			{ MISSING_MAPPING.toString(), "Невозможно найти сопоставление гибернации для класса {0}." },
			{ MISSING_PRODUCER.toString(), "Не удалось получить ИД поставщика." },
			{ MISSING_SCHEMA_VER_INFO.toString(), "В таблице {0} не найдены данные." },
			{ NO_VERSION.toString(), "Не удалось определить текущую версию схемы из XML-файла версии {0}." },
			{ SCHEMA_FILE_PARSE.toString(), "Не удалось разобрать файл обновления для схемы базы данных {0}." },
			{ TABLE_FOUND.toString(), "Проверка схемы для таблицы {0}....найдено" },
			{ TABLE_NOT_FOUND.toString(), "Проверка таблицы {0} в схеме... Отсутствует." },
			{
					UNICODE_NOT_SUPPORTED.toString(),
					"База данных пользовательского приложения IDM не поддерживает данные в кодировке Юникод (UTF-8). Поддержка Юникода необходима для пользовательского приложения IDM. Настройте базу данных на набор символов, совместимый с Юникодом." },
			{ UNICODE_TEST_ERROR.toString(), "Ошибка базы данных при проверке поддержки Юникода, подробные сведения см. в трассировке стека." },
			{ UNKNOWN_OPERATION.toString(), "Неизвестная операция обновления схемы {0}." },
			{ UNKNOWN_PRODUCT.toString(), "Неизвестная версия продукта, проверка схемы базы данных не может быть продолжена." },
			{ UNSUPPORTED_UPGRADE.toString(), "Ошибка при модернизации схемы базы данных. Для версии {0} не найдены сведения об обновлении схемы." },
			{ UPDATING_SCHEMA.toString(), "Обновление схемы базы данных от {0} {1} до {2} {3}" },
			{ UPDATING_SCHEMA_VERSION.toString(), "Обновление схемы базы данных до версии {0}" },
			{ VALID_SCHEMA.toString(), "Найдены все обязательные таблицы. Схема действительна." },
	};
	/**
	 * Static fields initialize in textual order, so PRIVATE_CONTENTS must stay declared above this
	 * line. If it were moved below, the merge would receive null.
	 */
	private static final Object[][] CONTENTS = ResourceBundleHelper.mergeContentsArrays(
			PRIVATE_CONTENTS, PersistRsrc_ru.class.getName(),
			PersistRsrc_ru.class.getClassLoader());

	@Override
	public Object[][] getContents() {
		// The clone is shallow: callers cannot swap rows in the shared array, but the inner row
		// arrays are the same objects.
		return CONTENTS.clone();
	}
}
