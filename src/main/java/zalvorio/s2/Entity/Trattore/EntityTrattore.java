/*
 * Runs a rideable farm vehicle that is also a 27-slot inventory. Each call of the update method
 * steers it from the rider's input and applies gravity, friction and a turn limit. On the server
 * side (field_72995_K false), it also lets a fitted attachment work a 6 × 6 patch of blocks:
 * tilling and planting seeds from the inventory, raising crop metadata with ItemFertilizzante, or
 * collecting wheat and maize lying on the ground and dropping them back out one at a time.
 * Attachments are fitted and removed by sneak-interacting with held items, switched by
 * keyHandlerFromPacket, saved in NBT with the inventory, seed choice, fuel and fill level, and
 * sent to clients by sendSyncPacket every tenth server update. The scratch fields stacksize and
 * stacktype carry what GetClosestItems finds back into the update.
 */
package zalvorio.s2.Entity.Trattore;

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
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import zalvorio.s2.AddedItemsBlocks;
import zalvorio.s2.food.foodRegister;
import zalvorio.s2.home;
import zalvorio.s2.packetHandler.Packet;

public class EntityTrattore extends Entity implements IEntityAdditionalSpawnData, IInventory 
{
    /**
     * Recomputed on every update: 9 while neither implement is on and 3 while either is, so the
     * initial 4 is overwritten before steering first reads it.
     */
    private double speedMultiplier = 4D;
    /**
     * Both the IInventory methods and the implements use these slots: seeds and ItemFertilizzante
     * are taken from here, and collected crops are stored here. A slot is null when empty, and
     * readFromNBT replaces the whole array.
     */
    private ItemStack[] invItems = new ItemStack[27];
    private boolean seminatrice_collegata = false;
    private boolean	seminatrice_accesa = false;
    private boolean cassone_collegato = false;
    /**
     * Selects the mode of the collecting attachment: false picks up crop items near the vehicle,
     * true drops stored crops out one per update. It is not saved in NBT, and detaching the
     * attachment clears it.
     */
    private boolean scarico_cassone = false;
    /**
     * Written only by checkLivelloCassone and readFromNBT; it grows with the number of stored
     * wheat and maize items, not with the number of slots used.
     */
    private float cassone_livello = 0;
	/**
	 * Scratch results of GetClosestItems: the count and kind (0 wheat, 1 maize) of the ground
	 * stack it found. The update sets stacksize to 0 before each search and reads both values
	 * right after it.
	 */
	private int stacksize = 0;
	private int stacktype = 0;
    
    /**
     * Seed choice for planting: 0 plants from Items.field_151014_N and 1 from
     * foodRegister.seedMais, and AddedItemsBlocks.ItemSemi is accepted by both. Any other value
     * plants nothing until key 1 sets it back to 0.
     */
    private int seme = 0;
    /**
     * Running sum for checkLivelloCassone, set back to zero at the start of each pass over the
     * slots.
     */
    private float slotFull = 0;

    private boolean spargifertilizzante_collegato = false;
    private boolean spargifertilizzante_acceso = false;

    /**
     * Counts updates between engine sounds. The sound plays on the call after the counter reaches
     * 32, so it sounds once every 33 calls while ridden; the spreader counter does the same with
     * 47, once every 48 calls.
     */
    private int soundcounter = 0;
    private int soundcounter_spargifertilizzante = 0;
    /**
     * Server-side countdown to the next sync and fill-level check: it reaches 0 on the tenth call
     * and is then set back to 10.
     */
    private int countertick=10;
    
    private float fuel = 60;
    private float maxFuel = 60;
    private float fuelUseRate = 0.2f;
    
    protected boolean canDespawn() { return false; }
    
    protected boolean func_70041_e_() { return false; }

    @Override
    public AxisAlignedBB func_70114_g(Entity entity) { return null; }

    @Override
    public AxisAlignedBB func_70046_E() { return field_70121_D; }

    @Override
    public boolean func_70104_M(){ return false; }

    /**
     * Sets the collision size and step height that both constructors share. field_70129_M is taken
     * as half of field_70131_O after the func_70105_a(2F, 1.1F) call.
     */
    public EntityTrattore(World worldIn) {
        super(worldIn);
        this.func_70105_a(2F, 1.1F);
        field_70129_M = this.field_70131_O / 2.0F;
        field_70156_m = true;
        field_70138_W = 1.1f;
    }
    /**
     * Seat height used by func_70043_V: with field_70131_O at 1.1 this is 1.1 × 1.3 − 0.3 = 1.13.
     */
    public double func_70042_X(){
        return this.field_70131_O * 1.3D - 0.30000001192092896D;
    }

    @Override
    public boolean func_70067_L(){
        // Tests the same field_70128_L flag that the item search and the rider cleanup check, so
        // this stops returning true once that flag is set.
        return !this.field_70128_L;
    }

    @Override
    protected void func_70088_a() {
        // Registers three data watcher ids that are read back by getTimeSinceHit (17, int),
        // getForwardDirection (18, int) and getDamageTaken (19, float); each type here must match
        // the read that uses it.
        this.field_70180_af.func_75682_a(17, new Integer(0));
        this.field_70180_af.func_75682_a(18, new Integer(1));
        this.field_70180_af.func_75682_a(19, new Float(0.0F));
    }

    /**
     * Places the vehicle at block coordinates, raises y by field_70129_M and starts it at rest.
     * The previous-position fields get the raw integers, with y lacking that offset.
     */
    public EntityTrattore(World worldIn, int x, int y, int z) {
        this(worldIn);
        this.func_70107_b(x, (double)y + this.field_70129_M, z);
        this.field_70159_w = 0.0D;
        this.field_70181_x = 0.0D;
        this.field_70179_y = 0.0D;
        this.field_70169_q = x;
        this.field_70167_r = y;
        this.field_70166_s = z;
    }

    @Override
    public void func_70030_z() {
    	super.func_70030_z();
    }

