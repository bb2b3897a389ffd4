/*
 * Runs a player-driven combine as a world entity with a 54-slot inventory. Each tick it steers
 * from the EntityLivingBase in field_70153_n and caps horizontal speed at 0.35; while lama is on,
 * the server turns one ripe wheat block nearby into 1 to 3 wheat in invItems. keyHandlerFromPacket
 * flips lama, scarico and tubo from key codes 0, 1 and 2, and with tubo and scarico both on the
 * tick drops one wheat beside the combine. NBT save and load keep only invItems, as an Items list
 * keyed by slot, and a hit drops the ItemTrebbia item only when that inventory is empty.
 */
package zalvorio.s2.Entity.Trebbia;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import zalvorio.s2.AddedItemsBlocks;
import zalvorio.s2.Entity.Trattore.EntityTrattore;
import zalvorio.s2.home;
import zalvorio.s2.packetHandler.Packet;

public class EntityTrebbia extends Entity implements IEntityAdditionalSpawnData,IInventory{

	/**
	 * Work flag toggled by key 0; it gates harvesting and picks the work sound loop over the idle
	 * one.
	 */
	private boolean	lama = false;
	/**
	 * Pipe flag toggled by key 2; setTubo broadcasts a sync packet, and the key handler clears
	 * scarico when it turns this off.
	 */
	private boolean	tubo = false;
	/**
	 * Unload flag toggled by key 1; it drops wheat only while tubo is also on.
	 */
	private boolean	scarico = false;
	/**
	 * Scales the steering push: 4.0 × 0.05 adds 0.2 per unit of field_70701_bs each tick, before
	 * the 0.35 speed cap.
	 */
	private double speedMultiplier = 4.0;
	/** Pipe angle drawn by RenderTrebbia, kept by each combine and stepped once a tick. */
	public float tubo_r = 0;

	/**
	 * func_70037_a replaces this array with one sized by func_70302_i_, which reads this array's
	 * length, so the size stays 54.
	 */
	private ItemStack invItems[] = new ItemStack[54]; 


	/**
	 * Set on the server when a non-sneaking player interacts; the tick plays the stop sound once
	 * field_70153_n is empty with lama off, then clears it.
	 */
	private boolean started = false;

	/**
	 * Shared by the idle and work loops: it counts up to 91 and the sound plays on the following
	 * tick, so one loop sound every 92 ticks.
	 */
	private int soundcounter = 0;
	

	public EntityTrebbia(World w){
		super(w);
		this.func_70105_a(3.5F, 1.8F);
		this.field_70129_M = 0.3F;
		this.field_70156_m = true;
		this.field_70138_W =1.1F;

	}

	protected boolean canDespawn(){
		return false;
	}

	protected boolean func_70041_e_(){
		return false;
	}

	public AxisAlignedBB func_70114_g(Entity entity)
	{
		return null;
	}

	public AxisAlignedBB func_70046_E()
	{
		return this.field_70121_D;
	}
	@Override
	public boolean func_70104_M()
	{
		return false;
	}

	public double func_70042_X()
	{
		// With the 1.8 height set in the constructor this is 1.8 × 1.3 − 0.3 = 2.04, which
		// func_70043_V adds to y when placing the entity in field_70153_n.
		return this.field_70131_O * 1.3D + -0.30000001192092896D;
	}

	public boolean func_70067_L()
	{
		return !this.field_70128_L;
	}

	@Override
	protected void func_70088_a(){
		// Slots 17, 18 and 19 are read by getTimeSinceHit, getForwardDirection and getDamageTaken;
		// these are their registered defaults 0, 1 and 0.0.
		this.field_70180_af.func_75682_a(17, new Integer(0));
		this.field_70180_af.func_75682_a(18, new Integer(1));
		this.field_70180_af.func_75682_a(19, new Float(0.0F));

	}

