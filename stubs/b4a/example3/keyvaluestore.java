/*
 * Stand-in for B4A's KeyValueStore library class: a store of keys and values in a SQLite
 * database, kept open once initialized.
 */
package b4a.example3;

import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.BA;

public class keyvaluestore {
	private SQLiteDatabase sql;

	public String _initialize(BA ba, String dir, String filename) {
		sql = SQLiteDatabase.openOrCreateDatabase(new java.io.File(dir, filename), null);
		sql.execSQL("CREATE TABLE IF NOT EXISTS main(key TEXT PRIMARY KEY, value NONE)");
		return "";
	}
}
