/*
 * Adds milliseconds_between and seconds_between HQL functions for Derby, both LONG and both taking
 * the second argument minus the first through JDBC timestampdiff escapes; the milliseconds value
 * is the fractional-second difference divided by 1000000.
 */
package com.raltarex.persist;

import org.hibernate.dialect.function.SQLFunctionTemplate;
import org.hibernate.type.StandardBasicTypes;

public final class DerbyDialect extends org.hibernate.dialect.DerbyDialect {

	public DerbyDialect() {
		registerFunction("milliseconds_between", new SQLFunctionTemplate(StandardBasicTypes.LONG,
				"{fn timestampdiff(SQL_TSI_FRAC_SECOND, ?1, ?2)} / 1000000"));
		registerFunction("seconds_between", new SQLFunctionTemplate(StandardBasicTypes.LONG,
				"{fn timestampdiff(SQL_TSI_SECOND, ?1, ?2)}"));
	}
}
