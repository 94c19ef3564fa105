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
    private final DB db = new DB(RuntimeEnvironment.getApplication());

    @Test
    public void startShowsAvatarAndOnlineCount() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        int avatar = shadowOf(((ImageView) activity.findViewById(R.id.avatar)).getDrawable()).getCreatedFromResId();
        assertTrue(Arrays.asList(db.mans).contains(avatar) || Arrays.asList(db.womans).contains(avatar));
        assertInRange(Integer.parseInt(((TextView) activity.findViewById(R.id.online)).getText().toString()));
    }

    @Test
    public void preferencesHaveDefaultsAndAreReadBackByAnotherDB() {
        assertEquals("[false, true, true, true]", switches(db));
        db.setCamera(true);
        db.setHd(false);
        db.setMan(false);
        db.setWoman(false);
        assertEquals("[true, false, false, false]", switches(new DB(RuntimeEnvironment.getApplication())));
    }

    @Test
    public void avatarComesFromTheOnlySwitchOn() {
        db.setWoman(false);
        assertTrue(Arrays.asList(db.mans).contains(db.getManWoman()));
        db.setWoman(true);
        db.setMan(false);
        assertTrue(Arrays.asList(db.womans).contains(db.getManWoman()));
    }

    @Test
    public void onlineCountIsInRangeAndStableWithinAMinute() {
        int first = db.getOnline(), second = db.getOnline();
        if (first != second) { // the minute turned between the two calls
            first = db.getOnline();
            second = db.getOnline();
        }
        assertEquals(first, second);
        assertInRange(first);
    }

    private static String switches(DB db) {
        return Arrays.toString(new boolean[] {db.isCamera(), db.isHd(), db.isMan(), db.isWoman()});
    }

    private static void assertInRange(int online) {
        assertTrue(online + " is outside 15..200", online >= 15 && online <= 200);
    }
}
