// Stand-in for Minecraft 1.7.10's net.minecraft.util.AxisAlignedBB: only what the s2 mod calls.
package net.minecraft.util;

public class AxisAlignedBB
{
	public double field_72340_a;
	public double field_72338_b;
	public double field_72339_c;
	public double field_72336_d;
	public double field_72337_e;
	public double field_72334_f;

	protected AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2)
	{
		func_72324_b(x1, y1, z1, x2, y2, z2);
	}

	public static AxisAlignedBB func_72330_a(double x1, double y1, double z1, double x2, double y2, double z2)
	{
		return new AxisAlignedBB(x1, y1, z1, x2, y2, z2);
	}

	public AxisAlignedBB func_72324_b(double x1, double y1, double z1, double x2, double y2, double z2)
	{
		field_72340_a = x1;
		field_72338_b = y1;
		field_72339_c = z1;
		field_72336_d = x2;
		field_72337_e = y2;
		field_72334_f = z2;
		return this;
	}

	public AxisAlignedBB func_72314_b(double dx, double dy, double dz)
	{
		return func_72330_a(field_72340_a - dx, field_72338_b - dy, field_72339_c - dz, field_72336_d + dx, field_72337_e + dy, field_72334_f + dz);
	}

	public AxisAlignedBB func_72321_a(double dx, double dy, double dz)
	{
		AxisAlignedBB b = func_72329_c();
		if (dx < 0) b.field_72340_a += dx; else b.field_72336_d += dx;
		if (dy < 0) b.field_72338_b += dy; else b.field_72337_e += dy;
		if (dz < 0) b.field_72339_c += dz; else b.field_72334_f += dz;
		return b;
	}

	public AxisAlignedBB func_72317_d(double dx, double dy, double dz)
	{
		return func_72324_b(field_72340_a + dx, field_72338_b + dy, field_72339_c + dz, field_72336_d + dx, field_72337_e + dy, field_72334_f + dz);
	}

	public AxisAlignedBB func_72325_c(double dx, double dy, double dz)
	{
		return func_72329_c().func_72317_d(dx, dy, dz);
	}

	public AxisAlignedBB func_72329_c()
	{
		return func_72330_a(field_72340_a, field_72338_b, field_72339_c, field_72336_d, field_72337_e, field_72334_f);
	}

	public boolean func_72326_a(AxisAlignedBB o)
	{
		return o.field_72336_d > field_72340_a && o.field_72340_a < field_72336_d
			&& o.field_72337_e > field_72338_b && o.field_72338_b < field_72337_e
			&& o.field_72334_f > field_72339_c && o.field_72339_c < field_72334_f;
	}

	public String toString()
	{
		return "box[" + field_72340_a + ", " + field_72338_b + ", " + field_72339_c + " -> " + field_72336_d + ", " + field_72337_e + ", " + field_72334_f + "]";
	}
}
