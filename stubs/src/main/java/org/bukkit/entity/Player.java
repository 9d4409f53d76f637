// Bukkit stand-in.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;

public class Player{
    /**
     * Records each sound played so a test can read it; Bukkit's Player has no such list.
     */
    public final List<Sound> sounds = new ArrayList<>();
    private final Location location;
    public Player(Location location){
        this.location = location;
    }
    public Location getLocation(){
        return location;
    }
    public World getWorld(){
        return location.getWorld();
    }
    /**
     * Ignores location, volume and pitch and keeps only the sound, whereas Bukkit sends it to the
     * client.
     */
    public void playSound(Location location, Sound sound, float volume, float pitch){
        sounds.add(sound);
    }
}
