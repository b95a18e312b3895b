/*
 * Runs the photo editing screen. It loads the image named in the launching intent into a bitmap,
 * shows it in two image views, and binds it as input to an image pipeline drawn in a transparent
 * processing view. It builds a horizontal strip of effect tiles from an effect list and two name
 * arrays that share one index. Tapping a tile marks it selected, posts a delayed task for that
 * index and shows a native-ad dialog. Tapping save writes the file endpoint's output to a new
 * path, stamps its EXIF orientation and opens a share dialog previewing that file. Sizes are
 * scaled from a 720x1280 reference using screen dimensions from the shared AdManager singleton,
 * which also supplies the effect count and ads.
 */
package com.selnedex.paintandsketcheffect;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.dreams.imageprocessing.FastImageProcessingView;
import com.dreams.imageprocessing.ImagePipeline;
import com.dreams.imageprocessing.filter.ImageFilter;
import com.dreams.imageprocessing.helper.BitmapLoader;
import com.dreams.imageprocessing.input.BitmapInput;
import com.dreams.imageprocessing.input.ImageInput;
import com.dreams.imageprocessing.output.FileEndpoint;
import com.dreams.imageprocessing.output.ViewEndpoint;
import com.dreams.utils.CustomImageView;
import com.dreams.utils.StorageUtils;

import app.sketch.filters.BlackChalkboardEffect;
import app.sketch.filters.BlackStrokeEffect;
import app.sketch.filters.BlackStrokesEffect;
import app.sketch.filters.BrushStrokeEffect;
import app.sketch.filters.BrushesAltEffect;
import app.sketch.filters.BrushesEffect;
import app.sketch.filters.ColorEffect;
import app.sketch.filters.ComposedEffect;
import app.sketch.filters.CompositeEffect;
import app.sketch.filters.DarkLinesEffect;
import app.sketch.filters.DefaultStyledEffect;
import app.sketch.filters.DollarTextureEffect;
import app.sketch.filters.DrawingToolEffect;
import app.sketch.filters.DrawingToolEffect2;
import app.sketch.filters.EffectBase;
import app.sketch.filters.GlowLayerEffect;
import app.sketch.filters.IdentityEffect;
import app.sketch.filters.OldStyleEffect;
import app.sketch.filters.OldStyleTextureEffect;
import app.sketch.filters.PaperEffect;
import app.sketch.filters.PassthroughEffect;
import app.sketch.filters.SaturationEffect;
import app.sketch.filters.ScreenTextureEffect;
import app.sketch.filters.ShadingEffect;
import app.sketch.filters.SimpleEffect;
import app.sketch.filters.SketchLineEffect;
import app.sketch.filters.StyledEffect;
import app.sketch.filters.ThermalLookupEffect;
import app.sketch.filters.WatercolorEffect;
import app.sketch.filters.WatercolorEffect2;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

public class EditActivity extends Activity implements View.OnClickListener {
	
	/**
	 * Declared before the tile arrays because Java runs field initializers in textual order, and
	 * those arrays read effectCount from this instance during construction.
	 */
	AdManager layoutHelper = AdManager.getInstance();
	
	/**
	 * These arrays are sized once from layoutHelper.effectCount when the activity is constructed.
	 * populateEffectList fills every slot and reads effectNames and effectDrawableNames at the
	 * same index, so effectCount must not exceed their 29 entries.
	 */
	FrameLayout[] itemFrames = new FrameLayout[layoutHelper.effectCount];
	ImageView[] itemImages = new ImageView[layoutHelper.effectCount];
	ImageView[] itemSelectors = new ImageView[layoutHelper.effectCount];
	
	LinearLayout mainLayout;
	LinearLayout effectListLayout;
	FrameLayout photoFrame;
	LinearLayout bottomLayout;
	FrameLayout adBar;
	
	ProgressBar progressBar;

	ImagePipeline pipeline;
	FileEndpoint imageSaver;
	ImageFilter renderer;
	ViewEndpoint previewTarget;
	
	HorizontalScrollView effectScrollView;
	SeekBar alphaSeekBar;
	FastImageProcessingView processingView;
	
	ImageView backButton;
	ImageView saveButton;
	ImageView imageView;
	
	CustomImageView customImageView;
	
