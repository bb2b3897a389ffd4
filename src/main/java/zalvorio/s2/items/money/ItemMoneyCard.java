/*
 * Keeps a float balance under the "money" key of each card stack's NBT compound. func_77659_a
 * creates the compound at 0 only when the stack has none, while func_77622_d on the server
 * replaces any compound with a fresh 0 balance. addMoneyToCard walks the player's inventory,
 * removes every stack of the ItemEuro denominations, sends the emptied slots to the client and
 * returns their summed value; it does not write that value to the card. getMoney and setMoney read
 * and write the balance and expect the compound to exist already. func_77624_a shows the balance,
 * rounded to two decimals, as tooltip lines.
 */
package zalvorio.s2.items.money;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.S2FPacketSetSlot;
import net.minecraft.world.World;

import zalvorio.s2.AddedItemsBlocks;
import zalvorio.s2.home;

public class ItemMoneyCard extends Item {

	/**
	 * The values passed here are the fixed name "ItemMoneyCard", home.CT and 1; func_94581_a later
	 * builds the icon path from the text that func_77658_a returns.
	 */
	public ItemMoneyCard() {

		this.func_77655_b("ItemMoneyCard");
		this.func_77637_a(home.CT);
		this.func_77625_d(1);

	}

	@Override
	public ItemStack func_77659_a(ItemStack itemStack, World world,
			EntityPlayer player) {

		// Runs only when field_72995_K is false, the same server-side check ChatCommand uses, and
		// only for a stack without a compound, so an existing balance is never reset by this
		// method.
		if (!world.field_72995_K && itemStack.field_77990_d == null) {

			itemStack.field_77990_d = new NBTTagCompound();
			itemStack.field_77990_d.func_74776_a("money", 0F);

		}

		// The same stack object is handed back whether or not a compound was added.
		return itemStack;
	}

	/**
	 * Precondition: the stack must already carry a compound, set up by func_77659_a or
	 * func_77622_d; with a null field_77990_d the dereference throws NullPointerException.
	 */
	private float getMoney(ItemStack stack) {

		return stack.field_77990_d.func_74760_g("money");
	}

	/**
	 * Has the same precondition as getMoney and overwrites the stored value rather than adding to
	 * it.
	 */
	private void setMoney(ItemStack stack, float amount) {
		stack.field_77990_d.func_74776_a("money", amount);
	}

