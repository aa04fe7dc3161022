package com.raltarex.persist;

import org.hibernate.Criteria;
import org.hibernate.Session;

/**
 * Implemented by the caller of HibernateDAO.findByExample to build its own criteria query from the
 * example instance.
 */
public interface ICriteriaProvider {

	Criteria generateCriteria(Session session, Object instance);
}
