/*
 * Static helpers that run Hibernate persistence work inside a transaction bracketed by
 * HibernateUtil's begin, commit and rollback. Most operations come in pairs: one takes the
 * thread's current session from HibernateUtil, and the other takes an explicit Session. Each
 * transactional helper keeps one pattern: begin returns a flag, the work runs, commit receives
 * that flag, and on any exception rollback receives it, a rollback failure is only logged, and the
 * original exception is rethrown as PersistenceException. Besides single-entity operations, there
 * are query-by-example searches, bulk loading of XML rows through a DOM4J entity-mode session,
 * named configurations with their session factories, and TxQuery, whose transaction stays open
 * until its results are collected.
 */
package com.raltarex.persist;

import com.raltarex.logging.ILogger;
import com.raltarex.logging.LogManager;

import java.io.File;
import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Node;
import org.dom4j.io.SAXReader;
import org.hibernate.Criteria;
import org.hibernate.EntityMode;
import org.hibernate.Hibernate;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;
import org.hibernate.cfg.ImprovedNamingStrategy;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Example;
import org.hibernate.mapping.Table;
import org.xml.sax.SAXException;

/**
 * Every member is static, so the class is used without creating instances.
 */
public abstract class HibernateDAO {

	public HibernateDAO() {
	}

	private static ILogger getLogger() {
		return LogManager.getLoggerFactory().getLogger(HibernateDAO.class);
	}

	public static void saveOrUpdate(Object instance) throws PersistenceException {
		Session session = HibernateUtil.getCurrentSession();
		saveOrUpdate(instance, session);
	}

	public static void saveOrUpdate(Object instance, Session session) throws PersistenceException {

		// Starts as true so that rollback still gets a value if begin itself throws; otherwise it
		// holds what begin returned.
		boolean autoCommit = true;

		try {
			autoCommit = begin(session);

			if (getLogger().isDebugEnabled()) {
				getLogger().debug("saving or updating " + instance.getClass().getName() + " instance");
			}

			// Hibernate inserts the instance if it is transient, and reattaches and updates it if
			// it is detached.
			session.saveOrUpdate(instance);

			commit(session, autoCommit);

			if (getLogger().isDebugEnabled()) {
				getLogger().debug("save or update successful");
			}
		} catch (Exception e) {
			try {
				rollback(session, autoCommit);
			} catch (PersistenceException re) {
				getLogger().debug(re);
			}

			throw new PersistenceException(e);
		}
	}

	public static void add(Object instance) throws PersistenceException {
		Session session = HibernateUtil.getCurrentSession();
		add(instance, session);
	}// add

	public static void add(Object instance, Session session) throws PersistenceException {

		boolean autoCommit = true;

		try {

			autoCommit = begin(session);

			if (getLogger().isDebugEnabled()) {
				getLogger().debug("Adding " + instance.getClass().getName() + " instance");
			}

			// save schedules an insert and assigns the identifier; for an instance that may
			// already exist, use saveOrUpdate.
			session.save(instance);

			commit(session, autoCommit);

		} catch (Exception he) {
			try {
				rollback(session, autoCommit);
			} catch (PersistenceException re) {
				getLogger().debug(re);
			}

			throw new PersistenceException(he);
		}
	}// add

	public static void update(Object instance) throws PersistenceException {
		Session session = HibernateUtil.getCurrentSession();
		update(instance, session);
	}

	public static void update(Object instance, Session session) throws PersistenceException {

		boolean autoCommit = true;

		try {
			autoCommit = begin(session);

			// update reattaches a detached instance; Hibernate throws if the session already holds
			// another instance with the same identifier.
			session.update(instance);

			commit(session, autoCommit);
		} catch (Exception he) {
			try {
				rollback(session, autoCommit);
			} catch (PersistenceException re) {
				getLogger().debug(re);
			}

			throw new PersistenceException(he);
		}
	}// update

	public static void delete(Object persistentInstance) throws PersistenceException {
		Session session = HibernateUtil.getCurrentSession();
		delete(persistentInstance, session);
	}

	public static void delete(Object persistentInstance, Session session) throws PersistenceException {

		boolean autoCommit = true;

		try {
			autoCommit = begin(session);

			session.delete(persistentInstance);

			commit(session, autoCommit);
		} catch (Exception he) {
			try {
				rollback(session, autoCommit);
			} catch (PersistenceException re) {
				getLogger().debug(re);
			}

			throw new PersistenceException(he);
		}
	}// delete

