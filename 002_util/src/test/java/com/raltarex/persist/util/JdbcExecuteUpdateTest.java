/*
 * Tests the JdbcExecuteUpdate command-line tool in two ways. In this JVM it calls main or the
 * instance methods with System.out captured into a buffer. Through run it starts a child JVM, for
 * paths that end in System.exit and for runs that must be separate processes. Each test starts
 * from a person table with one row, recreated in the in-memory database, and compares the printed
 * table text exactly.
 */
package com.raltarex.persist.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JdbcExecuteUpdateTest {
   private static final String DRIVER = "org.hsqldb.jdbc.JDBCDriver";
   /**
    * A mem: database lives only inside this JVM, so child JVMs started by run see none of its
    * tables.
    */
   private static final String URL = "jdbc:hsqldb:mem:util";

   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   private final ByteArrayOutputStream out = new ByteArrayOutputStream();
   private PrintStream stdout;

   @Before
   public void createTable() throws Exception {
      JdbcExecuteUpdate ex = new JdbcExecuteUpdate(DRIVER, URL, "SA", "");
      // The table is dropped first because the in-memory database outlives each test within the
      // JVM.
      ex.executeUpdate("drop table if exists person");
      ex.executeUpdate("create table person (id int, name varchar(20))");
      ex.executeUpdate("insert into person values (1, 'Ann')");
      stdout = System.out;
      // Autoflush is on, so every println reaches the buffer before it is read.
      System.setOut(new PrintStream(out, true));
   }

   @After
   public void restoreOut() {
      // System.out is put back even when a test fails, or later tests would print into this
      // buffer.
      System.setOut(stdout);
   }

   /**
    * The header is each column name followed by a space, then a line of 60 dashes. Each row then
    * prints two spaces before every value, as in "  1  Ann".
    */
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
      // The statement in the file spans two lines and must give the same table as the one-line -s
      // statement.
      Files.write(sql.toPath(), "select id, name\nfrom person".getBytes(StandardCharsets.UTF_8));
      JdbcExecuteUpdate.main(new String[] { "-d", DRIVER, "-j", URL, "-u", "SA", "-p", "", "-f", sql.getPath() });
      assertEquals(TABLE + "  1  Ann\n", out.toString());
   }

   @Test
   public void executeUpdateStoresRowsThatAQuerySees() throws Exception {
      JdbcExecuteUpdate ex = new JdbcExecuteUpdate(DRIVER, URL, "SA", "");
      ex.executeUpdate("insert into person values (2, 'Bo')");
      // executeSql returns true for this query, and order by fixes the row order that the expected
      // text depends on.
      assertTrue(ex.executeSql("select id, name from person order by id"));
      assertEquals(TABLE + "  1  Ann\n  2  Bo\n", out.toString());
   }

   @Test
   public void failingStatementPrintsTheExceptionAndExitsWithStatusOne() throws Exception {
      // The missing table fails inside the child JVM. The output starts with the driver's syntax
      // exception and also carries the tool's failure line.
      String failed = run(1, "-d", DRIVER, "-j", URL, "-u", "SA", "-p", "", "-s", "select * from missing");
      assertTrue(failed, failed.startsWith("DBConn - execute, exception: java.sql.SQLSyntaxErrorException"));
      assertTrue(failed, failed.contains("Failure executing SQL"));
   }

   /** The program run twice, as from the command line: what one run creates, the next one sees. */
   @Test
   public void separateRunsShareAFileDatabase() throws Exception {
      // shutdown=true closes the database when its last connection ends, so each child run writes
      // its changes to the files before exiting and the next run reads them.
      String url = "jdbc:hsqldb:file:" + tmp.getRoot() + "/db;shutdown=true";
      run(0, "-d", DRIVER, "-j", url, "-u", "SA", "-p", "", "-s", "create table city (name varchar(20))");
      run(0, "-d", DRIVER, "-j", url, "-u", "SA", "-p", "", "-s", "insert into city values ('Oslo')");
      assertEquals("NAME \n------------------------------------------------------------\n  Oslo\n",
            run(0, "-d", DRIVER, "-j", url, "-u", "SA", "-p", "", "-s", "select name from city"));
   }

   /** These paths end the JVM with System.exit, so each runs in a child JVM. */
   @Test
   public void badArgumentsPrintTheErrorAndExitWithStatusOne() throws Exception {
      String usage = "USAGE: java -cp jdbcDriverJar -jar ";
      // With no arguments, every required parameter is reported in a fixed order before the usage
      // line.
      String missing = run(1);
      assertTrue(missing, missing.startsWith("ERROR: missing required parameter -d <driverClass>\n"
            + "ERROR: missing required parameter -j <jdbcURL>\n"
            + "ERROR: missing required parameter -u <username>\n"
            + "ERROR: missing required parameter -p <password>\n"
            + "ERROR: missing required parameter -s <sql-statement> or -f <sql-file>\n" + usage));

      String noDriver = run(1, "-d", "no.such.Driver", "-j", URL, "-u", "SA", "-p", "", "-s", "select 1");
      assertTrue(noDriver, noDriver.contains("Can't find JDBC driver class no.such.Driver"));

      // -x is rejected as an unknown option and reported without its dash.
      String unknown = run(1, "-x", "-d", DRIVER);
      assertTrue(unknown, unknown.contains("ERROR: Invalid parameter x\n" + usage));
   }

   private static String run(int status, String... args) throws Exception {
      // Runs the tool's class on this test's own class path, using the current JVM's java binary.
      List<String> command = new ArrayList<String>(List.of(new File(System.getProperty("java.home"), "bin/java")
            .getPath(), "-cp", System.getProperty("java.class.path"), JdbcExecuteUpdate.class.getName()));
      command.addAll(List.of(args));
      // stderr is merged into stdout, so error text ends up in the returned output.
      Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
      // The output is read to its end before waiting, so a full pipe cannot block the child.
      String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
      // The output is the failure message, so a wrong exit status shows what the child printed.
      assertEquals(output, status, p.waitFor());
      return output;
   }
}