	Bitmap bitmap;
	
	EffectBase effectFactory;
	
	boolean processing;
			
	int orientation;
	
	ArrayList<EffectBase> effects = new ArrayList<EffectBase>();
		
	String outputPath;
	String[] effectNames;
	String[] effectDrawableNames;	
	String imagePath;
		
	Dialog saveDialog;
	ImageView saveDialogImage;
	ProgressBar saveProgressBar;
	FrameLayout saveAdBar;
	
	Dialog nativeDialog;
	FrameLayout nativeAdFrame;
	
	String savedPath;
	
	ImageInput imageBinder;
	
		/**
		 * Order matters here: initViews loads the image and sizes the views, and initEffects fills
		 * the name arrays that populateEffectList reads for every tile.
		 */
		@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_main);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		initViews();
		
		progressBar.setVisibility(View.GONE);
				
		initEffects();		
		populateEffectList();
		
		layoutHelper.loadBanner(EditActivity.this, adBar);		
		layoutHelper.showAd(getApplicationContext(), true);
	}
	
	/**
	 * Views are looked up first because loadImage writes into imageView, customImageView and
	 * processingView. If loading fails, loadImage calls finish(), but the rest of this method
	 * still runs.
	 */
	private void initViews()
	{
		
		mainLayout = (LinearLayout) findViewById(R.id.main_linear);
		
	    backButton = (ImageView) findViewById(R.id.back_btn);
	    saveButton = (ImageView) findViewById(R.id.save_btn);
	    
	    photoFrame = (FrameLayout) findViewById(R.id.photo_frame);
	    
	    effectScrollView = (HorizontalScrollView) findViewById(R.id.horizontalview);
	    effectListLayout = (LinearLayout) findViewById(R.id.linear_scroll);
	    
	    bottomLayout = (LinearLayout) findViewById(R.id.bottom_linear);
	    
	    adBar = (FrameLayout) findViewById(R.id.adbar);
	        
	    progressBar = (ProgressBar) findViewById(R.id.progressBar1);
	    imageView = (ImageView)findViewById(R.id.image);
	    
	    alphaSeekBar = (SeekBar) findViewById(R.id.seekBarAlpha);
	    processingView = (FastImageProcessingView) findViewById(R.id.fastImageProcessingView1);
	    customImageView = (CustomImageView) findViewById(R.id.customImageView1);
	    
	    loadImage();
	    setupLayouts();
	    
	    backButton.setOnClickListener(this);
	    saveButton.setOnClickListener(this);
	        
        alphaSeekBar.setOnSeekBarChangeListener(new AlphaSeekBarListener(this));
	}
	
	private void setupLayouts()
	{
		// Heights scale against a 1280-pixel reference, with truncating integer division. For
		// example, screenHeight 1920 gives a 300-pixel strip, 120-pixel buttons and 15-pixel
		// margins.
		LinearLayout.LayoutParams paramScroll = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, (layoutHelper.screenHeight*200)/1280);
		effectScrollView.setLayoutParams(paramScroll);
	    
		FrameLayout.LayoutParams paramTemp = new FrameLayout.LayoutParams((layoutHelper.screenHeight*80)/1280, (layoutHelper.screenHeight*80)/1280, Gravity.LEFT|Gravity.TOP);
		paramTemp.leftMargin = paramTemp.topMargin = (layoutHelper.screenHeight*10)/1280;
		backButton.setLayoutParams(paramTemp);
		
		paramTemp = new FrameLayout.LayoutParams((layoutHelper.screenHeight*80)/1280, (layoutHelper.screenHeight*80)/1280, Gravity.RIGHT|Gravity.TOP);
		paramTemp.rightMargin =  paramTemp.topMargin = (layoutHelper.screenHeight*10)/1280;
		saveButton.setLayoutParams(paramTemp);
		
		// The progress bar scales by width against 720, so a 1080-wide screen gives a 180x180 bar.
		paramTemp = new FrameLayout.LayoutParams((layoutHelper.screenWidth*120)/720, (layoutHelper.screenWidth*120)/720, Gravity.CENTER);
		progressBar.setLayoutParams(paramTemp);
		
		paramTemp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
		photoFrame.setLayoutParams(paramTemp);
		
		// The seek bar spans 710/720 of the screen width, for example 1065 of 1080 pixels, and
		// sits bottom-centred.
		paramTemp = new FrameLayout.LayoutParams((layoutHelper.screenWidth*710)/720, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
		paramTemp.bottomMargin = paramTemp.topMargin = (layoutHelper.screenHeight*10)/1280;
		alphaSeekBar.setLayoutParams(paramTemp);
		alphaSeekBar.setPadding((layoutHelper.screenWidth*30)/720, 0, (layoutHelper.screenWidth*30)/720, 0);
	}
	
	private void loadImage()
	{
		// Storage is initialised here, before createImagePath is called further down.
		StorageUtils.init();
		orientation = ExifInterface.ORIENTATION_NORMAL;
		
		pipeline = new ImagePipeline();
		processingView.setPipeline(pipeline);
		processing = false;
							
		Bundle arguments = getIntent().getExtras();
		// The intent must carry extras holding "path" and "orientation". Bundle.getInt returns 0
		// when the key is absent.
		imagePath = arguments.getString("path");
		int rotation = arguments.getInt("orientation");		

		// Alpha 0 makes the processing view fully transparent, so it renders without being visible
		// over the image views.
		processingView.setAlpha(0);
		
		try {
			bitmap = BitmapLoader.load(this, imagePath, rotation);
			
			imageView.setImageBitmap(bitmap);
			customImageView.setImageBitmap(bitmap);
			customImageView.setAdjustViewBounds(true);
			customImageView.setScaleType(ScaleType.FIT_CENTER);
			
			imageBinder = new BitmapInput(processingView, bitmap);
		} catch (Exception e) {
			e.printStackTrace();
			// imageBinder is assigned only as the last step of the try, so null here means loading
			// or binding failed. The activity then shows a toast, finishes and returns before the
			// pipeline code below touches imageBinder.
			if (imageBinder == null) {
				Toast.makeText(EditActivity.this, "Problem loading image", Toast.LENGTH_SHORT).show();
				finish();
				return;
			}
		}
		
		outputPath = StorageUtils.createImagePath();
		imageSaver = new FileEndpoint(this, false, outputPath, false);
	
		// The processing view is sized to the image's pixel size.
		LayoutParams fittedViewParams = processingView.getLayoutParams();
		// These dimensions come from the bound input, not from the screen.
		fittedViewParams.height = imageBinder.getHeight();
		fittedViewParams.width = imageBinder.getWidth();
		processingView.setLayoutParams(fittedViewParams);
				
		previewTarget = new ViewEndpoint(customImageView);
		
		// The input is registered with the pipeline before rendering starts.
		pipeline.addInput(imageBinder);		
		pipeline.startRendering();
		
		if (renderer!=null) {
			renderer = effectFactory.getFilter();
			renderer.addTarget(imageSaver);
			renderer.addTarget(previewTarget);			
			imageBinder.addTarget(renderer);
		}
	}
	
	/**
	 * nextInt(3000) yields 0 to 2999, so the delay falls between 3000 and 5999 milliseconds.
	 */
	private int randomDelay() {	   
		 return new Random().nextInt(3000) + 3000; 
	}
	 
	/**
	 * getPackageInfo throws NameNotFoundException when the package is absent, and that exception
	 * becomes a false return.
	 */
	final boolean isWhatsAppInstalled() {
		PackageManager pm = getPackageManager();
		try {
			pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
	
	/**
	 * Each save asks StorageUtils for a fresh path rather than reusing outputPath.
	 */
	private void saveImage()
	{
		String saveFileName = StorageUtils.createImagePath();
				
		imageSaver.save(saveFileName);
		writeOrientation(saveFileName);		
		// savedPath must be set before showSaveDialog, because that dialog loads its preview image
		// from this path.
		savedPath = saveFileName;
		showSaveDialog();		
	}
	
	/**
	 * The dialog and its layout are built only on the first call. Later calls reuse them,
	 * refreshing the ad and re-showing the dialog.
	 */
	@SuppressWarnings("deprecation")
	private void showNativeDialog() {
		
		if (nativeDialog == null) {
			
			nativeDialog = new Dialog(this, R.style.Theme_Transparent);
			nativeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			nativeDialog.setContentView(R.layout.native_dialog);
			nativeDialog.setCancelable(false);
			
				LinearLayout main_linear = (LinearLayout) nativeDialog.findViewById(R.id.main_linear);
				
				nativeAdFrame = (FrameLayout) nativeDialog.findViewById(R.id.native_frame);
				
				ProgressBar progressBar = (ProgressBar) nativeDialog.findViewById(R.id.progressBar1);
				
				TextView descText = (TextView) nativeDialog.findViewById(R.id.desc);
				
					// Margins and padding scale by width against 720. For example, 1080 wide gives
					// 30-pixel side margins and 10-pixel padding.
					FrameLayout.LayoutParams mainParams = new FrameLayout.LayoutParams(LayoutParams.FILL_PARENT,	LayoutParams.WRAP_CONTENT, Gravity.CENTER);
					mainParams.leftMargin = mainParams.rightMargin = (layoutHelper.screenWidth*20)/720;
					main_linear.setLayoutParams(mainParams);
					main_linear.setPadding((layoutHelper.screenWidth*7)/720, (layoutHelper.screenWidth*7)/720, (layoutHelper.screenWidth*7)/720, (layoutHelper.screenWidth*7)/720);
		        	
					LinearLayout.LayoutParams paramTemp = new LinearLayout.LayoutParams((layoutHelper.screenWidth*100)/720, (layoutHelper.screenWidth*100)/720);
					paramTemp.topMargin = (layoutHelper.screenHeight*7)/1280;
					paramTemp.bottomMargin = (layoutHelper.screenHeight*12)/1280;
					progressBar.setLayoutParams(paramTemp);	 		    
					
					descText.setTextSize(TypedValue.COMPLEX_UNIT_PX, layoutHelper.scaleWidth(40));
		}
			
		// Clearing the frame before populating it keeps repeated tile taps from stacking several
		// ad views.
		nativeAdFrame.removeAllViews();
		layoutHelper.populateNativeAd(this, nativeAdFrame, R.layout.dialog);
		
		// The isShowing check avoids calling show() again on a dialog that is already on screen.
		if(nativeDialog != null && !nativeDialog.isShowing())
			nativeDialog.show();
		
		// Each call posts a new delayed task of 3 to 6 seconds built around this activity.
		new Handler().postDelayed(new DismissProgressScheduler(this), randomDelay());
	}
	
	
	/**
	 * Like the native dialog, this one is inflated and wired only once. The banner, preview image
	 * and ad refresh on every save.
	 */
	@SuppressWarnings("deprecation")
	private void showSaveDialog()
	{
		if (saveDialog == null) {
		
			saveDialog = new Dialog(this, R.style.Theme_Transparent);
			saveDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			saveDialog.setContentView(R.layout.save_dialog);
			saveDialog.setCancelable(false);
			
				LinearLayout main_linear = (LinearLayout) saveDialog.findViewById(R.id.main_linear);
				
				FrameLayout top_linear = (FrameLayout) saveDialog.findViewById(R.id.top_linear);
				ImageView homeButton = (ImageView) saveDialog.findViewById(R.id.home);
				TextView titleText = (TextView) saveDialog.findViewById(R.id.title);
				ImageView closeButton = (ImageView) saveDialog.findViewById(R.id.close);
				
				FrameLayout image_frame = (FrameLayout) saveDialog.findViewById(R.id.image_frame);
				saveDialogImage = (ImageView) saveDialog.findViewById(R.id.image);
				saveProgressBar = (ProgressBar) saveDialog.findViewById(R.id.progressBar1);
				saveAdBar = (FrameLayout) saveDialog.findViewById(R.id.adbar);			
				
				LinearLayout button_linear = (LinearLayout) saveDialog.findViewById(R.id.button_linear);
				
				LinearLayout whatsAppButton = (LinearLayout) saveDialog.findViewById(R.id.whatsapp_btn);
				ImageView whatsAppIcon = (ImageView) saveDialog.findViewById(R.id.whatsappicon);
				TextView whatsAppTitle = (TextView) saveDialog.findViewById(R.id.whatsapptext);
				
				LinearLayout shareButton = (LinearLayout) saveDialog.findViewById(R.id.share_btn);
				ImageView shareIcon = (ImageView) saveDialog.findViewById(R.id.shareicon);
				TextView shareTitle = (TextView) saveDialog.findViewById(R.id.sharetext);
				
				LinearLayout rateButton = (LinearLayout) saveDialog.findViewById(R.id.rate_btn);
				ImageView rateIcon = (ImageView) saveDialog.findViewById(R.id.rateicon);
				TextView rateTitle = (TextView) saveDialog.findViewById(R.id.ratetext);
				
				/* [start] Setting the sizes for views */
				titleText.setPadding((layoutHelper.screenWidth*15)/720, 0, 0, 0);
				// The title bar is 100/1280 of the screen height, for example 150 pixels on a
				// 1920-tall screen.
				top_linear.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (layoutHelper.screenHeight*100)/1280));
				
				button_linear.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
				button_linear.setPadding(0, (layoutHelper.screenHeight*15)/1280, 0, (layoutHelper.screenHeight*25)/1280);
				
				LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams((layoutHelper.screenWidth*80)/720, (layoutHelper.screenWidth*80)/720);
				iconParams.bottomMargin = (layoutHelper.screenWidth*5)/720;
				
				whatsAppIcon.setLayoutParams(iconParams);
				shareIcon.setLayoutParams(iconParams);
				rateIcon.setLayoutParams(iconParams);
				
				// The preview frame is a square as wide as the screen.
				image_frame.setLayoutParams(new LinearLayout.LayoutParams(layoutHelper.screenWidth, layoutHelper.screenWidth));
				
				FrameLayout.LayoutParams paramTemp = new FrameLayout.LayoutParams((layoutHelper.screenHeight*80)/1280, (layoutHelper.screenHeight*80)/1280, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
				paramTemp.rightMargin = (layoutHelper.screenWidth*15)/720;
				closeButton.setLayoutParams(paramTemp);
				
				paramTemp = new FrameLayout.LayoutParams((layoutHelper.screenHeight*80)/1280, (layoutHelper.screenHeight*80)/1280, Gravity.LEFT | Gravity.CENTER_VERTICAL);
	        	paramTemp.leftMargin = (layoutHelper.screenWidth*15)/720;
	        	homeButton.setLayoutParams(paramTemp);
	        	
	        	main_linear.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
	        	
	        	/*[ Loading progress bar layout ]*/
	        	paramTemp = new FrameLayout.LayoutParams(layoutHelper.screenWidth/10, layoutHelper.screenWidth/10, Gravity.CENTER);
	        	// The loading indicator is one tenth of the screen width on each side.
	        	saveProgressBar.setLayoutParams(paramTemp);
	        	/* [end] */
	        	
	        	titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, layoutHelper.scaleWidth(40));
				whatsAppTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, layoutHelper.scaleWidth(27));
				shareTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, layoutHelper.scaleWidth(30));
				rateTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, layoutHelper.scaleWidth(30));
				//[end]
				
				rateButton.setOnClickListener(new RateClickListener(this));
				
		        closeButton.setOnClickListener(new DismissDialogListener(this));
				
				
				homeButton.setOnClickListener(new ExitButtonListener(this));
					
		        whatsAppButton.setOnClickListener(new SetAsWhatsAppListener(this));
				
				shareButton.setOnClickListener(new ShareClickListener(this));

		}
        
		// Old banner views are removed before a new one loads, so the bar holds a single banner.
		saveAdBar.removeAllViews();
		layoutHelper.loadBanner(EditActivity.this, saveAdBar);
				
				
		saveProgressBar.setVisibility(View.VISIBLE);			
		// The spinner is made visible before the load starts. skipMemoryCache makes Picasso skip
		// its memory cache for this file, and completion is handled by EditLoadCallback.
		Picasso.with(getApplicationContext()).load(new File(savedPath)).skipMemoryCache().noFade().into(saveDialogImage,new EditLoadCallback(this));
		
		layoutHelper.showAd(getApplicationContext(), true);

        if(saveDialog != null && !saveDialog.isShowing())
        	saveDialog.show();

	}
	
	/**
	 * Uses a fixed 3000 ms delay before posting the task built with this activity and the tapped
	 * index.
	 */
	public void applyEffect(int index)
	{
		new Handler().postDelayed(new ApplyFilterScheduler(this, index), 3000);
	}
	
	/**
	 * Requires initEffects to have run, because names and drawable names are read at index i for
	 * each tile. Tiles are 180/720 of the screen width, for example 270 pixels with a 60-pixel
	 * name strip on a 1080-wide screen.
	 */
	private void populateEffectList()
	{
		int width = (layoutHelper.screenWidth*180)/720;
		int nameHeight = (layoutHelper.screenWidth*40)/720;

		// Each pass stores the tile's frame, selector and image at index i, so onClick can map a
		// tapped view back to its index.
		for (int i=0; i<layoutHelper.effectCount; i++)
		{
			// Each inflate creates a separate item view, which is then appended to the strip.
			View view = getLayoutInflater().inflate(R.layout.frame_list_item, null);
			
			itemFrames[i] = (FrameLayout) view.findViewById(R.id.frame);
			itemSelectors[i] = (ImageView) view.findViewById(R.id.select);
			itemImages[i] = (ImageView) view.findViewById(R.id.image);
			TextView itemName= (TextView) view.findViewById(R.id.name);
			
				 

			itemSelectors[i].setVisibility(View.VISIBLE);
			FrameLayout.LayoutParams paramTemp = new FrameLayout.LayoutParams(width, width, Gravity.CENTER);
			paramTemp.leftMargin = paramTemp.rightMargin = (layoutHelper.screenWidth*7)/720;
			itemFrames[i].setLayoutParams(paramTemp);

			paramTemp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, nameHeight, Gravity.BOTTOM);
			itemName.setLayoutParams(paramTemp);
			itemName.setText(effectNames[i]);
			
			itemImages[i].setImageResource(getDrawableId(i));			
			// The activity itself handles the tap and finds the tile by comparing view identity in
			// onClick.
			itemImages[i].setOnClickListener(this);
			
			effectListLayout.addView(view);
		}
		
	}
	
	/**
	 * The order of additions defines each effect's index, and that index must match the same
	 * position in effectNames and effectDrawableNames. All three hold 29 entries.
	 */
	private void initEffects() {	
		effects = new ArrayList<EffectBase>();
			
	 // 0->Beauty
  	effects.add(new BlackStrokesEffect(this));
		
  	// 1->Innocence
  	effects.add(new IdentityEffect(this));
  	
  	// 2->Prisma
		effects.add(new DefaultStyledEffect());
		
		// 3->Paint
		effects.add(new SaturationEffect(this));
		
		// 4->Surprise
		effects.add(new WatercolorEffect2(this));
		
		// 5->Drawing
		effects.add(new BrushesEffect(this));
		
		// 6->Mark
		effects.add(new ScreenTextureEffect(this));
		
		// 7->Sketch
		effects.add(new CompositeEffect(this));
		
		// 8->Limitation
		effects.add(new WatercolorEffect(this));
		
		// 9->Linear
		effects.add(new PaperEffect(this));
		
		// 10->Despair
		effects.add(new BrushStrokeEffect(this));
		
		// 11->Michael
		effects.add(new SketchLineEffect());
		
		// 12->Chawlk
		effects.add(new BlackChalkboardEffect(this));
		
		// 13->Doller
		effects.add(new DollarTextureEffect(this));
		
		// 14->Desrire
		effects.add(new OldStyleTextureEffect(this));
		
		// 15->Pencil
		effects.add(new ShadingEffect(this));
		
		// 16->Transform		
		effects.add(new DrawingToolEffect2(this));
		
		// 17->Lacrima 
		effects.add(new StyledEffect(this));
		
		// 18->Aviator		
		effects.add(new BrushesAltEffect(this));
		
		// 19->Boundry
		effects.add(new DarkLinesEffect(this));
		
		// 20->Water
		effects.add(new ComposedEffect(this));
		
		// 21->Dreams		
		effects.add(new OldStyleEffect(this));
		
		// 22->Venus		
		effects.add(new BlackStrokeEffect(this));
		
		// 23->Temperature		
		effects.add(new ThermalLookupEffect(this));
		
		// 24->Cross
		effects.add(new ColorEffect(this));
		
		// 25->Galaxy	
		effects.add(new DrawingToolEffect(this));

		// 26->Unique	
	    effects.add(new GlowLayerEffect(this));
	    
    	//27->Sentiment	
		effects.add(new SimpleEffect(this));
    	 
		// 28->Shamrock	
		effects.add(new PassthroughEffect());	  
		
		// Position i labels tile i and must stay aligned with effects and effectDrawableNames.
		effectNames = new String[] {"Beauty", "Innocence", "Prizma", "Paint", "Surprise", "Drawing",	"Mark", "Sketch", "Limitation", "Linear", 
				"Despair", "Micheal", "Chawlk", "Doller", "Desire",	"Pencil", "Transform", "Lacrima", "Aviator", "Boundry", 
				"Water", "Dreams", "Venus", "Temperature", "Cross", "Galaxy", "Unique", "Sentiment", "Shamrock"};
		
		// Each entry is lowercased by getDrawableId to find the tile's drawable resource.
		effectDrawableNames = new String[] {"BeautyEffect", "C1PencilEffect", "PrismaEffect", "PaintMeEffect", "MoviePosterEffect",
	     											"DrawingEffect1", "MarkEffect", "SketchColorEffect", "PrismaNoiseEffect", "OldPaperEffect",
				 										"PaintEffect", "MichealEffect", "ChawlkEffect", "DollerEffect", "WefiveEffect2",
				 										"SubPencilEffect", "C2SketchEffect", "PrismaEdgeEffect", "DrawingEffect2", "DarkEffect",
				 										"SmartWaterEffect", "WeFiveEffect1", "Prisma4Effect", "TempratureEffect", "MyCrossEffect",
				 										"Prisma4Effect2", "EffectCom", "PTEffect", "EdgeStyleEffect"};
		
	}
	
	/**
	 * The name is lowercased before lookup, for example "BeautyEffect" becomes "beautyeffect".
	 * Resources.getIdentifier returns 0 when no drawable of that name exists.
	 */
	private int getDrawableId(int i)
	{
		String fileName = effectDrawableNames[i].toLowerCase();
			
		return getResources().getIdentifier(fileName, "drawable", getPackageName());
	}
	
	/**
	 * An IOException while opening the file leaves exif null, so nothing is written. Errors on
	 * either step are only printed, never passed to the caller.
	 */
	private void writeOrientation(String fileName) 
	{
		ExifInterface exif = null;
		try {
			exif = new ExifInterface(fileName);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		if (exif!=null) {
			// Writes the orientation field, which loadImage sets to ORIENTATION_NORMAL.
			exif.setAttribute(ExifInterface.TAG_ORIENTATION, Integer.toString(orientation));
			
			try {
				exif.saveAttributes();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * The back and save buttons both show an ad first. Any other view is treated as a possible
	 * effect tile.
	 */
	@Override
	public void onClick(View view) 
	{
		if (view == backButton) {
			layoutHelper.showAd(getApplicationContext(), true);			
			finish();
		} else if (view == saveButton) {
			layoutHelper.showAd(getApplicationContext(), true);			
			saveImage();
		} else {
			// Every tile is visited on each tap, so all non-tapped selectors are cleared in the
			// same pass that marks the tapped one.
			for(int i=0; i<itemImages.length; i++) {
				if(view == itemImages[i]) {
					// Re-tapping the already selected tile does nothing: no new delayed effect
					// task and no dialog. For example, with selectedIndex 3, tapping tile 3 leaves
					// everything as is, while tapping tile 5 marks 5, clears 3 and sets
					// selectedIndex to 5.
					if(selectedIndex != i) {
						itemSelectors[i].setBackgroundResource(R.drawable.selected);
						selectedIndex = i;
						applyEffect(i);
						showNativeDialog();
					}
				} else {
					// Resource id 0 clears the selector background.
					itemSelectors[i].setBackgroundResource(0);
				}
			}
		}
	}

	/**
	 * With this empty override, the back key does nothing. The on-screen back button, handled in
	 * onClick, is the way out.
	 */
	@Override
	public void onBackPressed() {
		// onBackPressed disabled
	}

	/**
	 * -1 means no tile is selected yet, so the first tap on any tile always counts as a change.
	 * Although declared last, this initializer runs at construction, before onCreate.
	 */
	int selectedIndex = -1;
}
