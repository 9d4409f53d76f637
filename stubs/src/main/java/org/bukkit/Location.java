// Bukkit stand-in.
package org.bukkit;

import org.bukkit.block.Block;

public class Location{
    private final Block block;
    /**
     * Keeps only the floored block, whereas Bukkit's Location keeps the exact coordinates and
     * offers getX, getY and getZ.
     */
    public Location(World world, double x, double y, double z){
        block = world.getBlockAt((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }
    public World getWorld(){
        return block.getWorld();
    }
    public Block getBlock(){
        return block;
    }
}
