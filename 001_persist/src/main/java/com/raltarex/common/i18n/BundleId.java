package com.raltarex.common.i18n;

/**
 * Names a resource bundle family by its base name, as ResourceBundle.getBundle takes it.
 */
public final class BundleId {

	private final String m_baseName;

	public BundleId(String baseName) {
		m_baseName = baseName;
	}

	@Override
	public String toString() {
		return m_baseName;
	}
}
