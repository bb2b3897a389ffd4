// Stand-in for FML 1.7.10's cpw.mods.fml.common.eventhandler.EventBus: only what the s2 mod calls.
// An event goes to each public @SubscribeEvent method (one parameter) whose parameter type takes it.
package cpw.mods.fml.common.eventhandler;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
	private final Class<? extends Annotation> marker;
	private final List<Object> targets = new ArrayList<Object>();
	private final List<Method> methods = new ArrayList<Method>();

	public EventBus() {
		this(SubscribeEvent.class);
	}

	// Stand-in: a bus whose handlers carry another annotation (the loader uses it for @Mod.EventHandler).
	public EventBus(Class<? extends Annotation> marker) {
		this.marker = marker;
	}

	public void register(Object target) {
		for (Object t : targets) {
			if (t == target) return;
		}
		for (Method m : target.getClass().getMethods()) {
			if (m.isAnnotationPresent(marker) && m.getParameterTypes().length == 1) {
				targets.add(target);
				methods.add(m);
			}
		}
	}

	public boolean post(Object event) {
		List<Object> ts = new ArrayList<Object>(targets);
		List<Method> ms = new ArrayList<Method>(methods);
		for (int i = 0; i < ms.size(); i++) {
			Method m = ms.get(i);
			if (!m.getParameterTypes()[0].isInstance(event)) continue;
			try {
				m.setAccessible(true);
				m.invoke(ts.get(i), event);
			} catch (InvocationTargetException e) {
				Throwable c = e.getCause();
				if (c instanceof RuntimeException) throw (RuntimeException)c;
				if (c instanceof Error) throw (Error)c;
				throw new RuntimeException(c);
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		return false;
	}

	// Stand-in: forget every registered handler (a fresh start).
	public void reset() {
		targets.clear();
		methods.clear();
	}
}
