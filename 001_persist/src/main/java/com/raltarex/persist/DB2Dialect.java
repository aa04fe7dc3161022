/*
 * Adds a seconds_between HQL function for DB2 that returns LONG: the whole-day difference times
 * 86400 plus the difference in seconds past midnight, taking the second argument minus the first.
 */
package com.raltarex.persist;

import org.hibernate.dialect.function.SQLFunctionTemplate;
import org.hibernate.type.StandardBasicTypes;

public final class DB2Dialect extends org.hibernate.dialect.DB2Dialect {
	public DB2Dialect() {
		this.registerFunction("seconds_between", new SQLFunctionTemplate(StandardBasicTypes.LONG,
				"(DAYS(?2) - DAYS(?1)) * 86400 + (MIDNIGHT_SECONDS(?2) - MIDNIGHT_SECONDS(?1))"));
	}
}
