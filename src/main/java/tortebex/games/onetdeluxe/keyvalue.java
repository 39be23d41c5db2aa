/*
 * _initialize opens or creates the SQLite file _filename inside _dir and keeps that handle open in
 * _sql for the object's later calls.
 */
package tortebex.games.onetdeluxe;

import android.database.sqlite.SQLiteDatabase;

/** A store of keys and values in a SQLite database, kept open once initialized. */
public class keyvalue{
public SQLiteDatabase _sql = null;
public String  _initialize(anywheresoftware.b4a.BA _ba,String _dir,String _filename) throws Exception{
_sql = SQLiteDatabase.openOrCreateDatabase(new java.io.File(_dir,_filename),null);
// IF NOT EXISTS lets a later _initialize on the same file keep its rows, and key as PRIMARY KEY
// keeps each key to one row.
_sql.execSQL("CREATE TABLE IF NOT EXISTS main(key TEXT PRIMARY KEY, value NONE)");
return "";
}
}
