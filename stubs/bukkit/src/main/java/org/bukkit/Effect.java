// Stand-in for Bukkit's Effect, not the real one: the effects the plug-in plays.
package org.bukkit;

public enum Effect
{
    HEART, VILLAGER_THUNDERCLOUD, POTION_SWIRL
}
