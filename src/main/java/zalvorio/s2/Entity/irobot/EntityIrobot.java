/*
 * Runs a cleaning robot that docks on a base block and goes after dropped items. Each tick
 * func_70636_d calls modalita_automatica, which searches a 48 by 48 square for a block named
 * tile.BlockIrobotBase and holds the robot still when none is found, then calls move, which steers
 * by the gohome, goclean and sleep flags. Going home ends with sleep set and the robot placed on
 * the base at a side picked by homemeta. A nearby item starts cleaning, at once when awake or
 * after a 40 tick wait when docked.
 */
package zalvorio.s2.Entity.irobot;

import java.util.Iterator;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

import zalvorio.s2.AddedItemsBlocks;

public class EntityIrobot extends EntityAnimal {
	
	// metadata of the home base block, decides the docking side
	private int homemeta=0;
	
	private boolean modalita=true;
	/**
	 * In move, gohome walks to the base, sleep holds the robot parked on it, and goclean chases
	 * targetItem; homefounded records whether the last search found a base.
	 */
	private boolean gohome=true;
	private boolean goclean=false;
	private boolean homefounded=false;
	private boolean sleep=false;
	private boolean avviosound=false;
	private int counter=0;
	/**
	 * Half width in X and Z of the box searched for items, so the box spans 40 blocks across.
	 */
	private int maxArea = 20;
	private EntityItem targetItem = null;
	private double homeX=0.0D;
	double homeY=0.0D;
	double homeZ=0.0D;
	private double maxspeed=1.5;
	
    public EntityIrobot(World par1World)
    {
        super(par1World);
        this.func_70105_a(0.7f, 0.15f);
        this.field_70156_m = true;
        this.field_70138_W=1.0f;
        func_104002_bU();
        func_70661_as().func_75490_c(true);
        func_70661_as().func_75491_a(true);
    }

    public EntityIrobot(World par1World, int i, int j, int k)
    {
        this(par1World);
        func_70107_b(i, (double)j + field_70129_M, k);
        field_70159_w = 0.0D;
        field_70181_x = 0.0D;
        field_70179_y = 0.0D;
        field_70169_q = i;
        field_70167_r = j;
        field_70166_s = k;
    }
    
