// Stand-in for Minecraft 1.7.10's net.minecraft.entity.ai.EntityAITasks: only what the s2 mod calls.
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.List;

/** The AI task list: each tick a task starts when it should, runs while it may continue, then resets. */
public class EntityAITasks {
	public final List<EntityAITaskEntry> field_75782_a = new ArrayList<EntityAITaskEntry>();

	public void func_75776_a(int priority, EntityAIBase task) {
		this.field_75782_a.add(new EntityAITaskEntry(priority, task));
	}

	/** onUpdateTasks */
	public void func_75774_a() {
		for (EntityAITaskEntry e : this.field_75782_a) {
			if (e.running && !e.field_75733_a.func_75253_b()) {
				e.running = false;
				e.field_75733_a.func_75251_c();
			} else if (!e.running && e.field_75733_a.func_75250_a()) {
				e.running = true;
				e.field_75733_a.func_75249_e();
			}
			if (e.running) {
				e.field_75733_a.func_75246_d();
			}
		}
	}

	public class EntityAITaskEntry {
		public final EntityAIBase field_75733_a;
		public final int field_75731_b;
		private boolean running;

		public EntityAITaskEntry(int priority, EntityAIBase task) {
			this.field_75731_b = priority;
			this.field_75733_a = task;
		}
	}
}