    @Override
    public void func_70071_h_(){
        super.func_70071_h_();

        // Sync con server dei successivi controlli
        if(--this.countertick<=0&&!this.field_70170_p.field_72995_K){
            // The countdown is decremented before the side test, so it also counts down on the
            // client, where nothing sets it back. On the server, the fill-level check runs after
            // the packet is sent in the same round.
            this.sendSyncPacket();
            this.countertick=10;
            this.checkLivelloCassone();
        }
        
        // When there is no rider, the server switches both implements off, so dismounting stops
        // any work; key 0 must turn them on again after remounting.
        if(!this.field_70170_p.field_72995_K&&this.field_70153_n==null&&(this.getSeminatriceAccesa()||this.getSpargifertilizzanteAcceso()))
        {
        	setSpargifertilizzanteAcceso(false);
        	setSeminatriceAccesa(false);
        }
        
        
        // Working speed is a third of travel speed; this factor is used by the steering step
        // further down.
        if(!getSeminatriceAccesa() && !getSpargifertilizzanteAcceso())
        	this.speedMultiplier = 9D;
        else
        	this.speedMultiplier = 3D;
        
        // The previous position is recorded before any motion is applied. The heading step after
        // func_70091_d measures the move against these values.
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;
        // Horizontal speed before gravity and friction; it is used only to decide whether to spawn
        // ground particles and how many.
        double d9 = Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);


        // Gravita'
        if (!this.field_70122_E)
        {
            // In the air, horizontal motion keeps only a tenth, and vertical motion drops by 0.9
            // per call while it is above −9. The halving of negative vertical motion that follows
            // also applies, so from rest −0.9 becomes −0.45.
            this.field_70159_w *= 0.1D;
            this.field_70179_y *= 0.1D;

            if (this.field_70181_x > -9.0D)
            {
                this.field_70181_x -= 0.9D;
            }
        }
        //******** Movimento Particellare
        if (d9 > 0.26249999999999996D){
            // Particles spawn only above a horizontal speed of 0.2625. The block under the
            // vehicle's truncated position gives the blockcrack id and metadata.
            double d12 = Math.cos(this.field_70177_z * Math.PI / 180.0D);
            double d13 = Math.sin(this.field_70177_z * Math.PI / 180.0D);
            // The particle count grows with speed: at d9 = 0.5 the loop runs while i < 31, giving
            // 31 particles. Each one is placed at random either beside the vehicle or further
            // along the yaw.
            for (int i = 0; i < 1.0D + d9 * 60.0D; ++i)
            {
                double d14 = this.field_70146_Z.nextFloat() * 2.0F - 1.0F;
                double d15 = (this.field_70146_Z.nextInt(2) * 2 - 1) * 0.7D;
                int id = Block.func_149682_b(this.field_70170_p.func_147439_a((int) this.field_70165_t, (int) this.field_70163_u - 1, (int) this.field_70161_v));
                int meta = this.field_70170_p.func_72805_g((int) this.field_70165_t, (int) this.field_70163_u - 1, (int) this.field_70161_v);
                
                if (this.field_70146_Z.nextBoolean())
                {
                    double d19 = this.field_70165_t - d12 * d14 * 0.8D + d13 * d15;
                    double d16 = this.field_70161_v - d13 * d14 * 0.8D - d12 * d15;
                    this.field_70170_p.func_72869_a("blockcrack_" + id + "_" + meta, d19, this.field_70163_u - 0.125D, d16, this.field_70159_w, this.field_70181_x, this.field_70179_y);
                }
                else
                {
                    double d18 = this.field_70165_t + d12 + d13 * d14 * 0.7D;
                    double d17 = this.field_70161_v + d13 - d12 * d14 * 0.7D;
                    this.field_70170_p.func_72869_a("blockcrack_" + id + "_" + meta, d18, this.field_70163_u - 0.125D, d17, this.field_70159_w, this.field_70181_x, this.field_70179_y);
                }
            }
        }
        

        //Gravita' secondaria
        if (this.field_70181_x < 0.0D)
            this.field_70181_x /= 2.0D;
        
        //Spargifertilizzante
        if(this.field_70170_p.field_72995_K&&this.getSpargifertilizzanteAcceso()){
            // The two splash points lie 2.8 along the yaw direction and one block to either side.
            // At yaw 0 they are (x + 2.8, z + 1) and (x + 2.8, z − 1); the first is the same as
            // the work point computed further down.
            double cosYaw = Math.cos(this.field_70177_z * Math.PI / 180.0D);
            double sinYaw = Math.sin(this.field_70177_z * Math.PI / 180.0D);
            double x = field_70165_t - cosYaw * -2.8D - sinYaw;
            double z = field_70161_v - sinYaw * -2.8D + cosYaw;
            double x1 = field_70165_t - cosYaw * -2.8D + sinYaw;
            double z1 = field_70161_v - sinYaw * -2.8D - cosYaw;
            this.field_70170_p.func_72869_a("splash",x,field_70163_u + 0.5D, z, 0, 0, 0);
            this.field_70170_p.func_72869_a("splash",x1,field_70163_u + 0.5D, z1, 0, 0, 0);
        }
        if(!this.field_70170_p.field_72995_K&&this.getSpargifertilizzanteAcceso()){
            // This counter only advances on the server and only while the spreader is on, so
            // switching the spreader off pauses it where it stands.
            if(soundcounter_spargifertilizzante<47)
                soundcounter_spargifertilizzante++;
            else{
                soundcounter_spargifertilizzante=0;
                this.field_70170_p.func_72956_a(this, "s2:spreader", 1.0F, 1.0F);
            }
        }
        
        // Controllo del Player che guida il trattore
        if(this.field_70153_n!=null&&this.field_70153_n instanceof EntityLivingBase){
            	
                // This counter and the steering below run on both sides whenever any living entity
                // is riding.
                if(soundcounter<32)
                	soundcounter++;
                else{
                	soundcounter=0;
                	this.field_70170_p.func_72956_a(this, "s2:trattore_acceso", 1.0F, 1.0F);
                }
            
            EntityLivingBase entitylivingbase = (EntityLivingBase)this.field_70153_n;
            // The direction of travel is the rider's yaw turned 90 degrees per unit of strafe
            // input, so pure strafing moves the vehicle sideways.
            float f = this.field_70153_n.field_70177_z + -entitylivingbase.field_70702_br * 90.0F;
            // Each call adds speedMultiplier × forward input × 0.05 along that direction. At speed
            // 9 and forward 1 this is 0.45, which ground friction then halves before the move.
            this.field_70159_w += -Math.sin(f * (float)Math.PI / 180.0F) * this.speedMultiplier * entitylivingbase.field_70701_bs * 0.05000000074505806D;
            this.field_70179_y += Math.cos(f * (float)Math.PI / 180.0F) * this.speedMultiplier * entitylivingbase.field_70701_bs * 0.05000000074505806D;
            
            
	        //******** Movimento Particellare (Seconda scia di gas di scarico)
	        if (field_70170_p.field_72995_K){
	            double cosYaw = Math.cos(this.field_70177_z * Math.PI / 180.0D);
	            double sinYaw = Math.sin(this.field_70177_z * Math.PI / 180.0D);
	            //---
	            double d14 = this.field_70146_Z.nextFloat() * 2.0F - 1.0F;
	            double d15 = (this.field_70146_Z.nextInt(2) * 2 - 1) * 0.7D;
	            //---
	            double d19 = this.field_70165_t - cosYaw * 1.7 + sinYaw;
	            double d16 =  this.field_70161_v - sinYaw * 1.7 - cosYaw;
	            // Smoke comes from a point 1.7 back along the yaw and one block to the side, 2.85
	            // above the base; at yaw 0 that point is (x − 1.7, z − 1).
	            this.field_70170_p.func_72869_a("smoke", d19, this.field_70163_u + 2.85, d16, 0, 0.1, 0);
        	}
        }
        
        
        
