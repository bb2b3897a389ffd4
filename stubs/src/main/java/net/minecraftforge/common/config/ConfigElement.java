// Stand-in for Forge 1.7.10's net.minecraftforge.common.config.ConfigElement: only what the s2 mod calls.
package net.minecraftforge.common.config;

import java.util.ArrayList;
import java.util.List;

public class ConfigElement<T> implements IConfigElement<T> {
	private final ConfigCategory category;
	private final Property property;

	public ConfigElement(ConfigCategory category) {
		this.category = category;
		this.property = null;
	}

	public ConfigElement(Property property) {
		this.category = null;
		this.property = property;
	}

	public String getName() {
		return property != null ? property.getName() : category.name;
	}

	public boolean isProperty() {
		return property != null;
	}

	// The child categories, then the properties.
	public List<IConfigElement> getChildElements() {
		List<IConfigElement> list = new ArrayList<IConfigElement>();
		// A property gives an empty list in this stub, where Forge returns null.
		if (category == null) return list;
		for (ConfigCategory c : category.children) list.add(new ConfigElement(c));
		for (Property p : category.properties.values()) list.add(new ConfigElement(p));
		return list;
	}
}
