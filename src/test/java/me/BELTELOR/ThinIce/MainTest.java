/*
 * Runs the plugin that plugin.yml names over the Example lake, checking the broken ground layer,
 * the sounds heard and the console log.
 */
package me.BELTELOR.ThinIce;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.bukkit.Material;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

public class MainTest{
    /**
     * Layer for depth 4: W where |x|+|z| is at most 3 from the centre, so the middle row has seven
     * water blocks.
     */
    static final String DIAMOND = "IIIIIIIII\nIIIIWIIII\nIIIWWWIII\nIIWWWWWII\nIWWWWWWWI\n"
            + "IIWWWWWII\nIIIWWWIII\nIIIIWIIII\nIIIIIIIII\n";
    @Test
    public void iceOverFourWaterBreaksIntoDiamond() throws Exception{
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        for (Material ice : new Material[]{Material.ICE, Material.PACKED_ICE}){
            JavaPlugin plugin = Example.enable();
            // PACKED_ICE expects P in place of I.
            String expected = DIAMOND.replace('I', ice.name().charAt(0)) + "[BLOCK_GLASS_BREAK]";
            assertEquals(expected, Example.step(ice, 4));
            plugin.onDisable();
        }
        // Two rounds each log one enable and one disable line.
        assertEquals("[ThinIce] ThinIce has been enabled.\n[ThinIce] ThinIce has been disabled.\n".repeat(2), out.toString());
    }
    @Test
    public void shallowIceAndOtherGroundStayWhole() throws Exception{
        Example.enable();
        assertEquals("IIIIIIIII\n".repeat(9) + "[]", Example.step(Material.ICE, 3));
        assertEquals("AAAAAAAAA\n".repeat(9) + "[]", Example.step(Material.AIR, 4));
    }
}
