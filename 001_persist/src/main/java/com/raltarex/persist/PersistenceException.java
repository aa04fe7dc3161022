package com.raltarex.persist;

import java.sql.SQLException;

/**
 * An exception that occurred loading or modifying persisted objects with
 * Hibernate.
 */
public final class PersistenceException extends Exception
{
    /** Supports Java serialization */
    private static final long serialVersionUID = 1L;

    /**
     * Once non-empty, this text replaces the normal detail message. It stays empty for the
     * constructors that take no cause.
     */
    private StringBuffer m_message = new StringBuffer();

    /**
     * Constructs a new persistence exception with <code>null</code> as its
     * detail message. The cause is not initialized, and may subsequently be
     * initialized by a call to {@link #initCause}.
     */
    public PersistenceException()
    {
        super();
    }

    /**
     * Constructs a new persistence exception with the specified detail message.
     * The cause is not initialized, and may subsequently be initialized by a
     * call to {@link #initCause}.
     * 
     * @param msg
     *            the detail message. The detail message is saved for later
     *            retrieval by the {@link #getMessage()} method.
     */
    public PersistenceException(String msg)
    {
        super(msg);
    }

    /**
     * Constructs a new persistence exception with the specified detail message
     * and cause.
     * <p>
     * Messages of any <code>SQLException</code>s in the cause chain are
     * appended to the detail message.
     * 
     * @param msg
     *            the detail message (which is saved for later retrieval by the
     *            {@link #getMessage()} method).
     * @param cause
     *            the cause (which is saved for later retrieval by the
     *            {@link #getCause()} method). (A <code>null</code> value is
     *            permitted, and indicates that the cause is nonexistent or
     *            unknown.)
     */
    public PersistenceException(String msg, Throwable cause)
    {
        super(msg, cause);

        // A null or empty msg is skipped. If no SQL messages are found either, getMessage() falls
        // back to the plain super message.
        if (msg != null && !msg.isEmpty())
        {
            m_message.append(msg);
            m_message.append("\n");
        }

        // Runs after msg is stored, so SQL texts follow it, each ending in a newline. For example:
        // "Save failed\ndup key\nFK violated\n".
        captureSqlExceptionChain(cause);
    }

    /**
     * Constructs a new persistence exception with the specified cause and a
     * detail message of <code>(cause==null ? null : cause.toString())</code>
     * (which typically contains the class and detail message of
     * <code>cause</code>). This constructor is useful for persistence
     * exceptions that are little more than wrappers for other throwables.
     * 
     * @param cause
     *            the cause (which is saved for later retrieval by the
     *            {@link #getCause()} method). (A <code>null</code> value is
     *            permitted, and indicates that the cause is nonexistent or
     *            unknown.)
     */
    public PersistenceException(Throwable cause)
    {
        super(cause);

        // If any SQL message is found, getMessage() returns only those lines instead of
        // cause.toString().
        captureSqlExceptionChain(cause);
    }

    public static PersistenceException createPersistenceException(String msg)
    {
        return new PersistenceException(msg);
    }

    public static PersistenceException createPersistenceException(String msg,
            Throwable cause)
    {
        return new PersistenceException(msg, cause);
    }

    public static PersistenceException createPersistenceException(Throwable cause)
    {
        return new PersistenceException(cause);
    }

    /**
     * Retrieves the detail message string of this throwable.
     * 
     * @return the detail message string, or <code>null</code> if this object
     *         does not have a detail message.
     */
    @Override
    public String getMessage()
    {
        // An empty buffer means neither msg nor any SQL message was captured.
        return m_message.length() == 0 ? super.getMessage() : m_message
                .toString();
    }

    /**
     * Retrieves the nested data from a chain of one or more
     * <code>SQLException</code>s.
     * 
     * @param t
     *            the <code>Throwable</code> to examine
     */
    private void captureSqlExceptionChain(Throwable t)
    {
        // End of the cause chain.
        if (t == null)
        {
            return;
        }

        // If it's an instance of an SQL exception...
        if (t instanceof SQLException)
        {
            // Tease out the information from any and all nested exceptions.
             SQLException sqle = (SQLException)t;

            // Follows getNextException() through the whole linked list, so a batch failure reports
            // every entry, not just the first.
            while (sqle != null)
            {
                String msg = sqle.getMessage();

                if (msg != null && !msg.isEmpty())
                {
                    m_message.append(msg);
                    m_message.append("\n");
                }

                sqle = sqle.getNextException();
            }
        }

        // Every cause is visited, so SQLExceptions wrapped deeper are still found. A SQLException
        // reachable both as a next exception and as a cause contributes its text twice.
        Throwable cause = t.getCause();

        // Recurse.
        captureSqlExceptionChain(cause);
    }
}
