/*
 * Covers CityPickerActivity and its ThemeConfig. Starting the activity copies the shipped city
 * database into the app's database folder and then fails at its city query, which the test expects
 * as an SQLiteException. A parcel round trip checks that ThemeConfig reads back exactly what it
 * wrote.
 */
package com.tz.gg.zz.citypicker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.database.sqlite.SQLiteException;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.model.entry.ThemeConfig;

@RunWith(RobolectricTestRunner.class)
public class CityPickerActivityTest {
    @Test
    public void opensTheShippedCityDatabaseAndStopsAtItsHiddenQuery() {
        // the city list's SQL is hidden: its placeholder is no statement SQLite can run
        SQLiteException stop = assertThrows(SQLiteException.class,
                () -> Robolectric.buildActivity(CityPickerActivity.class).setup());
        // The message names the decoder entry that took the place of the query, which shows where
        // the start-up stopped.
        assertEquals(true, stop.getMessage().contains("TextDecoder#78"));
        // before that it copied the shipped city database in, under the theme's (hidden) name
        ThemeConfig config = new ThemeConfig(RuntimeEnvironment.getApplication());
        // The database file exists under the name a fresh ThemeConfig reports as its title, so the
        // copy ran before the query failed.
        assertEquals(true, RuntimeEnvironment.getApplication().getDatabasePath(config.title).exists());
    }

    @Test
    public void themeReadFromAParcelLeavesWhatFollowsIt() {
        Parcel parcel = Parcel.obtain();
        new ThemeConfig(RuntimeEnvironment.getApplication()).writeToParcel(parcel, 0);
        // A string written after the config detects a reader that takes too few or too many
        // values.
        parcel.writeString("next");
        // Rewinds the parcel to its start so the read begins where the write began.
        parcel.setDataPosition(0);
        ThemeConfig.CREATOR.createFromParcel(parcel);
        // "next" comes back only if createFromParcel used exactly the values writeToParcel wrote.
        assertEquals("next", parcel.readString());
    }
}
