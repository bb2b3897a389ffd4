// Stand-in for FML 1.7.10's cpw.mods.fml.common.registry.EntityRegistry: only what the s2 mod calls.
// Entities go to EntityList (name <-> class <-> id) and are kept here by name.
package cpw.mods.fml.common.registry;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;

public class EntityRegistry {
	public static final Map<String, Class<? extends Entity>> entities = new LinkedHashMap<String, Class<? extends Entity>>();
	public static final Map<String, Class<? extends Entity>> modEntities = new LinkedHashMap<String, Class<? extends Entity>>();
	private static final Set<Integer> ids = new HashSet<Integer>();

	// The highest global id not given out in this start.
	public static int findGlobalUniqueEntityId() {
		for (int id = 255; id > 0; id--) {
			if (!ids.contains(id)) return id;
		}
		throw new IllegalStateException("no free global entity id");
	}

	public static void registerGlobalEntityID(Class<? extends Entity> c, String name, int id) {
		EntityList.addMapping(c, name, id);
		entities.put(name, c);
		ids.add(id);
	}

	public static void registerModEntity(Class<? extends Entity> c, String name, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
		if (!entities.containsValue(c)) EntityList.addMapping(c, name, id);
		modEntities.put(name, c);
	}

	// Stand-in: forget this start's registrations.
	public static void reset() {
		entities.clear();
		modEntities.clear();
		ids.clear();
	}
}