                // Rottura di neve e ninfee sul percorso
                for (int l = 0; l < 4; ++l)
                {
                    // Samples four columns at ±0.4 in x and z around the centre (l % 2 and the
                    // integer l / 2 each give −0.5 or 0.5, times 0.8), each checked at floor(y)
                    // and one block above: eight positions in all.
                    int blockX = MathHelper.func_76128_c(this.field_70165_t + (l % 2 - 0.5D) * 0.8D);
                    int blockZ = MathHelper.func_76128_c(this.field_70161_v + (l / 2 - 0.5D) * 0.8D);

                    for (int j1 = 0; j1 < 2; ++j1)
                    {
                        int blockY = MathHelper.func_76128_c(this.field_70163_u) + j1;
                        Block block = this.field_70170_p.func_147439_a(blockX, blockY, blockZ);

                        // Each of the two block types is removed and the horizontal-collision flag
                        // cleared, so the block does not stop the vehicle. field_150431_aC is
                        // removed through func_147468_f, and field_150392_bi through func_147480_a
                        // with true.
                        if (block == Blocks.field_150431_aC)
                        {
                            this.field_70170_p.func_147468_f(blockX, blockY, blockZ);
                            this.field_70123_F = false;
                        }
                        else if (block == Blocks.field_150392_bi)
                        {
                            this.field_70170_p.func_147480_a(blockX, blockY, blockZ, true);
                            this.field_70123_F = false;
                        }
                    }
                }

                if (this.field_70122_E)
                {
                    // Ground friction keeps 50% of X and Z motion alike.
                    this.field_70159_w *= 0.5D;
                    // On the ground, vertical motion keeps a tenth. Since −0.8 is set at the very
                    // end of the call, the next call halves it to −0.4 and this step makes it
                    // −0.04, which keeps the vehicle pressed to the ground.
                    this.field_70181_x *= 0.1D;
                    this.field_70179_y *= 0.5D;
                }

                // Punto di lavoro dell'attrezzo dietro al trattore
                World world = this.field_70170_p;
                double cosRot = Math.cos(this.field_70177_z * Math.PI / 180.0D);
                double sinRot = Math.sin(this.field_70177_z * Math.PI / 180.0D);
                // Example: at yaw 0, cos is 1 and sin is 0, so the work point is (x + 2.8, z + 1).
                double workX = this.field_70165_t - cosRot * -2.8D - sinRot;
                double workZ = this.field_70161_v - sinRot * -2.8D + cosRot;
                // The (int) casts turn the work point into block coordinates i, j, k. The patch
                // handled below runs from i − 2 to i + 3 and from k − 2 to k + 3.
                int i = (int) workX;
                int j = (int) this.field_70163_u;
                int k = (int) workZ;

                      // ***** --- SEMINATRICE ----- ***** \\
        
              if(this.field_70153_n instanceof EntityPlayer){
                // Implements work only while an EntityPlayer is riding, even though steering
                // accepts any living rider. The planting branch runs when its attachment is both
                // fitted and on; the fertiliser branch is the else.
                if(this.getSeminatriceCollegata()&&this.getSeminatriceAccesa()){
                    // Covers thirty-six columns with offsets −2 to 3 on both axes. Here x and y
                    // are column offsets in world x and z, and j − 1 is the block one level below
                    // the vehicle.
                    for(int x = -2; x < 4; x++){
                        for(int y = -2; y < 4; y++){

                            if(!world.field_72995_K){
                                // Step one for each column: a field_150346_d or field_150349_c
                                // block below becomes field_150458_ak with metadata 20 and flag 2.
                                // Otherwise, if field_150458_ak is already below, a field_150329_H
                                // or field_150349_c block at level j is removed so the spot can be
                                // planted.
                                if(world.func_147439_a(i + x, j - 1, k + y) == Blocks.field_150346_d||world.func_147439_a(i + x, j - 1, k + y) == Blocks.field_150349_c){
                                    world.func_147465_d(i + x, j - 1, k + y, Blocks.field_150458_ak, 20, 2);
                                } else {
                                    if(world.func_147439_a(i + x, j - 1, k + y) == Blocks.field_150458_ak && (world.func_147439_a(i + x, j, k + y) == Blocks.field_150329_H||world.func_147439_a(i + x, j, k + y) == Blocks.field_150349_c))
                                            world.func_147468_f(i + x, j , k + y);
                                }
                                    
                                // Step two scans every slot for a matching seed, and a column
                                // tilled in step one can be planted in the same call. Once a seed
                                // is placed the spot is no longer field_150350_a, so later slots
                                // fail the test: at most one seed per column per call, taken from
                                // the lowest matching slot.
                                for (int m = 0;m<invItems.length;m++){
                                    if (invItems[m] == null)
                                        continue;
                                    if(getSeme()==0&&(invItems[m].func_77973_b() == Items.field_151014_N|| invItems[m].func_77973_b() == AddedItemsBlocks.ItemSemi))
                                    {
                                        if(world.func_147439_a(i + x, j - 1, k + y) == Blocks.field_150458_ak && world.func_147439_a(i + x, j, k + y) == Blocks.field_150350_a)
                                        {
                                            world.func_147449_b(i + x, j, k + y, Blocks.field_150464_aj);
                                            // func_70298_a(m, 1) takes one seed and sets the slot
                                            // to null when its last item is used.
                                            func_70298_a(m,1);
                                        }
                                    }
                                    else if(getSeme()==1&&(invItems[m].func_77973_b() == foodRegister.seedMais || invItems[m].func_77973_b() == AddedItemsBlocks.ItemSemi))
                                    {
                                        if(world.func_147439_a(i + x, j - 1, k + y) == Blocks.field_150458_ak && world.func_147439_a(i + x, j, k + y) == Blocks.field_150350_a)
                                        {
                                            world.func_147449_b(i + x, j, k + y, foodRegister.blockMais);
                                            func_70298_a(m,1);
                                        }
                                    }
                                }
                            }
                        }
                    }
                
                
                      // ***** --- SPARGIFERTILIZZANTE ----- ***** \\
                
                    
                } else if(this.getSpargifertilizzanteCollegato()&&this.getSpargifertilizzanteAcceso()){
                    // For each of the 36 columns, a crop at level j (field_150464_aj or
                    // foodRegister.blockMais) with metadata below 7 is set to 7 and one
                    // ItemFertilizzante is used. After that the crop fails the < 7 test, so each
                    // column uses at most one item per call, and columns already at 7 use none.
                    for(int x = -2; x < 4; x++){
                        for(int y = -2; y < 4; y++){

                            if(!world.field_72995_K){
                                for (int m = 0;m<invItems.length;m++){
                                    if (invItems[m] == null)
                                        continue;
                                    if(invItems[m].func_77973_b().equals(AddedItemsBlocks.ItemFertilizzante))
                                    {
                                        if(world.func_147439_a(i + x,j,k + y)==Blocks.field_150464_aj||world.func_147439_a(i + x,j,k + y)==foodRegister.blockMais){
                                            int meta = world.func_72805_g(i + x,j,k + y);
                                            if(meta<7){
                                                world.func_72921_c(i + x,j,k + y,7,2);
                                                func_70298_a(m,1);
	                                        }
                                        }
                                    }
                     
                                }
                            }
                        }
                    }
                }
              }
                                            
