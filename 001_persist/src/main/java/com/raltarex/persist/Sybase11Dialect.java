package com.raltarex.persist;

import org.hibernate.dialect.function.SQLFunctionTemplate;
import org.hibernate.type.StandardBasicTypes;

// Make common functions available across all databases.
public final class Sybase11Dialect extends org.hibernate.dialect.Sybase11Dialect
{
	/**
	 * Same HQL names and argument order as the other dialects, so queries stay portable. datediff
	 * counts boundaries crossed and is negative when ?2 is earlier.
	 */
	public Sybase11Dialect()
	{
	    // Extract milliseconds between two date and or time values.
	    registerFunction("milliseconds_between", new SQLFunctionTemplate(StandardBasicTypes.LONG, "datediff(millisecond, ?1, ?2)"));
	    
	    // Extract seconds between two date and or time values.
	    registerFunction("seconds_between", new SQLFunctionTemplate(StandardBasicTypes.LONG, "datediff(second, ?1, ?2)"));
	}
}
