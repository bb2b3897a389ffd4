// Stand-in for Minecraft 1.7.10's net.minecraft.command.ICommandSender: only what the s2 mod calls.
package net.minecraft.command;

import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public interface ICommandSender {
	World func_130014_f_();

	void func_145747_a(IChatComponent message);
}