	public EntityTrebbia(World w, int x, int y, int z){

		this(w);
		// Raises y by the field_70129_M set in the other constructor, starts with zero motion, and
		// seeds field_70169_q, field_70167_r and field_70166_s with the raw x, y, z.
		this.func_70107_b(x,y + (double)this.field_70129_M, z);
		this.field_70159_w = 0;
		this.field_70181_x = 0;
		this.field_70179_y = 0;
		this.field_70169_q = x;
		this.field_70167_r = y;
		this.field_70166_s = z;
	}


	/**
	 * Per-tick order: pipe swing, sounds, gravity, particles, steering, speed cap, clearing two
	 * block kinds, ground damping, harvesting, unloading, the move with drag, the yaw turn,
	 * server-side checks, then a fixed downward motion on the ground.
	 */
	@Override
	public void func_70071_h_(){
		super.func_70071_h_();
		
		// The pipe swings 1.5 degrees a tick towards -90 while getTubo() is true and back towards
		// 0 otherwise, 60 ticks for a full swing. The exact != checks work because 1.5 steps land
		// exactly on -90 and 0.
		if (this.getTubo() && tubo_r != -90)
			tubo_r -= 1.5F;
		else if (!this.getTubo() && tubo_r != 0)
			tubo_r += 1.5F;
		
		// The stop sound needs lama off; while lama is on, the work loop below keeps running even
		// with field_70153_n empty.
		if(started && this.field_70153_n == null && !this.getLama()){
			Sound(2);
			started = false;
		}
		if(this.field_70153_n != null && !this.getLama()){
			
			if(soundcounter < 91){
				soundcounter++;
			} else{
				Sound(6);
				soundcounter = 0;
			}
		}else if(this.getLama()) {
			
			if(soundcounter < 91){
				soundcounter++;
			} else{
				Sound(5);
				soundcounter = 0;
			}
		}
			// Saves the position before any movement; the yaw step after the move compares the new
			// position with these values.
			this.field_70169_q = this.field_70165_t;
	    	this.field_70167_r = this.field_70163_u;
	    	this.field_70166_s = this.field_70161_v;
	
	    	// Horizontal speed from the previous tick's motion, used here only to decide on and
	    	// size the particle burst.
	    	double d7 = Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
	
	    	// Off the ground, horizontal motion drops to a tenth and field_70181_x falls by 0.9
	    	// while it is above −9.
	    	if (!this.field_70122_E)
	    	{
	    		this.field_70159_w *= 0.1D;
	    		this.field_70179_y *= 0.1D;
	    		if (this.field_70181_x > -9.0D)
	    		{
	    			this.field_70181_x -= 0.9D;
	    		}

	    	}


	    	// ground particles while moving fast enough
	    	if(d7 > 0.26249999999999996D)
	    	{
	
	    		// pitchOffset and yawOffset are the cosine and sine of the yaw; the loop runs
	    		// while i < 1 + d7 × 60, so 17 particles at the 0.2625 threshold and 22 at speed
	    		// 0.35.
	    		double pitchOffset = Math.cos(this.field_70177_z * Math.PI / 180.0D);
	    		double yawOffset = Math.sin(this.field_70177_z * Math.PI / 180.0D);
	    		
	    		for (int i = 0; i < 1.0D + d7 * 60.0D; ++i)
	    		{
	                double center = this.field_70146_Z.nextFloat() * 2.0F - 1.0F;
	                int s = this.field_70146_Z.nextInt(2)*2-1; // 1 or -1
	                double side = s * 0.7;
	                // The particle name carries the id and metadata of the block one below the
	                // truncated position, so the dust matches the ground underneath.
	                int id = Block.func_149682_b(this.field_70170_p.func_147439_a((int)this.field_70165_t, (int)this.field_70163_u - 1, (int)this.field_70161_v));
	                int md = this.field_70170_p.func_72805_g((int)this.field_70165_t, (int)this.field_70163_u - 1, (int)this.field_70161_v);
	                if (this.field_70146_Z.nextBoolean()){
	        			this.field_70170_p.func_72869_a("blockcrack_" + id + "_" + md, this.field_70165_t - pitchOffset * center * 0.8 + yawOffset * side, this.field_70163_u - 0.125, this.field_70161_v - yawOffset * center * 0.8 - pitchOffset * side, this.field_70159_w, this.field_70181_x, this.field_70179_y);
		    		} else {
	        			this.field_70170_p.func_72869_a("blockcrack_" + id + "_" + md, this.field_70165_t + pitchOffset * 1 + yawOffset * center * 0.7, this.field_70163_u - 0.125, this.field_70161_v + yawOffset * 1 - pitchOffset * center * 0.7, this.field_70159_w, this.field_70181_x, this.field_70179_y);
		    		}


	    		}

	    	}
	
	    	if (this.field_70181_x < 0.0D)
	    	{
	    		// Any downward motion is halved here every tick, on top of the 0.9 subtracted
	    		// above when airborne.
	    		this.field_70181_x /= 2.0D;
	    	}

	    	if((this.field_70153_n != null) && (this.field_70153_n instanceof EntityLivingBase)){
	    		EntityLivingBase entitylivingbase = (EntityLivingBase)this.field_70153_n;
	    		// Heading f is the yaw of the entity in field_70153_n turned by field_70702_br ×
	    		// 90 degrees; the push goes along (−sin f, cos f), so field_70701_bs of 1 adds 0.2
	    		// per tick.
	    		float f = this.field_70153_n.field_70177_z + -entitylivingbase.field_70702_br * 90.0F;
	    		this.field_70159_w += -Math.sin(f * 3.1415927F / 180.0F) * this.speedMultiplier * entitylivingbase.field_70701_bs * 0.05000000074505806D ;
	    		this.field_70179_y +=  Math.cos(f * 3.1415927F / 180.0F) * this.speedMultiplier * entitylivingbase.field_70701_bs * 0.05000000074505806D ;

	    	}
	
	    	d7 = Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
	    	if (d7 > 0.35D)
	    	{
	    		// Both horizontal parts are scaled by the same factor so the direction is kept: a
	    		// speed of 0.5 gives a factor of 0.7 and ends at 0.35.
	    		double d8 = 0.35D / d7;
	    		this.field_70159_w *= d8;
	    		this.field_70179_y *= d8;
	    		d7 = 0.35D;
	    	}
	    		for (int j = 0; j < 4; ++j)
		        {
		            // Checks four points 0.4 blocks off centre on each horizontal axis, at the
		            // block level of y and the one above; one constant is removed with
		            // func_147468_f, the other broken with func_147480_a(…, true), clearing
		            // field_70123_F either way.
		            int k = MathHelper.func_76128_c(this.field_70165_t + (j % 2 - 0.5D) * 0.8D);
		            int l = MathHelper.func_76128_c(this.field_70161_v + (j / 2 - 0.5D) * 0.8D);

		            for (int i1 = 0; i1 < 2; ++i1)
		            {
		                int j1 = MathHelper.func_76128_c(this.field_70163_u) + i1;
		                Block block = this.field_70170_p.func_147439_a(k, j1, l);

		                if (block == Blocks.field_150431_aC)
		                {
		                    this.field_70170_p.func_147468_f(k, j1, l);
		                    this.field_70123_F = false;
		                }
		                else if (block == Blocks.field_150392_bi)
		                {
		                    this.field_70170_p.func_147480_a(k, j1, l, true);
		                    this.field_70123_F = false;
		                }
		            }
		        }
		    if (this.field_70122_E)
		    {
		        // On the ground horizontal motion halves and vertical motion falls to a tenth
		        // before the move, on top of the drag applied after it.
		        this.field_70159_w *= 0.5D;
		        this.field_70181_x *= 0.1D;
		        this.field_70179_y *= 0.5D;
		    }
		    
		    World world = this.field_70170_p;
		    int x = (int)this.field_70165_t;
		    int y = (int)this.field_70163_u;
		    int z = (int)this.field_70161_v;

		    // harvest one ripe wheat block nearby into the inventory
		    if (this.field_70153_n instanceof EntityPlayer)
		    {
		    	// Offsets run from −5 to 4 on x and z, a 10 by 10 square not centred on the
		    	// entity, at its own truncated y; only server ticks with lama on can match, and a
		    	// match needs metadata 7.
		    	raccolto: for(int xCoord = -5; xCoord < 5; xCoord++){
		    		for(int zCoord = -5; zCoord < 5; zCoord++){
		    			if(world.func_147439_a(x + xCoord, y, z + zCoord) == Blocks.field_150464_aj && world.func_72805_g(x + xCoord, y, z + zCoord) == 7 && !this.field_70170_p.field_72995_K && getLama()){
		    				// Slots are tried in order and the first that is empty or holds wheat
		    				// below its maximum takes the harvest; the crop is removed only then,
		    				// and a block with no room stays while the scan moves on.
		    				for(int i = 0 ; i < invItems.length ; i++){
		    					if(invItems[i] == null){
		    						world.func_147468_f(x + xCoord, y, z + zCoord);
		    						this.func_70299_a(i, new ItemStack(Items.field_151015_O, world.field_73012_v.nextInt(3) + 1));
		    						// This break ends the scan. At most one block is
		    						// harvested per tick, and unloading, movement and drag
		    						// below still run on that tick.
		    						break raccolto;
		    					}else{
		    						if(invItems[i].field_77994_a < invItems[i].func_77976_d()){
		    							if(invItems[i].func_77973_b() == Items.field_151015_O && invItems[i] != null){
		    								world.func_147468_f(x + xCoord, y, z + zCoord);
		    								int k = invItems[i].field_77994_a;
	    									int j = world.field_73012_v.nextInt(3) + 1;
			    							// Example with a maximum of 64: a stack of 10 with a
			    							// roll of 2 becomes 12, but 63 with a roll of 3 is set
			    							// to 64 and the extra is lost.
			    							if(k + j> invItems[i].func_77976_d()){
			    								j = invItems[i].func_77976_d();
		    								}else j = k + j;
		    								this.func_70299_a(i, new ItemStack(Items.field_151015_O, j));
			    							break raccolto;
		    							}

		    						}
		    					}
								
		    				}
		    			}
		    		}
		    	}
		    }
		    
		    // unload one wheat through the pipe
		    if(getTubo() && scarico && !this.field_70170_p.field_72995_K){
				// Drops one wheat per tick from the first wheat slot. It lands 6.9 blocks out
				// along the yaw minus 12 degrees and 2.9 above the entity; movement still follows
				// on that tick.
				double angle = Math.toRadians(this.field_70177_z - 12.0F);
	
		    	// With yaw 0 the angle is −12 degrees, so dx = 6.9 × sin 12° ≈ 1.43 and dz = 6.9 ×
		    	// cos 12° ≈ 6.75, the same (−sin, cos) forward form as steering.
		    	double dx = -Math.sin(angle) * 6.9;
		    	double dz = Math.cos(angle) * 6.9;
		    	
				for(int i = 0 ; i < invItems.length ; i++){
					
					if(invItems[i] != null){
						if(invItems[i].func_77973_b().equals(Items.field_151015_O)){
							// func_70298_a empties the slot when its last item goes; when no slot
							// holds wheat, nothing spawns.
							this.func_70298_a(i, 1);
							EntityItem item = new EntityItem(this.field_70170_p, this.field_70165_t + dx, this.field_70163_u + 2.9000000953674316D, this.field_70161_v + dz, new ItemStack(Items.field_151015_O, 1));
				            this.field_70170_p.func_72838_d(item);
				            break;
						}
					}
				}
		    }
		    
		    
		    	// The move uses the motion left after steering, capping and ground damping; drag
		    	// of 0.99 horizontally and 0.95 vertically then carries into the next tick.
		    	this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
		    	this.field_70159_w *= 0.9900000095367432D;
		    	this.field_70181_x *= 0.949999988079071D;
		    	this.field_70179_y *= 0.9900000095367432D;
		    // Pitch is pinned to 0, and the target yaw is the atan2 heading from the new position
		    // to the saved one, used only when the squared horizontal displacement exceeds 0.001,
		    // about 0.032 blocks.
		    this.field_70125_A = 0.0F;
		    double d6 = this.field_70177_z;
		    double d8 = this.field_70169_q - this.field_70165_t;
		    double d10 = this.field_70166_s - this.field_70161_v;

		    if (d8 * d8 + d10 * d10 > 0.0010D)
		    {
		        d6 = (float)(Math.atan2(d10, d8) * 180.0D / Math.PI);
		    }

		    // func_76138_g wraps the difference before it is clamped, so the body turns at most 20
		    // degrees a tick toward the heading.
		    double d11 = MathHelper.func_76138_g(d6 - this.field_70177_z);

		    if (d11 > 20.0D)
		    {
		        d11 = 20.0D;
		    }

		    if (d11 < -20.0D)
		    {
		        d11 = -20.0D;
		    }

		    this.field_70177_z = (float)(this.field_70177_z + d11);
		    this.func_70101_b(this.field_70177_z, this.field_70125_A);
		    if (!this.field_70170_p.field_72995_K)
		    {
		        List list = this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72314_b(0.2F, 0.0D, 0.2F));

		        if (list != null && !list.isEmpty())
		        {

		            for (int i1 = 0; i1 < list.size(); ++i1)
		            {
		                Entity entity = (Entity) list.get(i1);

		                if (entity != this.field_70153_n && entity.func_70104_M() && entity instanceof EntityTrebbia)
		                {
		                    entity.func_70108_f(this);
		                }
		            }
		        }

		        // Clears field_70153_n on the server once that entity's field_70128_L is set.
		        if (this.field_70153_n != null && this.field_70153_n.field_70128_L)
		        {
		            this.field_70153_n = null;
		        }
		    }
		    if (this.field_70122_E)
		    {
		        // Every on-ground tick ends with field_70181_x at −0.8, so the next move starts
		        // pressed downward.
		        this.field_70181_x = -0.8D;
		    }
		    
	    }
	 @Override
  	public boolean func_130002_c(EntityPlayer player){
			if(this.field_70153_n != null && this.field_70153_n instanceof EntityPlayer && this.field_70153_n != player)
				return true;
  		if(!this.field_70170_p.field_72995_K && !player.func_70093_af()){
  			player.func_70078_a(this);
  			if(!this.getLama()){
  			Sound(1);
  			}
  			started = true;
  		}
  		else if(player.func_70093_af()){
  			player.func_71007_a(this);
  		}
  		return true;
  	}

