package lorlara.status.alllateststatus;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import java.io.IOException;

/**
 * Shows categories from hindi_cat. A tap loads that category's rows from hindi_status and opens
 * statueslist.
 */
public class Status_Fragment extends Fragment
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
      // create and open share one try that catches only IOException. An SQLException from
      // openDatabase propagates out of onCreateView, while the click handler below only logs it.
      mydbhelper.createDataBase();
      mydbhelper.openDatabase();

    }
    catch (IOException ioe)
    {

      throw new Error("Unable to create database");
    }
    SQLiteDatabase db = mydbhelper.getReadableDatabase();
    Cursor c = db.rawQuery("SELECT cat_name FROM hindi_cat ORDER BY cat_id ASC;", null);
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
    adapter = new SimpleAdapter1(getActivity(),categories ) ;
    listview.setAdapter(adapter);
    listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                     // Position i maps to cat_id i + 1. This needs cat_id to run 1, 2, 3… without
                     // gaps in ORDER BY cat_id order.
                     int selectedCategoryId = i+1;
                String categoryId[] = {String.valueOf(selectedCategoryId)};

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
        // With no ORDER BY, the statuses come in whatever order SQLite returns them.
        Cursor c = db.rawQuery("SELECT status FROM hindi_status WHERE cat_id =?", categoryId);
          Log.e("hello categary" ,""+categories[selectedCategoryId-1]);
        // selectedCategoryId - 1 equals i. The title is set before statueslist starts.
        MainActivity.tital = categories[selectedCategoryId-1];
        String[] newData = new String[c.getCount()];
        c.moveToFirst();
        for (int p = 0; p < newData.length; p++)
        {
          newData[p] = c.getString(0);
          {
              c.moveToNext();
          }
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

  /**
   * The Yes and No buttons only dismiss the dialog. Only Rate Us does anything further.
   */
  public void Exitdialog_message(String msg ) {

    final AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();



    alertDialog.setTitle(getResources().getString(R.string.app_name));
    alertDialog.setMessage(msg);

    // setButton, setButton2 and setButton3 fill the positive, negative and neutral slots.
    alertDialog.setButton("Yes", new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int which) {

        alertDialog.dismiss();

      }
    });

    alertDialog.setButton2("No", new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int which) {
        alertDialog.dismiss();



      }
    });

    alertDialog.setButton3("Rate Us", new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int which) {

        // to rate us option

        Uri uri = Uri.parse("market://details?id=" + getActivity().getPackageName());
        // The market: URI needs an app that handles it. Without one, ActivityNotFoundException is
        // caught and a toast is shown instead.
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
          startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
          Toast.makeText(getActivity(),
                  "You don't have Google Play installed", Toast.LENGTH_LONG)
                  .show();
        }

      }
    });
    alertDialog.show();

  }
}
