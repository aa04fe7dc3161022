/*
 * Adds milliseconds_between and seconds_between HQL functions for HSQLDB that return LONG from
 * datediff in the named unit, measured from the first argument to the second.
 */
package com.raltarex.persist;

import org.hibernate.dialect.function.SQLFunctionTemplate;
import org.hibernate.type.StandardBasicTypes;

public final class HSQLDialect extends org.hibernate.dialect.HSQLDialect {
	public HSQLDialect() {
		super();
		this.registerFunction("milliseconds_between", new SQLFunctionTemplate(StandardBasicTypes.LONG,
				"datediff('millisecond', ?1, ?2)"));
		this.registerFunction("seconds_between", new SQLFunctionTemplate(StandardBasicTypes.LONG,
				"datediff('second', ?1, ?2)"));
	}
}
