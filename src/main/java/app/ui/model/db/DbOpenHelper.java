/*
 * Wraps an SQLiteOpenHelper whose onCreate builds the database by running the SQL statements read
 * from a raw resource, one by one. SQLiteOpenHelper calls onCreate only when the database file
 * does not exist yet.
 */
package app.ui.model.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.android.oiactsfs.llctsspeed.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/** Opens the city database; a new one is made from the schema and cities shipped in res/raw/city_db.sql. */
public class DbOpenHelper {
    public final SQLiteOpenHelper helper;

    public DbOpenHelper(Context context, String name, int version) {
        helper = new SQLiteOpenHelper(context, name, null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // The scanner splits the script at each semicolon and the whitespace after it. For
                // example, "CREATE TABLE a(x);\nINSERT INTO a VALUES(1);" gives two statements,
                // each run by execSQL.
                try (InputStream in = context.getResources().openRawResource(R.raw.city_db);
                     Scanner statements = new Scanner(in, "UTF-8").useDelimiter(";\\s*")) {
                    while (statements.hasNext()) db.execSQL(statements.next());
                } catch (IOException e) {
                    // Rethrows unchecked because onCreate cannot declare checked exceptions.
                    throw new IllegalStateException(e);
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }
}
