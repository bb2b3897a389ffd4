/*
 * Config screen under the id "s2" that lists the child elements of home.config's "general"
 * category and shows a path derived from home.config.toString().
 */
package zalvorio.s2.lib;

import cpw.mods.fml.client.config.GuiConfig;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.config.ConfigElement;

import zalvorio.s2.home;

public class ConfigGui extends GuiConfig {

	public ConfigGui(GuiScreen screen) {

		super(screen, new ConfigElement(home.config
				.getCategory("general")).getChildElements(), "s2",
				false, false, GuiConfig.getAbridgedConfigPath(home.config
						.toString()));

	}

}
