/*
 * Shows the app's start screen: a shimmering title, a start button, a promoted app tile and six
 * tiles that open store listings for other apps, with every text size and margin scaled from the
 * measured display size. onCreate starts the ad libraries and stores the display width and height
 * in the shared AdManager instance. Only then does it build the views, because initViews and
 * applyLayoutParams compute all sizes from those two fields. All clicks go through onClick: the
 * start button opens SecondScreen once both storage permissions are held, and otherwise requests
 * them so that onRequestPermissionsResult can open it. Back opens a lazily built exit dialog
 * instead of closing the activity.
 */
package com.selnedex.paintandsketcheffect;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;
import com.google.android.gms.ads.MobileAds;
import com.startapp.android.publish.ads.splash.SplashConfig;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class MainScreen extends Activity implements View.OnClickListener {
    /**
     * Shared instance whose screenWidth and screenHeight are written in onCreate; every scaled
     * size in this class reads them, so they must be set before any view is sized.
     */
    AdManager screenConfig = AdManager.getInstance();
    LinearLayout bottomLinear;
    FrameLayout adBar, valentineFrame;
    ShimmerTextView titleText;
    TextView startText, downloadText;
    Button startButton;
    /**
     * These three view arrays and the title, package and icon arrays below are parallel: index i
     * describes one tile, backed by layout ids app(i+1), icon(i+1) and text(i+1). All loops run to
     * iconViews.length, so adding a tile means growing every array and adding matching ids to the
     * layout.
     */
    LinearLayout[] appLayouts = new LinearLayout[6];
    ImageView[] iconViews = new ImageView[6];
    TextView[] textViews = new TextView[6];
    String[] appTitles = {"Make Me\nBeauty", "Photo Effects\nPhoto Editor", "Desi\nHumor", "Unbelievable\nWorlds", "Magic\nDoodle Art", "3D Funny\nPictures"};
    String[] appPackages = {"com.example.makemebeauty", "com.example.picart", "com.example.desihumor", "com.example.unbelievable", "com.example.doodlemagic", "com.example.funnypicture3d"};
    int[] appIcons = {R.drawable.icon_make_me_beauty, R.drawable.icon_photo_effects, R.drawable.icon_humor, R.drawable.icon_unbelievable, R.drawable.icon_magic_doodle, R.drawable.icon_3d_picture};
    LinearLayout valentineGif;
    TextView valentineGifText;
    ImageView valentineGifIcon;
    int flag = 0;
    String currentPackage = "", pendingText = "", pendingPackage = "";
    Shimmer shimmer;
    TextView downloadTitle;
    TextView rateButton;
    Dialog exitDialog;
    Animation scaleAnim;
    AppUtils.AppHelper appHelper = new AppUtils.AppHelper();
    int permissionAttempts = 0;
    private final String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    private void initViews() {
        bottomLinear = (LinearLayout) findViewById(R.id.bottom_linear);
        adBar = (FrameLayout) findViewById(R.id.adbar);
        titleText = (ShimmerTextView) findViewById(R.id.title);
        startText = (TextView) findViewById(R.id.start_text);
        downloadText = (TextView) findViewById(R.id.download);
        startButton = (Button) findViewById(R.id.start_btn);
        downloadTitle = (TextView) findViewById(R.id.download_title);
        valentineFrame = (FrameLayout) findViewById(R.id.valentine_frame);
        valentineGif = (LinearLayout) findViewById(R.id.valentine_gif);
        valentineGifText = (TextView) findViewById(R.id.valentine_gif_text);
        valentineGifIcon = (ImageView) findViewById(R.id.valentine_gif_icon);
        // Sizes are scaled from a 720x1280 reference screen
        for (int i = 0; i < iconViews.length; i++) {
            // Ids are looked up by name at run time, so the layout must define app1 to app6, icon1
            // to icon6 and text1 to text6 for these casts and the calls below to find views.
            appLayouts[i] = (LinearLayout) findViewById(getResources().getIdentifier("app" + (i + 1), "id", getPackageName()));
            iconViews[i] = (ImageView) findViewById(getResources().getIdentifier("icon" + (i + 1), "id", getPackageName()));
            textViews[i] = (TextView) findViewById(getResources().getIdentifier("text" + (i + 1), "id", getPackageName()));
            // Integer division truncates: a 1080 px wide screen gives 26 * 1080 / 720 = 39 px,
            // while a 480 px screen gives 17 px, not 17.33.
            textViews[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, (26 * screenConfig.screenWidth) / 720);
            iconViews[i].setImageResource(appIcons[i]);
            textViews[i].setText(appTitles[i]);
            appLayouts[i].setOnClickListener(this);
        }
        applyLayoutParams();
        startButton.setOnClickListener(this);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (50 * screenConfig.screenWidth) / 720);
        startText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (30 * screenConfig.screenWidth) / 720);
        downloadText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (30 * screenConfig.screenWidth) / 720);
        valentineGif.setOnClickListener(this);
        valentineGifText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (30 * screenConfig.screenWidth) / 720);
        downloadTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, (23 * screenConfig.screenWidth) / 720);
        downloadTitle.setPadding(0, (5 * screenConfig.screenHeight) / 1280, 0, (5 * screenConfig.screenHeight) / 1280);

        shimmer = new Shimmer();
        // Starts the repeating shimmer animation on the title; it runs on the view found above, so
        // initViews must run after setContentView.
        shimmer.start(titleText);
    }

    private void applyLayoutParams() {

        LinearLayout.LayoutParams bottomParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        bottomLinear.setLayoutParams(bottomParams);
        // One params object is shared by all six icons, so a later change to it would resize every
        // icon at once. Both sides use screen width so the icons stay square: 100 * 1080 / 720 =
        // 150 px, with margins 5 * 1920 / 1280 = 7 px and 10 * 1920 / 1280 = 15 px on a 1080x1920
        // display.
        LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams((100 * screenConfig.screenWidth) / 720, (100 * screenConfig.screenWidth) / 720);
        imgParams.bottomMargin = (5 * screenConfig.screenHeight) / 1280;
        imgParams.topMargin = (10 * screenConfig.screenHeight) / 1280;
        for (int i = 0; i < iconViews.length; i++) {
            iconViews[i].setLayoutParams(imgParams);
        }
        LinearLayout.LayoutParams btnParams = new LinearLayout.LayoutParams((150 * screenConfig.screenWidth) / 720, (150 * screenConfig.screenWidth) / 720);
        btnParams.bottomMargin = (5 * screenConfig.screenHeight) / 1280;
        btnParams.topMargin = (20 * screenConfig.screenHeight) / 1280;
        startButton.setLayoutParams(btnParams);
        LinearLayout.LayoutParams txtParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        txtParams.bottomMargin = (20 * screenConfig.screenHeight) / 1280;
        for (int i = 0; i < iconViews.length; i++) {
            textViews[i].setLayoutParams(txtParams);
        }
        LinearLayout.LayoutParams downloadParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        downloadParams.topMargin = downloadParams.bottomMargin = (20 * screenConfig.screenHeight) / 1280;
        downloadText.setLayoutParams(downloadParams);

        // These params are fetched and edited in place rather than replaced, so every attribute
        // the layout XML set and not touched here is kept.
        LinearLayout.LayoutParams gifParent = (LinearLayout.LayoutParams) valentineFrame.getLayoutParams();
        gifParent.height = screenConfig.scaleHeight(130);
        gifParent.leftMargin = gifParent.rightMargin = gifParent.bottomMargin = (5 * screenConfig.screenHeight) / 1280;
        FrameLayout.LayoutParams imageParams = (FrameLayout.LayoutParams) findViewById(R.id.new_tag).getLayoutParams();
        imageParams.height = imageParams.width = screenConfig.scaleHeight(110);
        LinearLayout.LayoutParams iconParams = (LinearLayout.LayoutParams) valentineGifIcon.getLayoutParams();
        // The icon's width is also taken from screen height, so it stays square; on a 1920 px tall
        // screen both sides are 110 * 1920 / 1280 = 165 px.
        iconParams.height = iconParams.width = (110 * screenConfig.screenHeight) / 1280;
        iconParams.rightMargin = (8 * screenConfig.screenWidth) / 720;
        LinearLayout.LayoutParams tParams = (LinearLayout.LayoutParams) valentineGifText.getLayoutParams();
        tParams.topMargin = tParams.bottomMargin = (2 * screenConfig.screenHeight) / 1280;
    }

    private void showExitDialog() {
        // The dialog and its views are built only on the first back press and then reused, so
        // later presses only show it again.
        if (exitDialog == null) {
            exitDialog = new Dialog(MainScreen.this, R.style.Theme_Transparent);
            exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            exitDialog.setContentView(R.layout.exit);
            exitDialog.setCancelable(true);
            scaleAnim = AnimationUtils.loadAnimation(MainScreen.this, R.anim.scale_anim);
            LinearLayout mainLinear = (LinearLayout) exitDialog.findViewById(R.id.main_linear);
            TextView dialogTitle = (TextView) exitDialog.findViewById(R.id.title);
            TextView dialogDesc = (TextView) exitDialog.findViewById(R.id.desc);
            LinearLayout dialogButtons = (LinearLayout) exitDialog.findViewById(R.id.button_linear);
            TextView exitButton = (TextView) exitDialog.findViewById(R.id.exit);
            rateButton = (TextView) exitDialog.findViewById(R.id.rate);
            TextView laterButton = (TextView) exitDialog.findViewById(R.id.later);
            dialogTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, (45 * screenConfig.screenWidth) / 720);
            dialogDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, (35 * screenConfig.screenWidth) / 720);
            exitButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, (33 * screenConfig.screenWidth) / 720);
            rateButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, (33 * screenConfig.screenWidth) / 720);
            laterButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, (33 * screenConfig.screenWidth) / 720);
            LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, (100 * screenConfig.screenHeight) / 1280);
            titleParams.bottomMargin = (15 * screenConfig.screenHeight) / 1280;
            dialogTitle.setLayoutParams(titleParams);
            // The button row takes 670/720 of the screen width. The exit and later buttons share
            // one weight-1 params object, and the rate button gets its own with side margins, so
            // the three split the row with gaps around the middle one.
            LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams((670 * screenConfig.screenWidth) / 720, (100 * screenConfig.screenHeight) / 1280);
            buttonLayoutParams.bottomMargin = (15 * screenConfig.screenHeight) / 1280;
            buttonLayoutParams.topMargin = (55 * screenConfig.screenHeight) / 1280;
            dialogButtons.setLayoutParams(buttonLayoutParams);
            LinearLayout.LayoutParams bParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, 1f);
            exitButton.setLayoutParams(bParams);
            laterButton.setLayoutParams(bParams);
            LinearLayout.LayoutParams rParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, 1f);
            rParams.leftMargin = rParams.rightMargin = (20 * screenConfig.screenWidth) / 720;
            rateButton.setLayoutParams(rParams);
            FrameLayout.LayoutParams dParams = new FrameLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            dParams.leftMargin = dParams.rightMargin = (10 * screenConfig.screenWidth) / 720;
            mainLinear.setLayoutParams(dParams);
            exitButton.setOnClickListener(new ExitClickListener(MainScreen.this));
            rateButton.setOnClickListener(new RateClickListener(MainScreen.this));
            laterButton.setOnClickListener(new LaterClickListener(MainScreen.this));
        }
        // Skips show() when the dialog is already visible. The scale animation starts only if none
        // is attached to the rate button, so an animation already on the button is never
        // restarted.
        if (exitDialog != null && !exitDialog.isShowing()) {
            exitDialog.show();
            if (rateButton.getAnimation() == null) {
                rateButton.startAnimation(scaleAnim);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never finishes this activity directly; leaving goes through
        // the exit dialog's buttons.
        showExitDialog();

    }

    @Override
    public void onClick(View v) {
        if (v == startButton) {
            if (!hasPermissions(permissions)) {
                permissionAttempts = 0;
                // The result arrives asynchronously in onRequestPermissionsResult, which opens
                // SecondScreen if the user grants both permissions.
                requestPermissions(permissions);
            } else {
                startActivity(new Intent(getApplicationContext(), SecondScreen.class));
            }
        } else if (v == valentineGif) {
            try {
                // The market: scheme opens the store app. If no activity handles it, the catch
                // retries with the web URL for the same package.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + currentPackage)));
            } catch (ActivityNotFoundException e) {
                // currentPackage is set in onCreate, before the tile can be clicked.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + currentPackage)));
            }

        } else {
            // Matches the clicked view against each tile so that index i picks the package from
            // appPackages; a view matching no tile does nothing.
            for (int i = 0; i < iconViews.length; i++) {
                if (v == appLayouts[i]) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackages[i])));
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackages[i])));
                    }
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        // Keeps the display on while this activity's window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        try {
            // Failures from ad setup are only logged, so startup continues without ads instead of
            // crashing.
            MobileAds.initialize(this, getResources().getString(R.string.app_id));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
            StartAppAd.disableAutoInterstitial();
            StartAppAd.showSplash(this, savedInstanceState, new SplashConfig().setTheme(SplashConfig.Theme.ASHEN_SKY));
        } catch (Exception e) {
            e.printStackTrace();
        }
        screenConfig.loadInterstitial(getApplicationContext());
        screenConfig.loadNativeAd(getApplicationContext());
        // The size must be stored before initViews and loadBanner, which read these two fields.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        screenConfig.screenHeight = displaymetrics.heightPixels;
        screenConfig.screenWidth = displaymetrics.widthPixels;
        initViews();
        screenConfig.loadBanner(MainScreen.this, adBar);

        // Fills the promoted tile. Its click handler builds the store link from currentPackage, so
        // the text, icon and package here must describe the same app.
        valentineGifText.setText("Photo Masking Effect");
        valentineGifIcon.setImageResource(R.drawable.icon_sketch_mask);
        currentPackage = "com.example.photosketchmask";

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // requestCode is not checked, so any non-empty permission result with no denial opens
        // SecondScreen; an empty (cancelled) result opens nothing.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean allGranted = grantResults.length > 0;
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                allGranted = false;
                break;
            }
        }
        if (allGranted) {
            startActivity(new Intent(getApplicationContext(), SecondScreen.class));
        }
    }

    public boolean hasPermissions(String[] permissions) {
        // At least one Permission is not granted
        for (String permission : permissions) {
            // Returns false at the first permission not yet granted. An empty array returns true.
            if (ContextCompat.checkSelfPermission(this, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void requestPermissions(String[] permissions) {
        // Request code 0 is passed on, but the result handler does not check it.
        ActivityCompat.requestPermissions(this, permissions, 0);
    }
}
