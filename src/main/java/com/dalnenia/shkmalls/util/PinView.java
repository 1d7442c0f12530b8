/*
 * Shows a zoomable image with a map pin at one source-image point, and receives that image from
 * Picasso by acting as its Target. A spinning progress image is shown while loading. On success
 * the pin is set from the shop unit's bullet coordinates and the view animates to scale 2 on it.
 * onDraw draws the pin with its bottom centre on the point and a category icon above it, but only
 * when pin, point and icon all exist.
 */
package com.dalnenia.shkmalls.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.diningShopping.DiningShoppingFragment;
import com.dalnenia.shkmalls.object.ShopUnitForShop;
import com.dalnenia.shkmalls.util.subscaleview.ImageSource;
import com.dalnenia.shkmalls.util.subscaleview.SubsamplingScaleImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class PinView extends SubsamplingScaleImageView implements Target{
	private Bitmap pin;
	private Bitmap pinElement;
	/**
	 * Pin location in source image coordinates, converted to view coordinates on every draw so it
	 * follows zoom and pan.
	 */
	private PointF sPin;
	
	private Context context;

	private ShopUnitForShop shopUnitForShop;
	private String shopCatType;
	public PinView(Context context) {
		this(context, null);
	}

	/**
	 * Construct a new PinView associated with the given context and attribute set.
	 * @param context The context.
	 * @param attr The attribute set.
	 */
	public PinView(Context context, AttributeSet attr) {
		super(context, attr);
	    this.context = context;
		// Runs while shopCatType is still null, so only the pin bitmap is prepared here.
		initialise();
	}

	/**
	 * Set the pin position in source image coordinates.
	 * @param sPin The pin location.
	 */
	public void setPin(PointF sPin) {
		this.sPin = sPin;
		// Re-running initialise is what loads the category icon for the current shopCatType;
		// setShopCatType alone does not, so set the type before setPin.
		initialise();
		invalidate();
	}
	
	public PointF getPin() {
		return sPin;
	}

	private void initialise() {
		// Pin size is scaled by densityDpi/420 times 0.25 times 1.3, so at 420 dpi a
		// 200-pixel-wide pin becomes 65 pixels wide.
		float density = getResources().getDisplayMetrics().densityDpi;
		pin = BitmapFactory.decodeResource(this.getResources(), R.drawable.icon_mappin);
		float w = (density/420f) * pin.getWidth() * 1 /4 * 1.3f;
		float h = (density/420f) * pin.getHeight() * 1 /4 * 1.3f;
		pin = Bitmap.createScaledBitmap(pin, (int)w, (int)h, true);
		
		if(DiningShoppingFragment.SHOP_CAT_TYPE_DINING.equals(shopCatType))
			pinElement = BitmapFactory.decodeResource(this.getResources(), R.drawable.btn_dining);
		else if(DiningShoppingFragment.SHOP_CAT_TYPE_SHOPPING.equals(shopCatType))
			pinElement = BitmapFactory.decodeResource(this.getResources(), R.drawable.icon_section_shopping_white);


		// The shopping icon is scaled by 0.4 times 1.2 = 0.48 and the dining icon by 0.8, both
		// also times densityDpi/420.
		if(pinElement!=null){
			w = (density / 420f) * pinElement.getWidth() * 0.4f * 1.2f;
			h = (density / 420f) * pinElement.getHeight() * 0.4f * 1.2f;
            if(DiningShoppingFragment.SHOP_CAT_TYPE_DINING.equals(shopCatType)){
                w = (density / 420f) * pinElement.getWidth() * 0.8f;
                h = (density / 420f) * pinElement.getHeight() * 0.8f;
            }
			pinElement = Bitmap.createScaledBitmap(pinElement, (int) w, (int) h, true);
		}
	}

	/**
	 * Draw the pin.
	 * @param canvas The canvas.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		if (!isReady()) {
			return;
		}

		Paint paint = new Paint();
		paint.setAntiAlias(true);
        // All three must be non-null, so a view whose icon was never loaded shows no pin at all.
        if (sPin != null && pin != null && pinElement != null) {
			PointF vPin = sourceToViewCoord(sPin);
			// Offsetting by half the width and the full height puts the pin's bottom centre on the
			// point.
			float vX = vPin.x - (pin.getWidth()/2);
			float vY = vPin.y - pin.getHeight();
			canvas.drawBitmap(pin, vX, vY, paint);
			float dX = 0f;
			dX = vPin.x - pinElement.getWidth() / 2;
			float dY = 0f;
			// Both types lift the icon by 1.7 times 1.1 = 1.87 of its own height above the point;
			// any other type leaves dY at 0.
			if(DiningShoppingFragment.SHOP_CAT_TYPE_SHOPPING.equals(shopCatType)){
				dY = vPin.y - (pinElement.getHeight() * 1.7f * 1.1f);
			}
			else if(DiningShoppingFragment.SHOP_CAT_TYPE_DINING.equals(shopCatType)){
				dY = vPin.y - (pinElement.getHeight() * 1.7f * 1.1f);
			}
			canvas.drawBitmap(pinElement,dX, dY, paint);
		}
	}

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        // Stops the spinner started in onPrepareLoad before the placeholder is replaced.
        this.animate().cancel();
        this.clearAnimation();
        if(shopUnitForShop!=null)
            this.setPin(new PointF((float) shopUnitForShop.getBulletX()/1, (float) shopUnitForShop.getBulletY()/1));
        this.setImage(ImageSource.bitmap(bitmap));
        if(shopUnitForShop!=null)
            this.animateScaleAndCenter(2f, new PointF((float) shopUnitForShop.getBulletX()/1, (float) shopUnitForShop.getBulletY()/1)).withInterruptible(true).start();
    }

    /**
     * Does nothing, so the placeholder and rotation from onPrepareLoad stay in place.
     */
    @Override public void onBitmapFailed(Drawable errorDrawable) {
    }

    @Override public void onPrepareLoad(Drawable placeHolderDrawable) {
        Bitmap icon = SHKPMallUtil.getBitmap(context, R.drawable.progress_image);
        // One full turn every 4000 ms about the view's centre, repeating until onBitmapLoaded
        // clears it.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setDuration(4000);
        rotate.setRepeatCount(Animation.INFINITE);
        this.setImage(ImageSource.bitmap(icon));
        this.startAnimation(rotate);
    }

	public ShopUnitForShop getShopUnitForShop() {
		return shopUnitForShop;
	}

	public void setShopUnitForShop(ShopUnitForShop shopUnitForShop) {
		this.shopUnitForShop = shopUnitForShop;
	}

	public String getShopCatType() {
		return shopCatType;
	}

	public void setShopCatType(String shopCatType) {
		this.shopCatType = shopCatType;
	}

}
