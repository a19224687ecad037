// Stand-in for Bukkit's PotionEffectType, not the real one: the types the plug-in gives.
package org.bukkit.potion;

public final class PotionEffectType
{
    public static final PotionEffectType CONFUSION = new PotionEffectType("CONFUSION");

    private final String name;

    private PotionEffectType(String name)
    {
        this.name = name;
    }

    @Override
    public String toString()
    {
        return name;
    }
}
