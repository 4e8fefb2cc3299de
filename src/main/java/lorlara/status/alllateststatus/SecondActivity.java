package lorlara.status.alllateststatus;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import paradva.nikunj.nikads.view.adapter.AdsAdapter;
import paradva.nikunj.nikads.view.handling.Base_am_interstial_new;
import paradva.nikunj.nikads.view.handling.Native;
import paradva.nikunj.nikads.view.i.InterstialListner;
import paradva.nikunj.nikads.view.model.AdsResponce;
import paradva.nikunj.nikads.view.util.Util;

/**
 * Launch screen with the ad-app grid and a start card. Loading waits until WRITE_EXTERNAL_STORAGE
 * is granted.
 */
public class SecondActivity extends AppCompatActivity {

     Base_am_interstial_new base_am_interstial_new;

    private RecyclerView recyler;
    private RelativeLayout amNative;
    private LinearLayout layLoading, root;
    private CardView cardStart;
    Handler handler;
    TextView starttext;

    SharedPreferences settings;

    final String PREFS_NAME = "MyPrefsFile";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        base_am_interstial_new=new Base_am_interstial_new(this);
        amNative = (RelativeLayout) findViewById(R.id.amNative);
        Native.Admob(this, amNative, true);

         // initView must run before init, because init uses recyler, layLoading and cardStart,
         // which initView assigns.
         initView();
        // The handler must exist before init runs, since init posts its fallback to it.
        handler = new Handler();
        // When the permission is missing, the check starts a request and returns false. init then
        // runs later from onRequestPermissionsResult.
        if (isStoragePermissionGranted()) {
            init();
        }


    }



    private void init() {
        // This is a fallback after 10000 ms (10 s). It hides the loader, shows the start card and
        // reads the app list again. The recycler is only made visible if that list is non-empty.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                layLoading.setVisibility(View.GONE);
                cardStart.setVisibility(View.VISIBLE);
                List<AdsResponce> list = Util.getallAdsApps(SecondActivity.this);
                if (list.size() > 0) {
                    recyler.setVisibility(View.VISIBLE);
                }
                recyler.setAdapter(new AdsAdapter(SecondActivity.this, list));
            }
        }, 10000);

        // If the list is already non-empty, the fallback is cancelled and the screen is shown at
        // once.
        List<AdsResponce> list = Util.getallAdsApps(this);
        if (list.size() > 0) {
            // Passing null removes every pending callback on this handler, including the fallback
            // just posted.
            handler.removeCallbacksAndMessages(null);
            recyler.setVisibility(View.VISIBLE);
            layLoading.setVisibility(View.GONE);
            cardStart.setVisibility(View.VISIBLE);

            // reverse the order of the apps
            Iterator<AdsResponce> itr = list.iterator();
            // list now points to a new ArrayList while itr still walks the old one. Each item goes
            // in at index 0, so [A, B, C] becomes [C, B, A]. itr.remove() empties the original
            // list, so that list must support removal.
            list = new ArrayList<>();
            while (itr.hasNext()) {
                list.add(0,itr.next());
                itr.remove();
            }

        }

        // The adapter is set even when the list is empty. The recycler's visibility is then left
        // unchanged.
        recyler.setAdapter(new AdsAdapter(this, list));
    }



    /**
     * Returns true if the permission is held, or on API levels below 23. Otherwise it requests the
     * permission with code 92 and returns false.
     */
    public boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {

                Log.v("permisson", "Permission is revoked");
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 92);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation

            Log.v("permisson", "Permission is granted");
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 92 must match the request code used in isStoragePermissionGranted and in the re-request
        // below.
        if (requestCode == 92) {
            // This re-checks the permission directly instead of reading grantResults.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                //resume tasks needing this permission
                init();
                Log.v("Permission", "Permission is granted");

            } else {
                Toast.makeText(getApplicationContext(), "Enable Permission for Editing", Toast.LENGTH_LONG).show();
                Log.v("Permission", "Permission is revoked");
                // If a rationale can still be shown, the permission is asked again. Otherwise, for
                // example after "don't ask again", an indefinite Snackbar offers the app settings.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 92);
                } else {
                    Snackbar snackbar = Snackbar.make(root, "Storage Permission is not Allowed. open setting and turn on Permission", Snackbar.LENGTH_INDEFINITE);
                    snackbar.setAction("Setting", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Intent intent = new Intent();
                            intent.setAction(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // A package URI points the settings screen at this app's details.
                            Uri uri = Uri.fromParts("package",
                                    getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    });

                    snackbar.show();
                }
            }
        }
    }



    private void initView() {
        root = (LinearLayout) findViewById(R.id.root);
        cardStart = (CardView) findViewById(R.id.card_start);
        layLoading = (LinearLayout) findViewById(R.id.lay_loading);
        starttext=(TextView)findViewById(R.id.starttext);
        starttext.setText("Lets'go!");
        recyler = (RecyclerView) findViewById(R.id.recyler);
        // The grid has three columns.
        recyler.setLayoutManager(new GridLayoutManager(this, 3));
        cardStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextMenuActivity();

            }
        });



    }

    /**
     * The interstitial is shown first. On install click, close or failure alike, MainActivity
     * opens and this screen finishes, so Back does not return here.
     */
    private void nextMenuActivity()
    {

        final Intent intent=new Intent(this,MainActivity.class);

        base_am_interstial_new.ShowInterstial(new InterstialListner() {
            @Override
            public void onAdInstallClick() {
                startActivity(intent);
                finish();
            }

            @Override
            public void onAdCloseClick() {
                startActivity(intent);
                finish();
            }

            @Override
            public void onAdFailedClick() {
                startActivity(intent);
                finish();
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each resume replaces the instance created in onCreate. nextMenuActivity uses whichever
        // instance is current.
        base_am_interstial_new=new Base_am_interstial_new(this);
    }

}
