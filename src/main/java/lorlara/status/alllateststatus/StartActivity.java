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
import android.widget.Toast;

import java.util.List;

import paradva.nikunj.nikads.view.adapter.AdsAdapter;
import paradva.nikunj.nikads.view.handling.Base_am_interstial_new;
import paradva.nikunj.nikads.view.handling.Native;
import paradva.nikunj.nikads.view.i.InterstialListner;
import paradva.nikunj.nikads.view.model.AdsResponce;
import paradva.nikunj.nikads.view.util.PrivacyDialog;
import paradva.nikunj.nikads.view.util.Transition;
import paradva.nikunj.nikads.view.util.Util;

/**
 * Same layout as SecondActivity. The start card leads to SecondActivity instead of MainActivity.
 */
public class StartActivity extends AppCompatActivity {

     Base_am_interstial_new base_am_interstial_new;

    private RecyclerView recyler;
    private RelativeLayout amNative;
    private LinearLayout layLoading, root;
    private CardView cardStart;
    Handler handler;

    SharedPreferences settings;

    final String PREFS_NAME = "MyPrefsFile";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        base_am_interstial_new=new Base_am_interstial_new(this);
        amNative = (RelativeLayout) findViewById(R.id.amNative);
        Native.Admob(this, amNative, true);

         // initView must run before init, because init uses the views and fields that initView
         // assigns.
         initView();
        handler = new Handler();
        // If the permission is missing, a request is started and init waits for
        // onRequestPermissionsResult.
        if (isStoragePermissionGranted()) {
            init();
        }



    }



    private void init() {
        // This is a fallback after 10000 ms (10 s). It shows the start card and reloads the app
        // list even if nothing was available at first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                layLoading.setVisibility(View.GONE);
                cardStart.setVisibility(View.VISIBLE);
                List<AdsResponce> list = Util.getallAdsApps(StartActivity.this);
                if (list.size() > 0) {
                    recyler.setVisibility(View.VISIBLE);
                }
                recyler.setAdapter(new AdsAdapter(StartActivity.this, list));
            }
        }, 10000);

        // The list order is kept as returned. SecondActivity reverses it.
        List<AdsResponce> list = Util.getallAdsApps(this);
        if (list.size() > 0) {
            // Passing null clears every pending callback on the handler, including the fallback
            // above.
            handler.removeCallbacksAndMessages(null);
            recyler.setVisibility(View.VISIBLE);
            layLoading.setVisibility(View.GONE);
            cardStart.setVisibility(View.VISIBLE);

        }

        recyler.setAdapter(new AdsAdapter(this, list));
    }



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
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                //resume tasks needing this permission
                PrivacyDialog.show(this);
                // PrivacyDialog appears only when the permission arrives through this request. If
                // it was already granted in onCreate, no dialog is shown.
                init();
                Log.v("Permission", "Permission is granted");

            } else {
                Toast.makeText(getApplicationContext(), "Enable Permission for Editing", Toast.LENGTH_LONG).show();
                Log.v("Permission", "Permission is revoked");
                // With a rationale allowed, the permission is asked again. Otherwise an indefinite
                // Snackbar leads to this app's settings page.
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
        recyler = (RecyclerView) findViewById(R.id.recyler);
        recyler.setLayoutManager(new GridLayoutManager(this, 3));
        cardStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onAdInstallClick does nothing, so this screen stays. Close or failure opens
                // SecondActivity with a swipe-left transition. This activity is not finished, so
                // Back returns here.
                base_am_interstial_new.ShowInterstial(new InterstialListner() {
                    @Override
                    public void onAdInstallClick() {

                    }

                    @Override
                    public void onAdCloseClick() {
                        startActivity(new Intent(StartActivity.this, SecondActivity.class));
                        Transition.swipeLeft(StartActivity.this);
                    }

                    @Override
                    public void onAdFailedClick() {

                        startActivity(new Intent(StartActivity.this, SecondActivity.class));
                        Transition.swipeLeft(StartActivity.this);
                    }
                });

            }
        });



    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume replaces the instance from onCreate. The start card uses whichever instance
        // is current.
        base_am_interstial_new=new Base_am_interstial_new(this);
    }

}
