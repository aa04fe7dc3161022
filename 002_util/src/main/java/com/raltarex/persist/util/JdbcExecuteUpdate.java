/*
 * Runs one SQL statement, given inline or read from a file, against a JDBC database and prints any
 * result set as a text table. main parses the options with Getopt, checks that the required ones
 * are present, then builds an instance that holds the driver class, URL and credentials and calls
 * executeSql; readFile supplies the text for the file case. Each execute method loads the driver,
 * opens its own connection and closes it before returning, so calls share no connection. Each
 * checked failure in main prints ERROR and a wrapped stack trace, then exits with status 1.
 */
package com.raltarex.persist.util;

import gnu.getopt.Getopt;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;

public class JdbcExecuteUpdate {
   /**
    * Set once by the constructor; both execute methods read these four values to open a fresh
    * connection on every call.
    */
   private String m_driver;

   private String m_dbuser;

   private String m_dbpass;

   private String m_jdbcUrl;

   private static final String USAGE = "USAGE: java -cp jdbcDriverJar -jar "
         + "target/idmjdbc-0.8-SNAPSHOT-jar-with-dependencies.jar -d driver.class -j jdbcURL -u username -p password (-s sqlStatement | -f sqlFile)";

   public JdbcExecuteUpdate(String jdbcDriver, String jdbcUrl, String dbuser, String dbpass) {
      m_driver = jdbcDriver;
      m_jdbcUrl = jdbcUrl;
      m_dbuser = dbuser;
      m_dbpass = dbpass;
   }

   public static void main(String[] args) {
      // Every letter in the option string is followed by a colon, so each option needs an
      // argument; an unknown option or a missing argument falls to the default branch below.
      Getopt g = new Getopt(JdbcExecuteUpdate.class.getName(), args, "d:j:u:p:s:f:");

      String driverClass = null;
      String jdbcUrl = null;
      String userName = null;
      String passWord = null;
      String statement = null;
      String sqlFileName = null;

      int c;
      // A repeated option simply overwrites the earlier value, so the last occurrence wins.
      while ((c = g.getopt()) != -1) {
         switch (c) {
         case 'd':
            driverClass = g.getOptarg();
            break;
         case 'j':
            jdbcUrl = g.getOptarg();
            break;
         case 'u':
            userName = g.getOptarg();
            break;
         case 'p':
            passWord = g.getOptarg();
            break;
         case 's':
            statement = g.getOptarg();
            break;
         case 'f':
            sqlFileName = g.getOptarg();
            break;
         default:
            System.out.println("ERROR: Invalid parameter " + (char) g.getOptopt());
            System.out.println(USAGE);
            System.exit(1);
         }
      }
      // The four connection options are required, plus at least one of -s or -f; each missing one
      // prints its own message before the usage line, so all gaps show up in one run.
      if (driverClass == null || jdbcUrl == null || userName == null || passWord == null
            || (statement == null && sqlFileName == null)) {
         if (driverClass == null) {
            System.out.println("ERROR: missing required parameter -d <driverClass>");
         }
         if (jdbcUrl == null) {
            System.out.println("ERROR: missing required parameter -j <jdbcURL>");
         }
         if (userName == null) {
            System.out.println("ERROR: missing required parameter -u <username>");
         }
         if (passWord == null) {
            System.out.println("ERROR: missing required parameter -p <password>");
         }
         if (statement == null && sqlFileName == null) {
            System.out.println("ERROR: missing required parameter -s <sql-statement> or -f <sql-file>");
         }
         System.out.println(USAGE);
         System.exit(1);
      }

      JdbcExecuteUpdate ex = new JdbcExecuteUpdate(driverClass, jdbcUrl, userName, passWord);
      try {
         // If both -s and -f are given, -s wins and the file is never read.
         if (statement != null) {
            ex.executeSql(statement);
         } else {
            String sql = readFile(sqlFileName);
            ex.executeSql(sql);
         }
      } catch (IOException e) {
         System.out.println("ERROR");
         // Only readFile throws IOException here, so naming the file in the message is accurate.
         RuntimeException re = new RuntimeException("Failed to read file " + sqlFileName, e);
         re.printStackTrace();
         System.exit(1);
      } catch (InstantiationException e) {
         System.out.println("ERROR");
         RuntimeException re = new RuntimeException("Failed to instantiate connection object", e);
         re.printStackTrace();
         System.exit(1);
      } catch (IllegalAccessException e) {
         System.out.println("ERROR");
         RuntimeException re = new RuntimeException("Can't access database", e);
         re.printStackTrace();
         System.exit(1);
      } catch (ClassNotFoundException e) {
         System.out.println("ERROR");
         RuntimeException re = new RuntimeException("Can't find JDBC driver class " + driverClass, e);
         re.printStackTrace();
         System.exit(1);
      } catch (SQLException e) {
         System.out.println("ERROR");
         RuntimeException re = new RuntimeException("Failure executing SQL", e);
         re.printStackTrace();
         System.exit(1);
      }
   }

