// Stand-in for Forge 1.7.10's net.minecraftforge.common.config.Configuration: only what the s2 mod calls.
// A plain text file: "# comment", "[category]" and "key=value" lines; what was saved reads back on the next start.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Configuration {
	public static final String CATEGORY_GENERAL = "general";
	private final File file;
	private final Map<String, ConfigCategory> categories = new LinkedHashMap<String, ConfigCategory>();
	private boolean changed;

	public Configuration(File file) {
		this.file = file;
		// A missing file stays missing until save. Forge's constructor creates it empty at once.
		if (!file.exists()) return;
		try {
			ConfigCategory cat = null;
			for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
				line = line.trim();
				int eq = line.indexOf('=');
				if (line.startsWith("[") && line.endsWith("]")) {
					cat = getCategory(line.substring(1, line.length() - 1));
				} else if (cat != null && !line.startsWith("#") && eq > 0) {
					String key = line.substring(0, eq).trim();
					cat.properties.put(key, new Property(key, line.substring(eq + 1).trim()));
				}
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	// A category named "a.b" is a child of "a"; both are made when missing.
	public ConfigCategory getCategory(String name) {
		ConfigCategory c = categories.get(name);
		if (c == null) {
			int dot = name.lastIndexOf('.');
			ConfigCategory parent = dot < 0 ? null : getCategory(name.substring(0, dot));
			c = new ConfigCategory(name);
			categories.put(name, c);
			if (parent != null) parent.children.add(c);
		}
		return c;
	}

	public void addCustomCategoryComment(String category, String comment) {
		getCategory(category).comment = comment;
	}

	public Property get(String category, String key, boolean defaultValue) {
		ConfigCategory c = getCategory(category);
		Property p = c.properties.get(key);
		if (p == null) {
			p = new Property(key, Boolean.toString(defaultValue));
			c.properties.put(key, p);
			changed = true;
		}
		return p;
	}

	public boolean hasChanged() {
		return changed;
	}

	public void save() {
		List<String> lines = new ArrayList<String>();
		// Each category, children included, is written at top level as [a.b], unlike Forge, which
		// nests children inside their parent. Reading the file back relinks them through
		// getCategory.
		for (ConfigCategory c : categories.values()) {
			if (c.comment != null) lines.add("# " + c.comment);
			lines.add("[" + c.name + "]");
			for (Property p : c.properties.values()) lines.add(p.getName() + "=" + p.getString());
			lines.add("");
		}
		try {
			if (file.getParentFile() != null) file.getParentFile().mkdirs();
			Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		changed = false;
	}

	public String toString() {
		return file.getAbsolutePath();
	}
}
