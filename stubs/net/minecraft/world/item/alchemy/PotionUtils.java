// Stand-in.
package net.minecraft.world.item.alchemy;
import net.minecraft.world.item.ItemStack;
public final class PotionUtils {
	public static Potions.Potion m_43579_(ItemStack s) { return s.m_41784_().tags.get("Potion") instanceof Potions.Potion p ? p : Potions.f_43598_; }
	/**
	 * The game stores the potion's id string.
	 */
	public static ItemStack m_43549_(ItemStack s, Potions.Potion p) { s.m_41784_().tags.put("Potion", p); return s; }
}
