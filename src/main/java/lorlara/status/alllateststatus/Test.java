package lorlara.status.alllateststatus;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Helper for a database shipped as the asset noaddwhatsapp.sqlite. The schema and rows come from
 * that file, so onCreate and onUpgrade do nothing. Favourites live in table fevorit_list.
 */
@SuppressLint("SdCardPath")
public class Test extends SQLiteOpenHelper {
    public final String DATABASE_PATH;
    public static final String DATABASE_PATH1 = Environment
            .getExternalStorageDirectory().getAbsolutePath() + "/back-farmer";
    public static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "noaddwhatsapp.sqlite";
    private static final String TABLE_FEVORIT_LIST = "fevorit_list";
    private final Context myContext;
    private SQLiteDatabase myDataBase;
    private SQLiteDatabase myDataBase1;

    public Test(Context context) {

        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.myContext = context;
        DATABASE_PATH = context.getDatabasePath(DATABASE_NAME).getParent() + "/";

    }

    /**
     * Copies the asset into the app's databases folder once. Later calls only log, because the
     * file already exists. A failed copy is rethrown as an Error, so callers catching IOException
     * will not catch it.
     */
    public void createDataBase() throws IOException {
        boolean dbExist = checkDataBase();
        if (dbExist) {
            Log.v("DB Exists", "db exists");

        } else {
            // Opening and closing the helper first makes the databases folder exist. Without it,
            // the FileOutputStream in copyDataBase fails because the directory is missing.
            this.getReadableDatabase();
            try {
                this.close();
                copyDataBase();
            } catch (IOException e) {
                throw new Error("Error copying database");
            }
        }
    }

    public void createDataBase1() throws IOException {
        boolean dbExist1 = checkDataBase1();
        if (dbExist1) {
            Log.v("DB Exists", "db exists");

        } else {
            this.getReadableDatabase();
            try {
                this.close();
                copyDataBase1();
            } catch (IOException e) {
                throw new Error("Error copying database");
            }
        }
    }

    /**
     * Only checks that a file exists at the path. An empty or partly copied file still counts as
     * present and is never copied again.
     */
    private boolean checkDataBase() {
        boolean dbExist;
        try {
            String myPath = DATABASE_PATH + DATABASE_NAME;
            dbExist = new File(myPath).exists();
        } catch (SQLiteException e) {
            System.out.println("delete database file.");
            dbExist = false;
        }

        return dbExist;
    }

    private boolean checkDataBase1() {
        boolean dbExist1;
        try {
            String myPath1 = DATABASE_PATH1 + DATABASE_NAME;
            dbExist1 = new File(myPath1).exists();
        } catch (SQLiteException e) {
            System.out.println("delete database file.");
            dbExist1 = false;
        }
        return dbExist1;
    }

    /**
     * Overwrites the target with the asset, 1024 bytes at a time. read returns -1 at the end of
     * the asset, which ends the loop.
     */
    private void copyDataBase() throws IOException {
        OutputStream myOutput = new FileOutputStream(DATABASE_PATH + DATABASE_NAME);
        InputStream myInput = myContext.getAssets().open(DATABASE_NAME);

        byte[] buffer = new byte[1024];
        int length;
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }

