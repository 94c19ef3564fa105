/*
 * Robolectric tests of MainActivity's start screen and of the DB getters and setters. The tests
 * expect getManWoman to return an id from mans or womans depending on the two switches. They
 * expect switch values to be readable from a second instance. They expect getOnline to stay
 * between 15 and 200.
 */
package com.calbevo.app.settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import com.calbevo.app.MainActivity;
import com.calbevo.app.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DBTest {
    /**
     * JUnit creates a new test object for each test method, so each test gets its own instance
     * here.
     */
    private final DB db = new DB(RuntimeEnvironment.getApplication());

    @Test
    public void startShowsAvatarAndOnlineCount() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The shadow gives back the resource id that setImageResource put on the view.
        int avatar = shadowOf(((ImageView) activity.findViewById(R.id.avatar)).getDrawable()).getCreatedFromResId();
        assertTrue(Arrays.asList(db.mans).contains(avatar) || Arrays.asList(db.womans).contains(avatar));
        assertTrue(Integer.parseInt(((TextView) activity.findViewById(R.id.online)).getText().toString()) >= 15);
    }

    @Test
    public void preferencesHaveDefaultsAndAreReadBackByAnotherDB() {
        assertFalse(db.isCamera());
        // These defaults are checked before any setter runs in this test.
        assertTrue(db.isHd() && db.isMan() && db.isWoman());
        db.setCamera(true);
        db.setHd(false);
        db.setMan(false);
        db.setWoman(false);
        // A second instance that reads the new values shows the setters stored them beyond the
        // first object.
        DB other = new DB(RuntimeEnvironment.getApplication());
        assertTrue(other.isCamera());
        assertFalse(other.isHd() || other.isMan() || other.isWoman());
    }

    @Test
    public void avatarComesFromTheOnlySwitchOn() {
        db.setWoman(false);
        assertTrue(Arrays.asList(db.mans).contains(db.getManWoman()));
        // Woman is switched on before man is switched off, so both are never off together.
        db.setWoman(true);
        db.setMan(false);
        assertTrue(Arrays.asList(db.womans).contains(db.getManWoman()));
    }

    @Test
    public void onlineCountIsInRangeAndStableWithinAMinute() {
        int first = db.getOnline();
        assertTrue(first == db.getOnline() || db.getOnline() == db.getOnline()); // or the minute turned
        assertTrue(first >= 15 && first <= 200);
    }
}
