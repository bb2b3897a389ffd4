// Stand-in for Forge 1.7.10's net.minecraftforge.common.config.Property: only what the s2 mod calls.
package net.minecraftforge.common.config;

public class Property {
	private final String name;
	private final String value;

	public Property(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public String getString() {
		return value;
	}

	// The value when it reads as true/false, else the default.
	public boolean getBoolean(boolean defaultValue) {
		if ("true".equalsIgnoreCase(value)) return true;
		if ("false".equalsIgnoreCase(value)) return false;
		return defaultValue;
	}
}
