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
 * Shows categories from tblCommonCategory. A tap loads that category's messages and opens
 * statueslist.
 */
public class Shari_Fragment extends Fragment
{
  // Declare Variable
  String[] categories =new String[0];
  String[] statuses;
  SimpleAdapter1 adapter;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {

    View rootView = inflater.inflate(R.layout.fragment_english, container, false);

    ListView listview = (ListView) rootView.findViewById(R.id.lv);

    Test mydbhelper = new Test(getActivity());

    try
    {
      mydbhelper.createDataBase();

    }
    catch (IOException ioe)
    {

      // A failure in createDataBase is fatal. It is rethrown as an Error.
      throw new Error("Unable to create database");
    }

    try
    {

      mydbhelper.openDatabase();

    }
    catch (SQLException sqle)
    {

      // A failure in openDatabase is only logged, and getReadableDatabase below is still called.
      sqle.printStackTrace();

    }

    SQLiteDatabase db = mydbhelper.getReadableDatabase();
    Cursor c = db.rawQuery("SELECT CommonCatName FROM tblCommonCategory ORDER BY CommonCatId ASC;", null);
    // The array is sized from getCount, so an empty table gives an empty list and the loop is
    // skipped.
    String[] newData = new String[c.getCount()];
    c.moveToFirst();
    for (int i = 0; i < newData.length; i++)
    {
      newData[i] = c.getString(0);
      c.moveToNext();
    }
    categories = newData;
    adapter = new SimpleAdapter1(getActivity(), categories);
    listview.setAdapter(adapter);
    // Category ids are the 1-based list positions
    listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

      @Override
      public void onItemClick(AdapterView<?> parent, View view, int i, long id) {

        int selectedCategoryId = i + 1;
        String categoryId[] = { String.valueOf(selectedCategoryId) };

        Test mydbhelper = new Test(getActivity());

        try
        {
          mydbhelper.createDataBase();

        }
        catch (IOException ioe)
        {

          throw new Error("Unable to create database");
        }

        try
        {

          mydbhelper.openDatabase();

        }
        catch (SQLException sqle)
        {

          sqle.printStackTrace();

        }
        SQLiteDatabase db = mydbhelper.getReadableDatabase();
        // This holds only if CommonCatId values run 1, 2, 3… with no gaps, in the ORDER BY order
        // above. A gap shifts every later tap to the wrong category.
        Cursor c = db.rawQuery("SELECT Message FROM tblCommonMessage WHERE CommonCatId =?", categoryId);
        String[] newData = new String[c.getCount()];
        // selectedCategoryId - 1 equals i, so the title is the tapped row's text.
        MainActivity.tital = categories[selectedCategoryId - 1];
        c.moveToFirst();
        for (int p = 0; p < newData.length; p++)
        {

          newData[p] = c.getString(0);

          c.moveToNext();
        }
        statuses = newData;
        c.close();
        mydbhelper.close();

        {
          Intent intent = new Intent(getActivity(), statueslist.class);
          // The receiver must read the extra under the exact key "Statues".
          intent.putExtra("Statues", statuses);
          startActivity(intent);
        }
      }
    });
    c.moveToPosition(0);
    c.close();
    mydbhelper.close();
    return rootView;

  }

}
