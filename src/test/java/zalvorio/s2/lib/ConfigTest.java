/*
 * Checks config handling against config/s2.cfg under the run folder: the first start writes the
 * recipes key as false, a changed file is read by the next Loader.load, and a config-changed event
 * posted on the FML bus rereads the file only for the mod id s2.
 */
package zalvorio.s2.lib;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.client.event.ConfigChangedEvent;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;

import zalvorio.s2.ModTest;

public class ConfigTest extends ModTest {

	@Test
	public void firstStartWritesTheRecipesKeyAndTheNextStartReadsTheChangedFile() throws Exception {
		File cfg = new File(new File(runFolder.getRoot(), "config"), "s2.cfg");
		List<String> lines = Files.readAllLines(cfg.toPath(), StandardCharsets.UTF_8);
		assertTrue(lines.contains("[general.Recipes]"));
		assertTrue(lines.contains("Attiva il recipe economico=false"));
		assertFalse(Configurations.cheapRecipe);

		lines.set(lines.indexOf("Attiva il recipe economico=false"), "Attiva il recipe economico=true");
		Files.write(cfg.toPath(), lines, StandardCharsets.UTF_8);
		// Loader.load runs the whole start again on the server side, which reads the edited file
		// into Configurations.cheapRecipe.
		Loader.load("zalvorio.s2.home", false);
		assertTrue(Configurations.cheapRecipe);
	}

	@Test
	public void configChangedEventSyncsAgainOnlyForS2() {
		// A value that differs from the file (false) shows whether the config was read again.
		Configurations.cheapRecipe = true;
		// The event for another mod id must leave the flag at true; only the s2 event resets it to
		// the file's false.
		FMLCommonHandler.instance().bus().post(new ConfigChangedEvent.OnConfigChangedEvent("Forestry"));
		assertTrue(Configurations.cheapRecipe);
		FMLCommonHandler.instance().bus().post(new ConfigChangedEvent.OnConfigChangedEvent("s2"));
		assertFalse(Configurations.cheapRecipe);
	}
}
