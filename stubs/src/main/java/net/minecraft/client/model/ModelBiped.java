// Stand-in for Minecraft 1.7.10's net.minecraft.client.model.ModelBiped: only what the s2 mod calls.
package net.minecraft.client.model;

public class ModelBiped extends ModelBase {
}
