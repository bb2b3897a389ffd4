package zalvorio.s2.packetHandler;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.InputEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;

import zalvorio.s2.home;

import org.lwjgl.input.Keyboard;

	/**
	 * We need a destinated class to respond correctly to KeyBindings events
	 * <p>
	 * To intercept events, we need to fire an event by the Forge Event Bus: we can easily use a method
	 * to retrieve informations about what happened in our environment in-game.
	 * Above the method there is a @SubscribeEvent annotation, otherwise our method
	 * will not be tracked as an event.
	 * <p>
	 *
	 */
	public class KeyHandler {

		//Those are our key-binds object, we will register them into the game options with all the parameters we want them to have.
		static public KeyBinding key_b;
		static public KeyBinding key_q;
		static public KeyBinding key_o;

		/**
		 * Must run before any key event arrives, because onKeyInput reads the static fields and
		 * they stay null until this constructor has run.
		 */
		public KeyHandler()
		{
			//This KeyHandler is a constructor that provide to all declarations and registration of keybindings.
		    key_b = new KeyBinding("key.nykk3.key_b", Keyboard.KEY_B, "key.categories.nykk3");
		    // Each binding needs its own description key; the category string groups all three
		    // under one heading in the controls menu.
		    key_q = new KeyBinding("key.nykk3.key_q", Keyboard.KEY_Q, "key.categories.nykk3");
		    key_o = new KeyBinding("key.nykk3.key_o", Keyboard.KEY_O, "key.categories.nykk3");

		    //Do not forget to register what you declared above!
		    ClientRegistry.registerKeyBinding(key_b);
		    ClientRegistry.registerKeyBinding(key_q);
		    ClientRegistry.registerKeyBinding(key_o);
		 
		}
		
		//Notify forge bus that we need to intercept events from Forge's internal method, so we need to add this annotation to the method below:
		@SubscribeEvent
		public void onKeyInput(InputEvent.KeyInputEvent parEvent) {

			//Avoid running the keypressed method while the chat is open
			if(!Minecraft.func_71410_x().field_71456_v.func_146158_b().func_146241_e())
			{
				// Only one code is sent per event. The checks run in order, so if B reports true,
				// Q and O are not checked at all.
				if (key_b.func_151470_d())
				{	
					// 0, 1 and 2 are the codes the server hands to keyHandlerFromPacket of the
					// ridden entity. Renumbering them means changing those handlers too.
					sendKeyControlsPacket(0);
					
				} else if (key_q.func_151470_d())
				{
					sendKeyControlsPacket(1);
				
				} else if (key_o.func_151470_d())
				{
					sendKeyControlsPacket(2);
				
				}
				
			}
			
		}
		
		
		private static void sendKeyControlsPacket(int control)
		{
			// Uses home.keychannel, not the event-driven "zalvorio" channel, so PacketKeyPress
			// travels through fromBytes/toBytes on that channel.
			home.keychannel.sendToServer(new PacketKeyPress(control));
		}
		
		
	}
