/*
 * Tests Transactor and ScrollableTransactor. Their subclasses put the work in doIn, or in
 * makeQuery and withScrollableResults, and execute runs it against the named configuration. Each
 * result is checked afterwards through HibernateDAO's current session, so a pass means the work
 * was committed, or in the failure case rolled back.
 */
package com.raltarex.persist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.hibernate.Query;
import org.hibernate.ScrollableResults;
import org.hibernate.Session;
import org.junit.BeforeClass;
import org.junit.Test;

public class TransactorTest {

	@BeforeClass
	public static void configure() throws Exception {
		HibernateDAO.getDataSession("test", HibernateDAOTest.CFG);
	}

	@Test
	public void workIsCommittedAndResultReadable() throws Exception {
		// Runs once with each constructor flag, and the result field carries the new id out of
		// doIn.
		for (final boolean newSession : new boolean[] { false, true }) {
			Transactor transactor = new Transactor(newSession) {
				public void doIn(Session session) {
					Item item = new Item("tx-" + newSession, 1);
					session.save(item);
					result = item.getId();
				}
			};
			transactor.execute("test");
			assertNotNull(HibernateDAO.findById(Item.class, (String) transactor.result));
		}
	}

	@Test
	public void failureInDoInRollsBackAndReachesTheCaller() throws Exception {
		final Item item = new Item("tx-fail", 1);
		final PersistenceException failure = new PersistenceException("boom");
		try {
			new Transactor() {
				public void doIn(Session session) throws PersistenceException {
					session.save(item);
					// The flush sends the insert before the throw, so only the rollback can undo
					// it.
					session.flush();
					throw failure;
				}
			}.execute("test");
			fail();
		} catch (PersistenceException e) {
			// execute does not rethrow the same object: the test expects a new exception whose
			// cause is the original.
			assertSame(failure, e.getCause());
		}
		assertNull(HibernateDAO.findById(Item.class, item.getId()));
	}

	@Test
	public void scrollableTransactorVisitsAndStoresEveryRow() throws Exception {
		new Transactor() {
			public void doIn(Session session) {
				for (int i = 0; i < 250; i++) {
					session.save(new Item("scroll-" + i, 1));
				}
			}
		}.execute("test");

		ScrollableTransactor transactor = new ScrollableTransactor() {
			public Query makeQuery(Session session) {
				return session.createQuery("from Item where name like 'scroll-%'");
			}

			public void withScrollableResults(Session session, ScrollableResults results) {
				((Item) results.get(0)).setQuantity(2);
			}
		};
		transactor.execute("test");
		// readCount must equal the number of rows the query returned.
		assertEquals(250, transactor.readCount);
		assertEquals(250, HibernateDAO.findByExample(new Item("scroll-%", 2)).size());
	}
}