	protected void func_110147_ax(){
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2D);
		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.8D);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(16.0D);
	}

    public void func_70071_h_()
    {
        super.func_70071_h_();
        // While field_70122_E is false, field_70181_x drops by 0.9 per tick until it is no longer
        // above -9; from 0 that takes about ten ticks.
        if ((!field_70122_E) && (field_70181_x > -9.0D)) {
            field_70181_x -= 0.9D;
          }
    }
    
    public boolean func_145773_az() {
		return true;
	}
	
	protected boolean func_70692_ba() {
		return false;
	}
	
	public boolean func_70650_aV() {
		if(!gohome&&!goclean&&!sleep) {
		return false;
		} else {
			return true;
		}
	}
	
	protected String func_70621_aR(){
	    return null;
	}
    
    public void func_70636_d(){
    	super.func_70636_d();
    	this.modalita_automatica();
    	this.move();
    	// Removal happens only where field_72995_K is false, after one ItemIrobot is passed to
    	// func_145779_a.
    	if (field_110153_bc > 0.0D && !field_70170_p.field_72995_K)
        {
    		func_145779_a(AddedItemsBlocks.ItemIrobot, 1);
            func_70106_y();
        }
    }

    private void modalita_automatica(){
		
		if(modalita){
			// The search is skipped while docked and not cleaning, so a parked robot keeps the
			// homeX, homeY, homeZ, homemeta and homefounded it already had.
			if(!sleep||goclean) {
				homefounded=trovaBlock((int)field_70165_t,(int)field_70163_u,(int)field_70161_v,48);
			}
			if(homefounded&&!goclean&&!sleep){
				gohome=true;
			}
			// without a base nearby the robot stays where it was
			if(homefounded==false&&!goclean&&(this instanceof EntityAnimal)){
				this.func_70107_b(field_70142_S, field_70137_T, field_70136_U);
				this.func_70101_b(0.0f, 0.0f);
			}
		}
		
	}
    
    private void move(){
    	
    	// The approach target depends on homemeta: 1 and 3 aim at homeZ minus 0.6, and 0 and 2 aim
    	// at homeX plus 0.5; any other value sets no path.
    	if(gohome&&!goclean){
			if(homefounded==false){gohome=false;}else{
			    if(homemeta==3&&sleep==false){
			    	func_70661_as().func_75492_a(this.homeX, this.homeY, this.homeZ-0.6, maxspeed);
			    	func_70605_aq().func_75642_a(this.homeX, this.homeY, this.homeZ-0.6, maxspeed);
				    }else if(this.homemeta==1&&sleep==false){
				    	func_70661_as().func_75492_a(this.homeX, this.homeY, this.homeZ-0.6, maxspeed);
				    	func_70605_aq().func_75642_a(this.homeX, this.homeY, this.homeZ-0.6, maxspeed);
				    }else if(homemeta==0&&sleep==false){
				    	func_70661_as().func_75492_a(this.homeX+0.5, this.homeY, this.homeZ, maxspeed);
				    	func_70605_aq().func_75642_a(this.homeX+0.5, this.homeY, this.homeZ, maxspeed);
				    }else if(homemeta==2&&sleep==false){
				    	func_70661_as().func_75492_a(this.homeX+0.5, this.homeY, this.homeZ, maxspeed);
				    	func_70605_aq().func_75642_a(this.homeX+0.5, this.homeY, this.homeZ, maxspeed);
				    }
				// Docking is judged by distance to the base corner (homeX, homeY, homeZ), not to
				// the offset approach point, and stays true once sleep is set. The robot is then
				// placed with a fixed yaw: for homemeta 3 at homeX+0.5, homeZ+0.48 facing 180; for
				// 1 at homeX+0.5, homeZ+0.55 facing 0; for 0 and 2 at homeZ+0.5 with X offsets
				// 0.48 and 0.55, facing 90 and -90.
				if(this.getDistanceToEntity(this, this.homeX, this.homeY, this.homeZ)<0.7||sleep==true){
					sleep=true;
					if(homemeta==3){
			    		func_70107_b(this.homeX+0.5, this.homeY, this.homeZ+0.48);
			    		func_70101_b(180.0f, 0.0f);
			    	}else if(this.homemeta==1){
			    		func_70107_b(this.homeX+0.5, this.homeY, this.homeZ+0.55);
			    		func_70101_b(0.0f, 0.0f);
			    	}else if(this.homemeta==0){
			    		func_70107_b(this.homeX+0.48, this.homeY, this.homeZ+0.5);
			    		func_70101_b(90.0f, 0.0f);
			    	}else if(this.homemeta==2){
			    		func_70107_b(this.homeX+0.55, this.homeY, this.homeZ+0.5);
			    		func_70101_b(-90.0f, 0.0f);
			    	}
				}
			}
		}
    	
    	if(goclean==false){
		    // While not cleaning, an item is looked up each tick. An awake robot switches to
		    // goclean at once; a docked one first plays s2:irobotstart once, tracked by
		    // avviosound, and then waits.
		    targetItem = GetClosestItems(this, maxArea , 0 , maxArea);
		    if(targetItem!=null&&goclean==false){
		    	if(sleep==false){
		    		goclean=true;
		    		sleep=false;
		    		gohome=false;
		    	}else{
		    		if(avviosound==false&&modalita==true){
		    			this.field_70170_p.func_72956_a(this, "s2:irobotstart", 1.0F, 1.0F);
	    			    avviosound=true;
		    		}
		    		// wait 40 ticks on the base before starting to clean
		    		if(counter<40){
		    			counter++;
		    		}else{
		    			counter=0;
		    			goclean=true;
				    	sleep=false;
				    	gohome=false;
				    	avviosound=false;
		    		}
		    	}
		    }
    	}
    	// While cleaning, s2:irobotacceso plays every tick and a path is set to the item. At 1.1
    	// blocks or less, an item whose field_70128_L is false gets func_70106_y and cleaning
    	// ends.
    	if(goclean==true&&targetItem!=null){
			this.field_70170_p.func_72956_a(this, "s2:irobotacceso", 0.2F, 1.0F);
			func_70661_as().func_75492_a(targetItem.field_70165_t, targetItem.field_70163_u, targetItem.field_70161_v, maxspeed);
			if (this.getDistanceToEntity(this, targetItem.field_70165_t, targetItem.field_70163_u, targetItem.field_70161_v)<=1.1&&targetItem.field_70128_L==false)
			{
				targetItem.func_70106_y();
				targetItem=null;
				goclean=false;
			}
		}else{
			goclean=false;
			targetItem=null;
		}
    	// An item whose field_70128_L has turned true is dropped as the target, so the robot stops
    	// chasing it.
    	if(targetItem!=null){if (targetItem.field_70128_L==true){targetItem=null;goclean=false;}}
    	if(sleep==true){
    		this.func_70659_e(0.0f);
    	}
    }
    
  //------FUNZIONI UTILI
    
    public static double getDistanceToEntity(Entity e, double i, double j, double k) {
		// Straight-line distance from the entity to a point; an entity at (3, 0, 4) and the point
		// (0, 0, 0) give 5.
		double deltaX = e.field_70165_t - i;
		double deltaY = e.field_70163_u - j;
		double deltaZ = e.field_70161_v - k;
		return Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ);
	}
    
	protected EntityItem GetClosestItems(Entity checking, int distx, int disty, int distz){
	      try{
			  if(checking==null){return null;}
			  // The box spans distx and distz each way in X and Z, but vertically only from
			  // field_70163_u minus disty to one block above field_70163_u; move passes disty 0,
			  // so the slice is one block high.
			  List items = checking.field_70170_p.func_72872_a(EntityItem.class, AxisAlignedBB.func_72330_a(checking.field_70165_t - distx, checking.field_70163_u - disty, checking.field_70161_v - distz, checking.field_70165_t + distx, checking.field_70163_u + 1, checking.field_70161_v + distz));
			  if((items!=null)&&(items.size()>0)){
			      EntityItem itom=null;
			      Iterator par2Iterator = items.iterator();
		          // Only the first entry the query lists is returned, whatever its distance; any
		          // exception gives null.
		          if(par2Iterator.hasNext()){
		              itom = (EntityItem)par2Iterator.next();
		              ItemStack itemStacker=itom.func_92059_d();
		              Item it = itemStacker.func_77973_b();
		              return itom;
		          }else{
		              return null;
		          }
			  }
			  return null;
	      }catch(Exception e){
	    	  return null;  
	      }
	  }
    
    // scans an r x r square at height j for the home base block
    public boolean trovaBlock(int i, int j, int k, int r){
        int iX = i;
        int iZ = k;
        // With r 48, X runs from i-24 to i+23, which is 48 values per row. After 48*48 = 2304
        // steps, Z has covered k-24 to k+23, all at height j.
        int endX = iX+(r/2);
        int startX = iX-(r/2);
        int startZ = iZ-(r/2);
        int currentIX = startX;
        int currentIZ = startZ;
        for (int x = 0; x < (r*r); x++) {
            Block aBlock = this.field_70170_p.func_147439_a(currentIX, j, currentIZ);
            // The first match in row order wins; its coordinates and its metadata from
            // func_72805_g are stored for move.
            if(aBlock.func_149739_a().equals("tile.BlockIrobotBase")){
            	this.homeX=currentIX;
            	this.homeY=j;
            	this.homeZ=currentIZ;
            	this.homemeta=field_70170_p.func_72805_g(currentIX, j, currentIZ);
            	return true;
            }else{
            	currentIX++;
            }
            if(currentIX==endX){
            currentIZ = currentIZ + 1;
            currentIX = startX;
            }
        }
        return false;
      }
    
    protected EntityItem GetClosestItem(Entity checking, Class mod, int distx, int disty, int distz){
	      try{
			  if(checking==null){return null;}
			  List items = checking.field_70170_p.func_72872_a(EntityItem.class, AxisAlignedBB.func_72330_a(checking.field_70165_t - distx, checking.field_70163_u - disty, checking.field_70161_v - distz, checking.field_70165_t + distx, checking.field_70163_u + disty, checking.field_70161_v + distz));
			  if((items!=null)&&(items.size()>0)){
			      EntityItem itom=null;
                  Iterator par2Iterator = items.iterator();
                  while (par2Iterator.hasNext())
                  {
                      itom = (EntityItem)par2Iterator.next();
                      ItemStack itemStacker=itom.func_92059_d();
                      Item it = itemStacker.func_77973_b();
                      // A match needs the item's class to equal mod exactly, so a subclass of mod
                      // does not count; the first match in list order is returned.
                      if(it.getClass().equals(mod)){
                          return itom;
                      }
                  }
			  }
			  return null;
	      }catch(Exception e){
	    	  return null;  
	      }
	  }

	public EntityAgeable func_90011_a(EntityAgeable p_90011_1_) {
		return null;
	}
}
