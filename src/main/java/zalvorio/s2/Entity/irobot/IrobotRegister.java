/*
 * Registers EntityIrobot under the name IrobotRoomba.
 */
package zalvorio.s2.Entity.irobot;

import cpw.mods.fml.common.registry.EntityRegistry;

import net.minecraft.entity.EntityList;

import zalvorio.s2.home;

public class IrobotRegister {
	
	public static void IRobotRegistry()
	{
		registerIrobot();
	}
	
	public static void registerIrobot()
	{
		createIrobot(EntityIrobot.class, "IrobotRoomba", 15484229, 7935);
	}
	
	public static void createIrobot(Class entityClass, String entityname, int solidColour, int spotColour)
	{
		// One id from findGlobalUniqueEntityId serves both the global registration and
		// registerModEntity, which is tied to home.instance with the values 32, 1 and true.
		int id = EntityRegistry.findGlobalUniqueEntityId();
		EntityRegistry.registerGlobalEntityID(entityClass, entityname, id);
		EntityRegistry.registerModEntity(entityClass, entityname, id, home.instance, 32, 1, true);
	}
	
	private static void createEgg(int randomId, int solidColour, int spotColour)
	{
		EntityList.field_75627_a.put(randomId, new EntityList.EntityEggInfo(randomId, solidColour, spotColour));
		
	}
}
