/*
 * Checks the AppConfig singleton in two states. After init with no server configuration, its
 * values come from the settings file. Once a ConfigurationModel is set, that model's basic flags
 * win, and flags it lacks still come from the file. The stub's configuration file is also set, and
 * its tiles are read back from the tiles_prefs preferences.
 */
package com.tornevo.core.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.TilesModel;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** AppConfig: settings file before the server's configuration, the server's values after it. */
@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppConfig.INSTANCE.init(context);
    }

    @After
    public void tearDown() {
        // INSTANCE outlives each test, so clearing the configuration keeps one test's server
        // values out of the next.
        AppConfig.INSTANCE.setConfiguration(null);
    }

    @Test
    public void settingsFileGivesTheValuesBeforeAnyConfiguration() {
        AppConfig config = AppConfig.INSTANCE;
        assertFalse(config.hasConfiguration());
        assertTrue(config.isMainTileInHome());
        assertFalse(config.isHelplineInHome());
        // The delay comes back as an int, 3 from the settings file; the server's string "6"
        // becomes 6 below.
        assertEquals(3, config.getSliderDelay());
        assertEquals("FolderCoursesActivity", config.getMainTileActivity());
    }

    @Test
    public void serverValueWinsAndAMissingOneFallsBackToTheSettingsFile() {
        AppConfig config = AppConfig.INSTANCE;
        config.setConfiguration(new Gson().fromJson(
                "{\"basic\":{\"HELPLINE_IN_HOME\":\"1\",\"MAIN_TILE_IN_HOME\":\"0\",\"SLIDER_DELAY\":\"6\"}}",
                ConfigurationModel.class));
        assertTrue(config.hasConfiguration());
        assertTrue(config.isHelplineInHome());
        assertFalse(config.isMainTileInHome());
        assertEquals(6, config.getSliderDelay());
        // The server JSON names no main tile activity, so the settings file's
        // FolderCoursesActivity remains.
        assertEquals("FolderCoursesActivity", config.getMainTileActivity());
    }

    @Test
    public void stubConfigurationStoresItsTilesUnderTilesConfig() throws Exception {
        ConfigurationModel model = new Gson().fromJson(
                Files.readString(Path.of("stubs/data/configuration.json")), ConfigurationModel.class);
        AppConfig.INSTANCE.setConfiguration(model);

        // Reading TILES_CONFIG back from tiles_prefs checks the stored JSON copy rather than the
        // model in memory.
        String json = context.getSharedPreferences("tiles_prefs", Context.MODE_PRIVATE)
                .getString("TILES_CONFIG", null);
        TilesModel tiles = new Gson().fromJson(json, TilesModel.class);
        assertEquals(1, tiles.getIsActive());
        assertEquals(model.getTiles().getTiles().size(), tiles.getTiles().size());
        assertEquals("filter_1", AppConfig.INSTANCE.getFolderCoursesFilterOneKey());
    }
}
