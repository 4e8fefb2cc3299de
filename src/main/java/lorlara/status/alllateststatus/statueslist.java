package lorlara.status.alllateststatus;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import java.util.List;

import paradva.nikunj.nikads.view.NikssAds;
import paradva.nikunj.nikads.view.adapter.AdsAdapter;
import paradva.nikunj.nikads.view.handling.Banner;
import paradva.nikunj.nikads.view.model.AdsResponce;
import paradva.nikunj.nikads.view.util.Util;
import paradva.nikunj.nikads.view.util.sliding.SlidingLayer;

/**
 * Lists statuses using only the first half of each text as a preview. Tapping a row opens
 * singlestatues with the full texts.
 */
public class statueslist extends AppCompatActivity implements AdapterView.OnItemClickListener,View.OnClickListener {

    public static ActionBar actionBar;
    public static int position_list;
    String[]  statues;
    int selected;
    ListView list1;
    SimpleAdapter1 adapter;
    String sub1;
    Button buttonname;
    String sub;
    private boolean saveboolean;
    private RelativeLayout ambanner;

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.statueslist);
        Sliding_Setup();

        ambanner = (RelativeLayout) findViewById(R.id.ambanner);
        Banner.Admob(this,ambanner);

        actionBar = getSupportActionBar();
		Intent i = getIntent();
		// Put by jokes_Fragment under the key "Statues". A missing extra throws here.
		statues = i.getExtras().getStringArray("Statues");
        String[] previews = new String[statues.length];
        int i1=0;
        for (String str:statues) {
            Log.e("substatues",str);
            // Keeps the first length/2 characters. For example, 11 characters gives 5, and a text
            // of 0 or 1 characters gives an empty preview.
            sub1 = str.substring(0,str.length()/2);
            previews[i1] = sub1;
            i1++;
        }
        list1 = (ListView) findViewById(R.id.list1);
		adapter = new SimpleAdapter1(this, previews);
		list1.setAdapter(adapter);
		list1.setOnItemClickListener(this);



        }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Log.e("log of position_list", "" + position);
        Intent i = new Intent(statueslist.this, singlestatues.class);
        // Passes the full texts, not the previews. Both keep the same order, so row index position
        // matches the same index in statues.
        i.putExtra("finalstatues", statues);
        i.putExtra("pos", position);
        startActivity(i);
    }


    /**
     * Refreshes the list rows when a view using this listener is clicked.
     */
    public View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            adapter.notifyDataSetChanged();
        }
    };


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            //Check if the select item has the same ID as our action share id
            case R.id.iconcut:
                NikssAds.OpenPointActivity(statueslist.this);

                return true;


        }
		return true;
	}




	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void onClick(View v) {


    }


    //Sliding_Setup Method Creation Start
    public void Sliding_Setup() {
        final View view = findViewById(R.id.sliding_nikssads);
        RelativeLayout lay_top = (RelativeLayout) view.findViewById(R.id.lay_top);
        RelativeLayout lay_bottom = (RelativeLayout) view.findViewById(R.id.lay_bottom);

        lay_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((SlidingLayer) view).isOpened()) {
                    ((SlidingLayer) view).closeLayer(true);
                }
            }
        });
        lay_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((SlidingLayer) view).isOpened()) {
                    ((SlidingLayer) view).closeLayer(true);
                }
            }
        });

        RecyclerView mRecycler = (RecyclerView) view.findViewById(R.id.ads_recyler);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));

        List<AdsResponce> adsList = Util.getallAdsApps(this);
        if (adsList.size() == 0) {
            ((SlidingLayer) view).setVisibility(View.GONE);
        } else {

            AdsAdapter mAds = new AdsAdapter(this, adsList);
            mRecycler.setAdapter(mAds);
        }
    }
    //end Sliding_Setup Method
}
