/*
 * Hibernate identifier generator that gives each new entity the string form of UUID.generate,
 * ignoring the session and entity arguments.
 */
package com.raltarex.persist;

import java.io.Serializable;

import org.hibernate.engine.SessionImplementor;
import org.hibernate.id.IdentifierGenerator;

public final class HibernateUUID implements IdentifierGenerator {

	public HibernateUUID() {
	}

	public Serializable generate(SessionImplementor sess, Object obj) {
		return UUID.generate().toString();
	}
}
