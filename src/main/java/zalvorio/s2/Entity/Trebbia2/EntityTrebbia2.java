/*
 * Rideable combine harvester with a 54-slot inventory, driven by its per-tick update. Each tick it
 * steps the pipe angle, syncs from the server, loops engine sounds and applies gravity and drag.
 * It then turns rider input into velocity capped at 0.35, clears two block types at its corners,
 * harvests at most one ripe maize block, unloads at most one maize item through the pipe, and
 * moves and turns toward its travel direction. Key packets toggle the blade, unloading and the
 * pipe. Right-click mounts it or, when sneaking, opens the inventory, and a hit picks it up only
 * when the inventory is empty.
 */
package zalvorio.s2.Entity.Trebbia2;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.io.IOException;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import zalvorio.s2.AddedItemsBlocks;
import zalvorio.s2.food.foodRegister;
import zalvorio.s2.home;
import zalvorio.s2.packetHandler.Packet;

public class EntityTrebbia2 extends Entity implements IEntityAdditionalSpawnData, IInventory {
	
	/**
	 * Blade on or off; it gates harvesting and selects the work sound loop. Key 0 toggles it
	 * without sending an immediate sync packet.
	 */
	public boolean lama=false;
	/**
	 * Pipe extended or not; it is changed through setTubo, which sends a sync packet at once.
	 */
	private boolean tubo = false;
	/**
	 * Unloading switch, toggled by key 1 and cleared when key 2 retracts the pipe; items leave
	 * only while both this flag and the pipe flag are set.
	 */
	private boolean scarico = false;
	/**
	 * Scales rider input: full forward input adds 4 * 1 * 0.05 = 0.2 to horizontal motion per
	 * tick, before the 0.35 cap.
	 */
	private double speedMultiplier = 4f;
	/** Pipe angle drawn by RenderTrebbia2, kept by each machine and stepped once a tick. */
	public float tubo_r = 0;
	/**
	 * Maize harvested by the blade goes here; func_70037_a rebuilds the array at the size
	 * func_70302_i_ reports.
	 */
	private ItemStack[] invItems = new ItemStack[54];
	/**
	 * Set when a player mounts, so the stop sound plays once after the rider leaves with the blade
	 * off.
	 */
	private boolean started = false;
	
	//numero di tick della musica
	private int soundcounter = 0;
	
	public EntityTrebbia2(World world) {
		super(world);
		// The box is 3.5 wide and 1.8 high, and the 1.1 step height lets the machine drive up full
		// blocks.
		func_70105_a(3.5F, 1.8F);
		field_70129_M = 0.3F;
		field_70156_m = true;
		field_70138_W = 1.1F;
	}
	
	protected boolean canDespawn() {
		return false;
	}
	
	@Override
	protected boolean func_70041_e_() {
		return false;
	}
	
	/**
	 * There is no collision box against a given entity, while func_70046_E offers the full
	 * bounding box as the solid surface that other entities collide with.
	 */
	@Override
	public AxisAlignedBB func_70114_g(Entity entity) {
		return null;
	}
	
	@Override
	public AxisAlignedBB func_70046_E() {
		return this.field_70121_D;
	}
	
	@Override
	public boolean func_70104_M() {
		return false;
	}
	
	@Override
	public double func_70042_X() {
		// The rider's seat height is 1.8 * 1.3 - 0.3 = 2.04 above the entity's y.
		return this.field_70131_O * 1.3D - 0.30000001192092896D;
	}
	
	@Override
	public boolean func_70067_L() {
		return !this.field_70128_L;
	}
	
	@Override
	protected void func_70088_a() {
		// Watcher id 17 is read by getTimeSinceHit, 18 by getForwardDirection (default 1) and 19
		// by getDamageTaken.
		this.field_70180_af.func_75682_a(17, new Integer(0));
		this.field_70180_af.func_75682_a(18, new Integer(1));
		this.field_70180_af.func_75682_a(19, new Float(0.0F));
	}
	
