/*
 * Loads and shows ads and scales sizes to the screen through one lazily created shared instance.
 * Interstitial, StartApp, banner and native ads each have their own load or show methods. showAd
 * picks between interstitial and StartApp at random. Showing either starts a cooldown that clears
 * adsEnabled, and showAd then does nothing until the flag is set again. Native ads are bound into
 * a layout from nativeAd, and each binding requests a new native ad afterward.
 */
package com.selnedex.paintandsketcheffect;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.ArrayList;
import java.util.Random;

public class AdManager {
    UnifiedNativeAd nativeAd;
    /**
     * The reference size is 720x1280, so the scale methods return their input unchanged until
     * these fields are set to the real screen size.
     */
    public int screenWidth = 720;
    public int screenHeight = 1280;
    public ArrayList<String> items=new ArrayList<String>();
    public int effectCount=29;
    public final String appName="Photo Paint Effect";
    public int clickCount=0;
    public int maxClicks=15;
    boolean adsEnabled=true;
    CountDownTimer timer=null;
    InterstitialAd interstitialAd=null;
    String label="";
    public static AdManager instance=null;
    /**
     * Creates the shared instance on the first call and returns that same instance afterward.
     */
    public static  AdManager getInstance(){
        if(instance == null){
            instance = new AdManager();
        }
        return instance;
    }
    /**
     * Multiplies before dividing so integer math keeps precision: with screenWidth 1080, an input
     * of 360 gives 1080*360/720 = 540. A large product can overflow int.
     */
    public int scaleWidth(int width){
        return screenWidth*width/720;
    }
    public int scaleHeight(int height){
        return screenHeight*height/1280;
    }
    /**
     * Builds a fresh InterstitialAd on each call, replacing the previous one, and requests an ad
     * for the unit id in resources. The close listener receives this manager and the context. Any
     * exception is printed and leaves interstitialAd as it was last assigned.
     */
    public void loadInterstitial(Context context){

        try {
            interstitialAd = new InterstitialAd(context);
            interstitialAd.setAdUnitId(context.getResources().getString(R.string.interstitial_id));
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
            interstitialAd.setAdListener(new AdClosedListener(this, context));
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Acts on only half of the calls, chosen at random, since nextInt(2) returns 0 or 1. A loaded
     * ad is shown and starts the cooldown. A missing or unloaded ad, or an exception while
     * showing, triggers a new load instead, so a later call may find an ad ready.
     */
    public void showInterstitial(Context context){

        Random rand=new Random();
        if(rand.nextInt(2)==1){
            try {
                if(interstitialAd!=null && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    startTimer();
                }
                else
                {
                    loadInterstitial(context);
                }
            }
            catch (Exception e){
                loadInterstitial(context);
                e.printStackTrace();
            }
        }

    }
    /**
     * Requests one unified native ad for the native id in resources, with video starting unmuted.
     * The load listener receives this manager, and the attached AdListener is a plain instance.
     */
    public void loadNativeAd(Context context){
        String native_id=context.getResources().getString(R.string.native_id);
        AdLoader.Builder builder=new AdLoader.Builder(context,native_id);
        builder.forUnifiedNativeAd(new NativeAdLoadListener(this));
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(false)
                .build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();
        builder.withNativeAdOptions(adOptions);
        AdLoader adLoader=builder.withAdListener(new AdListener()).build();
        AdRequest adRequest=new AdRequest.Builder().build();
        adLoader.loadAd(adRequest);
    }
    // Disables ads and starts a 15 second cooldown timer
    public void startTimer(){
        // Cancels any running timer first so that only one cooldown runs at a time. Errors from
        // cancel are swallowed.
        try {
            if(timer!=null){
                timer.cancel();
                timer=null;
            }
        }catch(Exception e){

        }
        adsEnabled=false;
        // FinishFlagTimer gets this manager, a 15000 ms total and 1000 ms ticks. Nothing in this
        // class sets adsEnabled back to true.
        timer=new FinishFlagTimer(this,15000,1000).start();
    }
    /**
     * Does nothing while adsEnabled is false. With fullScreenAd true, showInterstitial runs and
     * its own coin flip gives a one-in-two chance of an attempt. Otherwise a first coin flip picks
     * interstitial or StartApp, so an interstitial is attempted one time in four and StartApp one
     * time in two.
     */
    public void showAd(Context context,boolean fullScreenAd){
        if(adsEnabled){
            if(fullScreenAd){
                showInterstitial(context);
            }
            else{
                Random rand=new Random();
                if(rand.nextInt(2)==1){
                    showInterstitial(context);
                }
                else {
                    showStartAppAd(context);
                }
            }

        }
    }
    /**
     * Starts the cooldown only if the StartApp showAd call returns without throwing. A thrown
     * exception is printed and ads stay enabled.
     */
    public void showStartAppAd(Context context){
        try {
            StartAppAd.showAd(context);
            this.startTimer();
        }
        catch(Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Clears the container and adds a StartApp banner sized to its content, pinned to the bottom
     * center.
     */
    final void showStartAppBanner(Context context,FrameLayout adContainer){
        adContainer.removeAllViews();
        Banner startAppBanner = new Banner(context);
        FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        adContainer.addView(startAppBanner,adParams);
    }

    /**
     * Adds a smart-size banner AdView at the bottom center of layout before loading it. The
     * failure listener receives this manager, the context and the layout.
     */
    public void loadBanner(Context context,FrameLayout layout){
        String banner_id=context.getResources().getString(R.string.banner_id);
        AdView mAdView=new AdView(context);
        mAdView.setAdUnitId(banner_id);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        layout.addView(mAdView,new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdFailedListener(this,context,layout));
    }

    /**
     * Replaces the layout's contents with a native ad view inflated from layoutId, which must hold
     * the ad_* views with the types cast here. With no nativeAd the layout is only cleared. A
     * failure anywhere is printed and skips the rest of the binding, which can leave a partly
     * bound view in the layout.
     */
    public void populateNativeAd(Context context, FrameLayout layout, int layoutId)
    {
        try
        {
            layout.removeAllViews();
            if(nativeAd!=null){
                UnifiedNativeAdView adview = (UnifiedNativeAdView) LayoutInflater.from(context).inflate(layoutId, null);
                ImageView iconView=(ImageView) adview.findViewById(R.id.ad_icon);
                TextView headlineView=(TextView)adview.findViewById(R.id.ad_headline);
                TextView bodyView=(TextView)adview.findViewById(R.id.ad_body);
                RatingBar starRatingView=(AppCompatRatingBar) adview.findViewById(R.id.ad_stars);
                TextView priceView=(TextView)(adview.findViewById(R.id.ad_price));
                TextView advertiserView=(TextView)(adview.findViewById(R.id.ad_advertiser));
                TextView storeView=(TextView)(adview.findViewById(R.id.ad_store));
                Button callToActionView=(Button)adview.findViewById(R.id.ad_call_to_action);
                MediaView mediaView=(MediaView)adview.findViewById(R.id.ad_media);
                layout.addView(adview);
                adview.setMediaView(mediaView);
                adview.setHeadlineView(headlineView);
                adview.setBodyView(bodyView);
                adview.setCallToActionView(callToActionView);
                adview.setIconView(iconView);
                adview.setPriceView(priceView);
                adview.setStarRatingView(starRatingView);
                adview.setAdvertiserView(advertiserView);
                adview.setStoreView(storeView);
                mediaView.setMediaContent(nativeAd.getMediaContent());
                headlineView.setText(nativeAd.getHeadline());
                bodyView.setText(nativeAd.getBody());
                callToActionView.setText(nativeAd.getCallToAction());
                // Optional assets are hidden when null and shown with their value otherwise. If
                // reading the icon's drawable throws, the icon view is left as inflated.
                if(nativeAd.getIcon()==null){
                    iconView.setVisibility(View.GONE);
                }
                else {
                    try
                    {
                        iconView.setImageDrawable(nativeAd.getIcon().getDrawable());
                    }
                    catch(Exception ex)
                    {
                        ex.printStackTrace();
                    }
                }

                if(nativeAd.getPrice()==null){
                    priceView.setVisibility(View.GONE);
                }
                else{
                    priceView.setVisibility(View.VISIBLE);
                    priceView.setText(nativeAd.getPrice());
                }

                if(nativeAd.getStarRating()==null){
                    starRatingView.setVisibility(View.GONE);
                }
                else{
                    starRatingView.setRating(nativeAd.getStarRating().floatValue());
                    starRatingView.setVisibility(View.VISIBLE);
                }

                if(nativeAd.getAdvertiser()==null){
                    advertiserView.setVisibility(View.GONE);
                }
                else{
                    advertiserView.setText(""+nativeAd.getAdvertiser());
                    advertiserView.setVisibility(View.VISIBLE);
                }

                if(nativeAd.getStore()==null){
                    storeView.setVisibility(View.GONE);
                }else{
                    storeView.setText(""+nativeAd.getStore());
                    storeView.setVisibility(View.VISIBLE);
                }
                // setNativeAd runs only after every asset view is registered and filled.
                adview.setNativeAd(nativeAd);

                // Video callbacks are attached only when the ad has video content, and the
                // listener receives this manager.
                VideoController vc = nativeAd.getVideoController();
                if(vc.hasVideoContent()){
                    vc.setVideoLifecycleCallbacks(new VideoEndListener(this));
                }

            }
        }
        catch(Exception ex){
            ex.printStackTrace();
        }
        // Runs whether or not nativeAd existed or the binding succeeded, so each call asks for a
        // replacement ad.
        loadNativeAd(context);
    }
}
