// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.*;

public class FileConfiguration {
	private final File file;
	private final Map<?, ?> defaults;
	private Map<Object, Object> values = new LinkedHashMap<>();

	public FileConfiguration(File file, InputStream defaults) throws IOException {
		this.file = file;
		this.defaults = new Yaml().load(defaults);
		if (file.exists())
			try (InputStream in = new FileInputStream(file)) {
				values = new Yaml().load(in);
			}
	}

	public FileConfiguration options() { return this; }

	public void copyDefaults(boolean copy) {
		if (copy)
			merge(values, defaults);
	}

	/**
	 * Reads only the loaded and merged values, unlike Bukkit, which falls back to the defaults for
	 * a missing path.
	 */
	public String getString(String path) {
		Object node = values;
		for (String key : path.split("\\."))
			node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
		return node == null ? null : node.toString();
	}

	public void save() throws IOException {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), new Yaml(options).dump(values).getBytes());
	}

	@SuppressWarnings("unchecked")
	private static void merge(Map<Object, Object> values, Map<?, ?> defaults) {
		defaults.forEach((key, value) -> {
			Object old = values.putIfAbsent(key, value);
			if (old instanceof Map && value instanceof Map)
				merge((Map<Object, Object>) old, (Map<?, ?>) value);
		});
	}
}
