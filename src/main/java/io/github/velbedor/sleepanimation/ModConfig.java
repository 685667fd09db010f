/*
 * Keeps two settings in static fields and refills them from a properties file, relative to the
 * working directory, each time load runs; a missing file is first written with the defaults. Until
 * load runs, the field initialisers give 100 and false.
 */
package io.github.velbedor.sleepanimation;

import java.io.IOException;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

/**
 * Settings, read from {@code config/sleepanimation.properties}.
 */
public final class ModConfig {

    private static final Path FILE = Path.of("config/sleepanimation.properties");

    /** Ticks the time of day moves on each tick of a skip. */
    public static int skipSpeed = 100;

    /** Wakes the players when a skip starts. */
    public static boolean instantWakeup;

    /** Reads the file, writing the defaults first where it is missing. */
    public static void load() {
        final Properties properties = new Properties();
        try {
            if (Files.notExists(FILE)) {
                Files.createDirectories(FILE.getParent());
                Files.writeString(FILE, "skipSpeed=100\ninstantWakeup=false\n");
            }
            properties.load(new StringReader(Files.readString(FILE)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // A missing skipSpeed falls back to 100 and a non-numeric one throws
        // NumberFormatException; instantWakeup is true only for "true" in any letter case, and is
        // false when absent.
        skipSpeed = Integer.parseInt(properties.getProperty("skipSpeed", "100"));
        instantWakeup = Boolean.parseBoolean(properties.getProperty("instantWakeup"));
    }
}