                  // * ---- SCARICO AUTOMATICO FINO AL CASSONE !! ---- * \\
                
                if(!field_70170_p.field_72995_K){
                	// Collect mode: each server call runs one search and stores at most one ground
                	// stack, or part of one.
                	if(this.getCassoneCollegato() && !this.scarico_cassone){
		    			EntityItem itemPreso=null;
		    			stacksize = 0;
		    			// Example: the search centre is 5 blocks out from field_70142_S,
		    			// field_70136_U at yaw − 80 degrees, so at yaw 80 the angle is 0 and the
		    			// centre is (x, z + 5).
		    			double angoloScarico1 = Math.toRadians(field_70177_z-80);
			    			// Looks 5 blocks out at yaw minus 80 degrees. A hit also sets
			    			// stacksize and stacktype as a side effect, and the code below relies
			    			// on those values; a miss leaves stacksize 0.
			    			itemPreso = GetClosestItems(this.field_70142_S + -Math.sin(angoloScarico1)*5,
			    								field_70137_T, 
			    								this.field_70136_U + Math.cos(angoloScarico1)*5, 2, 1, 2);
		    				
		    			
		    			if(stacksize>0){
		    				// Slots are checked in index order, and the first slot that is empty
		    				// or holds a partly filled stack of the same crop takes the items. So
		    				// an empty slot 0 is filled before a partial stack in slot 5.
		    				for (int m = 0;m<invItems.length;m++){
		    					if(invItems[m] == null)
		    					{
		    						// An empty slot takes the whole ground stack and the ground
		    						// item is discarded; func_70299_a caps the new stack at 64.
		    						if(stacktype==0){
		    							this.func_70299_a(m, new ItemStack(Items.field_151015_O, stacksize));
		    							stacksize = 0;
		    							if(itemPreso!=null)
		    								itemPreso.func_70106_y();
		    							// Breaking ends the slot loop alone, so a tick that stores
		    							// or drops a crop stack still runs the move, drag, rotation
		    							// and push steps below.
		    							break;
		    						}
		    						else if(stacktype==1){
			    						this.func_70299_a(m, new ItemStack(foodRegister.cropMais, stacksize));
		    							stacksize = 0;
		    							if(itemPreso!=null)
		    								itemPreso.func_70106_y();
		    							break;
		    						}
		    					}
		    					else if(invItems[m] != null)
		    					{
		    						// A stack already at its func_77976_d limit, or a stack of the
		    						// other crop, is skipped and the loop moves on to the next
		    						// slot.
		    						if(invItems[m].func_77973_b().equals(Items.field_151015_O) && invItems[m].field_77994_a < invItems[m].func_77976_d() && stacktype==0)
			    					{
		    							// The ground item is discarded only when everything fits.
		    							// Otherwise it stays and is reset to the leftover count
		    							// below.
		    							if(itemPreso!=null && invItems[m].field_77994_a + stacksize <= invItems[m].func_77976_d())
		    								itemPreso.func_70106_y();
		    							
		    							// Merge into a partly filled stack of the same crop,
		    							// capped at the slot limit. With 50 in the slot and
		    							// stacksize 20, the slot becomes 64 and the remaining 6
		    							// stay on the ground item for a later tick.
		    							int LivA = invItems[m].field_77994_a;
		    							int Sstacksize = stacksize;
		    							
		    							if(LivA+Sstacksize>invItems[m].func_77976_d())
			    					    {
		    								Sstacksize=invItems[m].func_77976_d();
		    								itemPreso.func_92058_a(new ItemStack(Items.field_151015_O, LivA + stacksize - invItems[m].func_77976_d()));
			    					    }
			    					    else
			    					    {
			    					    	Sstacksize=LivA+Sstacksize;
			    					    	stacksize=0;
			    					    }
		    							
			    					    this.func_70299_a(m, new ItemStack(Items.field_151015_O,Sstacksize));
			    					    break;
			    					}			    					
		    						else if(invItems[m].func_77973_b().equals(foodRegister.cropMais) && invItems[m].field_77994_a < invItems[m].func_77976_d() && stacktype==1)
			    					{
		    							if(itemPreso!=null && invItems[m].field_77994_a + stacksize <= invItems[m].func_77976_d())
		    								itemPreso.func_70106_y();
		    							
		    							int LivA = invItems[m].field_77994_a;
		    							int Sstacksize = stacksize;
		    							
		    							if(LivA+Sstacksize>invItems[m].func_77976_d())
			    					    {
		    								Sstacksize=invItems[m].func_77976_d();
		    								itemPreso.func_92058_a(new ItemStack(foodRegister.cropMais, LivA + stacksize - invItems[m].func_77976_d()));
			    					    }
			    					    else
			    					    {
			    					    	Sstacksize=LivA+Sstacksize;
			    					    	stacksize=0;
			    					    }
		    							
			    					    this.func_70299_a(m, new ItemStack(foodRegister.cropMais,Sstacksize));
			    					    break;
			    					}
		    					}
		    				}
		    			}
			    	}
                	else if(this.getCassoneCollegato()&& this.scarico_cassone){
                        // Unload mode: each server call takes one item from the lowest slot
                        // holding wheat or maize and spawns it 7 blocks out at yaw − 90 degrees;
                        // at yaw 90 that is (x, z + 7). Slots holding other items are skipped, and
                        // nothing is collected while this mode is on.
                        double angoloScarico = Math.toRadians(field_70177_z-90);
                        double x = -Math.sin(angoloScarico) * 7;
                        double z = Math.cos(angoloScarico) * 7;
                    	for (int m = 0;m<invItems.length;m++){
                    		if (invItems[m] == null)
                                continue;
                    		if(invItems[m].func_77973_b().equals(Items.field_151015_O)){
                    			this.func_70298_a(m,1);
                    			EntityItem item = new EntityItem(this.field_70170_p,field_70165_t + x, field_70163_u, field_70161_v + z, new ItemStack (Items.field_151015_O ,1));
	    		    	        this.field_70170_p.func_72838_d(item);
	    		    	        break;
                    		}
                    		else if(invItems[m].func_77973_b().equals(foodRegister.cropMais)){
                    			this.func_70298_a(m,1);
                    			EntityItem item = new EntityItem(this.field_70170_p,field_70165_t + x, field_70163_u, field_70161_v + z, new ItemStack (foodRegister.cropMais ,1));
	    		    	        this.field_70170_p.func_72838_d(item);
	    		    	        break;
                    		}
                    	}
                    }
                }
                
    
                // The move uses the motion built up above. Drag is applied after the move, so the
                // next call starts from the reduced values.
                this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
                
