package com.raltarex.persist;

import org.hibernate.HibernateException;
import org.hibernate.Session;

/**
 * Encapsulates all the transacting work required to manipulate persistent
 * objects. To use, simply create an anonymous inner class and over-ride
 * {@link Transactor#doIn(Session)} with the code you want to run. Initiate the
 * transaction by calling {@link Transactor#execute(String)}. This is a template
 * for persistence transactions that avoids burdening the caller with try/catch
 * housekeeping.
 * <p>
 * The correct commit/rollback semantics will be applied automatically (commit
 * if a transaction was started, rollback if error occurred).
 */
public abstract class Transactor
{
    /**
     * Holds a return object that may be assigned from within doIn() and
     * accessed after the transaction has been committed.
     */
    public Object result;

    /**
     * If true, uses a new Hibernate session. If false, uses an existing one if
     * possible, otherwise creates a new one.
     */
    boolean useNewSession;

    /**
     * Over-ride this method with the code to be run by hibernate.
     * <p>
     * When working with multiple objects in a transaction, it is more efficient
     * to commit the transaction at the end of the work. When using certain
     * databases this will have a beneficial effect, especially when using
     * <code>saveOrUpdate()</code> or similar methods.
     * 
     * @param session
     *            Hibernate session.
     * @throws PersistenceException
     */
    public abstract void doIn(Session session) throws PersistenceException;

    /**
     * Constructs a new instance that will use the existing Hibernate session
     * if possible.
     */
    public Transactor()
    {
        this(false);
    }

    /**
     * Constructs a new instance.
     * 
     * @param withNewSession
     *            If true, uses a new session, otherwise uses the existing one
     *            if possible.
     */
    public Transactor(boolean withNewSession)
    {
        useNewSession = withNewSession;
    }

    /**
     * Executes the work specified in doIn(). A Transactor instance may be
     * executed more than once.
     * 
     * @param configName
     *            The name of the configuration used to obtain the Hibernate
     *            session.
     * @throws PersistenceException
     *             All HibernateExceptions or PersistenceExceptions are
     *             converted to PersistenceExceptions.
     */
    public void execute(String configName) throws PersistenceException
    {
        // Staying null lets the handler distinguish a failure before any session existed, which
        // needs no rollback.
        Session session = null;
        // Starts true so that a failure inside HibernateUtil.begin() still rolls back and closes
        // the session just obtained.
        boolean begin = true;

        try
        {
            try
            {
                if (!useNewSession)
                {
                    // Use shared session.
                    session = HibernateDAO.getDataSession(configName);
                }
                else
                {
                    // Always use a new session.
                    session = HibernateUtil.getSessionFactory(configName).openSession();
                }

                // Need to be in a transaction.
                begin = HibernateUtil.begin(session);

                // Perform work.
                doIn(session);

                // The same begin flag goes to commit and rollback. The close checks below treat it
                // as "this call started the transaction".
                HibernateUtil.commit(session, begin);

                // Do not close session if something else started the transaction.
                if (begin && session.isOpen())
                {
                    // A session whose transaction was started elsewhere is left open for its
                    // owner.
                    session.close();
                }
            }
            catch (HibernateException e)
            {
                // All Hibernate errors are a form of persistence exception.
                throw new PersistenceException(e);
            }
            catch (PersistenceException e)
            {
                // Wrapped again, so the original becomes the cause and any SQL messages beneath it
                // are collected into the new message.
                throw new PersistenceException(e);
            }
        }
        catch (Throwable t)
        {
            // If a session is still open, roll back and close it as required.
            if (session != null && session.isOpen())
            {
                // Also reached for runtime exceptions and errors from doIn, so those roll back
                // too.
                try
                {
                    // If rollback or close fails, that failure is thrown wrapped, and t is not
                    // rethrown.
                    HibernateUtil.rollback(session, begin);

                    //
                    // If begin we rollback and close. If we rollback and
                    // session is open error condition still exists. Try
                    // closing.
                    //

                    // Do not close session if something else started this transaction.
                    if (begin && session.isOpen())
                    {
                        session.close();
                    }
                }
                catch (HibernateException e)
                {
                    // All Hibernate errors are a form of persistence exception.
                    throw new PersistenceException(e);
                }
                catch (PersistenceException e)
                {
                    throw new PersistenceException(e);
                }
            }

            // Rethrowing a Throwable compiles because the try can only throw PersistenceException
            // or unchecked types.
            throw t;
        }

        session = null;

        if (session != null && session.isOpen())
        {
            try
            {
                HibernateUtil.rollback(session, begin);

                // Do not close session if something else started this transaction.
                if (begin && session.isOpen())
                {
                    session.close();
                }
            }
            catch (HibernateException e)
            {
                // All Hibernate errors are a form of persistence exception.
                throw new PersistenceException(e);
            }
            catch (PersistenceException e)
            {
                throw new PersistenceException(e);
            }
        }
    }
}