	/**
	 * Precondition: player must be an EntityPlayerMP, because each removed stack is cast to it to
	 * send the slot packet. Example: one stack of 3 ItemEuro50 and one of 4 ItemEuro20c give 150 +
	 * 0.8 = 150.8 and leave both slots empty. Slots holding any other item are left as they are.
	 */
	private float addMoneyToCard(EntityPlayer player, World world) {

		// The running total is a float, so cent values such as 0.2f and 0.05f are not exact in
		// binary and sums can carry small errors; the tooltip rounds them away.
		float rmoney = 0;

		// Covers every index from 0 to func_70302_i_() - 1, so all slots the inventory reports are
		// checked.
		for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {

			// Empty slots are null and are skipped before func_77973_b is called on them.
			if (player.field_71071_by.func_70301_a(i) != null) {

				// The branches form an else-if chain, so each slot matches at most one
				// denomination and is counted once.
				if (player.field_71071_by.func_70301_a(i).func_77973_b()
						.equals(AddedItemsBlocks.ItemEuro500)) {

					// The value is the face value times the stack size field_77994_a, for example
					// 2 × 500 = 1000.
					rmoney += 500 * player.field_71071_by.func_70301_a(i).field_77994_a;

					// The stack is read before the slot is cleared; cleared first, the read would
					// find null.
					player.field_71071_by.func_70299_a(i, null);

					// The slot is looked up in the open container field_71070_bA, and the packet
					// carries that slot's field_75222_d and the container's field_75152_c rather
					// than the raw index i, so the client clears the matching container slot.
					Slot slot = player.field_71070_bA
							.func_75147_a(player.field_71071_by, i);
					((EntityPlayerMP) player).field_71135_a
							.func_147359_a(new S2FPacketSetSlot(
									player.field_71070_bA.field_75152_c,
									slot.field_75222_d, null));

				} else if (player.field_71071_by.func_70301_a(i).func_77973_b()
						.equals(AddedItemsBlocks.ItemEuro200)) {

					rmoney += 200 * player.field_71071_by.func_70301_a(i).field_77994_a;

					player.field_71071_by.func_70299_a(i, null);

					Slot slot = player.field_71070_bA
							.func_75147_a(player.field_71071_by, i);
					((EntityPlayerMP) player).field_71135_a
							.func_147359_a(new S2FPacketSetSlot(
									player.field_71070_bA.field_75152_c,
									slot.field_75222_d, null));

				} else if (player.field_71071_by.func_70301_a(i).func_77973_b()
						.equals(AddedItemsBlocks.ItemEuro100)) {

					rmoney += 100 * player.field_71071_by.func_70301_a(i).field_77994_a;

					player.field_71071_by.func_70299_a(i, null);

					Slot slot = player.field_71070_bA
							.func_75147_a(player.field_71071_by, i);
					((EntityPlayerMP) player).field_71135_a
							.func_147359_a(new S2FPacketSetSlot(
									player.field_71070_bA.field_75152_c,
									slot.field_75222_d, null));

				} else if (player.field_71071_by.func_70301_a(i).func_77973_b()
						.equals(AddedItemsBlocks.ItemEuro50)) {

					rmoney += 50 * player.field_71071_by.func_70301_a(i).field_77994_a;

					player.field_71071_by.func_70299_a(i, null);

					Slot slot = player.field_71070_bA
							.func_75147_a(player.field_71071_by, i);
					((EntityPlayerMP) player).field_71135_a
							.func_147359_a(new S2FPacketSetSlot(
									player.field_71070_bA.field_75152_c,
									slot.field_75222_d, null));

				} else if (player.field_71071_by.func_70301_a(i).func_77973_b()
						.equals(AddedItemsBlocks.ItemEuro20)) {

					rmoney += 20 * player.field_71071_by.func_70301_a(i).field_77994_a;

					player.field_71071_by.func_70299_a(i, null);

					Slot slot = player.field_71070_bA
							.func_75147_a(player.field_71071_by, i);
					((EntityPlayerMP) player).field_71135_a
							.func_147359_a(new S2FPacketSetSlot(
									player.field_71070_bA.field_75152_c,
									slot.field_75222_d, null));

				} else if (player.field_71071_by.func_70301_a(i).func_77973_b()
						.equals(AddedItemsBlocks.ItemEuro10)) {

					rmoney += 10 * player.field_71071_by.func_70301_a(i).field_77994_a;

					player.field_71071_by.func_70299_a(i, null);

					Slot slot = player.field_71070_bA
							.func_75147_a(player.field_71071_by, i);
					((EntityPlayerMP) player).field_71135_a
							.func_147359_a(new S2FPacketSetSlot(
									player.field_71070_bA.field_75152_c,
									slot.field_75222_d, null));

				} else if (player.field_71071_by.func_70301_a(i).func_77973_b()
						.equals(AddedItemsBlocks.ItemEuro5)) {

					rmoney += 5 * player.field_71071_by.func_70301_a(i).field_77994_a;

					player.field_71071_by.func_70299_a(i, null);

					Slot slot = player.field_71070_bA
							.func_75147_a(player.field_71071_by, i);
					((EntityPlayerMP) player).field_71135_a
							.func_147359_a(new S2FPacketSetSlot(
									player.field_71070_bA.field_75152_c,
									slot.field_75222_d, null));

				} else if (player.field_71071_by.func_70301_a(i).func_77973_b()
						.equals(AddedItemsBlocks.ItemEuro2)) {

					rmoney += 2 * player.field_71071_by.func_70301_a(i).field_77994_a;

					player.field_71071_by.func_70299_a(i, null);

					Slot slot = player.field_71070_bA
							.func_75147_a(player.field_71071_by, i);
					((EntityPlayerMP) player).field_71135_a
							.func_147359_a(new S2FPacketSetSlot(
									player.field_71070_bA.field_75152_c,
									slot.field_75222_d, null));

				} else if (player.field_71071_by.func_70301_a(i).func_77973_b()
						.equals(AddedItemsBlocks.ItemEuro1)) {

					rmoney += 1 * player.field_71071_by.func_70301_a(i).field_77994_a;

					player.field_71071_by.func_70299_a(i, null);

					Slot slot = player.field_71070_bA
							.func_75147_a(player.field_71071_by, i);
					((EntityPlayerMP) player).field_71135_a
							.func_147359_a(new S2FPacketSetSlot(
									player.field_71070_bA.field_75152_c,
									slot.field_75222_d, null));

				} else if (player.field_71071_by.func_70301_a(i).func_77973_b()
						.equals(AddedItemsBlocks.ItemEuro50c)) {

					// Cent coins use float multipliers, for example 3 × 0.5f = 1.5.
					rmoney += 0.5f * player.field_71071_by.func_70301_a(i).field_77994_a;

					player.field_71071_by.func_70299_a(i, null);

					Slot slot = player.field_71070_bA
							.func_75147_a(player.field_71071_by, i);
					((EntityPlayerMP) player).field_71135_a
							.func_147359_a(new S2FPacketSetSlot(
									player.field_71070_bA.field_75152_c,
									slot.field_75222_d, null));

				} else if (player.field_71071_by.func_70301_a(i).func_77973_b()
						.equals(AddedItemsBlocks.ItemEuro20c)) {

					rmoney += 0.2f * player.field_71071_by.func_70301_a(i).field_77994_a;

					player.field_71071_by.func_70299_a(i, null);

					Slot slot = player.field_71070_bA
							.func_75147_a(player.field_71071_by, i);
					((EntityPlayerMP) player).field_71135_a
							.func_147359_a(new S2FPacketSetSlot(
									player.field_71070_bA.field_75152_c,
									slot.field_75222_d, null));

				} else if (player.field_71071_by.func_70301_a(i).func_77973_b()
						.equals(AddedItemsBlocks.ItemEuro10c)) {

					rmoney += 0.1f * player.field_71071_by.func_70301_a(i).field_77994_a;

					player.field_71071_by.func_70299_a(i, null);

					Slot slot = player.field_71070_bA
							.func_75147_a(player.field_71071_by, i);
					((EntityPlayerMP) player).field_71135_a
							.func_147359_a(new S2FPacketSetSlot(
									player.field_71070_bA.field_75152_c,
									slot.field_75222_d, null));

				} else if (player.field_71071_by.func_70301_a(i).func_77973_b()
						.equals(AddedItemsBlocks.ItemEuro5c)) {

					// The smallest denomination: 3 × 0.05f adds about 0.15, which is not exact in
					// float.
					rmoney += 0.05f * player.field_71071_by.func_70301_a(i).field_77994_a;

					player.field_71071_by.func_70299_a(i, null);

					Slot slot = player.field_71070_bA
							.func_75147_a(player.field_71071_by, i);
					((EntityPlayerMP) player).field_71135_a
							.func_147359_a(new S2FPacketSetSlot(
									player.field_71070_bA.field_75152_c,
									slot.field_75222_d, null));

				}

			}

		}

		// Returns 0 when no denomination was found, in which case the inventory is unchanged.
		return rmoney;

	}

