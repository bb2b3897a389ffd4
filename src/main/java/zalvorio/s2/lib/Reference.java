/*
 * Constant identifier, display name and version string for the mod.
 */
package zalvorio.s2.lib;

public class Reference {
	public static final String MOD_ID = "s2";
	public static final String MOD_NAME = "ExampleCraft S2 Mod";
	public static final String MOD_VERSION = "1.0";
}
