// Bukkit stand-in.
package org.bukkit;

public enum Material{
    AIR, ICE, PACKED_ICE, WATER
}
