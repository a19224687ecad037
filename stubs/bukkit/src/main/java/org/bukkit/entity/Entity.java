// Stand-in for Bukkit's Entity, not the real one: what getNearbyEntities finds.
package org.bukkit.entity;

public interface Entity
{
}