   /**
    * Runs the text as a prepared statement with no bound parameters and discards the update count;
    * errors from prepare or execute propagate after cleanup, while errors from close are
    * swallowed.
    */
   public void executeUpdate(String sql) throws InstantiationException, IllegalAccessException, ClassNotFoundException,
         SQLException {
      // Loading the class runs the driver's static initializer so DriverManager can find it; the
      // instance created is not kept.
      Class.forName(m_driver).newInstance();
      Connection conn = DriverManager.getConnection(m_jdbcUrl, m_dbuser, m_dbpass);
      PreparedStatement stmt = null;
      try {
         stmt = conn.prepareStatement(sql);
         stmt.executeUpdate();
      } finally {
         if (null != conn) {
            try {
               conn.close();
            } catch (SQLException ex) {
            }
         }
         if (null != stmt) {
            try {
               stmt.close();
            } catch (SQLException ex) {
            }
         }
      }
   }

   /**
    * Returns true only when the statement produced a result set, which is printed before
    * returning; the finally block still closes the result set, the statement and the connection in
    * that order on the true path.
    */
   public boolean executeSql(String sql) throws InstantiationException, IllegalAccessException, ClassNotFoundException,
         SQLException {
      Class.forName(m_driver).newInstance();
      Connection conn = DriverManager.getConnection(m_jdbcUrl, m_dbuser, m_dbpass);
      Statement stmt = null;
      ResultSet rs = null;
      try {
         stmt = conn.createStatement();
         // Only the first result is examined; for an update this is false and the update count is
         // ignored.
         boolean hasRS = stmt.execute(sql);

         if (hasRS) {
            rs = stmt.getResultSet();
            dumpContents(rs);
            return true;
         }
      } catch (SQLException ex) {
         // Logged here and rethrown so main can report it and exit.
         System.out.println("DBConn - execute, exception: " + ex);
         throw ex;
      } finally {
         if (null != rs) {
            try {
               rs.close();
            } catch (SQLException ex) {
            }
         }
         if (null != stmt) {
            try {
               stmt.close();
            } catch (SQLException ex) {
            }
         }
         // No null check is needed: getConnection sits outside the try, so if it throws, this
         // block never runs.
         try {
            conn.close();
         } catch (SQLException ex) {
         }
      }
      // False means the statement gave no result set; a failed statement throws.
      return false;
   }

   /**
    * Prints the column names on one line, a dashed separator, then one line per row; JDBC columns
    * are 1-based, hence i + 1. With columns ID and NAME, the output is "ID NAME ", then rows such
    * as "  1  x", and a SQL NULL prints as null.
    */
   private void dumpContents(ResultSet rs) throws SQLException {
      ResultSetMetaData rsmd = rs.getMetaData();
      int nColumns = rsmd.getColumnCount();
      for (int i = 0; i < nColumns; i++) {
         System.out.print(rsmd.getColumnName(i + 1) + " ");
      }
      System.out.println("\n------------------------------------------------------------");
      while (rs.next()) {
         for (int i = 0; i < nColumns; i++) {
            System.out.print("  " + rs.getObject(i + 1));
         }
         System.out.println();
      }
   }

   /**
    * Joins the lines with \n and adds one after the last line as well, so a file holding "a\r\nb"
    * yields "a\nb\n"; the whole text goes to a single execute call.
    */
   private static String readFile(String fileName) throws IOException {
      BufferedReader br = new BufferedReader(new FileReader(fileName));
      try {
         StringBuilder sb = new StringBuilder();
         String line = br.readLine();

         while (line != null) {
            sb.append(line);
            sb.append("\n");
            line = br.readLine();
         }
         return sb.toString();
      } finally {
         // Runs even when readLine throws, so the file handle is always released.
         br.close();
      }
   }

}