	public static <T> void deleteById(Class<T> clazz, Serializable id) throws PersistenceException {
		Session session = HibernateUtil.getCurrentSession();
		deleteById(clazz, id, session);
	}// deleteById

	public static <T> void deleteById(Class<T> clazz, Serializable id, Session session) throws PersistenceException {
		if (getLogger().isDebugEnabled()) {
			getLogger().debug("Deleting " + clazz.toString() + " with ID: " + id);
		}

		boolean autoCommit = true;

		try {
			autoCommit = begin(session);

			// delete needs an instance, so the id is first resolved with load, which may return a
			// proxy rather than reading the row.
			Object obj = session.load(clazz, id);
			session.delete(obj);

			commit(session, autoCommit);
		} catch (Exception he) {
			try {
				rollback(session, autoCommit);
			} catch (PersistenceException re) {
				getLogger().debug(re);
			}

			throw new PersistenceException(he);
		}
	}// deleteById

	public static <T> T findById(Class<T> clazz, Serializable id) throws PersistenceException {
		Session session = HibernateUtil.getCurrentSession();
		return findById(clazz, id, session);
	}// findById

	public static <T> T findById(Class<T> clazz, Serializable id, Session session) throws PersistenceException {
		if (getLogger().isDebugEnabled()) {
			getLogger().debug("Findng " + clazz.toString() + " with ID: " + id);
		}

		boolean autoCommit = true;

		try {
			autoCommit = begin(session);

			// get returns null when no row has this identifier, so callers must check for null.
			T obj = (T) session.get(clazz, id);

			commit(session, autoCommit);

			return obj;
		} catch (Exception he) {
			try {
				rollback(session, autoCommit);
			} catch (PersistenceException re) {
				getLogger().debug(re);
			}

			throw new PersistenceException(he);
		}
	}// findById

	public static <T> List<T> findByExample(T instance, ICriteriaProvider provider) throws PersistenceException {
		Session session = HibernateUtil.getCurrentSession();
		return findByExample(instance, provider, false, session);
	}

	public static <T> List<T> findByExample(T instance, ICriteriaProvider provider, boolean distinctRootEntity,
			Session session) throws PersistenceException {
		boolean autoCommit = true;

		try {
			autoCommit = begin(session);

			// The provider decides the restrictions, and it is given the session whose transaction
			// was begun above.
			Criteria crit = provider.generateCriteria(session, instance);
			if (distinctRootEntity) {
				// Collapses root entities that joins in the criteria would otherwise return once
				// per joined row.
				crit.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
			}

			List<T> results = crit.list();

			commit(session, autoCommit);

			return results;
		} catch (Exception he) {
			try {
				rollback(session, autoCommit);
			} catch (PersistenceException re) {
				getLogger().debug(re);
			}

			throw new PersistenceException(he);
		}
	}

	public static <T> List<T> findByExample(T instance) throws PersistenceException {
		// Defaults to like-matching on, distinct off, and the current session.
		return findByExample(instance, true);
	}

	public static <T> List<T> findByExample(T instance, boolean enableLike) throws PersistenceException {
		Session session = HibernateUtil.getCurrentSession();
		return findByExample(instance, enableLike, false, session);
	}

	public static <T> List<T> findByExample(T instance, boolean enableLike, boolean distinctRootEntity)
			throws PersistenceException {
		Session session = HibernateUtil.getCurrentSession();
		return findByExample(instance, enableLike, distinctRootEntity, session);
	}

	public static <T> List<T> findByExample(T instance, boolean enableLike, Session session)
			throws PersistenceException {
		return findByExample(instance, enableLike, false, session);
	}

	public static <T> List<T> findByExample(T instance, boolean enableLike, boolean distinctRootEntity,
			Session session) throws PersistenceException {
		boolean autoCommit = true;

		try {
			autoCommit = begin(session);

			Criteria crit = session.createCriteria(instance.getClass());
			if (distinctRootEntity) {
				crit.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
			}
			// Example skips null properties, and excludeZeroes also skips numeric properties equal
			// to zero; for example, an exemplar with name "Sm%" and age 0 restricts only on name.
			Example qbe = Example.create(instance);
			if (enableLike) {
				// With like enabled, string properties are compared with SQL like, so wildcards in
				// the exemplar's values act as patterns.
				qbe.enableLike();
			}
			qbe.excludeZeroes();
			crit.add(qbe);
			List<T> results = crit.list();

			commit(session, autoCommit);

			return results;
		} catch (Exception he) {
			try {
				rollback(session, autoCommit);
			} catch (PersistenceException re) {
				getLogger().debug(re);
			}

			throw new PersistenceException(he);
		}
	}// findByExample

