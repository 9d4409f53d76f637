/*
 * Turns ice into water under players who walk over deep water. Every move event reads the block
 * under the player's feet and the four blocks beneath it. If that block is ice or packed ice with
 * all four below it water, the ice layer around the player becomes water and a glass-break sound
 * plays. There is no state between events.
 */
package me.BELTELOR.ThinIce;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plugin is also its own listener, so onEnable must register this instance for onStep to
 * receive events.
 */
public class Main extends JavaPlugin implements Listener{
    public void onEnable(){
        System.out.println("[ThinIce] ThinIce has been enabled.");
        // Without this registration the @EventHandler method below is never called.
        Bukkit.getServer().getPluginManager().registerEvents(this, this);
    }
    public void onDisable(){
        System.out.println("[ThinIce] ThinIce has been disabled.");
    }
    /**
     * The move event also fires for turning the head without changing blocks, so the block checks
     * repeat often while a player stands still.
     */
    @EventHandler
    public void onStep(PlayerMoveEvent e){
        Player player = e.getPlayer();
        Location loc = player.getLocation();
        Block feetBlock = loc.getBlock();
        int x = feetBlock.getX();
        // y is the layer under the feet. Feet at y 64 give ice at 63 and water checked at 62, 61,
        // 60 and 59.
        int y = feetBlock.getY() - 1;
        int z = feetBlock.getZ();
        Material thinIceBlock = feetBlock.getWorld().getBlockAt(x, y, z).getType();
        // The four lookups use offsets 1 to 4 below y.
        Material blockBelow = player.getWorld().getBlockAt(x, y - 1, z).getType();
        Material blockBelow2 = player.getWorld().getBlockAt(x, y - 2, z).getType();
        Material blockBelow3 = player.getWorld().getBlockAt(x, y - 3, z).getType();
        Material blockBelow4 = player.getWorld().getBlockAt(x, y - 4, z).getType();
        // Ice standing on at least four blocks of water breaks around the player
        if (thinIceBlock == Material.ICE || thinIceBlock == Material.PACKED_ICE){
            if (blockBelow == Material.WATER && blockBelow2 == Material.WATER && blockBelow3 == Material.WATER){
                if (blockBelow4 == Material.WATER){
                    // The 25 blocks set here form a diamond on layer y: every offset whose
                    // absolute dx plus absolute dz is at most 3. That is the center, three blocks
                    // along each axis, and the twelve blocks between the axes. Each one becomes
                    // water whatever it was, ice or not.
                    player.getWorld().getBlockAt(x, y, z).setType(Material.WATER);
                    player.getWorld().getBlockAt(x + 1,y, z).setType(Material.WATER);
                    player.getWorld().getBlockAt(x + 2,y, z).setType(Material.WATER);
                    player.getWorld().getBlockAt(x + 3,y, z).setType(Material.WATER);
                    player.getWorld().getBlockAt(x, y, z - 1).setType(Material.WATER);
                    player.getWorld().getBlockAt(x, y, z - 2).setType(Material.WATER);
                    player.getWorld().getBlockAt(x, y, z - 3).setType(Material.WATER);
                    player.getWorld().getBlockAt(x, y, z + 1).setType(Material.WATER);
                    player.getWorld().getBlockAt(x, y, z + 2).setType(Material.WATER);
                    player.getWorld().getBlockAt(x, y, z + 3).setType(Material.WATER);
                    player.getWorld().getBlockAt(x - 1, y, z).setType(Material.WATER);
                    player.getWorld().getBlockAt(x - 2, y, z).setType(Material.WATER);
                    player.getWorld().getBlockAt(x - 3, y, z).setType(Material.WATER);
                    // These twelve off-axis offsets, such as (1, -2) and (2, 1), fill the gaps
                    // between the straight arms.
                    player.getWorld().getBlockAt(x + 1, y, z - 1).setType(Material.WATER);
                    player.getWorld().getBlockAt(x + 2, y, z - 1).setType(Material.WATER);
                    player.getWorld().getBlockAt(x + 1, y, z - 2).setType(Material.WATER);
                    player.getWorld().getBlockAt(x + 1, y, z + 1).setType(Material.WATER);
                    player.getWorld().getBlockAt(x + 1, y, z + 2).setType(Material.WATER);
                    player.getWorld().getBlockAt(x + 2, y, z + 1).setType(Material.WATER);
                    player.getWorld().getBlockAt(x - 1, y, z - 1).setType(Material.WATER);
                    player.getWorld().getBlockAt(x - 2, y, z - 1).setType(Material.WATER);
                    player.getWorld().getBlockAt(x - 1, y, z - 2).setType(Material.WATER);
                    player.getWorld().getBlockAt(x - 1, y, z + 1).setType(Material.WATER);
                    player.getWorld().getBlockAt(x - 2, y, z + 1).setType(Material.WATER);
                    player.getWorld().getBlockAt(x - 1, y, z + 2).setType(Material.WATER);
                    // The sound plays at the player's location with volume 1 and pitch 1.
                    player.playSound(loc, Sound.BLOCK_GLASS_BREAK, 1, 1);
                }
            }
        }
    }
}
