package com.raltarex.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Gives access to the logger factory. The default factory hands on to java.util.logging, with
 * debug written at level FINE under the class's name.
 */
public final class LogManager {

	private static final ILoggerFactory s_loggerFactory = new ILoggerFactory() {
		public ILogger getLogger(Class<?> clazz) {
			final Logger logger = Logger.getLogger(clazz.getName());
			return new ILogger() {
				public boolean isDebugEnabled() {
					return logger.isLoggable(Level.FINE);
				}

				public void debug(String message) {
					logger.fine(message);
				}

				public void debug(Throwable t) {
					logger.log(Level.FINE, String.valueOf(t), t);
				}
			};
		}
	};

	private LogManager() {
	}

	public static ILoggerFactory getLoggerFactory() {
		return s_loggerFactory;
	}
}