	public EntityTrebbia2(World world, int x, int y, int z) {
		this(world);
		// Raises the spawn point by the 0.3 y offset and starts the machine at rest.
		this.func_70107_b(x, (double) y + this.field_70129_M, z);
		this.field_70159_w = 0.0D;
		this.field_70181_x = 0.0D;
		this.field_70179_y = 0.0D;
		this.field_70169_q = x;
		this.field_70167_r = y;
		this.field_70166_s = z;

	}
	
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		
		// The pipe swings 1.5 degrees a tick towards -90 when extended and back towards 0 when
		// retracted; steps of 1.5 land exactly on -90 and on 0, which the != checks rely on.
		if (getTubo() && tubo_r != -90)
			tubo_r -= 1.5F;
		else if (!getTubo() && tubo_r != 0)
			tubo_r += 1.5F;
		
		sendSyncPacket();
		
		// started is set only in the server branch of func_130002_c, so this stop sound fires on
		// the server side.
		if (started == true && this.field_70153_n == null && getLama() == false) {
			Sound(2);
			started = false;
		}
		if (field_70153_n != null && getLama() == false) {
			
			// A single counter serves both loops: it climbs from 0 to 91, and the tick after it
			// reaches 91 it plays the sound and resets, so the idle or work loop repeats every 92
			// ticks. The work loop runs with the blade on even without a rider.
			if (soundcounter < 91) {
				soundcounter++;
			} 
			else {
				Sound(6);
				soundcounter = 0;
			}
		} else if (getLama() == true) {
			
			if (soundcounter < 91) {
				soundcounter++;
			}
			else {
				Sound(5);
				soundcounter=0;
			}
		}	
		// The previous position is stored before moving, so the heading step below sees this
		// tick's displacement.
		this.field_70169_q = this.field_70165_t;
		this.field_70167_r = this.field_70163_u;
		this.field_70166_s = this.field_70161_v;
		double speed = Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
		
		// While airborne, horizontal motion drops to a tenth, and vertical motion loses 0.9 each
		// tick as long as it is above -9.
		if (!this.field_70122_E) {
			this.field_70159_w *= 0.1;
			this.field_70179_y *= 0.1;
			
			if (this.field_70181_x > -9.0) {
				this.field_70181_x -= 0.9D;
			}
		}
		
		// Dust needs a pre-input speed above 0.2625, and the particle count is the first whole
		// number reaching 1 + speed*60; for example, a speed of 0.3 gives 19. Each particle uses
		// the id and meta of the block under the entity.
		if (speed > 0.26249999999999996D) {
			
			double cosYaw = Math.cos(this.field_70177_z * Math.PI / 180);
			double sinYaw = Math.sin(this.field_70177_z * Math.PI / 180);
			
			for (int j = 0; j < 1.0D + speed * 60.0D; ++j) {
				double side = this.field_70146_Z.nextFloat() * 2.0F - 1.0F;
				double along = (this.field_70146_Z.nextInt(2) * 2 - 1) * 0.7D;
				int id = Block.func_149682_b(this.field_70170_p.func_147439_a((int) this.field_70165_t, (int) this.field_70163_u - 1, (int) this.field_70161_v));
				int meta = this.field_70170_p.func_72805_g((int) this.field_70165_t, (int) this.field_70163_u - 1, (int) this.field_70161_v);
				
				if (this.field_70146_Z.nextBoolean()) {
					
					double px = this.field_70165_t - cosYaw * side * 0.8D + sinYaw * along;
					double pz = this.field_70161_v - sinYaw * side * 0.8D - cosYaw * along;
					
					this.field_70170_p.func_72869_a("blockcrack_" + id + "_" + meta, px, this.field_70163_u - 0.125D, pz, this.field_70159_w, this.field_70181_x, this.field_70179_y);
					
				} else {
					double px = this.field_70165_t + cosYaw + sinYaw * side * 0.7D;
					double pz = this.field_70161_v + sinYaw - cosYaw * side * 0.7D;
					
					this.field_70170_p.func_72869_a("blockcrack_" + id + "_" + meta, px, this.field_70163_u - 0.125D, pz, this.field_70159_w, this.field_70181_x, this.field_70179_y);
				}
			}
		}
		
		if (this.field_70181_x < 0.0D) {
			this.field_70181_x /= 2.0D;
		}

