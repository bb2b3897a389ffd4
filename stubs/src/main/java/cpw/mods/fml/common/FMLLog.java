// Stand-in for FML 1.7.10's cpw.mods.fml.common.FMLLog: only what the s2 mod calls.
package cpw.mods.fml.common;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FMLLog {
	public static Logger getLogger() {
		return LogManager.getLogger("FML");
	}
}
