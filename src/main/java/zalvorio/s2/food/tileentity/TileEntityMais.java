/*
 * A tile entity that holds a single fertilised flag alongside the base tile entity data. The flag
 * is written to NBT under key "F" and read back from it. The description packet reuses the same
 * write method, and the client's data-packet handler reuses the read method, so saving and client
 * sync share one format.
 */
package zalvorio.s2.food.tileentity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

public class TileEntityMais extends TileEntity {

	/**
	 * This is false for a new tile entity, and it stays false after loading any tag that lacks the
	 * "F" key.
	 */
	public boolean fertilizzato = false;

	@Override
	public void func_145841_b(NBTTagCompound tag) {
		super.func_145841_b(tag);
		// The super call comes first, so the base data sits in the same tag as the flag. The
		// packet built below then carries both.
		tag.func_74757_a("F", this.fertilizzato);
	}

	@Override
	public void func_145839_a(NBTTagCompound tag) {
		super.func_145839_a(tag);
		this.fertilizzato = tag.func_74767_n("F");
	}

	public boolean canUpdate() {
		return true;
	}

	/**
	 * The packet holds a full NBT snapshot, built with the same method used for saving, plus the
	 * position and metadata fields.
	 */
	public Packet func_145844_m() {
		NBTTagCompound nbt = new NBTTagCompound();
		this.func_145841_b(nbt);
		return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, field_145847_g, nbt);
	}

	public void onDataPacket(NetworkManager networkmngr, S35PacketUpdateTileEntity packetupdate) {
		// The received tag goes through the normal read path, so the super call restores the base
		// data before the flag is overwritten.
		this.func_145839_a(packetupdate.func_148857_g());
	}

	@SideOnly(Side.CLIENT)
	public double func_145833_n() {
		return 2048.0D;
	}

}
