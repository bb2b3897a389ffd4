// Stand-in for FML 1.7.10's cpw.mods.fml.client.config.GuiConfig: only what the s2 mod calls (nothing is drawn).
package cpw.mods.fml.client.config;

import cpw.mods.fml.common.Loader;
import java.io.File;
import java.util.List;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.config.IConfigElement;

public class GuiConfig extends GuiScreen {
	public final GuiScreen parentScreen;
	public final List<IConfigElement> configElements;
	public final String modID;
	public final boolean allRequireWorldRestart;
	public final boolean allRequireMcRestart;
	public final String title;

	public GuiConfig(GuiScreen parentScreen, List<IConfigElement> configElements, String modID, boolean allRequireWorldRestart, boolean allRequireMcRestart, String title) {
		this.parentScreen = parentScreen;
		this.configElements = configElements;
		this.modID = modID;
		this.allRequireWorldRestart = allRequireWorldRestart;
		this.allRequireMcRestart = allRequireMcRestart;
		this.title = title;
	}

	// The path relative to the run folder when it lies under it.
	public static String getAbridgedConfigPath(String path) {
		String base = Loader.runDir.getAbsolutePath() + File.separator;
		return path.startsWith(base) ? path.substring(base.length()) : path;
	}
}
