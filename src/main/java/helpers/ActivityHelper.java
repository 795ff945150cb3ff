package helpers;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import model.CategoryItem;

/**
 * Reads the app's content from a local SQLite database, which is built from the shipped asset
 * database.sql (one statement a line) the first time it is opened.
 */
public class ActivityHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "sundarkand.db";
    public static final String STORY_PAGE = "story";
    public static final String NOTIFY_CATEGORY = "notify";

    public final Context context;

    /**
     * @param build true to build the database now, as the first screens do; otherwise it is built
     *              on the first query.
     */
    public ActivityHelper(Context context, boolean build) {
        super(context, DATABASE_NAME, null, 1);
        this.context = context;
        if (build) {
            getReadableDatabase();
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("database.sql"), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.trim().isEmpty()) {
                    db.execSQL(line);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("database.sql could not be read", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS items");
        onCreate(db);
    }

    /**
     * Entries of a category or page, in the order they were stored.
     */
    public ArrayList<CategoryItem> getItemsByCategory(String category) {
        ArrayList<CategoryItem> items = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT title, description, imageName FROM items WHERE category = ? ORDER BY id", new String[]{category});
        while (cursor.moveToNext()) {
            items.add(new CategoryItem(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
        }
        cursor.close();
        return items;
    }

    public ArrayList<CategoryItem> getStoryItems() {
        return getItemsByCategory(STORY_PAGE);
    }

    public ArrayList<CategoryItem> getNotifyItems() {
        return getItemsByCategory(NOTIFY_CATEGORY);
    }
}
