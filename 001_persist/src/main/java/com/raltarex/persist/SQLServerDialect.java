package com.raltarex.persist;

import java.sql.Types;

import org.hibernate.dialect.function.SQLFunctionTemplate;
import org.hibernate.type.StandardBasicTypes;

// Make common functions available across all databases, and map character types to the Unicode (n-prefixed) SQL Server types.
public final class SQLServerDialect extends org.hibernate.dialect.SQLServerDialect
{
	/**
	 * datediff counts unit boundaries crossed, so 00:00:00.999 to 00:00:01.000 gives
	 * seconds_between 1. The later value goes second, matching the other dialects.
	 */
	public SQLServerDialect()
	{   
	    // Character columns use the n-prefixed Unicode types. $l is filled with the mapped column
	    // length.
	    registerColumnType(Types.CHAR, "nchar(1)");
	    registerColumnType(Types.VARCHAR, "nvarchar($l)");
	    registerColumnType(Types.CLOB, "ntext");

	    // Extract milliseconds between two date and or time values.
	    registerFunction("milliseconds_between", new SQLFunctionTemplate(StandardBasicTypes.LONG, "datediff(millisecond, ?1, ?2)"));
	    
	    // Extract seconds between two date and or time values.
	    registerFunction("seconds_between", new SQLFunctionTemplate(StandardBasicTypes.LONG, "datediff(second, ?1, ?2)"));
	}
}
