// Stand-in for Minecraft 1.7.10's net.minecraft.network.NetworkManager: only what the s2 mod calls (a type only).
package net.minecraft.network;

public class NetworkManager
{
}