@Override
  public boolean func_70097_a(DamageSource source, float amount)
  {
	 
      if (this.func_85032_ar())
      {
          return false;
      } else if (!this.field_70170_p.field_72995_K && !field_70128_L && getEmptyInv()){
      		this.func_145779_a(AddedItemsBlocks.ItemTrebbia, 1);
      		this.func_70106_y();
  		}

      return true;
  }
	
	/**
	 * The box runs from y − yDistance to y + 1 and the first non-null EntityTrattore in list order
	 * is returned, with no distance comparison; a null or empty list or any exception gives null.
	 */
	protected EntityTrattore GetClosestTrattore(double x, double y, double z, int xDistance, int yDistance, int zDistance)
    {
        try
        {
            List trattori =  field_70170_p.func_72872_a(EntityTrattore.class, AxisAlignedBB.func_72330_a(x - xDistance, y - yDistance, z - zDistance, x + xDistance, y + 1, z + zDistance));

            if (trattori == null || trattori.size() <= 0)
            {
                return null;
            }

            EntityTrattore eTrattore = null;
            Iterator iterator = trattori.iterator();

            while (iterator.hasNext())
            {
                eTrattore = (EntityTrattore)iterator.next();

                if (eTrattore != null)
                {
                    return eTrattore;
                }
            }

            return null;
        }
        catch (Exception e)
        {
        	return null;
        }
    }
	
	public void func_70296_d(){
    }
	
	private void setDamageTaken(float par1) {
	}
	
	private void setTimeSinceHit(int i) {
	}
	private void setForwardDirection(int direction) {
		
	}
	
	public int getForwardDirection()
    {
        return this.field_70180_af.func_75679_c(18);
    }
	
	public float getDamageTaken()
    {
        return this.field_70180_af.func_111145_d(19);
    }

	/**
	 * Places the entity in field_70153_n 0.1 behind the centre along the (−sin, cos) forward axis,
	 * func_70042_X() plus its func_70033_W() above; with yaw 0 that is z − 0.1.
	 */
	public void func_70043_V(){

		if (this.field_70153_n != null)
		{
			double z = Math.cos(field_70177_z * Math.PI / 180.0D) * -0.1;
	    	double x = -Math.sin(field_70177_z * Math.PI / 180.0D) * -0.1;
			this.field_70153_n.func_70107_b(this.field_70165_t + x, this.field_70163_u + this.func_70042_X() + this.field_70153_n.func_70033_W(), this.field_70161_v + z);
		}
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt)
	{
		NBTTagList nbttaglist = nbt.func_150295_c("Items", 10);
		this.invItems = new ItemStack[this.func_70302_i_()];

		for (int i = 0; i < nbttaglist.func_74745_c(); ++i)
		{
			NBTTagCompound nbttagcompound1 = nbttaglist.func_150305_b(i);
			int j = nbttagcompound1.func_74771_c("Slot") & 255;

			if (j >= 0 && j < this.invItems.length)
			{
				this.invItems[j] = ItemStack.func_77949_a(nbttagcompound1);
			}
		}
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt)
	{
		NBTTagList nbttaglist = new NBTTagList();

		for (int i = 0; i < this.invItems.length; ++i)
		{
			if (this.invItems[i] != null)
			{
				NBTTagCompound nbttagcompound1 = new NBTTagCompound();
				nbttagcompound1.func_74774_a("Slot", (byte)i);
				this.invItems[i].func_77955_b(nbttagcompound1);
				nbttaglist.func_74742_a(nbttagcompound1);
			}
		}

		nbt.func_74782_a("Items", nbttaglist);
	}

	public ItemStack getHeldItem()
	{
		return null;
	}

	public ItemStack getEquipmentInSlot(int slot)
	{
		return null;
	}

	@Override
	public void func_70062_b(int slot, ItemStack stack)
	{
	}

	@Override
	public ItemStack[] func_70035_c()
	{
		return null;
	}
    public float getTimeSinceHit()
    {
        return this.field_70180_af.func_75679_c(17);
    }
    @Override
    public int func_70302_i_()
    {
        return this.invItems.length;
    }

    @Override
    public ItemStack func_70301_a(int i)
    {
        return this.invItems[i];
    }

    @Override
    public ItemStack func_70298_a(int i, int j)
    {
        if(this.invItems[i] != null)
        {
            if(this.invItems[i].field_77994_a <= j)
            {
                ItemStack itemstack = this.invItems[i];
                this.invItems[i] = null;
                return itemstack;
            }
            ItemStack itemstack1 = this.invItems[i].func_77979_a(j);
            if(this.invItems[i].field_77994_a == 0)
            {
                this.invItems[i] = null;
            }
            return itemstack1;
        } else
        {
            return null;
        }
    }

    @Override
    public ItemStack func_70304_b(int i)
    {
        if(this.invItems[i] != null)
        {
            ItemStack itemstack = this.invItems[i];
            this.invItems[i] = null;
            return itemstack;
        } else
        {
            return null;
        }
    }

    @Override
    public void func_70299_a(int i, ItemStack itemstack)
    {
        this.invItems[i] = itemstack;
        if(itemstack != null && itemstack.field_77994_a > this.func_70297_j_())
        {
            itemstack.field_77994_a = func_70297_j_();
        }
    }

    @Override
    public String func_145825_b()
    {
        return "Mietitrebbia Inventario";
    }

    @Override
    public boolean func_145818_k_(){
        return true;
    }

    @Override
    public int func_70297_j_()
    {
        return 64;
    }

    @Override
    public boolean func_70300_a(EntityPlayer entityplayer)
    {
        if(this.field_70128_L)
        {
            return false;
        }
        // Usable only while field_70128_L is false and func_70068_e(this) is at most 64.
        return entityplayer.func_70068_e(this) <= 64D;
    }

    @Override
    public void func_70295_k_()
    {
    }

    @Override
    public void func_70305_f()
    {
    }

	@Override
	public boolean func_94041_b(int slot, ItemStack stack)
	{
		return true;
	}

	@Override
	public void writeSpawnData(ByteBuf buffer) {
		
	}
	@Override
	public void readSpawnData(ByteBuf additionalData) {
		
	}

	/**
	 * True only when all 54 slots are null; func_70097_a needs this before dropping the item.
	 */
	public boolean getEmptyInv() {
  		for(int i = 0 ; i< invItems.length ; i++){
  			if(invItems[i] != null) return false; 
  		}
  		
  		return true;
  }
	
	public boolean getLama() {
		  return this.lama;
		 }

	/**
	 * Sends no packet itself; key 0 in keyHandlerFromPacket calls sendSyncPacket after it.
	 */
	public void setLama(boolean lama) {
		  this.lama =lama;
		 }
	
	public boolean getTubo() {
		  return this.tubo;
		 }

	/**
	 * Broadcasts at once but leaves scarico alone; the key 2 handler clears it.
	 */
	public void setTubo(boolean tubo) {
		  this.tubo =tubo;
		  sendSyncPacket();
		 }
	
    /**
     * Ids 1 to 6 play start, stop, start-work, stop-work, work and idle at volume and pitch 1; any
     * other id plays nothing.
     */
    public void Sound(int id){
    	if(id == 1 )
    		this.field_70170_p.func_72956_a(this, "s2:" + "cr_start", 1.0F, 1.0F);
    	else if(id == 2)
    		this.field_70170_p.func_72956_a(this, "s2:" + "cr_stop", 1.0F, 1.0F);
    	else if(id == 3)
    		this.field_70170_p.func_72956_a(this, "s2:" + "cr_startwork", 1.0F, 1.0F);
    	else if(id == 4)
    		this.field_70170_p.func_72956_a(this, "s2:" + "cr_stopwork", 1.0F, 1.0F);
    	else if(id == 5)
    		this.field_70170_p.func_72956_a(this, "s2:" + "cr_work", 1.0F, 1.0F);
    	else if(id == 6)
    		this.field_70170_p.func_72956_a(this, "s2:" + "cr_idle", 1.0F, 1.0F);

    }
    

    /**
     * Does nothing while field_72995_K is true; an IOException while building the packet is
     * printed and the broadcast skipped.
     */
    public void sendSyncPacket() {
		if (!field_70170_p.field_72995_K) {
			try {
				home.channel.sendToAll(Packet.createEntityPacket(this));
			} catch (IOException e) {
			 	e.printStackTrace();
			}
		}
	}

    /**
     * Keys do nothing unless field_70153_n holds an EntityPlayer. Key 0 toggles lama with a sound
     * and a sync, key 1 toggles scarico with no sync, and key 2 toggles tubo, clearing scarico on
     * the way off so unloading does not resume when the pipe comes back; other codes do nothing.
     */
    public void keyHandlerFromPacket(int key) {
		if (this.field_70153_n != null && this.field_70153_n instanceof EntityPlayer) {

			if (key == 0){
				if(getLama()){
					setLama(false);
					Sound(4);
					}
				else {setLama(true);
				Sound(3);}
				sendSyncPacket();
			} else if (key == 1) {
					if(scarico) scarico = false;
					else scarico = true;
			} else if (key == 2) {
				if(getTubo()) {setTubo(false);scarico = false;}
				else setTubo(true);
			}
		}
	}

}
