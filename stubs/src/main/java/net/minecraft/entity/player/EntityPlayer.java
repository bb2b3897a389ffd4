// Stand-in for Minecraft 1.7.10's net.minecraft.entity.player.EntityPlayer: only what the s2 mod calls.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.network.NetworkRegistry;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.inventory.ContainerPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase implements ICommandSender {
	private final String name;
	public InventoryPlayer field_71071_by = new InventoryPlayer(this);
	public Container field_71069_bz;
	public Container field_71070_bA;
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	public ItemStack field_71074_e;
	/** Stand-in: every chat line the player was sent. */
	public final List<String> chat = new ArrayList<String>();
	/** Stand-in: the client GUI opened by openGui on a client world, null when none. */
	public Object openScreen;
	private int currentWindowId;

	public EntityPlayer(World world, String name) {
		super(world);
		this.name = name;
		this.field_71069_bz = new ContainerPlayer(this.field_71071_by);
		this.field_71070_bA = this.field_71069_bz;
		this.field_70129_M = 1.62F;
	}

	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.1D);
	}

	public String func_70005_c_() {
		return this.name;
	}

	public World func_130014_f_() {
		return this.field_70170_p;
	}

	public void func_145747_a(IChatComponent message) {
		String text = message.func_150260_c();
		this.chat.add(text);
		System.out.println("[chat] " + text);
	}

	public ItemStack func_70694_bm() {
		return this.field_71071_by.func_70448_g();
	}

	public ItemStack[] func_70035_c() {
		return this.field_71071_by.field_70460_b;
	}

	public void func_70062_b(int slot, ItemStack stack) {
		if (slot == 0) {
			this.field_71071_by.field_70462_a[this.field_71071_by.field_70461_c] = stack;
		} else {
			this.field_71071_by.field_70460_b[slot - 1] = stack;
		}
	}

	public boolean func_71039_bw() {
		return this.field_71074_e != null;
	}

	/** FML openGui: the registered IGuiHandler's container (server) or screen (client). */
	public void openGui(Object mod, int id, World world, int x, int y, int z) {
		if (world.field_72995_K) {
			this.openScreen = NetworkRegistry.INSTANCE.getClientGuiElement(id, this, world, x, y, z);
			return;
		}
		Object c = NetworkRegistry.INSTANCE.getServerGuiElement(id, this, world, x, y, z);
		if (c instanceof Container) {
			this.openContainer((Container)c);
		}
	}

	/** displayGUIChest */
	public void func_71007_a(IInventory inventory) {
		// No open-window packet is sent and no crafting listener is added, unlike the game's
		// server player.
		this.openContainer(new ContainerChest(this.field_71071_by, inventory));
	}

	private void openContainer(Container c) {
		if (this.field_71070_bA != this.field_71069_bz) {
			this.field_71070_bA.func_75134_a(this);
		}
		this.currentWindowId = this.currentWindowId % 100 + 1;
		c.field_75152_c = this.currentWindowId;
		this.field_71070_bA = c;
	}

	/** dropPlayerItemWithRandomChoice: the stack leaves the player as an item entity, from just below its eyes. */
	public EntityItem func_71019_a(ItemStack stack, boolean scatter) {
		// The scatter flag is ignored here; the game throws the stack the way the player looks, or
		// in a random direction when scatter is true.
		return this.func_70099_a(stack, -0.3F);
	}

	/** closeScreen */
	public void func_71053_j() {
		this.field_71070_bA.func_75134_a(this);
		this.field_71070_bA = this.field_71069_bz;
		this.openScreen = null;
	}

	/** The vehicle places its rider; sneaking gets off it. */
	public void func_70098_U() {
		if (!this.field_70170_p.field_72995_K && this.func_70093_af()) {
			this.func_70078_a(null);
			this.func_70095_a(false);
			return;
		}
		super.func_70098_U();
	}

	public void func_70071_h_() {
		super.func_70071_h_();
		if (!this.field_70170_p.field_72995_K && this.field_71070_bA != this.field_71069_bz && !this.field_71070_bA.func_75145_c(this)) {
			this.func_71053_j();
		}
	}

	/** Picks up the item entities it touches. */
	public void func_70636_d() {
		super.func_70636_d();
		if (this.func_110143_aJ() > 0.0F && !this.field_70128_L) {
			// The game touches every entity in the box, not only items, and widens the box around
			// a ridden vehicle; here only item entities count.
			List list = this.field_70170_p.func_72872_a(EntityItem.class, this.field_70121_D.func_72314_b(1.0D, 0.5D, 1.0D));
			for (Object o : list) {
				((EntityItem)o).func_70100_b_(this);
			}
		}
	}

	public void func_70014_b(NBTTagCompound tag) {
		super.func_70014_b(tag);
		// Only the inventory and selected slot are saved; the game also stores experience, food,
		// abilities and the ender chest.
		tag.func_74782_a("Inventory", this.field_71071_by.func_70442_a(new NBTTagList()));
		tag.func_74768_a("SelectedItemSlot", this.field_71071_by.field_70461_c);
	}

	public void func_70037_a(NBTTagCompound tag) {
		super.func_70037_a(tag);
		this.field_71071_by.func_70443_b(tag.func_150295_c("Inventory", 10));
		this.field_71071_by.field_70461_c = tag.func_74762_e("SelectedItemSlot");
	}
}
