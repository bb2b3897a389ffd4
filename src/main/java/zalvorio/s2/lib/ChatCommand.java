/*
 * Chat command "prezzi" that, for the argument "granaio", asks each TileEntityGranaioSellPoint in
 * the sender's world to send its prices to the sender. With no argument it replies with a usage
 * example, and with any other argument it replies that the sell point was not found. func_71519_b
 * admits only players, which the cast in func_71515_b relies on.
 */
package zalvorio.s2.lib;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

import zalvorio.s2.TileEntity.Fattoria.TileEntityGranaioSellPoint;

public class ChatCommand implements ICommand {

	private final List aliases;

	public ChatCommand() {

		// The alias list holds only the command's own name.
		this.aliases = new ArrayList();
		this.aliases.add("prezzi");

	}

	@Override
	public int compareTo(Object p_compareTo_1_) {
		return 0;
	}

	@Override
	public String func_71517_b() {
		return "prezzi";
	}

	@Override
	public String func_71518_a(ICommandSender p_71518_1_) {
		return "prezzi";
	}

	@Override
	public List func_71514_a() {

		return this.aliases;
	}

	@Override
	public void func_71515_b(ICommandSender sender, String[] argString) {

		World world = sender.func_130014_f_();
		// Only a player may run the command (func_71519_b), so the cast holds.
		EntityPlayer player = ((EntityPlayer) sender);

		// Server side.
		if (!world.field_72995_K) {

			// Returning here keeps argString[0] from being read on an empty array.
			if (argString.length == 0) {

				sender.func_145747_a(new ChatComponentText(
						"Esempio del comando /prezzi granaio"));

				return;
			}

			// Only the first argument is used and the comparison is case-sensitive: "/prezzi
			// granaio" becomes "s2.granaio", while "Granaio" falls through to the not-found
			// message.
			String arg = "s2." + argString[0];
			System.out.println(arg);	
			// PUNTO VENDITA: granaio
			if (arg.equals("s2.granaio")) {

				// Every matching tile entity is called, so two sell points send two price lists;
				// with none loaded the player gets no reply at all.
				List<TileEntity> allTE = world.field_147482_g;

				for (int i = 0 ; i < allTE.size() ; i++) {

					if (allTE.get(i) instanceof TileEntityGranaioSellPoint) {

						TileEntityGranaioSellPoint te = (TileEntityGranaioSellPoint) allTE.get(i);

						te.sendPriceToPlayer(player);

					}
				
				}
				
				// PUNTO VENDITA non esiste.

			} else {
			
				sender.func_145747_a(new ChatComponentText(
						"Punto vendita non trovato."));

			}
		
		}
	
	}

	@Override
	public boolean func_71519_b(ICommandSender p_71519_1_) {
		// Only players may run this command: the price lists are sent to the player.
		return p_71519_1_ instanceof EntityPlayer;
	}

	@Override
	public List func_71516_a(ICommandSender p_71516_1_, String[] p_71516_2_) {
		return null;
	}

	@Override
	public boolean func_82358_a(String[] p_82358_1_, int p_82358_2_) {
		return false;
	}

}
