package com.raltarex.common.i18n;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

public final class ResourceBundleHelper {

	private ResourceBundleHelper() {
	}

	/**
	 * Merges a bundle's {key, text} rows with the optional UTF-8 properties resource named after the
	 * bundle (dots as slashes, plus ".properties"), found through the loader. A key there replaces
	 * that row's text and a new key is added, so a deployment can change a text without a rebuild.
	 * Without such a resource the rows come back unchanged.
	 */
	public static Object[][] mergeContentsArrays(Object[][] contents, String bundleName, ClassLoader loader) {
		InputStream in = loader.getResourceAsStream(bundleName.replace('.', '/') + ".properties");
		if (in == null) {
			return contents;
		}

		Properties overrides = new Properties();
		try {
			try {
				overrides.load(new InputStreamReader(in, StandardCharsets.UTF_8));
			} finally {
				in.close();
			}
		} catch (IOException e) {
			throw new UncheckedIOException("Failed to read " + bundleName, e);
		}

		Map<Object, Object> merged = new LinkedHashMap<Object, Object>();
		for (Object[] row : contents) {
			merged.put(row[0], row[1]);
		}
		merged.putAll(overrides);

		Object[][] result = new Object[merged.size()][];
		int i = 0;
		for (Map.Entry<Object, Object> entry : merged.entrySet()) {
			result[i++] = new Object[] { entry.getKey(), entry.getValue() };
		}
		return result;
	}
}
