package me.BELTELOR.ThinIce;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Example{
    public static void main(String[] args) throws Exception{
        JavaPlugin plugin = enable();
        System.out.println(step(Material.valueOf(args[0]), Integer.parseInt(args[1])));
        plugin.onDisable();
    }
    // A fresh server enables the class that plugin.yml names.
    static JavaPlugin enable() throws Exception{
        Bukkit.setServer(new Server());
        String main = new String(Example.class.getResourceAsStream("/plugin.yml").readAllBytes())
                .replaceAll("(?s).*main: *(\\S+).*", "$1");
        JavaPlugin plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        return plugin;
    }
    // A player steps onto the middle of a 9 by 9 lake of ground over depth layers of water.
    // Returns the ground's layer, each block as its first letter, then the sounds the player heard.
    static String step(Material ground, int depth) throws Exception{
        World world = new World();
        for (int x = -4; x <= 4; x++){
            for (int z = -4; z <= 4; z++){
                for (int y = 0; y < depth; y++){
                    world.getBlockAt(x, y, z).setType(Material.WATER);
                }
                world.getBlockAt(x, depth, z).setType(ground);
            }
        }
        Player player = new Player(new Location(world, 0.5, depth + 1, 0.5));
        Bukkit.getServer().getPluginManager().callEvent(new PlayerMoveEvent(player));
        StringBuilder rows = new StringBuilder();
        for (int z = -4; z <= 4; z++){
            for (int x = -4; x <= 4; x++){
                rows.append(world.getBlockAt(x, depth, z).getType().name().charAt(0));
            }
            rows.append('\n');
        }
        return rows.append(player.sounds).toString();
    }
}
