package lorlara.status.alllateststatus;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.ClipboardManager;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import lorlara.status.alllateststatus.adapter.TabsPagerAdapter;

import java.io.IOException;
import java.util.List;

import paradva.nikunj.nikads.view.NikssAds;
import paradva.nikunj.nikads.view.adapter.AdsAdapter;
import paradva.nikunj.nikads.view.handling.Banner;
import paradva.nikunj.nikads.view.model.AdsResponce;
import paradva.nikunj.nikads.view.util.Util;
import paradva.nikunj.nikads.view.util.sliding.SlidingLayer;

/**
 * Shows one status per page, starting at the "pos" extra. Copy, share and add-to-favourite act on
 * the page currently shown.
 */
public class singlestatues extends AppCompatActivity implements View.OnClickListener {

    public static TextView tv;
    public static ActionBar actionBar;
    List<Fevret_datatype> fevretlist_comper;
    boolean comper_result = false;
    TextView dateText;
    Button buttonname;
    ImageView copy;
    ImageView share;
    ImageView favourite;
    ImageView sms;
    ImageView right;
    String[] statues;
    int currentPosition;
    int position1;
    Animation leftside;
    Animation rightside;
    Animation animfade;
    int lt;
    int rt;
    private TabsPagerAdapter mAdapter;
    private ViewPager viewPager;
    private ClipboardManager myClipboard;
    private RelativeLayout ambanner;
    private boolean saveboolean;
    String shayri;
    Animation fade;
    String text;
    Typeface face;
    Test db;
    String mysinglefev;
    String sms_fevret;

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single);
        Sliding_Setup();

        ambanner = (RelativeLayout) findViewById(R.id.ambanner);
        Banner.Admob(this, ambanner);

        actionBar = getSupportActionBar();


        //detabase
        db = new Test(this);

        try {

            // Makes sure the asset database has been copied before it is opened read-write. Any
            // Error from the copy is not caught here.
            db.createDataBase();
            db.openDatabase();

        } catch (IOException ioe) {
            ioe.printStackTrace();

        }


        tv = (TextView) findViewById(R.id.textView11);
        face = Typeface.createFromAsset(getAssets(), "font.ttf");
        tv.setTypeface(face);


        animfade = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.movedown);
        leftside = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.moveleft);
        rightside = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.moveright);
        Intent i = getIntent();
        // Both extras are put by statueslist. Starting this screen without them throws here.
        statues = i.getExtras().getStringArray("finalstatues");
        currentPosition = i.getExtras().getInt("pos");
        lt = currentPosition - 4;
        rt = currentPosition + 4;

        copy = (ImageView) findViewById(R.id.ib_copy);
        favourite = (ImageView) findViewById(R.id.al);
        share = (ImageView) findViewById(R.id.ib_share);
        favourite.setOnClickListener(this);
        copy.setOnClickListener(this);
        share.setOnClickListener(this);


        JokesSinglePagerAdapter adapter = new JokesSinglePagerAdapter(getInflater());


        ViewPager pager = (ViewPager) findViewById(R.id.pagera);

        pager.setAdapter(adapter);
        pager.setCurrentItem(currentPosition);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {

                // Called on every scroll state change, and each call reads the whole favourite
                // table again.
                comper_result = compare(statues[currentPosition]);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // currentPosition always follows the page on screen. Copy, share and favourite all
                // index statues with it.
                currentPosition = position;

                comper_result = compare(statues[currentPosition]);
                Log.e("sms_fevret", "" + statues[currentPosition]);
                Log.e("booooooooooo", "" + comper_result);

            }
        });


    }

    private LayoutInflater getInflater() {
        return LayoutInflater.from(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.al:
                comper_result = compare(statues[currentPosition]);
                if (!comper_result) {

                    Log.e("sms list select", "" + statues[currentPosition]);
                    //db insert in dtabase
                    db.insert_fevret(MainActivity.tital, statues[currentPosition]);
                    Toast.makeText(getApplicationContext(), "Added To Favourite", Toast.LENGTH_SHORT).show();
                    Log.e("fecret list", "" + MainActivity.fevret.size());

                } else {
                    comper_result = false;
                    Toast.makeText(getApplicationContext(), "Already Exist In Favourite List", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.ib_copy:

                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Uses the android.content ClipboardManager, not the one imported from
                // android.text.
                clipboard.setText(statues[currentPosition]);
                Toast.makeText(getApplicationContext(), "Text Copied", Toast.LENGTH_SHORT).show();
                break;
            case R.id.ib_share:
                try {
                    Intent share = new Intent(android.content.Intent.ACTION_SEND);
                    share.setType("text/plain");
                    // Adds a newline before and after the text. Any failure to start the share
                    // chooser is silently ignored.
                    share.putExtra(Intent.EXTRA_TEXT,"\n"+statues[currentPosition]+"\n");
                    startActivity(Intent.createChooser(share, "choose one"));
                } catch (Exception ex) {
                }
                break;
            default:
                break;
        }

    }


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
                // Returns true for every item, so no menu selection is passed on to the
                // superclass.
                NikssAds.OpenPointActivity(singlestatues.this);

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


    //compare selected text is in fevret list
    public boolean compare(String text) {
        Boolean check = false;
        fevretlist_comper = db.fevretlist();
        for (int j = 0; j < fevretlist_comper.size(); j++) {
            if (fevretlist_comper.get(j).getSms().equals(statues[currentPosition])) {
                Log.e(fevretlist_comper.get(j).getSms() + "", statues[currentPosition] + "");
                check = true;
                break;
            } else {
                check = false;
                continue;
            }

        }
        return check;
    }


    //Start Sliding_Setup Method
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


    private class JokesSinglePagerAdapter extends PagerAdapter {

        private LayoutInflater inflater;

        public JokesSinglePagerAdapter(LayoutInflater inflater) {
            this.inflater = inflater;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object view) {
            container.removeView((LinearLayout) view);
        }

        @Override
        public void finishUpdate(ViewGroup container) {

        }

        @Override
        public int getCount() {
            return statues.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.custome_textview, null);
            TextView text = (TextView) layout.findViewById(R.id.textView11_cust);
            text.setTypeface(face);
            text.setMovementMethod(new ScrollingMovementMethod());
            text.setText(statues[position]);

            // Page views are returned as their own keys. isViewFromObject therefore compares by
            // identity, and destroyItem removes the same LinearLayout.
            container.addView(layout, 0);


            return layout;
        }

        @Override
        public boolean isViewFromObject(View container, Object obj) {

            return container == obj;
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {

        }

        /**
         * Returns null, so pager state is not saved or restored.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
        }

        @Override
        public void startUpdate(ViewGroup container) {

        }

    }
}
