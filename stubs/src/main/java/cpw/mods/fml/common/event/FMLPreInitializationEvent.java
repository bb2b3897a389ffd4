// Stand-in for FML 1.7.10's cpw.mods.fml.common.event.FMLPreInitializationEvent: only what the s2 mod calls.
package cpw.mods.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent {
	private final File configFile;

	// Stand-in constructor: the loader passes config/<modid>.cfg under the run folder.
	public FMLPreInitializationEvent(File configFile) {
		this.configFile = configFile;
	}

	public File getSuggestedConfigurationFile() {
		return configFile;
	}
}
