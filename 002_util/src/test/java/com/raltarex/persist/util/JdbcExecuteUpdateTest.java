package com.raltarex.persist.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JdbcExecuteUpdateTest {
   private static final String DRIVER = "org.hsqldb.jdbc.JDBCDriver";
   private static final String URL = "jdbc:hsqldb:mem:util";

   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   private final ByteArrayOutputStream out = new ByteArrayOutputStream();
   private PrintStream stdout;

   @Before
   public void createTable() throws Exception {
      JdbcExecuteUpdate ex = new JdbcExecuteUpdate(DRIVER, URL, "SA", "");
      ex.executeUpdate("drop table if exists person");
      ex.executeUpdate("create table person (id int, name varchar(20))");
      ex.executeUpdate("insert into person values (1, 'Ann')");
      stdout = System.out;
      System.setOut(new PrintStream(out, true));
   }

   @After
   public void restoreOut() {
      System.setOut(stdout);
   }

   private static final String TABLE = "ID NAME \n------------------------------------------------------------\n";

   @Test
   public void statementOptionPrintsHeaderAndRows() {
      JdbcExecuteUpdate.main(new String[] { "-d", DRIVER, "-j", URL, "-u", "SA", "-p", "", "-s",
            "select id, name from person" });
      assertEquals(TABLE + "  1  Ann\n", out.toString());
   }

   @Test
   public void fileOptionRunsTheFilesSql() throws Exception {
      File sql = tmp.newFile("query.sql");
      Files.write(sql.toPath(), "select id, name\nfrom person".getBytes(StandardCharsets.UTF_8));
      JdbcExecuteUpdate.main(new String[] { "-d", DRIVER, "-j", URL, "-u", "SA", "-p", "", "-f", sql.getPath() });
      assertEquals(TABLE + "  1  Ann\n", out.toString());
   }

   @Test
   public void executeUpdateStoresRowsThatAQuerySees() throws Exception {
      JdbcExecuteUpdate ex = new JdbcExecuteUpdate(DRIVER, URL, "SA", "");
      ex.executeUpdate("insert into person values (2, 'Bo')");
      assertTrue(ex.executeSql("select id, name from person order by id"));
      assertEquals(TABLE + "  1  Ann\n  2  Bo\n", out.toString());
   }

   @Test
   public void failingStatementReturnsFalseAndPrintsTheException() throws Exception {
      PrintStream stderr = System.err;
      System.setErr(new PrintStream(new ByteArrayOutputStream()));
      try {
         assertFalse(new JdbcExecuteUpdate(DRIVER, URL, "SA", "").executeSql("select * from missing"));
      } finally {
         System.setErr(stderr);
      }
      assertTrue(out.toString().startsWith("DBConn - execute, exception: java.sql.SQLSyntaxErrorException"));
   }

   /** The program run twice, as from the command line: what one run creates, the next one sees. */
   @Test
   public void separateRunsShareAFileDatabase() throws Exception {
      String url = "jdbc:hsqldb:file:" + tmp.getRoot() + "/db;shutdown=true";
      run(url, "create table city (name varchar(20))");
      run(url, "insert into city values ('Oslo')");
      assertEquals("NAME \n------------------------------------------------------------\n  Oslo\n",
            run(url, "select name from city"));
   }

   private static String run(String url, String sql) throws Exception {
      Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
            System.getProperty("java.class.path"), JdbcExecuteUpdate.class.getName(), "-d", DRIVER, "-j", url,
            "-u", "SA", "-p", "", "-s", sql).redirectErrorStream(true).start();
      String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
      assertEquals(output, 0, p.waitFor());
      return output;
   }
}
