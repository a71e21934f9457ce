// Stand-in.
package net.minecraft.world.item.alchemy;
public final class Potions {
	public static final class Potion {}
	public static final Potion f_43598_ = new Potion(), f_43599_ = new Potion(), f_43605_ = new Potion(); // empty, water, invisibility
}
