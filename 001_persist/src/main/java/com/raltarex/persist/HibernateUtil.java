package com.raltarex.persist;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.hibernate.cfg.Configuration;
import org.hibernate.cfg.Environment;
import org.hibernate.mapping.PersistentClass;
import org.hibernate.mapping.Table;

/**
 * Registry of named Hibernate configurations and their session factories. The first configuration
 * added is the default one, whose factory gives getCurrentSession().
 */
public final class HibernateUtil {

	private static final Map<String, Configuration> s_configurations = new LinkedHashMap<String, Configuration>();

	private static final Map<String, SessionFactory> s_sessionFactories = new LinkedHashMap<String, SessionFactory>();

	private HibernateUtil() {
	}

	/**
	 * Reads a hibernate.cfg.xml-style file and registers it under configName. Mapping resources it
	 * names are found through loader. No session factory is built yet, so the caller may still
	 * change the configuration. Current sessions are thread-bound unless the file names another
	 * context.
	 */
	public static synchronized Configuration addConfiguration(File configFile, String configName, ClassLoader loader) {
		Configuration configuration = new Configuration();
		configuration.setProperty(Environment.CURRENT_SESSION_CONTEXT_CLASS, "thread");

		// Hibernate reads mapping resources through the thread's context class loader.
		Thread thread = Thread.currentThread();
		ClassLoader previous = thread.getContextClassLoader();
		thread.setContextClassLoader(loader);
		try {
			configuration.configure(configFile);
		} finally {
			thread.setContextClassLoader(previous);
		}

		s_configurations.put(configName, configuration);
		s_sessionFactories.remove(configName);
		return configuration;
	}

	public static synchronized Configuration getConfiguration(String configName) {
		return s_configurations.get(configName);
	}

	/**
	 * Built once from the registered configuration and kept.
	 */
	public static synchronized SessionFactory getSessionFactory(String configName) throws PersistenceException {
		SessionFactory sessionFactory = s_sessionFactories.get(configName);
		if (sessionFactory == null) {
			Configuration configuration = s_configurations.get(configName);
			if (configuration == null) {
				throw new PersistenceException("Configuration not found: " + configName + ".");
			}
			try {
				sessionFactory = configuration.buildSessionFactory();
			} catch (HibernateException e) {
				throw new PersistenceException(e);
			}
			s_sessionFactories.put(configName, sessionFactory);
		}
		return sessionFactory;
	}

	/**
	 * The current session of the default configuration's factory.
	 */
	public static Session getCurrentSession() throws PersistenceException {
		String defaultName;
		synchronized (HibernateUtil.class) {
			if (s_configurations.isEmpty()) {
				throw new PersistenceException("No Hibernate configuration has been added.");
			}
			defaultName = s_configurations.keySet().iterator().next();
		}
		try {
			return getSessionFactory(defaultName).getCurrentSession();
		} catch (HibernateException e) {
			throw new PersistenceException(e);
		}
	}

	/**
	 * Begins a transaction unless one is active. Returns true when this call started it, so only
	 * that caller commits or rolls back.
	 */
	public static boolean begin(Session session) throws PersistenceException {
		try {
			Transaction transaction = session.getTransaction();
			if (transaction.isActive()) {
				return false;
			}
			transaction.begin();
			return true;
		} catch (HibernateException e) {
			throw new PersistenceException(e);
		}
	}

	public static void commit(Session session, boolean began) throws PersistenceException {
		if (!began) {
			return;
		}
		try {
			session.getTransaction().commit();
		} catch (HibernateException e) {
			throw new PersistenceException(e);
		}
	}

	public static void rollback(Session session, boolean began) throws PersistenceException {
		try {
			if (began && session.isOpen() && session.getTransaction().isActive()) {
				session.getTransaction().rollback();
			}
		} catch (HibernateException e) {
			throw new PersistenceException(e);
		}
	}

	/**
	 * The table that a registered configuration maps for the entity, or null.
	 */
	public static synchronized Table getMappedTable(String className) {
		for (Configuration configuration : s_configurations.values()) {
			// hbm mappings are bound only when they are built.
			configuration.buildMappings();
			PersistentClass mapping = configuration.getClassMapping(className);
			if (mapping != null) {
				return mapping.getTable();
			}
		}
		return null;
	}
}