		if (this.field_70153_n != null && this.field_70153_n instanceof EntityLivingBase) {
			EntityLivingBase entitylivingbase = (EntityLivingBase) this.field_70153_n;
			// Strafe input turns the drive direction by 90 degrees per unit, so pure strafing
			// drives sideways, and forward input sets how hard the machine pushes along that
			// heading.
			float riderYaw = this.field_70153_n.field_70177_z + -entitylivingbase.field_70702_br * 90.0F;
			this.field_70159_w += -Math.sin(riderYaw * (float) Math.PI / 180.0F) * speedMultiplier * entitylivingbase.field_70701_bs * 0.05000000074505806D;
			this.field_70179_y += Math.cos(riderYaw * (float) Math.PI / 180.0F) * speedMultiplier * entitylivingbase.field_70701_bs * 0.05000000074505806D;
		}
		
		double newSpeed = Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
		double scale;
		
		if (newSpeed > 0.35D) {
			// Clamps horizontal speed to 0.35 while keeping the direction: (0.3, 0.3) has a speed
			// of 0.424 and a scale of 0.825, giving about (0.247, 0.247).
			scale = 0.35D / newSpeed;
			this.field_70159_w *= scale;
			this.field_70179_y *= scale;
			newSpeed = 0.35D;
		}
		
		Block block;

		for (int i = 0; i < 4; ++i) {
			// Checks four columns at ±0.4 from the centre (i=3 gives +0.4, +0.4), at foot level
			// and one block above. Two block types are removed there, and the horizontal collision
			// flag is cleared so those blocks don't stop the machine.
			int x = MathHelper.func_76128_c(this.field_70165_t + (i % 2 - 0.5D) * 0.8D);
			int z = MathHelper.func_76128_c(this.field_70161_v + (i / 2 - 0.5D) * 0.8D);
			
			for (int j = 0; j < 2; ++j) {
				int y = MathHelper.func_76128_c(this.field_70163_u) + j;
				block = this.field_70170_p.func_147439_a(x, y, z);
				
				if (block == Blocks.field_150431_aC) {
					this.field_70170_p.func_147468_f(x, y, z);
					this.field_70123_F = false;
				} else if (block == Blocks.field_150392_bi) {
					this.field_70170_p.func_147480_a(x, y, z, true);
					this.field_70123_F = false;
				}
			}
		}

		if (this.field_70122_E) {
			this.field_70159_w *= 0.5D;
			this.field_70181_x *= 0.1D;
			this.field_70179_y *= 0.5D;
		}
		
		World world = this.field_70170_p;
		int x = (int) this.field_70165_t;
		int y = (int) this.field_70163_u;
		int z = (int) this.field_70161_v;
		
		
		// Scans a 10x10 area from -5 to +4 at the entity's own y, only on the server with the
		// blade on and crop meta 7. Harvesting one block ends the scan, so at most one block is
		// taken per tick, and that tick's movement still runs.
		if (this.field_70153_n instanceof EntityPlayer) {
			raccolto: for (int xCoord = -5; xCoord < 5; xCoord++){
				for (int zCoord = -5; zCoord < 5; zCoord++){
					if (world.func_147439_a(x+xCoord, y, z+zCoord) == foodRegister.blockMais 
							&& world.func_72805_g(x+xCoord, y, z+zCoord) == 7 
							&& field_70170_p.field_72995_K == false
							&& getLama() == true) {
						
						// Slots are searched in order for the first empty slot or non-full maize
						// stack; if none exists, the crop is left and the scan moves on. A partial
						// stack gets the 1-3 drop added, and a sum past the maximum sets the slot
						// to the maximum, so 62 + 3 gives 64.
						for (int i = 0; i < invItems.length; i++) {
							if (invItems[i] == null) {
								//Rimuovo il blocco del mais
								world.func_147468_f(x+xCoord, y, z+zCoord);
								//Aggiungo il drop
								func_70299_a(i, new ItemStack(foodRegister.cropMais, world.field_73012_v.nextInt(3) + 1));
								break raccolto;
							}
							else if (invItems[i].field_77994_a < invItems[i].func_77976_d() 
									&& invItems[i].func_77973_b() == foodRegister.cropMais 
									&& invItems[i] != null) {
								//Rimuovo il blocco del mais
								world.func_147468_f(x+xCoord, y, z+zCoord);
								
								//Dimensione attuale
								int LivA = invItems[i].field_77994_a;
								int drop = world.field_73012_v.nextInt(3) + 1;
								if (LivA+drop > invItems[i].func_77976_d()) {
									//La pila sarebbe piena
									drop=invItems[i].func_77976_d();
								}
								else {
									//Inserisco il valore per generare gli item
									drop+=LivA;
								}
								func_70299_a(i, new ItemStack(foodRegister.cropMais, drop));
								break raccolto;
							}
						}
					}
				}
			}
		}
		
