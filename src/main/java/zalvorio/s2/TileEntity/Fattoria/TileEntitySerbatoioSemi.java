/*
 * Declares a tile entity that adds nothing to TileEntity beyond an explicit super call.
 */
package zalvorio.s2.TileEntity.Fattoria;

import net.minecraft.tileentity.TileEntity;

public class TileEntitySerbatoioSemi extends TileEntity{
	
	public TileEntitySerbatoioSemi() 
	{
		super();
		
	}
	

	
}
