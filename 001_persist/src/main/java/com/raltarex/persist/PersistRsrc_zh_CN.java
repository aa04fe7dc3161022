/*
 * Supplies the Simplified Chinese message table for the persistence messages: each row pairs the
 * string form of a key constant inherited from PersistRsrc with its translated text. The rows are
 * combined once, at class load, through ResourceBundleHelper, and getContents hands callers a copy
 * of that combined table.
 */
package com.raltarex.persist;

import com.raltarex.common.i18n.ResourceBundleHelper;

public class PersistRsrc_zh_CN extends PersistRsrc
{
    /**
     * Row order does not matter, but each key should appear once. The {n} markers are positional
     * arguments filled in by the caller, so a translation may reorder them; INVALID_UPGRADE, for
     * example, uses {1} before {0}. The BUNDLE_LOCALE row records the locale this table serves.
     */
    private static final Object[][] PRIVATE_CONTENTS =
    {
           { BUNDLE_LOCALE.toString(), "zh_CN" },
           { ARGUMENT_MISMATCH.toString(), "为 SQL 更新传递的自变量数目错误。预计 {0} 个，收到 {1} 个。" },
           { CHECKING_SCHEMA.toString(), "正在检查数据库纲要" },
           { CREATING_SCHEMA.toString(), "正在创建数据库纲要" },
           { DATABASE_VERSION.toString(), "正在连接到 {0} 版本 {1}。" },
           { DATA_FILE_PARSE.toString(), "无法分析数据装载文件 {0}。" },
           { ERR_ADD.toString(), "添加对象 {0} 时出错" },
           { ERR_DELETE.toString(), "删除对象 {0} 时出错" },
           { ERR_FIND.toString(), "使用示例 {0} 查找对象时出错" },
           { ERR_ROLLBACK.toString(), "回滚事务时出错" },
           { INVALID_SCHEMA.toString(), "纲要无效。缺少一个或多个必需的表。请查看日志，获取关于未找到的表的信息。" },
           { INVALID_UPGRADE.toString(), "数据库模式从产品类型 {1} 到类型 {0} 的升级失败。找不到版本 {2} 的模式更新信息。" },
           { MISSING_CONFIGURATION.toString(), "找不到配置：{0}。" },
           { MISSING_MAPPING.toString(), "找不到类 {0} 的 Hibernate 映射。" },
           { MISSING_PRODUCER.toString(), "无法检索生产者 id。" },
           { MISSING_SCHEMA_VER_INFO.toString(), "表 {0} 中找不到数据。" },
           { NO_VERSION.toString(), "无法从版本 XML 文件 {0} 中确定当前的模式版本。" },
           { SCHEMA_FILE_PARSE.toString(), "无法分析数据库模式更新文件 {0}。" },
           { TABLE_FOUND.toString(), "正在检查表 {0} 的纲要....已找到" },
           { TABLE_NOT_FOUND.toString(), "正在检查表 {0} 的纲要....缺少" },
           { UNICODE_NOT_SUPPORTED.toString(), "IDM User Application 数据库不支持 Unicode (UTF-8) 编码的数据。IDM User Application 需要 Unicode 支持。请使用兼容 Unicode 的字符集重配置数据库。" },
           { UNICODE_TEST_ERROR.toString(), "校验 Unicode 支持时出现数据库错误，有关详细信息请参阅堆栈跟踪。" },
           { UNKNOWN_OPERATION.toString(), "未知的模式更新操作 {0}。" },
           { UNKNOWN_PRODUCT.toString(), "产品版本未知，无法继续数据库模式检查。" },
           { UNSUPPORTED_UPGRADE.toString(), "数据库模式升级失败。找不到版本 {0} 的模式更新信息。" },
           { UPDATING_SCHEMA.toString(), "正在将数据库纲要从 {0} {1} 升级到 {2} {3}" },
           { UPDATING_SCHEMA_VERSION.toString(), "将数据库模式更新为版本 {0}" },
           { VALID_SCHEMA.toString(), "所有必需的表都已找到。模式有效。" },
    };
    
    /**
     * Static fields initialize in textual order, so this line must stay below PRIVATE_CONTENTS or
     * it would see null. The merged array is built a single time and shared by every call.
     */
    private static final Object[][] CONTENTS = ResourceBundleHelper.mergeContentsArrays(PRIVATE_CONTENTS, PersistRsrc_zh_CN.class.getName(), PersistRsrc_zh_CN.class.getClassLoader());
    
    @Override
    public Object[][] getContents()
    {
        // clone() copies only the outer array, so a caller cannot swap rows in the shared table,
        // though the inner row arrays are still shared.
        return CONTENTS.clone();
    }
}
