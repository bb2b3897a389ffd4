// Stand-in for FML 1.7.10's cpw.mods.fml.relauncher.Side: only what the s2 mod uses.
package cpw.mods.fml.relauncher;

public enum Side {
	CLIENT, SERVER
}
