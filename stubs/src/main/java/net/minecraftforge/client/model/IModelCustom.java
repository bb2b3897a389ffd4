// Stand-in for Forge 1.7.10's net.minecraftforge.client.model.IModelCustom: only what the s2 mod calls.
package net.minecraftforge.client.model;

public interface IModelCustom {
	void renderAll();
}
