/*
 * Runs the stub server in-process, scripting its console through System.in and capturing
 * System.out, after deleting the config so load rewrites the defaults; a later reload goes through
 * the static dispatcher. The accessor cast only works after the Mixin agent has transformed the
 * stub DimensionType.
 */
package io.github.velbedor.sleepanimation;

import static org.junit.jupiter.api.Assertions.*;

import io.github.velbedor.sleepanimation.mixin.DimensionTypeAccessor;
import java.io.*;
import java.nio.file.*;
import java.util.OptionalLong;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import stubs.Server;

class SleepAnimationTest {

    @Test
    void startReloadAndNightSkip() throws Exception {
        Path file = Path.of("config/sleepanimation.properties");
        Files.deleteIfExists(file);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        System.setIn(new ByteArrayInputStream(
                "sa reload\n/sa reload\nsa relod\ntime 23850\nrain\nsleep 0\nsleep 1\ntick 2".getBytes()));
        Server.main(null);
        assertEquals("skipSpeed=100\ninstantWakeup=false\n", Files.readString(file));
        // From 23850 at skipSpeed 100, the packets carry 23950 then 24000, and both players stay
        // in bed until the second tick.
        assertEquals("\033[32mSleepAnimation configuration reloaded.\033[0m\nError: Unknown command: sa reload\n"
                + "Error: Unknown command: sa relod\ntime of day 23951, in bed 2, rain false, packet 23950\n"
                + "time of day 24001, in bed 0, rain false, packet 24000\n", out.toString());
        Files.writeString(file, "skipSpeed=7\ninstantWakeup=true");
        assertEquals(1, Server.dispatcher.execute("sleepanimation reload", new class_2168(2)));
        assertTrue(ModConfig.skipSpeed == 7 && ModConfig.instantWakeup);
    }

    @Test
    void accessor() {
        assertEquals(OptionalLong.of(6), ((DimensionTypeAccessor) (Object) new class_2874(OptionalLong.of(6))).getFixedTime());
    }
}