                // Drag takes 1% off horizontal motion and 5% off vertical motion per call, on top
                // of any ground friction.
                this.field_70159_w *= 0.9900000095367432D;
                this.field_70181_x *= 0.949999988079071D;
                this.field_70179_y *= 0.9900000095367432D;
                
                this.field_70125_A = 0.0F;
                double d1 = this.field_70177_z;
                // The heading comes from the vector that points from the new position back to the
                // position at the start of the call. Example: a move of 0.5 along +x gives d16 =
                // −0.5 and d17 = 0, and atan2 gives 180 degrees.
                double d16 = this.field_70169_q - this.field_70165_t;
                double d17 = this.field_70166_s - this.field_70161_v;

                // Below a squared move of 0.001 (about 0.032 blocks), d1 stays at the current yaw,
                // so the turn is zero and a nearly still vehicle keeps its heading.
                if (d16 * d16 + d17 * d17 > 0.001D)
                {
                    d1 = (float)(Math.atan2(d17, d16) * 180.0D / Math.PI);
                }

                double d2 = MathHelper.func_76138_g(d1 - this.field_70177_z);

                
                // The difference is clamped so the yaw turns at most 20 degrees per call; a
                // 180-degree change takes nine calls if the motion keeps its direction.
                if (d2 > 20.0D)
                    d2 = 20.0D;

                if (d2 < -20.0D)
                    d2 = -20.0D;

                this.field_70177_z = (float)(this.field_70177_z + d2);
                this.func_70101_b(this.field_70177_z, this.field_70125_A);