	/**
	 * These wrappers let the helpers and TxQuery share HibernateUtil's transaction handling; the
	 * flag that begin returns must be passed to the matching commit or rollback.
	 */
	public static boolean begin(Session session) throws PersistenceException {
		return HibernateUtil.begin(session);
	}

	public static void commit(Session session, boolean autoCommit) throws PersistenceException {
		HibernateUtil.commit(session, autoCommit);
	}

	public static void rollback(Session session, boolean autoCommit) throws PersistenceException {
		HibernateUtil.rollback(session, autoCommit);
	}

	public static void loadData(String className, Document doc, int batchSize) throws PersistenceException {
		Session session = HibernateUtil.getCurrentSession();
		loadData(className, doc, batchSize, session);
	}

	public static void loadData(String className, Document doc, int batchSize, Session session)
			throws PersistenceException {
		boolean autoCommit = true;

		try {
			autoCommit = begin(session);

			// The exception is thrown inside the try so that the transaction just begun is rolled
			// back.
			Table table = HibernateUtil.getMappedTable(className);
			if (table == null) {
				throw PersistenceException.createPersistenceException("No mapping found for class " + className);
			}
			String tableName = table.getName();
			// Each element whose name equals the mapped table name, at any depth in the document,
			// is one row to insert.
			List<Node> nodes = doc.selectNodes("//" + tableName);

			// A child session of session in DOM4J entity mode saves the XML nodes directly as
			// entities of className.
			Session dom4jSession = session.getSession(EntityMode.DOM4J);

			for (int i = 0; i < nodes.size(); ++i) {
				Node node = nodes.get(i);
				dom4jSession.save(className, node);
				// When batchSize exceeds 20, the session is flushed and cleared every 20 nodes to
				// send inserts and empty its cache; with batchSize 50 this happens at i = 20, 40,
				// 60 and so on.
				if ((i > 0) && (((i % 20) == 0) && (batchSize > 20))) {
					session.flush();
					session.clear();
				}
				// Commits every batchSize nodes, counting the node just saved: with batchSize 50
				// the first commit covers nodes 0 to 50 and the next covers 51 to 100. A batchSize
				// of zero makes the modulo throw ArithmeticException, which ends in rollback.
				if ((i > 0) && ((i % batchSize) == 0)) {
					commit(session, autoCommit);

					// A commit closes the thread's current session, so only then is the current
					// session fetched again. A new transaction is begun for later saves and the
					// final rollback.
					if (!session.isOpen()) {
						session = HibernateUtil.getCurrentSession();
					}
					autoCommit = begin(session);
					dom4jSession = session.getSession(EntityMode.DOM4J);
				}
			}

			// Commits the nodes after the last full batch; with no matching nodes, it commits an
			// empty transaction.
			commit(session, autoCommit);
		} catch (Exception he) {
			try {
				// Only the open batch is rolled back; batches committed earlier stay in the
				// database.
				rollback(session, autoCommit);
			} catch (PersistenceException re) {
				getLogger().debug(re);
			}
			throw PersistenceException.createPersistenceException(he);
		}
	}

	public static void loadData(String className, String dataFileName, int batchSize) throws PersistenceException {
		SAXReader reader = new SAXReader();
		Document doc = null;
		try {
			// do not resolve external entities from the data file
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			// This also stops the parser from loading an external DTD named in the file.
			reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		} catch (SAXException e) {
			throw PersistenceException.createPersistenceException(e);
		}
		try {
			doc = reader.read(new File(dataFileName));
		} catch (DocumentException e) {
			throw PersistenceException.createPersistenceException(e);
		}

		// Parsing happens before any transaction begins, so a parse error is wrapped without
		// touching a session.
		loadData(className, doc, batchSize);
	}

	/**
	 * Registers the file under configName through HibernateUtil with this class's loader, sets a
	 * naming strategy that turns mixed-case Java names into underscore-separated table and column
	 * names, and returns the factory registered under that name.
	 */
	public static SessionFactory configure(String configName, File configFile) throws PersistenceException {
		try {
			Configuration configuration = HibernateUtil.addConfiguration(configFile, configName,
					HibernateDAO.class.getClassLoader());
			configuration.setNamingStrategy(ImprovedNamingStrategy.INSTANCE);
			return HibernateUtil.getSessionFactory(configName);
		} catch (Exception e) {
			throw new PersistenceException(e);
		}
	}

