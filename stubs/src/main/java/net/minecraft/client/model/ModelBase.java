// Stand-in for Minecraft 1.7.10's net.minecraft.client.model.ModelBase: a type only.
package net.minecraft.client.model;

public abstract class ModelBase {
}
