package com.raltarex.persist;

/**
 * Source of the identifiers that HibernateUUID hands out.
 */
public final class UUID {

	private UUID() {
	}

	/**
	 * A random (version 4) UUID; its string form has 36 characters.
	 */
	public static java.util.UUID generate() {
		return java.util.UUID.randomUUID();
	}
}