	/**
	 * With no file name, the configuration must already be registered; otherwise new File(null)
	 * throws NullPointerException, which surfaces as PersistenceException.
	 */
	public static Session getDataSession(String cfgName) throws PersistenceException {
		return getDataSession(cfgName, null);
	}

	/**
	 * The transaction begun in the constructor is ended only by resultSet, which commits it or,
	 * when the query fails, rolls it back, so callers must call it to end the transaction.
	 */
	public static final class TxQuery {
		private Session m_session;
		/**
		 * Holds the flag from begin and hands it to commit or rollback.
		 */
		private boolean m_doCommit;
		private Query m_query;

		public TxQuery(Session session, String queryString) throws PersistenceException {
			m_session = session;
			try {
				// If begin throws, m_doCommit still has its default false when it is passed to
				// rollback below.
				m_doCommit = HibernateDAO.begin(session);
				m_query = session.createQuery(queryString);
			} catch (Exception e) {
				try {
					HibernateDAO.rollback(session, m_doCommit);
				} catch (PersistenceException e1) {
					HibernateDAO.getLogger().debug(e1);
				}
				throw new PersistenceException(e);
			}
		}

		/**
		 * Lets the caller bind parameters or set limits before resultSet runs the query.
		 */
		public Query getQuery() {
			return m_query;
		}

		public <T> Set<T> resultSet(Set<T> result) throws PersistenceException {
			try {
				// A failure from queryResultSet or from commit arrives as PersistenceException, so
				// the transaction is rolled back and the same exception is rethrown.
				Set<T> newResult = HibernateDAO.queryResultSet(m_query, result);
				HibernateDAO.commit(m_session, m_doCommit);
				return newResult;
			} catch (PersistenceException e) {
				try {
					HibernateDAO.rollback(m_session, m_doCommit);
				} catch (PersistenceException e1) {
					HibernateDAO.getLogger().debug(e1);
				}
				throw e;
			}
		}
	}

	/**
	 * The session comes from getDataSession without a file name, so configName must already be
	 * configured.
	 */
	public static TxQuery createQuery(String configName, String queryString) throws PersistenceException {
		Session session = getDataSession(configName);
		return new TxQuery(session, queryString);
	}

	/**
	 * Builds a detached criteria that needs no session and follows the same example rules as
	 * findByExample; a caller runs it by binding it to a session.
	 */
	public static DetachedCriteria createQueryByExample(Object exemplar) throws PersistenceException {
		return createQueryByExample(exemplar, true);
	}

	public static DetachedCriteria createQueryByExample(Object exemplar, boolean enableLike) throws PersistenceException {
		try {
			DetachedCriteria query = DetachedCriteria.forClass(exemplar.getClass());
			Example qbe = Example.create(exemplar);
			if (enableLike) {
				qbe.enableLike();
			}
			qbe.excludeZeroes();
			query.add(qbe);

			return query;
		} catch (Exception e) {
			throw new PersistenceException(e);
		}
	}

	public static <T> Set<T> queryResultSet(Query query, Set<T> result) throws PersistenceException {
		try {
			// iterate fetches identifiers first and loads each entity as the iterator reaches it;
			// initialize forces any proxy so that elements stay usable after the session ends.
			Iterator<?> iter = query.iterate();
			while (iter.hasNext()) {
				Object element = iter.next();
				Hibernate.initialize(element);
				// Elements go into the caller's set, which is also the return value; the set's
				// equality decides whether duplicates collapse, and a null set throws, wrapped as
				// PersistenceException.
				result.add((T) element);
			}

			return result;
		} catch (Exception e) {
			throw new PersistenceException(e);
		}
	}

	public static Session getDataSession(String cfgName, String cfgFileName) throws PersistenceException {
		File cfgFile = null;
		Configuration cfg = null;
		Session session = null;

		try {
			// A failed lookup is only logged and then treated like a missing configuration.
			cfg = HibernateUtil.getConfiguration(cfgName);
		} catch (Exception e) {
			getLogger().debug(e);
		}

		try {
			if (cfg == null) {
				cfgFile = new File(cfgFileName);
				configure(cfgName, cfgFile);
			}

			SessionFactory sf = HibernateUtil.getSessionFactory(cfgName);
			// The factory's current session is preferred; if it is closed, a new session is
			// opened, which is not bound as current and which the caller has to close.
			session = sf.getCurrentSession();
			if (!session.isOpen()) {
				session = sf.openSession();
			}
		} catch (Exception e) {
			throw new PersistenceException(e);
		}

		return session;
	}
}
