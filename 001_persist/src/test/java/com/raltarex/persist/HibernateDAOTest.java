/*
 * Exercises HibernateDAO against the configuration file CFG, registered once under the name test.
 * It covers the forms that work on the current session and the forms that take a caller's own
 * session. Tests share one database and never clear it, so each test uses its own name prefix and
 * counts only the rows that match it. Other checks cover example queries with like matching, XML
 * loading, the set-filling query helper, and how PersistenceException gathers the messages of a
 * SQLException chain.
 */
package com.raltarex.persist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.dom4j.DocumentHelper;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.cfg.Configuration;
import org.hibernate.criterion.Restrictions;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class HibernateDAOTest {
	/**
	 * The path is relative, so the tests must run with the module directory as the working
	 * directory. TransactorTest reuses it.
	 */
	static final String CFG = "src/test/resources/hsqldb.cfg.xml";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@BeforeClass
	public static void configure() throws Exception {
		// Registers the configuration before any test. Later calls with the same name reuse it, as
		// the first test checks.
		HibernateDAO.getDataSession("test", CFG);
	}

	static Session openSession() throws PersistenceException {
		// This is a new session rather than the thread-bound current one, so the caller must close
		// it.
		return HibernateUtil.getSessionFactory("test").openSession();
	}

	private static void add(String... names) throws PersistenceException {
		for (int i = 0; i < names.length; i++) {
			// Quantities alternate 5, 6, 5: the first name gets 5, the second 6 and the third 5.
			// The example counts below rely on these values.
			HibernateDAO.add(new Item(names[i], i % 2 + 5));
		}
	}

	@Test
	public void configuresOnceThenFindsTheConfigurationByName() throws Exception {
		Configuration configuration = HibernateUtil.getConfiguration("test");
		// Calling again with the file must not read it again, so the same Configuration object
		// stays registered.
		Session session = HibernateDAO.getDataSession("test", CFG);
		assertSame(configuration, HibernateUtil.getConfiguration("test"));
		assertSame(session.getSessionFactory(), HibernateDAO.getDataSession("test").getSessionFactory());

		session.beginTransaction();
		// ImprovedNamingStrategy: the property orderDate is stored in the column order_date.
		session.createSQLQuery("select order_date from item").list();
		session.getTransaction().commit();

		try {
			// A name that was never configured fails instead of giving a null session.
			HibernateDAO.getDataSession("unknown");
			fail();
		} catch (PersistenceException expected) {
		}
	}

	@Test
	public void crudOnTheCurrentSession() throws Exception {
		Item item = new Item("crud-1", 1);
		HibernateDAO.add(item);
		// The id is assigned on add, and 36 is the length of a UUID's string form.
		assertEquals(36, item.getId().length());
		assertEquals(1, HibernateDAO.findById(Item.class, item.getId()).getQuantity());
		// An unknown id gives null, while deleteById below throws for one.
		assertNull(HibernateDAO.findById(Item.class, "no-such-id"));

		item.setQuantity(2);
		HibernateDAO.update(item);
		assertEquals(2, HibernateDAO.findById(Item.class, item.getId()).getQuantity());

		Item other = new Item("crud-2", 1);
		// With no id set, saveOrUpdate inserts. The second call on the same object updates it.
		HibernateDAO.saveOrUpdate(other);
		assertEquals(36, other.getId().length());
		assertFalse(other.getId().equals(item.getId()));
		other.setQuantity(3);
		HibernateDAO.saveOrUpdate(other);
		assertEquals(3, HibernateDAO.findById(Item.class, other.getId()).getQuantity());

		HibernateDAO.delete(item);
		assertNull(HibernateDAO.findById(Item.class, item.getId()));
		HibernateDAO.deleteById(Item.class, other.getId());
		assertNull(HibernateDAO.findById(Item.class, other.getId()));
		try {
			HibernateDAO.deleteById(Item.class, "no-such-id");
			fail();
		} catch (PersistenceException expected) {
		}
	}

	@Test
	public void crudOnASessionThatIsNotTheCurrentOne() throws Exception {
		Item item = new Item("own-1", 1);
		Session session = openSession();
		try {
			HibernateDAO.add(item, session);
			item.setQuantity(2);
			HibernateDAO.update(item, session);
			HibernateDAO.saveOrUpdate(new Item("own-2", 1), session);
			assertEquals(2, HibernateDAO.findById(Item.class, item.getId(), session).getQuantity());
			HibernateDAO.delete(item, session);
			assertNull(HibernateDAO.findById(Item.class, item.getId(), session));
		} finally {
			session.close();
		}

		Item stored = new Item("own-3", 1);
		// The item is stored through the current session and deleted through a separate one. It is
		// then checked through the current session again, so the delete must have been committed.
		HibernateDAO.add(stored);
		session = openSession();
		try {
			HibernateDAO.deleteById(Item.class, stored.getId(), session);
		} finally {
			session.close();
		}
		assertNull(HibernateDAO.findById(Item.class, stored.getId()));
	}

	@Test
	public void helperInsideTheCallersTransactionLeavesTheCommitToTheCaller() throws Exception {
		Session session = openSession();
		try {
			// The caller begins the transaction first, so the helpers find it active and must
			// leave it open, which the assertion below checks.
			session.beginTransaction();
			HibernateDAO.add(new Item("nested", 1), session);
			String item = "<item><name>nested</name><quantity>1</quantity></item>";
			HibernateDAO.loadData(Item.class.getName(),
					DocumentHelper.parseText("<items>" + item + item + item + "</items>"), 1, session);
			assertTrue(session.getTransaction().isActive());
			session.getTransaction().rollback();
		} finally {
			session.close();
		}
		// After the rollback, neither the added item nor the three loaded ones exist. Quantity 0
		// keeps the example from matching on quantity.
		assertTrue(HibernateDAO.findByExample(new Item("nested", 0)).isEmpty());
	}

	@Test
	public void findByExample() throws Exception {
		add("qbe-a1", "qbe-a2", "qbe-b1");
		// Like matching, and the zero quantity is ignored.
		assertEquals(3, HibernateDAO.findByExample(new Item("qbe-%", 0)).size());
		// With both flags true, the quantity 5 is matched too: qbe-a1 and qbe-b1 have 5 and qbe-a2
		// has 6, giving 2.
		assertEquals(2, HibernateDAO.findByExample(new Item("qbe-%", 5), true, true).size());
		assertTrue(HibernateDAO.findByExample(new Item("qbe-%", 0), false).isEmpty());

		// The provider ignores the example's quantity and requires 6 instead, which among the
		// qbe-a names only qbe-a2 has.
		ICriteriaProvider provider = (session, example) -> session.createCriteria(Item.class)
				.add(Restrictions.like("name", ((Item) example).getName())).add(Restrictions.eq("quantity", 6));
		List<Item> found = HibernateDAO.findByExample(new Item("qbe-a%", 0), provider);
		assertEquals(1, found.size());
		assertEquals("qbe-a2", found.get(0).getName());

		// The provider form runs on the session that it is given.
		Session own = openSession();
		try {
			Set<Session> given = new HashSet<Session>();
			found = HibernateDAO.findByExample(new Item("qbe-a%", 0), (session, example) -> {
				given.add(session);
				return provider.generateCriteria(session, example);
			}, false, own);
			// Every criteria call got the caller's session and no other.
			assertEquals(Set.of(own), given);
			assertEquals("qbe-a2", found.get(0).getName());
		} finally {
			own.close();
		}
	}

	@Test
	public void createQueryByExampleGivesCriteriaThatTheCallerRuns() throws Exception {
		add("dc-a1", "dc-a2", "dc-b1");
		Session session = openSession();
		try {
			// The detached criteria are built with no session and bound to one only when run.
			// dc-a1 and dc-a2 match, giving 2.
			assertEquals(2, HibernateDAO.createQueryByExample(new Item("dc-a%", 0)).getExecutableCriteria(session)
					.list().size());
		} finally {
			session.close();
		}
	}

	@Test
	public void queryRowsComeBackInTheCallersSet() throws Exception {
		Item first = new Item("hql-1", 1);
		Item second = new Item("hql-2", 1);
		HibernateDAO.add(first);
		HibernateDAO.add(second);
		Set<Item> result = new HashSet<Item>();
		// The same set object comes back, filled with the query's rows.
		assertSame(result, HibernateDAO.createQuery("test", "from Item where name like 'hql-%'").resultSet(result));
		// Each entity is loaded before the commit ends the session, so its fields can be read.
		Set<String> names = new HashSet<String>();
		for (Item item : result) {
			names.add(item.getName());
		}
		assertEquals(Set.of("hql-1", "hql-2"), names);
		// A scalar select fills the set with the name strings instead of entities.
		assertEquals(names, HibernateDAO.createQuery("test", "select i.name from Item i where i.name like 'hql-%'")
				.resultSet(new HashSet<String>()));
	}

	@Test
	public void loadDataSavesEveryElement() throws Exception {
		StringBuilder xml = new StringBuilder("<items>");
		// Builds 45 elements named load-0 to load-44, each with a quantity equal to its index.
		for (int i = 0; i < 45; i++) {
			xml.append("<item><name>load-").append(i).append("</name><quantity>").append(i).append("</quantity></item>");
		}
		File data = write(xml.append("</items>").toString());
		// 45 is not a multiple of 10, so the count below also covers the elements after the last
		// full group of 10.
		HibernateDAO.loadData(Item.class.getName(), data.getPath(), 10);
		assertEquals(45, HibernateDAO.findByExample(new Item("load-%", 0)).size());
		// Only load-44 has quantity 44, so the example matches that single row.
		assertEquals(44, HibernateDAO.findByExample(new Item("load-%", 44)).get(0).getQuantity());

		try {
			// A class with no mapping fails, and the mapping error is kept in the message.
			HibernateDAO.loadData(String.class.getName(), data.getPath(), 10);
			fail();
		} catch (PersistenceException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("No mapping found for class java.lang.String"));
		}
		try {
			// Unclosed XML surfaces as a PersistenceException.
			HibernateDAO.loadData(Item.class.getName(), write("<items><item>").getPath(), 10);
			fail();
		} catch (PersistenceException expected) {
		}
	}

	private File write(String text) throws Exception {
		File file = tmp.newFile();
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
		return file;
	}

	@Test
	public void duplicateUniqueValueCarriesTheDatabaseMessage() throws Exception {
		add("dup");
		try {
			// A second row with the same name breaks a unique constraint, and the message must
			// keep the database's own text.
			add("dup");
			fail();
		} catch (PersistenceException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("unique constraint or index violation"));
		}
	}

	@Test
	public void sqlExceptionChainIsGatheredLineByLine() {
		// first has deep as its cause and second as its next exception.
		SQLException first = new SQLException("first", new SQLException("deep"));
		first.setNextException(new SQLException("second"));
		// The expected order is the given message, then the head exception, then its next
		// exceptions, then its cause, each followed by a newline. The wrapping HibernateException
		// adds no line.
		assertEquals("Save failed\nfirst\nsecond\ndeep\n",
				new PersistenceException("Save failed", new HibernateException(first)).getMessage());
		assertEquals("first\nsecond\ndeep\n", new PersistenceException(first).getMessage());
		// With no SQLException in the chain, the message is the cause's toString.
		assertEquals("java.lang.IllegalStateException: plain",
				new PersistenceException(new IllegalStateException("plain")).getMessage());
	}
}
