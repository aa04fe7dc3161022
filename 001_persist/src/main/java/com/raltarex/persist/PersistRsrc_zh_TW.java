/*
 * Supplies the Traditional Chinese message table for the persistence messages, keyed by the string
 * form of PersistRsrc's inherited key constants. At class load the rows go through
 * ResourceBundleHelper.mergeContentsArrays together with this class's name and loader, and
 * getContents returns a copy of the result.
 */
package com.raltarex.persist;

import com.raltarex.common.i18n.ResourceBundleHelper;

public class PersistRsrc_zh_TW extends PersistRsrc
{
    /**
     * Each {n} marker is replaced by the caller's n-th argument. UPDATING_SCHEMA, for example,
     * expects four arguments, {0} through {3}, so changing a message's markers means changing what
     * its callers pass.
     */
    private static final Object[][] PRIVATE_CONTENTS =
    {
           { BUNDLE_LOCALE.toString(), "zh_TW" },
           { ARGUMENT_MISMATCH.toString(), "傳遞的 SQL Update 引數數量錯誤。預期數量為 {0}，接收到的數量為 {1}。" },
           { CHECKING_SCHEMA.toString(), "檢查資料庫綱要" },
           { CREATING_SCHEMA.toString(), "建立資料庫綱要" },
           { DATABASE_VERSION.toString(), "正在連接 {0} 版本 {1}。" },
           { DATA_FILE_PARSE.toString(), "無法剖析資料載入檔案 {0}。" },
           { ERR_ADD.toString(), "新增物件 {0} 時發生錯誤" },
           { ERR_DELETE.toString(), "刪除物件 {0} 時發生錯誤" },
           { ERR_FIND.toString(), "使用範例 {0} 尋找物件時發生錯誤" },
           { ERR_ROLLBACK.toString(), "回復交易時發生錯誤" },
           { INVALID_SCHEMA.toString(), "綱要無效。一或多個必要表格遺失。請檢查記錄，尋找指出表格遺失的訊息。" },
           { INVALID_UPGRADE.toString(), "將資料庫綱要從產品類型 {0} 升級為類型 {1} 失敗。找不到版本 {2} 的綱要更新資訊。" },
           { MISSING_CONFIGURATION.toString(), "找不到組態：{0}。" },
           { MISSING_MAPPING.toString(), "找不到類別 {0} 的 Hibernate 映射。" },
           { MISSING_PRODUCER.toString(), "無法擷取產生器 ID。" },
           { MISSING_SCHEMA_VER_INFO.toString(), "表 {0} 中找不到任何資料。" },
           { NO_VERSION.toString(), "無法從版本 XML 檔案 {0} 判斷目前的綱要版本。" },
           { SCHEMA_FILE_PARSE.toString(), "無法剖析資料庫綱要更新檔案 {0}。" },
           { TABLE_FOUND.toString(), "檢查表格 {0} 的綱要....找到" },
           { TABLE_NOT_FOUND.toString(), "正在檢查表 {0} 的綱要....未找到" },
           { UNICODE_NOT_SUPPORTED.toString(), "這個 IDM 使用者應用程式資料庫不支援 Unicode (UTF-8) 編碼的資料。IDM 使用者應用程式必須支援 Unicode。請使用 Unicode 的相容字元集重新設定資料庫。" },
           { UNICODE_TEST_ERROR.toString(), "驗證 Unicode 的支援狀態時發生資料庫錯誤，請參閱堆疊追蹤以取得詳細資訊。" },
           { UNKNOWN_OPERATION.toString(), "不明的綱要更新操作 {0}。" },
           { UNKNOWN_PRODUCT.toString(), "不明的產品版本，無法繼續進行資料庫綱要檢查。" },
           { UNSUPPORTED_UPGRADE.toString(), "資料庫綱要升級失敗。找不到版本 {0} 的綱要更新資訊。" },
           { UPDATING_SCHEMA.toString(), "正在將資料庫綱要從 {0} {1} 升級為 {2} {3}" },
           { UPDATING_SCHEMA_VERSION.toString(), "將資料庫綱要更新為版本 {0}" },
           { VALID_SCHEMA.toString(), "已找到所有必要的表格。綱要為有效。" },
    };
    
    /**
     * This must stay below PRIVATE_CONTENTS because static initializers run top to bottom. The
     * table is computed once and reused for the life of the class.
     */
    private static final Object[][] CONTENTS = ResourceBundleHelper.mergeContentsArrays(PRIVATE_CONTENTS, PersistRsrc_zh_TW.class.getName(), PersistRsrc_zh_TW.class.getClassLoader());
    
    @Override
    public Object[][] getContents()
    {
        // Returning a shallow copy keeps callers from replacing entries in the cached outer array.
        return CONTENTS.clone();
    }
}
