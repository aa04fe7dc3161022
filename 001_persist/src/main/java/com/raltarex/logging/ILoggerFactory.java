package com.raltarex.logging;

/**
 * Hands out one logger per class.
 */
public interface ILoggerFactory {

	ILogger getLogger(Class<?> clazz);
}
