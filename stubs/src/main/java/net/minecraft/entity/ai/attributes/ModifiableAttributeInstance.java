// Stand-in for Minecraft 1.7.10's net.minecraft.entity.ai.attributes.ModifiableAttributeInstance: only what the s2 mod calls.
package net.minecraft.entity.ai.attributes;

/** An attribute's value on one entity; no modifiers, so the value is the base value. */
public class ModifiableAttributeInstance implements IAttributeInstance {
	private final IAttribute attribute;
	private double base;

	public ModifiableAttributeInstance(IAttribute attribute) {
		this.attribute = attribute;
		this.base = attribute.func_111110_b();
	}

	public IAttribute func_111123_a() {
		return this.attribute;
	}

	public double func_111125_b() {
		return this.base;
	}

	public void func_111128_a(double base) {
		this.base = base;
	}

	public double func_111126_e() {
		return this.attribute.func_111109_a(this.base);
	}
}
