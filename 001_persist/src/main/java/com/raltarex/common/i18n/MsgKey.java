package com.raltarex.common.i18n;

/**
 * A message key. Its toString() is the key that the bundle rows are stored under; the subclasses
 * tell how many arguments the message text takes.
 */
public abstract class MsgKey {

	private final String m_key;

	protected MsgKey(String key) {
		m_key = key;
	}

	@Override
	public String toString() {
		return m_key;
	}
}