                if (!this.field_70170_p.field_72995_K){
                	List list = this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72314_b(0.20000000298023224D, 0.0D, 0.20000000298023224D));
                	if (list != null && !list.isEmpty()){
                		for (int l = 0; l < list.size(); ++l){
                			Entity entity = (Entity)list.get(l);
                			if (entity != this.field_70153_n && entity.func_70104_M() && entity instanceof EntityTrattore)
                				entity.func_70108_f(this);
                		}
                	}
                	// The server clears a dead rider from field_70153_n, so the no-rider
                	// switch-off at the top of the next call takes effect.
                	if (this.field_70153_n != null && this.field_70153_n.field_70128_L)
                		this.field_70153_n = null;
                }
                                   
                // Controllo == terra
                if (this.field_70122_E)
                	this.field_70181_x=-0.8d;

	}

    /**
     * Finds one ground stack of wheat or maize near a point. The box spans ±maxDistanceHor in x,
     * ±maxDistanceBottom in z, and from posy − maxDistanceTop up to posy + 1; with the update's
     * arguments 2, 1, 2 it measures 4 × 2 × 4 blocks.
     */
    protected EntityItem GetClosestItems(double posx, double posy, double posz
            , int maxDistanceHor, int maxDistanceTop, int maxDistanceBottom)
    {
        try
        {
                if (this != null)
                {
                    List _itemList = this.field_70170_p.func_72872_a(EntityItem.class,
                    		AxisAlignedBB.func_72330_a( 
                    				posx - maxDistanceHor
                    				, posy - maxDistanceTop
                    				, posz - maxDistanceBottom
                    				, posx + maxDistanceHor
                    				, posy + 1d
                    				, posz + maxDistanceBottom));

                    if (_itemList != null && _itemList.size() > 0)
                    {
                        EntityItem _entityItem = null;
    
                        // Returns the first live wheat or maize item in list order and records
                        // its count and type (0 wheat, 1 maize). Any exception yields null.
                        for (Iterator i = _itemList.iterator(); i.hasNext();)
                        {
                            _entityItem = (EntityItem) i.next();
                            if (_entityItem.field_70128_L)
                                continue;
                            ItemStack stack = _entityItem.func_92059_d();
                            Item _item = stack.func_77973_b();
                            
                            if(_item.equals(Items.field_151015_O))
                            {
                            	stacksize = stack.field_77994_a;
                            	stacktype = 0;
                            	return _entityItem;
                            }
                            else if(_item.equals(foodRegister.cropMais))
                            {
                            	stacksize = stack.field_77994_a;
                            	stacktype = 1;
                            	return _entityItem;
                            }
                        }
                    }
                }
            }
            catch (Exception ex)
            {
                return null;
            }
            return null;
    }
    
    @Override
    public boolean func_130002_c(EntityPlayer player){
    	// When a different player is riding, the call returns true and changes nothing, so nobody
    	// else can mount or change attachments while the vehicle is driven.
    	if (this.field_70153_n != null && this.field_70153_n instanceof EntityPlayer && this.field_70153_n != player)
    		return true;
    	else {
    		
    		// Mounting needs the server side, no sneaking and an empty hand. It also reports the
    		// selected seed when the planting attachment is fitted, and warns when unload mode is
    		// active.
    		if (!this.field_70170_p.field_72995_K && !player.func_70093_af() && player.func_70694_bm() == null)
    		{
    			player.func_70078_a(this); 
    			this.field_70170_p.func_72956_a(this, "s2:trattore_start", 1.0F, 1.0F);
    			if(this.getSeme()==0&&this.getSeminatriceCollegata())
    				player.func_145747_a(new ChatComponentText("Seme Attivo: Frumento"));
    			else if(this.getSeme()==1&&this.getSeminatriceCollegata())
    				player.func_145747_a(new ChatComponentText("Seme Attivo: Mais"));
    			
    			if(this.getCassoneCollegato()&&this.scarico_cassone)
    				player.func_145747_a(new ChatComponentText("Attenzione: Scarico Cassone Attivo"));
    		}
    		else if(player.func_70093_af()&&player.func_70694_bm() == null){
    			// Sneaking with an empty hand passes this entity, as an IInventory, to the
    			// player's func_71007_a; this branch runs on both sides.
    			player.func_71007_a(this);
    		}
    		else if (player.func_70093_af() && player.func_70694_bm().func_77973_b() == AddedItemsBlocks.ItemSeminatrice && !checkCollegato() && !field_70170_p.field_72995_K)
            {
                // Fitting needs sneaking, the matching item in hand and no attachment already
                // fitted (checkCollegato), so this path fits at most one attachment at a time.
                this.setSeminatriceCollegata(true);
                // Setting the held stack's count to 0 uses up the whole held stack, not just one
                // item.
                player.func_70694_bm().field_77994_a=0;
            }
    		else if (player.func_70093_af() && player.func_70694_bm().func_77973_b() == AddedItemsBlocks.ItemSpargifertilizzante && !checkCollegato() && !field_70170_p.field_72995_K)
            {
                this.setSpargifertilizzanteCollegato(true);
                player.func_70694_bm().field_77994_a=0;
            }
    		else if(player.func_70093_af() && player.func_70694_bm().func_77973_b().equals(AddedItemsBlocks.ItemCassonePiccolo) && !checkCollegato() && !field_70170_p.field_72995_K)
    		{
    			this.setCassoneCollegato(true);
                player.func_70694_bm().field_77994_a=0;
    		}
    		else if(player.func_70093_af() && player.func_70694_bm().func_77973_b() == Items.field_151055_y && this.getSeminatriceCollegata() && !field_70170_p.field_72995_K)
    		{  
                // With field_151055_y in hand, the branches are tried in the order planting,
                // fertiliser, collecting, so one click removes only the first fitted attachment.
                // Its item is spawned at the player's field_70142_S, field_70137_T, field_70136_U.
                this.setSeminatriceCollegata(false);
                this.setSeminatriceAccesa(false);
    			EntityItem item = new EntityItem(this.field_70170_p,player.field_70142_S, player.field_70137_T, player.field_70136_U, new ItemStack (AddedItemsBlocks.ItemSeminatrice ,1));
    	        this.field_70170_p.func_72838_d(item);
    		}
    		else if(player.func_70093_af() && player.func_70694_bm().func_77973_b() == Items.field_151055_y && this.getSpargifertilizzanteCollegato() && !field_70170_p.field_72995_K)
    		{  
    			this.setSpargifertilizzanteCollegato(false);
    			this.setSpargifertilizzanteAcceso(false);
    			EntityItem item = new EntityItem(this.field_70170_p,player.field_70142_S, player.field_70137_T, player.field_70136_U, new ItemStack (AddedItemsBlocks.ItemSpargifertilizzante ,1));
    	        this.field_70170_p.func_72838_d(item);
    		}
    		else if(player.func_70093_af() && player.func_70694_bm().func_77973_b().equals(Items.field_151055_y) && this.getCassoneCollegato() && !field_70170_p.field_72995_K)
    		{  
                // setCassoneCollegato(false) also ends unload mode; stored crops stay in the
                // inventory.
                this.setCassoneCollegato(false);
                EntityItem item = new EntityItem(this.field_70170_p,player.field_70142_S, player.field_70137_T, player.field_70136_U, new ItemStack (AddedItemsBlocks.ItemCassonePiccolo ,1));
                this.field_70170_p.func_72838_d(item);
    		}
    		
    		// Every path after the rider check ends here. The sync only sends on the server, and
    		// the call always reports the interaction as handled.
    		this.sendSyncPacket();
    		return true;
    	}

    }

	/**
	 * Returns true when any of the three attachments is fitted; the interact method uses it to
	 * refuse a second attachment.
	 */
	private boolean checkCollegato() {
        if(this.getSeminatriceCollegata())
            return true;
		if (this.getSpargifertilizzanteCollegato())
			return true;
		if (this.getCassoneCollegato())
			return true;
		return false;
	}

	/**
	 * Hits deal no damage. The vehicle is removed only on the server, when it is not already dead
	 * and its inventory is empty.
	 */
	public boolean func_70097_a(DamageSource p_70097_1_, float f){
        if (this.func_85032_ar())
            return false;
        if (!this.field_70170_p.field_72995_K && !this.field_70128_L)
        {
        	if(this.getEmptyInv())
        	{
        		this.func_145779_a(AddedItemsBlocks.ItemTrattore, 1);
        		// Only one attachment item is dropped, picked in the order planting, fertiliser,
        		// collecting, which matches the one-at-a-time rule applied when fitting.
        		if (this.getSeminatriceCollegata())
                    func_145779_a(AddedItemsBlocks.ItemSeminatrice, 1);
        		else if (this.getSpargifertilizzanteCollegato())
                    func_145779_a(AddedItemsBlocks.ItemSpargifertilizzante, 1);
        		else if (this.getCassoneCollegato())
        			func_145779_a(AddedItemsBlocks.ItemCassonePiccolo, 1);
        		
                this.func_70106_y();
        	}
            
        }

        // Returns true even when the inventory held items and nothing happened, so the hit counts
        // as handled either way.
        return true;
    }

	@Override
	public void func_70296_d() {	}

        private void setDamageTaken(float damage){	}
    
        private void setTimeSinceHit(int time){	}

	private void setForwardDirection(int direction){	}
	public int getForwardDirection(){
        return this.field_70180_af.func_75679_c(18);
    }

    public float getDamageTaken(){
        return this.field_70180_af.func_111145_d(19);
    }

    @Override
    public void func_70043_V(){
        // Keeps the rider seated at func_70042_X plus the rider's own func_70033_W offset, shifted
        // 0.1 along the yaw. At yaw 0, d3 = −0.1 and d4 = 0, so the rider sits at (x, z − 0.1).
        if (this.field_70153_n != null)
        {
            double d2 = this.func_70042_X() + this.field_70153_n.func_70033_W();
            double d3 = Math.cos(this.field_70177_z * Math.PI / 180.0D) * -0.1;
            double d4 = -Math.sin(this.field_70177_z * Math.PI / 180.0D) * -0.1;
            this.field_70153_n.func_70107_b(this.field_70165_t + d4, this.field_70163_u + d2, this.field_70161_v + d3);
        }
    }

	@Override
	 public void func_70037_a(NBTTagCompound nbttagcompound)
    {
		
		 NBTTagList nbttaglist = nbttagcompound.func_150295_c("Items", 10);
        // A new array sized by func_70302_i_ (the current length, 27) clears any slot the tag does
        // not list.
        this.invItems = new ItemStack[this.func_70302_i_()];

        for (int i = 0; i < nbttaglist.func_74745_c(); ++i)
        {
            NBTTagCompound nbttagcompound1 = nbttaglist.func_150305_b(i);
            // The slot is read as a byte and masked to 0–255, so the bounds check skips any index
            // of 27 or more instead of throwing.
            int j = nbttagcompound1.func_74771_c("Slot") & 255;

            if (j >= 0 && j < this.invItems.length)
            {
                this.invItems[j] = ItemStack.func_77949_a(nbttagcompound1);
            }
        }
        // Only which attachments are fitted is restored; the on/off flags and unload mode are not
        // in the tag and keep their field values.
        this.setSeminatriceCollegata(nbttagcompound.func_74767_n("SeminatriceCollegata"));
        this.setSpargifertilizzanteCollegato(nbttagcompound.func_74767_n("SpargifertilizzanteCollegato"));
        this.setCassoneCollegato(nbttagcompound.func_74767_n("CassoneCollegato"));
        this.setSeme(nbttagcompound.func_74762_e("Semi"));
        this.setFuel(nbttagcompound.func_74760_g("Fuel"));
        this.setCassoneLivello(nbttagcompound.func_74760_g("CassoneLivello"));
    }

    @Override
    public void func_70014_b(NBTTagCompound nbttagcompound)
    {
        // Only non-null slots are written, each tagged with its index as a byte; all 27 indexes
        // fit in a byte.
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

        nbttagcompound.func_74782_a("Items", nbttaglist);
        nbttagcompound.func_74757_a("SeminatriceCollegata", this.getSeminatriceCollegata());
        nbttagcompound.func_74757_a("SpargifertilizzanteCollegato", this.getSpargifertilizzanteCollegato());
        nbttagcompound.func_74757_a("CassoneCollegato", this.getCassoneCollegato());
        nbttagcompound.func_74768_a("Semi",this.getSeme());
        nbttagcompound.func_74776_a("Fuel", this.getFuel());
        nbttagcompound.func_74776_a("CassoneLivello", this.getCassoneLivello());
	}

    // Gestione dei tasti: 0 accende/spegne l'attrezzo, 1 cambia seme o avvia/ferma lo scarico del cassone
	public void keyHandlerFromPacket(int key){
		// Keys work only while an EntityPlayer is riding. Key 0 toggles the planting attachment if
		// it is fitted, otherwise the fertiliser one; key 1 switches the seed if planting is
		// fitted, otherwise unload mode if collecting is fitted. Any other key, or a key with no
		// matching attachment fitted, does nothing.
		if (this.field_70153_n!=null&&this.field_70153_n instanceof EntityPlayer){
			EntityPlayer entityPlayer = (EntityPlayer)this.field_70153_n;
			if(key == 0 && this.getSeminatriceCollegata())
			{
				if(!this.getSeminatriceAccesa())
				{
					entityPlayer.func_145747_a(new ChatComponentText("Seminatrice Accesa"));
					this.setSeminatriceAccesa(true);
				}
				else
				{
					entityPlayer.func_145747_a(new ChatComponentText("Seminatrice Spenta"));
					this.setSeminatriceAccesa(false);
				}
			}
			else if(key == 0 && this.getSpargifertilizzanteCollegato())
			{
				if(!this.getSpargifertilizzanteAcceso()){
					this.setSpargifertilizzanteAcceso(true);
					entityPlayer.func_145747_a(new ChatComponentText("Spargifertilizzante Acceso"));
				}
				else{
					this.setSpargifertilizzanteAcceso(false);
					entityPlayer.func_145747_a(new ChatComponentText("Spargifertilizzante Spento"));
				}
			}
			else if (key == 1 && this.getSeminatriceCollegata()){
				// Any seed value other than 0, such as one read from NBT, is switched to 0.
				int currentSeed = this.getSeme();
				if(currentSeed==0)
				{
					this.setSeme(1); //Mais
					entityPlayer.func_145747_a(new ChatComponentText("Seme Selezionato: Mais"));
				}
				else
				{
					this.setSeme(0); //Frumento
	    			entityPlayer.func_145747_a(new ChatComponentText("Seme Selezionato: Frumento"));
				}
			}
			else if (key == 1 && this.getCassoneCollegato()){
				
				if(this.scarico_cassone)
				{
					this.scarico_cassone=false;
	    			entityPlayer.func_145747_a(new ChatComponentText("Scarico cassone fermato"));
				}
				else
				{
					this.scarico_cassone=true;
	    			entityPlayer.func_145747_a(new ChatComponentText("Scarico cassone avviato"));
				}
			}
		}
	}
	
    public float getFuel() {
		return fuel;
	}
    
	public void setFuel(float fuel) {
		this.fuel = fuel;
	}

	public float getCassoneLivello() {
		return cassone_livello;
	}

	public void setCassoneLivello(float cassone_level) {
		this.cassone_livello = cassone_level;
	}

	public boolean getCassoneCollegato() {
		return cassone_collegato;
	}

	public void setCassoneCollegato(boolean cassone_collegato) {
		// Detaching clears unload mode first, so a later reattach starts in collect mode.
		if(!cassone_collegato)
			this.scarico_cassone=false;
		
		this.cassone_collegato = cassone_collegato;
	}
    
	public boolean getSeminatriceCollegata()
    {
        return seminatrice_collegata;
    }

    public void setSeminatriceCollegata(boolean sem)
    {
        this.seminatrice_collegata = sem;
    }

    public boolean getSeminatriceAccesa()
    {
        return seminatrice_accesa;
    }

    public void setSeminatriceAccesa(boolean sem)
    {
        this.seminatrice_accesa = sem;
    }
    public boolean getSpargifertilizzanteAcceso()
    {
        return spargifertilizzante_acceso;
    }

    public void setSpargifertilizzanteAcceso(boolean fert)
    {
        this.spargifertilizzante_acceso = fert;
    }
    public boolean getSpargifertilizzanteCollegato()
    {
        return spargifertilizzante_collegato;
    }

    public void setSpargifertilizzanteCollegato(boolean fert)
    {
        this.spargifertilizzante_collegato = fert;
    }
    public int getSeme() {
		return seme;
	}
    
	public void setSeme(int seme_value) {
		this.seme = seme_value;
	}

	/**
	 * Multiplies the total wheat and maize count by 0.0156 and then by 0.03. One full stack of 64
	 * gives 0.9984 × 0.03 ≈ 0.02995, and 27 full stacks give about 0.8087. This runs only on the
	 * server with the collecting attachment fitted; otherwise the level keeps its last value.
	 */
	private void checkLivelloCassone() {
		if(!field_70170_p.field_72995_K && this.getCassoneCollegato()){
			
	        for (int m = 0;m<invItems.length;m++)
	        {
	
	    		// The reset sits inside the loop at m == 0, and the loop always starts there, so
	    		// each pass begins from zero.
	    		if(m==0)
	    			this.slotFull = 0F;
	    		if(invItems[m]==null)
	    			continue;
	    		if(invItems[m].func_77973_b().equals(foodRegister.cropMais)||(invItems[m].func_77973_b().equals(Items.field_151015_O)))
	    			this.slotFull+=invItems[m].field_77994_a*0.0156F;	
	    	}
    		
	    	float result = 0.03F * this.slotFull;
	    
	    	this.setCassoneLivello(result);
		}
	}
	
	public ItemStack getHeldItem() {
		return null;
	}

	public ItemStack getEquipmentInSlot(int slot) {
		return null;
	}

	@Override
	public void func_70062_b(int slot, ItemStack stack) {
	}

	@Override
	public ItemStack[] func_70035_c() {
		return null;
	}

	public float getTimeSinceHit()
    {
        return this.field_70180_af.func_75679_c(17);
    }

	@Override
	public int func_70302_i_() {
		return this.invItems.length;
	}

	// Get the stack in slot X
	@Override
	public ItemStack func_70301_a(int i){
		return this.invItems[i];
	}

	// Remove up to the given amount from the stack in the slot
	@Override
	public ItemStack func_70298_a(int slot, int amount){
		// Takes up to amount items from the slot. With 1 item and amount 1, the stack object
		// itself is returned and the slot becomes null; with 5 and amount 1, func_77979_a splits
		// off one and 4 stay. An empty slot returns null.
		if (this.invItems[slot] != null){
			ItemStack itemstack;
			if(this.invItems[slot].field_77994_a <= amount){
				itemstack = this.invItems[slot];
				this.invItems[slot] = null;
				return itemstack;
			}
			itemstack = this.invItems[slot].func_77979_a(amount);
			if (this.invItems[slot].field_77994_a == 0){
				this.invItems[slot] = null;
			}
			return itemstack;
		}
		return null;
	}

	@Override
	public ItemStack func_70304_b(int i){
		// Empties the slot and returns the stack it held, or null.
		if (this.invItems[i] != null){
            		ItemStack itemstack = this.invItems[i];
			this.invItems[i] = null;
			return itemstack;
		}
		return null;
	}

       @Override
	public void func_70299_a(int i, ItemStack itemstack){
		// Stores the given stack object itself and trims its count to func_70297_j_ (64). A
		// 70-item stack is changed in place to 64, and the extra items are not kept anywhere.
		this.invItems[i] = itemstack;

		if (itemstack != null && itemstack.field_77994_a > func_70297_j_()){
			itemstack.field_77994_a = func_70297_j_();
		}
	}

	@Override
	public String func_145825_b() {
		return "Trattore Inventario";
	}
	@Override
	public boolean func_145818_k_(){
		return true;
	}

	@Override
	public int func_70297_j_(){
		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		// The inventory is usable while the vehicle is not dead and the player's func_70068_e
		// value for this entity is at most 64.
		return this.field_70128_L ? false : player.func_70068_e(this) <= 64.0D;
	}

	@Override
	public void func_70295_k_() {

	}

	@Override
	public void func_70305_f() {

	}

	@Override
	public boolean func_94041_b(int i, ItemStack itemstack){
		return true;
	}

	@Override
	public void writeSpawnData(ByteBuf buffer) {}

	@Override
	public void readSpawnData(ByteBuf additionalData) {}
	
	// Fine Inventario //


	public boolean getEmptyInv(){
            // Removal in func_70097_a depends on this returning true, so any item left in any slot
            // stops the vehicle from being broken.
            for (int m = 0;m<invItems.length;m++)
            {
                if (invItems[m] != null)
                    return false;
            }
            return true;
	}
	
    public void sendSyncPacket(){
        // Sends Packet.createEntityPacket(this) to all clients through home.channel, only on the
        // server. An IOException while building the packet is printed and the packet is skipped.
        if(!this.field_70170_p.field_72995_K){
            try {
                home.channel.sendToAll(Packet.createEntityPacket(this));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
