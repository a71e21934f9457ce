// Stand-in. Game events do nothing.
package net.minecraft.world.level.gameevent;
public final class GameEvent { public static final GameEvent f_157769_ = new GameEvent(); }
