// Stand-in for Forge 1.7.10's net.minecraftforge.common.config.ConfigCategory: a named group of properties.
package net.minecraftforge.common.config;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ConfigCategory {
	public final String name;
	public String comment;
	/**
	 * Insertion order here; Forge sorts properties by name.
	 */
	public final Map<String, Property> properties = new LinkedHashMap<String, Property>();
	public final List<ConfigCategory> children = new ArrayList<ConfigCategory>();

	public ConfigCategory(String name) {
		this.name = name;
	}
}
