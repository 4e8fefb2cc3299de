package lorlara.status.alllateststatus;

import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.io.IOException;

/**
 * Lists the joke categories. Tapping one opens statueslist with every joke in that category.
 */
public class jokes_Fragment extends Fragment {
    String[] categories  = new String[]{};
    String details[];
    SimpleAdapter1 adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_english, container, false);
        final ListView lv = (ListView) rootView.findViewById(R.id.lv);

        Test myDbHelper = new Test(getActivity());

        try {

            // Copies the bundled database on first run. An IOException becomes an Error and ends
            // the app.
            myDbHelper.createDataBase();

        } catch (IOException ioe) {

            throw new Error("Unable to create database");

        }

        try {

            myDbHelper.openDatabase();

        } catch (SQLException sqle) {

            sqle.printStackTrace();

        }
        SQLiteDatabase db = myDbHelper.getReadableDatabase();
        // Sorted by catid so the list position can be turned back into a catid in onItemClick.
        Cursor cursor = db.rawQuery("SELECT detail FROM cates ORDER BY catid ASC;", null);
        // The array is sized to the row count, and the loop moves the cursor once per row. No rows
        // gives an empty list.
        String values[] = new String[cursor.getCount()];

        cursor.moveToFirst();
        for(int i =0; i < values.length; i++) {

            values[i] = cursor.getString(0);

            cursor.moveToNext();

        }
        categories = values;

        adapter = new SimpleAdapter1(getActivity(), categories);

        lv.setAdapter(adapter);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Assumes catid values are 1..n with no gaps. For example, position 2 (the third
                // row) queries catid 3.
                int selectedCategoryId = position + 1;
                String[] selectionArgs = new String[] {String.valueOf(selectedCategoryId)};
                Test myDbHelper = new Test(getActivity());

                try {

                    myDbHelper.createDataBase();

                } catch (IOException ioe) {

                    throw new Error("Unable to create database");

                }

                try {

                    myDbHelper.openDatabase();

                } catch (SQLException sqle) {

                    sqle.printStackTrace();

                }
                SQLiteDatabase db = myDbHelper.getReadableDatabase();

                String sql = "SELECT details FROM alljokes WHERE catid =?";

                Cursor cursor = db.rawQuery(sql, selectionArgs);

                String values[] = new String[cursor.getCount()];

                // singlestatues reads this value and stores it as the category when adding a
                // favourite.
                MainActivity.tital = categories[position];
                cursor.moveToFirst();
                for (int i = 0; i < values.length; i++) {

                    values[i] = cursor.getString(0);
                    cursor.moveToNext();
                }

                details = values;
                cursor.close();
                myDbHelper.close();
                Intent i = new Intent(getActivity(),statueslist.class);
                // The key "Statues" must match the key statueslist reads.
                i.putExtra("Statues", details);
                startActivity(i);
            }
        });

        cursor.moveToPosition(0);
        cursor.close();
        myDbHelper.close();

        return rootView;
    }

}
