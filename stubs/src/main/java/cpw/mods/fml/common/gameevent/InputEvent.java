// Stand-in for FML 1.7.10's cpw.mods.fml.common.gameevent.InputEvent: only what the s2 mod uses.
package cpw.mods.fml.common.gameevent;

import cpw.mods.fml.common.eventhandler.Event;

public class InputEvent extends Event {
	public static class KeyInputEvent extends InputEvent {
	}
}
