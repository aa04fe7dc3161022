package com.raltarex.logging;

/**
 * The logging calls that the persistence classes make.
 */
public interface ILogger {

	boolean isDebugEnabled();

	void debug(String message);

	void debug(Throwable t);
}
