/*
 * Keeps four on/off settings in one private SharedPreferences file and uses two of them to choose
 * a random avatar drawable from a male or a female set. It also yields a number from 15 to 200
 * seeded from the clock. Each accessor reopens the same preferences file by name. Setters write
 * with apply(), which saves in the background.
 */
package com.calbevo.app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateFormat;
import android.util.Log;

import com.calbevo.app.R;

import java.util.Date;
import java.util.Random;

public class DB {
    /**
     * Name of the preferences file that every getter and setter opens.
     */
    private static final String TAG = "PREFERENCES";
    private static final String HD = "HD";
    private static final String MAN = "MAN";
    private static final String WOMAN = "WOMAN";
    private static final String CAMERA = "CAMERA";
    /**
     * Ten drawable ids; getManWoman picks one by uniform random index.
     */
    Integer[] mans = {R.drawable.man1,
            R.drawable.man2,
            R.drawable.man3,
            R.drawable.man4,
            R.drawable.man5,
            R.drawable.man6,
            R.drawable.man7,
            R.drawable.man8,
            R.drawable.man9,
            R.drawable.man10};

    /**
     * Fifteen drawable ids, so this set may differ in size from mans.
     */
    Integer[] womans = {R.drawable.woman1,
            R.drawable.woman2,
            R.drawable.woman3,
            R.drawable.woman4,
            R.drawable.woman5,
            R.drawable.woman6,
            R.drawable.woman7,
            R.drawable.woman8,
            R.drawable.woman9,
            R.drawable.woman10,
            R.drawable.woman11,
            R.drawable.woman12,
            R.drawable.woman13,
            R.drawable.woman14,
            R.drawable.woman15};

    private Context context;
    public DB(Context context) {
        this.context = context;
    }

    public boolean isCamera(){
        SharedPreferences preferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Defaults to false until setCamera stores a value, while HD, MAN and WOMAN default to
        // true.
        return preferences.getBoolean(CAMERA, false);
    }
    public boolean isHd(){
        SharedPreferences preferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        return preferences.getBoolean(HD, true);
    }
    public boolean isMan(){
        SharedPreferences preferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        return preferences.getBoolean(MAN, true);
    }
    public boolean isWoman(){
        SharedPreferences preferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        return preferences.getBoolean(WOMAN, true);
    }

    public void setCamera(boolean enabled){
        SharedPreferences preferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        preferences.edit().putBoolean(CAMERA, enabled).apply();
    }
    public void setHd(boolean enabled){
        SharedPreferences preferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        preferences.edit().putBoolean(HD, enabled).apply();
    }
    public void setMan(boolean enabled){
        SharedPreferences preferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        preferences.edit().putBoolean(MAN, enabled).apply();
    }
    public void setWoman(boolean enabled){
        SharedPreferences preferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        preferences.edit().putBoolean(WOMAN, enabled).apply();
    }

    /**
     * Picks from one set when exactly one of MAN and WOMAN is on. When both are on, or both are
     * off, a coin flip chooses the set. For example, with both off the result still comes from one
     * of the two arrays.
     */
    public int getManWoman(){
        if(isMan() && !isWoman()){
           return mans[new Random().nextInt(mans.length)];
        }
        if(!isMan() && isWoman()){
            return womans[new Random().nextInt(womans.length)];
        }
        if(new Random().nextBoolean()){
            return mans[new Random().nextInt(mans.length)];
        }else{
            return womans[new Random().nextInt(womans.length)];
        }
    }
    public int getOnline(){
        try {
            // For the 7th at 03:45 the text is "070345", which parses to 70345. Because hh is a
            // 12-hour field, 03:45 and 15:45 on the same day give the same seed.
            int d = Integer.parseInt(DateFormat.format("ddhhmm", new Date()).toString());
            Log.i("SEED", d+"");
            // Seeded by the current time so the value stays stable within a minute
            Random random = new Random();
            random.setSeed(d);
            // nextInt(186) gives 0 to 185, so adding 15 yields 15 to 200.
            return random.nextInt(186)+15;
        }catch (Exception ex){
            // Used if formatting or parsing throws. It gives the same range, but the value is
            // unseeded and changes on every call.
            return new Random().nextInt(186)+15;
        }
    }


}