	@Override
	public void func_77622_d(ItemStack itemStack, World world,
			EntityPlayer player) {

		// On the server each run replaces whatever compound the stack had with a new one set to 0,
		// so any earlier balance on that stack is discarded.
		if (!world.field_72995_K) {

			itemStack.field_77990_d = new NBTTagCompound();
			itemStack.field_77990_d.func_74776_a("money", 0F);

		}

	}

	@SuppressWarnings("unchecked")
	@Override
	public void func_77624_a(ItemStack itemStack, EntityPlayer player,
			List list, boolean advanced) {

		// Stacks without a compound get no tooltip lines at all.
		if (itemStack.field_77990_d != null) {

			Float money = itemStack.field_77990_d.func_74760_g("money");

			// Math.round on a float returns an int, which is widened to double before the
			// division. Example: 12.345 → 1234.5 → 1235 → 12.35. Balances past about 21,474,836.47
			// clamp at Integer.MAX_VALUE in Math.round.
			double roundOff = (double) Math.round(money * 100) / 100;

			list.add("Preleva e inserisci soldi dagli ATM");

			list.add("Soldi nella carta: " + roundOff + " Euro");

		}

	}

	@Override
	public int getEntityLifespan(ItemStack itemStack, World world) {

		// The int arithmetic is exact: 3,600,000 / 200 = 18000, which Forge reads as the lifespan
		// in ticks of the dropped item entity.
		return 1000 * 3600 / 200;

	}

	public int getMaxUses() {

		return 1561;
	}

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconReg) {

		// Takes the text after the first dot of func_77658_a(); if it returned
		// "item.ItemMoneyCard", the icon would be "s2:Money/ItemMoneyCard". With no dot, indexOf
		// gives -1 and the whole string is kept.
		this.field_77791_bV = iconReg.func_94245_a("s2:Money/"
				+ func_77658_a().substring(func_77658_a().indexOf(".") + 1));
	}

}
