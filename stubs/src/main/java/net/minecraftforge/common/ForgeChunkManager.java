// Stand-in for Forge 1.7.10's net.minecraftforge.common.ForgeChunkManager: only what the s2 mod calls.
// Tickets (with mod data and forced chunks) are kept per world; loadWorld hands a world's saved tickets
// to the mods' loading callbacks as the game does when a world loads.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.ChunkCoordIntPair;
import net.minecraft.world.World;

public class ForgeChunkManager {
	public static final int MAX_TICKETS = 200;
	private static final Map<Object, LoadingCallback> callbacks = new LinkedHashMap<Object, LoadingCallback>();
	private static final Map<World, List<Ticket>> tickets = new IdentityHashMap<World, List<Ticket>>();

	public interface LoadingCallback {
		void ticketsLoaded(List<Ticket> tickets, World world);
	}

	public interface OrderedLoadingCallback extends LoadingCallback {
		List<Ticket> ticketsLoaded(List<Ticket> tickets, World world, int maxTicketCount);
	}

	public enum Type {
		NORMAL, ENTITY
	}

	public static class Ticket {
		public final Object mod;
		public final World world;
		public final Type type;
		private NBTTagCompound modData = new NBTTagCompound();
		private final Set<ChunkCoordIntPair> chunks = new LinkedHashSet<ChunkCoordIntPair>();

		Ticket(Object mod, World world, Type type) {
			this.mod = mod;
			this.world = world;
			this.type = type;
		}

		public NBTTagCompound getModData() {
			return modData;
		}

		public Set<ChunkCoordIntPair> getChunkList() {
			return chunks;
		}
	}

	public static void setForcedChunkLoadingCallback(Object mod, LoadingCallback callback) {
		callbacks.put(mod, callback);
	}

	// Null when the mod has no loading callback or holds MAX_TICKETS tickets in that world.
	public static Ticket requestTicket(Object mod, World world, Type type) {
		if (!callbacks.containsKey(mod)) return null;
		List<Ticket> list = getTickets(world);
		int n = 0;
		for (Ticket t : list) {
			if (t.mod == mod) n++;
		}
		if (n >= MAX_TICKETS) return null;
		Ticket t = new Ticket(mod, world, type);
		list.add(t);
		return t;
	}

	public static void releaseTicket(Ticket ticket) {
		getTickets(ticket.world).remove(ticket);
		ticket.chunks.clear();
	}

	public static void forceChunk(Ticket ticket, ChunkCoordIntPair chunk) {
		ticket.chunks.add(chunk);
	}

	// A null ticket (none was given) forces nothing, so there is nothing to unforce.
	public static void unforceChunk(Ticket ticket, ChunkCoordIntPair chunk) {
		if (ticket == null) return;
		ticket.chunks.remove(chunk);
	}

	// Stand-in: the registered loading callbacks.
	public static List<LoadingCallback> callbacks() {
		return new ArrayList<LoadingCallback>(callbacks.values());
	}

	// Stand-in: the tickets a world holds.
	public static List<Ticket> getTickets(World world) {
		List<Ticket> list = tickets.get(world);
		if (list == null) {
			list = new ArrayList<Ticket>();
			tickets.put(world, list);
		}
		return list;
	}

	// Stand-in: a world load. Each saved ticket comes back with its type and mod data but no forced chunks;
	// an ordered callback picks the ones to keep (the rest are released), then the callback gets those.
	public static void loadWorld(World world) {
		List<Ticket> saved = new ArrayList<Ticket>(getTickets(world));
		getTickets(world).clear();
		for (Map.Entry<Object, LoadingCallback> e : callbacks.entrySet()) {
			List<Ticket> loaded = new ArrayList<Ticket>();
			for (Ticket old : saved) {
				if (old.mod != e.getKey()) continue;
				Ticket t = new Ticket(old.mod, world, old.type);
				t.modData = (NBTTagCompound)old.modData.func_74737_b();
				loaded.add(t);
			}
			getTickets(world).addAll(loaded);
			LoadingCallback cb = e.getValue();
			if (cb instanceof OrderedLoadingCallback) {
				List<Ticket> kept = ((OrderedLoadingCallback)cb).ticketsLoaded(new ArrayList<Ticket>(loaded), world, MAX_TICKETS);
				for (Ticket t : loaded) {
					if (!kept.contains(t)) releaseTicket(t);
				}
				loaded = new ArrayList<Ticket>(kept);
			}
			cb.ticketsLoaded(loaded, world);
		}
	}

	// Stand-in: forget callbacks and tickets (a fresh start).
	public static void reset() {
		callbacks.clear();
		tickets.clear();
	}
}
