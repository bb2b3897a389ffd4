// Stand-in for Minecraft 1.7.10's net.minecraft.util.IIcon: only what the s2 mod calls (a type only).
package net.minecraft.util;

public interface IIcon
{
}
