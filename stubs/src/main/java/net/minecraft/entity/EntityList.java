// Stand-in for Minecraft 1.7.10's net.minecraft.entity.EntityList: only what the s2 mod calls.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.World;

public class EntityList {
	private static final Map<String, Class<? extends Entity>> nameToClass = new HashMap<String, Class<? extends Entity>>();
	public static HashMap field_75627_a = new HashMap();

	/** Stand-in helper (EntityRegistry calls it): remembers the class of an entity name. */
	public static void addMapping(Class<? extends Entity> cls, String name, int id) {
		nameToClass.put(name, cls);
	}

	/** createEntityByName: builds the registered class through its (World) constructor, null if unknown. */
	public static Entity func_75620_a(String name, World world) {
		Class<? extends Entity> cls = nameToClass.get(name);
		if (cls == null) {
			return null;
		}
		try {
			return cls.getConstructor(World.class).newInstance(world);
		} catch (Exception e) {
			throw new RuntimeException("Cannot create entity " + name, e);
		}
	}

	public static class EntityEggInfo {
		public final int field_75613_a;
		public final int field_75611_b;
		public final int field_75612_c;

		public EntityEggInfo(int id, int primaryColour, int secondaryColour) {
			this.field_75613_a = id;
			this.field_75611_b = primaryColour;
			this.field_75612_c = secondaryColour;
		}
	}
}
