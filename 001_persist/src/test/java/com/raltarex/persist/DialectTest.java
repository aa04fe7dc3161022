/*
 * Tests the package's dialect classes in two ways. assertBetween builds a session factory for one
 * dialect against a live database, creates the Item schema, stores one row and runs the
 * seconds_between and milliseconds_between HQL functions on it. render needs no database: it asks
 * a dialect for the SQL text of a registered function, with placeholder arguments a and b, so the
 * string shows how that dialect orders and combines them. The PostgreSQL case takes its URL from a
 * system property and fails when the property is absent.
 */
package com.raltarex.persist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.sql.Timestamp;
import java.util.Arrays;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;
import org.hibernate.cfg.Environment;
import org.hibernate.dialect.Dialect;
import org.hibernate.dialect.function.SQLFunction;
import org.junit.Test;

public class DialectTest {

	/** seconds_between and milliseconds_between of two timestamps 1.5 s apart, run on a real database. */
	private static void assertBetween(Class<? extends Dialect> dialect, String driver, String url) {
		// HBM2DDL_AUTO create drops and recreates the schema when the factory is built, so each
		// run starts with an empty item table.
		SessionFactory factory = new Configuration().addResource("com/raltarex/persist/Item.hbm.xml")
				.setProperty(Environment.DIALECT, dialect.getName()).setProperty(Environment.DRIVER, driver)
				.setProperty(Environment.URL, url).setProperty(Environment.HBM2DDL_AUTO, "create")
				.buildSessionFactory();
		try {
			Session session = factory.openSession();
			session.beginTransaction();
			Item item = new Item("between", 1);
			item.setOrderDate(Timestamp.valueOf("2020-01-01 00:00:00"));
			// This is 1.5 s after orderDate, so the seconds function must give 1 whole second and
			// the millisecond function 1500.
			item.setShippedDate(Timestamp.valueOf("2020-01-01 00:00:01.5"));
			session.save(item);
			// The flush sends the insert so the query sees the row inside the same uncommitted
			// transaction.
			session.flush();
			// uniqueResult needs exactly one Item row, which holds because the schema was just
			// created and only this row was saved.
			Object[] row = (Object[]) session.createQuery("select seconds_between(orderDate, shippedDate), "
					+ "milliseconds_between(orderDate, shippedDate) from Item").uniqueResult();
			// The transaction is rolled back, since the row was needed only for the query.
			session.getTransaction().rollback();
			session.close();
			// Both values are compared as Long, so a function that returns another numeric type
			// fails here even when its value is right.
			assertEquals(Arrays.asList(1L, 1500L), Arrays.asList(row));
		} finally {
			factory.close();
		}
	}

	@Test
	public void hsqldb() {
		assertBetween(HSQLDialect.class, "org.hsqldb.jdbc.JDBCDriver", "jdbc:hsqldb:mem:dialect");
	}

	@Test
	public void derby() {
		assertBetween(DerbyDialect.class, "org.apache.derby.jdbc.EmbeddedDriver", "jdbc:derby:memory:dialect;create=true");
	}

	/** pg.url is set by .ci/run, which starts a throwaway PostgreSQL server on 127.0.0.1. */
	@Test
	public void postgresql() {
		String url = System.getProperty("pg.url");
		assertNotNull("pg.url is not set: run the tests through .ci/run", url);
		assertBetween(PostgreSQLDialect.class, "org.postgresql.Driver", url);
	}

	/**
	 * The first and last render arguments are passed as null, and only the argument list a, b is
	 * filled in.
	 */
	private static String render(Dialect dialect, String function) {
		return ((SQLFunction) dialect.getFunctions().get(function)).render(null, Arrays.asList("a", "b"), null);
	}

	@Test
	public void serverDialectsPutTheLaterValueSecond() {
		// a is the earlier value and b the later one: the whole-day difference times 86400 seconds
		// is added to the difference in seconds since midnight.
		assertEquals("(DAYS(b) - DAYS(a)) * 86400 + (MIDNIGHT_SECONDS(b) - MIDNIGHT_SECONDS(a))",
				render(new DB2Dialect(), "seconds_between"));
		for (Dialect dialect : new Dialect[] { new SQLServerDialect(), new Sybase11Dialect(),
				new SybaseAnywhereDialect() }) {
			// datediff counts from its second argument to its third, so the earlier value a must
			// come first for a positive result.
			assertEquals("datediff(second, a, b)", render(dialect, "seconds_between"));
			assertEquals("datediff(millisecond, a, b)", render(dialect, "milliseconds_between"));
		}
	}

	@Test
	public void sqlServerStoresStringsAsUnicode() {
		// The create script is generated offline for the dialect, with no connection.
		String[] script = new Configuration().addResource("com/raltarex/persist/Item.hbm.xml")
				.generateSchemaCreationScript(new SQLServerDialect());
		// The whole script is the failure message, so a mismatch shows the column type that was
		// generated.
		assertTrue(Arrays.toString(script), Arrays.toString(script).contains("name nvarchar(255)"));
	}
}
