/*
 * Keeps two global switches in static fields that other code reads, and loadConfig fills them from
 * scout.json in the platform's config folder. Parsing goes into a Values object first, so the
 * statics change only after the file has been read or written.
 */
package pm.c7.scout.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import pm.c7.scout.platform.Services;

public class ScoutConfig {
    // bows take arrows from bags
    public static boolean useArrows = true;
    // bags take shulker boxes
    public static boolean allowShulkers = false;

    // the file's form; a key that the file lacks keeps the default given here
    private static class Values {
        boolean useArrows = true;
        boolean allowShulkers = false;
    }

    // reads scout.json in the config folder, or writes the defaults there
    public static void loadConfig() {
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        var file = Services.PLATFORM.getConfigDir().resolve("scout.json");
        try {
            Values values;
            // An existing file is read but never rewritten, so a key it lacks keeps its default in
            // memory without being added to the file.
            if (Files.exists(file)) {
                values = gson.fromJson(Files.readString(file), Values.class);
            } else {
                values = new Values();
                // The folder is created first in case it does not exist yet. The write then leaves
                // a file holding both defaults.
                Files.createDirectories(file.getParent());
                Files.writeString(file, gson.toJson(values));
            }
            // Both statics are set on every load, so anything assigned in memory before the call
            // is replaced, as StartTest shows.
            useArrows = values.useArrows;
            allowShulkers = values.allowShulkers;
        } catch (IOException e) {
            // A read or write failure surfaces as an unchecked exception instead of falling back
            // to the defaults.
            throw new UncheckedIOException(e);
        }
    }
}