        myInput.close();
        myOutput.flush();
        myOutput.close();
    }

    private void copyDataBase1() throws IOException {

        String fullpath = DATABASE_PATH1 + DATABASE_NAME;
        OutputStream myOutput1;
        myOutput1 = new FileOutputStream(fullpath);

        InputStream myInput1 = myContext.getAssets().open(DATABASE_NAME);

        byte[] buffer1 = new byte[1024];
        int length1;
        while ((length1 = myInput1.read(buffer1)) > 0) {
            myOutput1.write(buffer1, 0, length1);
        }
        myInput1.close();
        myOutput1.flush();
        myOutput1.close();
    }

    /**
     * Copies the live database file byte for byte. The source under DATABASE_PATH must already
     * exist, or FileInputStream throws.
     */
    public void copyDatabackup() throws IOException {
        String backupPath = Environment
                .getExternalStorageDirectory().getAbsolutePath()
                + "/" + DATABASE_NAME;
        OutputStream myOutput_save;
        myOutput_save = new FileOutputStream(backupPath);
        File myInput_back = new File(DATABASE_PATH + DATABASE_NAME);
        InputStream myInput_back1 = new FileInputStream(myInput_back);
        byte[] buffer_back = new byte[1024];
        int length_back;
        while ((length_back = myInput_back1.read(buffer_back)) > 0) {
            myOutput_save.write(buffer_back, 0, length_back);
        }
        myInput_back1.close();
        myOutput_save.flush();
        myOutput_save.close();

    }

    /**
     * Each call replaces myDataBase with a new read-write handle. If the file is missing or cannot
     * be opened, this throws an SQLiteException.
     */
    public void openDatabase() throws SQLException {
        String myPath = DATABASE_PATH + DATABASE_NAME;
        myDataBase = SQLiteDatabase.openDatabase(myPath, null,
                SQLiteDatabase.OPEN_READWRITE);
    }

    /**
     * Closes this class's own handle and then the one the helper opened through
     * getReadableDatabase.
     */
    public synchronized void closeDataBase() throws SQLException {
        if (myDataBase != null)
            myDataBase.close();
        super.close();
    }

    public void openDatabase1() throws SQLException {
        String myPath1 = DATABASE_PATH1 + DATABASE_NAME;
        myDataBase1 = SQLiteDatabase.openDatabase(myPath1, null,
                SQLiteDatabase.OPEN_READWRITE);
    }

    public synchronized void closeDataBase1() throws SQLException {
        if (myDataBase1 != null)
            myDataBase1.close();
        super.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Opens and closes the database on every call. Insert failures are only logged, so the caller
     * cannot tell whether the row was added. A null argument is stored as the text "null".
     */
    public void insert_fevret(String categry, String sms) {

        openDatabase();

        // values are bound, so quotes in the text cannot break the statement
        String sql = "insert into " + TABLE_FEVORIT_LIST + " (categry,sms) values (?,?)";
        Log.v("quiry", "" + sql);
        try {
            myDataBase.execSQL(sql, new Object[]{String.valueOf(categry), String.valueOf(sms)});
            Log.v("success", "sucess");
        } catch (Exception e) {
            Log.v("success", "" + e.toString());
        }
        closeDataBase();
    }

    /**
     * Reads columns by index: 0 is the id, 1 is categry, 2 is sms. An empty table gives an empty
     * list. A null id makes parseInt throw.
     */
    public List<Fevret_datatype> fevretlist() {
        String query = "Select * from " + TABLE_FEVORIT_LIST;
        openDatabase();
        Log.v("farmer name", "" + query);

        Cursor cursor = myDataBase.rawQuery(query, (String[]) null);
        List<Fevret_datatype> fevrets = new ArrayList<Fevret_datatype>();
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst())
                do {
                    Fevret_datatype fevret_datatype = new Fevret_datatype();

                    fevret_datatype.setId(Integer.parseInt(cursor.getString(0)));
                    fevret_datatype.setCategry(cursor.getString(1));
                    fevret_datatype.setSms(cursor.getString(2));
                    fevrets.add(fevret_datatype);

                } while (cursor.moveToNext());
        }
        cursor.close();
        closeDataBase();
        Log.v("size of lis-testclasst", "" + fevrets.size());
        return fevrets;


    }




    public void delete(int id)
    {
        openDatabase();
        // Built from an int, so no quoting is needed. If no row has that id, nothing is deleted.
        String where = "id"+"="+id;
        try{
            myDataBase.delete(TABLE_FEVORIT_LIST, where, null);
            Log.v("success","sucess");
        }catch(Exception e)
        {   Log.v("success",""+e.toString());

        }
        closeDataBase();
    }

    public void restor(int id) {
        try {
            openDatabase();
            createDataBase();

        } catch (IOException e) {
            e.printStackTrace();
        }
        String deleteQuery = "delete from fevorit_list where id=" + id;
        myDataBase.execSQL(deleteQuery);
        closeDataBase();

    }



}
