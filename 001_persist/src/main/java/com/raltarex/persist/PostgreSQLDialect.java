package com.raltarex.persist;

import org.hibernate.dialect.function.SQLFunctionTemplate;
import org.hibernate.type.StandardBasicTypes;

// Make common functions available across all databases.
public final class PostgreSQLDialect extends org.hibernate.dialect.PostgreSQLDialect
{
	/**
	 * ?1 and ?2 are the HQL arguments in order, so milliseconds_between(a, b) is b minus a. Epoch
	 * yields fractional seconds, so 1.5 s gives 1500.
	 */
	public PostgreSQLDialect()
	{
	    // Extract milliseconds between two date and or time values.
	    registerFunction("milliseconds_between", new SQLFunctionTemplate(StandardBasicTypes.LONG, "extract(epoch from (?2 - ?1)) * 1000"));
	    
	    // Extract seconds between two date and or time values.
	    registerFunction("seconds_between", new SQLFunctionTemplate(StandardBasicTypes.LONG, "extract(epoch from (?2 - ?1))"));
	}
}
