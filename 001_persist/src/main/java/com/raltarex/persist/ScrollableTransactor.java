package com.raltarex.persist;

import org.hibernate.Query;
import org.hibernate.ScrollMode;
import org.hibernate.ScrollableResults;
import org.hibernate.Session;

/**
 * Streams query rows through a cursor inside a Transactor transaction. The session is flushed and
 * cleared periodically so memory stays bounded on large results.
 */
public abstract class ScrollableTransactor extends Transactor
{
    // Configure automatic flush/clear after this many calls to the "with" method.
    private static final long FLUSH_INTERVAL = 100L;
    
    public int counter = 0;

    /**
     * Not reset by doIn, so it keeps counting across repeated executions and flush points follow
     * the running total.
     */
    public long readCount = 0;

    /**
     * Override this to make a query that returns results as a Scrollable Result
     * set.
     * 
     * @param session
     *            Hibernate session.
     * @return A query object whose results are scrolled forward only.
     */
    public abstract Query makeQuery(Session session);

    /**
     * Override this to provide work to be done on each scrollable result from the
     * query.
     * 
     * @param session
     *            Hibernate session.
     * @param results
     *            The result set to work with.
     * @throws PersistenceException
     *             If the work on the current result fails.
     */
    public abstract void withScrollableResults(Session session,
            ScrollableResults results) throws PersistenceException;

    /*
     * (non-JavaDoc).
     * 
     * @see com.raltarex.persist.Transactor#doIn(org.hibernate.Session)
     */
    @Override
    public void doIn(Session session) throws PersistenceException
    {        
        Query query = makeQuery(session);
        // The cursor only advances, so rows already passed cannot be revisited.
        ScrollableResults scrollableResults = query.scroll(ScrollMode.FORWARD_ONLY);
                
        try
        {
            while (scrollableResults.next()) 
            {
                ++readCount;
                
                withScrollableResults(session, scrollableResults);
                
                // Flush must come before clear, because clear discards pending changes. After rows
                // 100, 200 and so on, earlier entities become detached. Rows past the last
                // multiple are not flushed here.
                if ((this.readCount % FLUSH_INTERVAL) == 0)
                {
                    session.flush();
                    session.clear();
                }
            }
       }
       finally
       {
            // Closes the cursor even when the callback throws.
            scrollableResults.close();
       }
    }
}