		// Unloads one cropMais per tick, 6.9 blocks out at yaw minus 12 degrees and 2.9 up;
		// movement still follows on that tick.
		if (getTubo() && scarico && !field_70170_p.field_72995_K) {
			double angle = Math.toRadians(field_70177_z-12.0f);
			double drop_dx = -Math.sin(angle) * 6.9D;
			double drop_dz = Math.cos(angle) * 6.9D;
			
			for (int i = 0; i < invItems.length; i++) {
				// Takes from the lowest-index maize slot, and func_70298_a clears the slot when it
				// empties. At yaw 0 the drop offset is about (1.43, 6.75).
				if (invItems[i] != null && invItems[i].func_77973_b().equals(foodRegister.cropMais)) {
					
					func_70298_a(i, 1);
					
					EntityItem item = new EntityItem(field_70170_p, field_70165_t + drop_dx, field_70163_u + 2.9F, field_70161_v + drop_dz, new ItemStack(foodRegister.cropMais, 1));
					field_70170_p.func_72838_d(item);
					break;
				}
			}		
		}
		
		// Moves with block collision, then applies drag and holds pitch at 0.
		func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
		this.field_70159_w *= 0.9900000095367432D;
		this.field_70181_x *= 0.949999988079071D;
		this.field_70179_y *= 0.9900000095367432D;
		this.field_70125_A = 0.0F;
		double targetYaw = this.field_70177_z;
		double dx = this.field_70169_q - this.field_70165_t;
		double dz = this.field_70166_s - this.field_70161_v;
		// The heading updates only after a move of more than about 0.032 blocks (0.001 squared),
		// taken as the atan2 of the previous position minus the current one.
		if (dx * dx + dz * dz > 0.001D) {
			targetYaw = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI);
		}
		
		// The turn is wrapped to ±180 and limited to 20 degrees a tick, so a 90-degree change
		// takes five ticks.
		double yawDelta = MathHelper.func_76138_g(targetYaw - this.field_70177_z);
		
		if (yawDelta > 20.0D) {
			yawDelta = 20.0D;
		}

		if (yawDelta < -20.0D) {
			yawDelta = -20.0D;
		}
		
		this.field_70177_z = (float) (this.field_70177_z + yawDelta);
		this.func_70101_b(this.field_70177_z, this.field_70125_A);
		
		if (!this.field_70170_p.field_72995_K) {
			List list = this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72314_b(0.20000000298023224D, 0.0D, 0.20000000298023224D));

			if (list != null && !list.isEmpty()) {
				for (int k1 = 0; k1 < list.size(); ++k1) {
					Entity entity = (Entity) list.get(k1);
					if (entity != this.field_70153_n && entity.func_70104_M() && entity instanceof EntityTrebbia2) {
						entity.func_70108_f(this);
					}
				}
			}

			// Drops the rider reference once the rider is dead.
			if (this.field_70153_n != null && this.field_70153_n.field_70128_L) {
				this.field_70153_n = null;
			}
		}
		
		if (this.field_70122_E) {
			// While grounded, a steady downward push of 0.8 keeps the machine pressed onto the
			// ground for the next move.
			this.field_70181_x = -0.8D;
		}
	}
	
	
	@Override
	public boolean func_130002_c(EntityPlayer player) {
		
		// A click from a second player while someone else rides is consumed with no effect.
		if (this.field_70153_n != null && this.field_70153_n instanceof EntityPlayer && this.field_70153_n != player) {
			return true;
		} else {
			
			// On the server and not sneaking, the player mounts, the start sound plays unless the
			// blade is on, and started is set. Sneaking opens the inventory on either side, and a
			// client click without sneaking does nothing.
			if (!this.field_70170_p.field_72995_K && !player.func_70093_af()) {
				player.func_70078_a(this);
				
				if (!getLama()) {
					Sound(1);
				}
				started = true;
			}
			else if (player.func_70093_af()){
				player.func_71007_a(this);
			}
			return true;
		}
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		
		if (this.func_85032_ar()) {
			return false;
		} else {
			// On the server, a hit removes the machine and drops its item only when the inventory
			// is empty; otherwise nothing changes, though true is still returned.
			if (!this.field_70170_p.field_72995_K && !this.field_70128_L) {
				if (this.getEmptyInv()) {
					this.func_145779_a(AddedItemsBlocks.ItemTrebbia2, 1);
					func_70106_y();
				}
			}
			return true;
		}
	}
	
	@Override
	public void func_70296_d() {
	}
	
	private void setDamageTaken(float damage) {
	}
	
	private void setTimeSinceHit(int timeSinceHit) {
	}
	
	private void setForwardDirection(int direction) {
	}
	
	public int getForwardDirection() {
		return this.field_70180_af.func_75679_c(18);
	}
	
	public float getDamageTaken() {
		return this.field_70180_af.func_111145_d(19);
	}
	
	@Override
	public void func_70043_V() {
		if (this.field_70153_n != null) {
			// Seats the rider 0.1 from the centre along the yaw, which at yaw 0 is an offset of
			// (0, -0.1).
			double dZ = -0.1 * Math.cos(field_70177_z * Math.PI / 180);
			double dX = 0.1 * Math.sin(field_70177_z * Math.PI / 180);
			
			this.field_70153_n.func_70107_b(this.field_70165_t + dX, this.field_70163_u + this.func_70042_X() + this.field_70153_n.func_70033_W(), this.field_70161_v + dZ);
		}
	}
	
	@Override
	public void func_70037_a(NBTTagCompound nbt) {
		NBTTagList nbttaglist = nbt.func_150295_c("Items", 10);
		// Rebuilds the array at 54 slots; slot bytes are masked to 0-255, and entries at 54 or
		// above are skipped.
		this.invItems = new ItemStack[this.func_70302_i_()];
		for (int i = 0; i < nbttaglist.func_74745_c(); ++i) {
			NBTTagCompound nbttagcompound = nbttaglist.func_150305_b(i);
			int j = nbttagcompound.func_74771_c("Slot") & 255;
			if (j >= 0 && j < this.invItems.length) {
				this.invItems[j] = ItemStack.func_77949_a(nbttagcompound);
			}
		}
	}
	
	@Override
	public void func_70014_b(NBTTagCompound nbt) {
		NBTTagList nbttaglist = new NBTTagList();
		// Saves only the filled slots, each tagged with its index as a Slot byte.
		for (int i = 0; i < this.invItems.length; ++i) {
			if (this.invItems[i] != null) {
				NBTTagCompound nbttagcompound = new NBTTagCompound();
				nbttagcompound.func_74774_a("Slot", (byte) i);
				this.invItems[i].func_77955_b(nbttagcompound);
				nbttaglist.func_74742_a(nbttagcompound);
			}
		}
		nbt.func_74782_a("Items", nbttaglist);
	}
	
	public ItemStack getHeldItem() {
		return null;
	}
	
	public ItemStack getEquipmentInSlot(int par1) {
		return null;
	}
	
	public void func_70062_b(int par1, ItemStack par2ItemStack) {
	}
	
	public ItemStack[] func_70035_c() {
		return null;
	}
	
	public float getTimeSinceHit() {
		return this.field_70180_af.func_75679_c(17);
	}
	
	@Override
	public int func_70302_i_() {
		return invItems.length;
	}
	
	@Override
	public ItemStack func_70301_a(int i) {
		return invItems[i];
	}
	
	@Override
	public ItemStack func_70298_a(int i, int j) {
		if (invItems[i] != null) {
			// Asking for the whole stack or more hands over the stack object itself; otherwise j
			// items are split off, so 10 items with j=1 returns 1 and leaves 9.
			if (invItems[i].field_77994_a <= j) {
				ItemStack itemstack = invItems[i];
				invItems[i] = null;
				return itemstack;
			}
			ItemStack itemstack = invItems[i].func_77979_a(j);
			if (invItems[i].field_77994_a == 0) {
				invItems[i] = null;
			}
			return itemstack;
		} else {
			return null;
		}
	}
	
	@Override
	public ItemStack func_70304_b(int i) {
		if (invItems[i] != null) {
			ItemStack itemstack = invItems[i];
			invItems[i] = null;
			return itemstack;
		} else {
			return null;
		}
	}
	
	@Override
	public void func_70299_a(int i, ItemStack itemstack) {
		// Stores the given stack object itself and trims it to 64 in place.
		invItems[i] = itemstack;
		if (itemstack != null && itemstack.field_77994_a > func_70297_j_()) {
			itemstack.field_77994_a = func_70297_j_();
		}
	}
	
	@Override
	public String func_145825_b() {
		return "Mietitrebbia 2 Inventario";
	}
	
	@Override
	public boolean func_145818_k_() {
		return true;
	}
	
	@Override
	public int func_70297_j_() {
		return 64;
	}
	
	@Override
	public boolean func_70300_a(EntityPlayer entityplayer) {
		if (field_70128_L) {
			return false;
		}
		// The inventory is usable only while the machine is alive and the player is within 8
		// blocks (squared distance 64).
		return entityplayer.func_70068_e(this) <= 64D;
	}
	
	@Override
	public void func_70295_k_() {
	}
	
	@Override
	public void func_70305_f() {
	}
	
	@Override
	public boolean func_94041_b(int i, ItemStack itemstack) {
		return true;
	}
	
	public void writeSpawnData(ByteBuf buffer) {
	}
	
	public void readSpawnData(ByteBuf additionalData) {
	}
	
	public boolean getEmptyInv() {
		// True only when every slot is null; this decides whether a hit picks the machine up.
		for (int i = 0; i < invItems.length; i++) {
			if (invItems[i] != null)
				return false;
		}
		return true;
	}
	
	public boolean getLama() {
		return lama;
	}
	
	public void setLama(boolean lama) {
		this.lama = lama;
	}
	
	public boolean getTubo() {
		return tubo;
	}
	
	public void setTubo(boolean tubo) {
		this.tubo = tubo;
		sendSyncPacket();
	}
	
	public void Sound(int id) {
		// Ids 1 to 6 play the start, stop, start-work, stop-work, work and idle sounds at volume
		// and pitch 1; any other id plays nothing.
		if (id == 1) {
			field_70170_p.func_72956_a(this, "s2:cr_start", 1F, 1F);
		}
		else if (id == 2) {
			field_70170_p.func_72956_a(this, "s2:cr_stop", 1F, 1F);
		}
		else if (id == 3) {
			field_70170_p.func_72956_a(this, "s2:cr_startwork", 1F, 1F);
		}
		else if (id == 4) {
			field_70170_p.func_72956_a(this, "s2:cr_stopwork", 1F, 1F);
		}
		else if (id == 5) {
			field_70170_p.func_72956_a(this, "s2:cr_work", 1F, 1F);
		}
		else if (id == 6) {
			field_70170_p.func_72956_a(this, "s2:cr_idle", 1F, 1F);
		}
	}
	
	public void sendSyncPacket() {
		if (!field_70170_p.field_72995_K) {
			//Synchronize Server -> Client
			try {
				// Only the server sends, to every client; an IOException is printed and that
				// tick's sync is skipped.
				home.channel.sendToAll(Packet.createEntityPacket(this));
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	public void keyHandlerFromPacket(int key) {
		// Keys are ignored unless a player rides. Key 0 flips the blade, key 1 flips unloading,
		// and key 2 flips the pipe and also stops unloading when it retracts; other keys do
		// nothing.
		if (this.field_70153_n != null && this.field_70153_n instanceof EntityPlayer) {
			
			if (key == 0) {
				if (getLama()) {
					setLama(false);
				} else {
					setLama(true);
				}
			} else if (key == 1) {
				if (scarico) {
					scarico = false;
				} else {
					scarico = true;
				}
			} else if (key == 2) {
				if (getTubo()) {
					setTubo(false);
					scarico = false;
				} else {
					setTubo(true);
				}
			}
		}
	}
}
