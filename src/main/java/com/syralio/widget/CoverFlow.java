package com.syralio.widget;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.SpinnerAdapter;

import com.syralio.adapter.AbstractCoverFlowImageAdapter;
import com.syralio.adapter.ReflectingImageAdapter;
import com.syralio.api.CoverFlowConfigable;

/**
 * Gallery that tilts each child about the Y axis by its distance from the centre and shifts it
 * along Z, so the centre image stands forward and flat.
 */
public class CoverFlow extends Gallery {

	private float imageHeight;
	private float imageWidth;
	private boolean withReflection;
	private float reflectionGap;
	
	private float imageReflectionRatio;
	
	/**
	 * Graphics Camera used for transforming the matrix of ImageViews.
	 */
	private final Camera mCamera = new Camera();
	
	/**
	 * The maximum angle the Child ImageView will be rotated by.
	 */
	private int mMaxRotationAngle = 60;
	
	/**
	 * The maximum zoom on the centre Child.
	 */
	private int mMaxZoom = -120;
	
	/**
	 * The Centre of the Coverflow.
	 */
	private int mCoveflowCenter;
	
	public CoverFlow(final Context context) {
		super(context);
	}

	public CoverFlow(Context context, CoverFlowConfigable coverFlowConfigable) {
		super(context);
		// Without this, getChildStaticTransformation is never called and children draw flat. Only
		// this constructor enables it.
		setStaticTransformationsEnabled(true);
		imageHeight = coverFlowConfigable.imageHeight();
		imageWidth = coverFlowConfigable.imageWidth();
		setSpacing(coverFlowConfigable.spacing());
		setAnimationDuration(coverFlowConfigable.animationDuration());
		withReflection = coverFlowConfigable.withReflection();
		reflectionGap = coverFlowConfigable.reflectionGap();
		imageReflectionRatio = coverFlowConfigable.reflectionRatio();
	}
	
	/**
	 * Constructor used by XML layout resource.
	 */
	public CoverFlow(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * Constructor used by XML layout resource with an explicit default style.
	 */
	public CoverFlow(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
	}
	
	/**
	 * @return the imageHeight
	 */
	public float getImageHeight() {
		return imageHeight;
	}

	/**
	 * @param imageHeight the imageHeight to set
	 */
	public void setImageHeight(float imageHeight) {
		this.imageHeight = imageHeight;
	}

	/**
	 * @return the imageWidth
	 */
	public float getImageWidth() {
		return imageWidth;
	}

	/**
	 * @param imageWidth the imageWidth to set
	 */
	public void setImageWidth(float imageWidth) {
		this.imageWidth = imageWidth;
	}

	/**
	 * @return the reflectionGap
	 */
	public float getReflectionGap() {
		return reflectionGap;
	}

	/**
	 * @param reflectionGap the reflectionGap to set
	 */
	public void setReflectionGap(float reflectionGap) {
		this.reflectionGap = reflectionGap;
	}

	/**
	 * @return the withReflection
	 */
	public boolean isWithReflection() {
		return withReflection;
	}

	/**
	 * @param withReflection the withReflection to set
	 */
	public void setWithReflection(boolean withReflection) {
		this.withReflection = withReflection;
	}

	/**
	 * @param imageReflectionRatio the imageReflectionRatio to set
	 */
	public void setImageReflectionRatio(float imageReflectionRatio) {
		this.imageReflectionRatio = imageReflectionRatio;
	}

	/**
	 * @return the imageReflectionRatio
	 */
	public float getImageReflectionRatio() {
		return imageReflectionRatio;
	}

	/**
	 * @return The maximum angle of the rotation (Y axis) applied to the Cover Flow images.
	 */
	public int getMaxRotationAngle() {
		return mMaxRotationAngle;		
	}
	
	/**
	 * Sets the adapter, which must derive from {@link AbstractCoverFlowImageAdapter};
	 * wraps it in a {@link ReflectingImageAdapter} when reflection is enabled.
	 */
	@Override
	public void setAdapter(SpinnerAdapter adapter) {
		// Only a cover flow adapter can receive the image size, so any other adapter is rejected.
		if (!(adapter instanceof AbstractCoverFlowImageAdapter)) throw new IllegalArgumentException("The adapter should derive from " + AbstractCoverFlowImageAdapter.class.getName());
		AbstractCoverFlowImageAdapter cfAdapter = (AbstractCoverFlowImageAdapter) adapter;
		cfAdapter.setWidth(imageWidth);
		cfAdapter.setHeight(imageHeight);
		if (withReflection) {
			ReflectingImageAdapter reflectingImageAdapter = new ReflectingImageAdapter(cfAdapter);
			reflectingImageAdapter.setReflectionGap(reflectionGap);
			reflectingImageAdapter.setWidthRatio(imageReflectionRatio);
			reflectingImageAdapter.setWidth(imageWidth);
			// The reflection is drawn below the image, so the row height grows by the ratio, e.g.
			// height 200 with ratio 0.5 gives 300.
			reflectingImageAdapter.setHeight(imageHeight * (1 + imageReflectionRatio) );
			super.setAdapter(reflectingImageAdapter);
		} else {
			super.setAdapter(adapter);
		}
	}
	
	/**
	 * Sets the maximum angle of the rotation (Y axis) applied to the Cover Flow images.
	 * @param maxRotationAngle The maximum angle of the rotation(Y axis) applied to the Cover Flow images.
	 */
	public void setMaxRotationAngle(final int maxRotationAngle) {
		mMaxRotationAngle = maxRotationAngle;
	}
	
	/**
	 * @return The maximum zoom Z-axis depth) applied to the central image in the Cover Flow.
	 */
	public int getMaxZoom() {
		return mMaxZoom;
	}
	
	/**
	 * Sets the maximum zoom (Z-axis depth) of the central image in the Cover Flow.
	 * @param maxZoom integer representing the maximum Z-axis depth to be applied to the central image in the Cover Flow.
	 */
	public void setMaxZoom(final int maxZoom) {
		mMaxZoom = maxZoom;
	}
	
	/** 
	 * @return The centre of this Cover Flow.
	 */
	private int getCenterOfCoverflow() {
		// Midpoint of the padded content area, e.g. width 480 with padding 20 and 20 gives 220 +
		// 20 = 240.
		return (getWidth() - getPaddingLeft() - getPaddingRight()) / 2 + getPaddingLeft();
	}
	
	/**
	 * @return The center of the given view (supplied as a Parameter).
	 */
	private static int getCenterOfView(final View view) {
		return view.getLeft() + view.getWidth() / 2;
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 * @see #setStaticTransformationsEnabled(boolean)
	 */
	@Override
	protected boolean getChildStaticTransformation(final View child, final Transformation transformation) { 
		final int childCenter = getCenterOfView(child);
		final int childWidth = child.getWidth();
		int rotationAngle = 0;
						
		transformation.clear();
		transformation.setTransformationType(Transformation.TYPE_MATRIX);
		
		if (childCenter == mCoveflowCenter) {
			transformImageBitmap((ImageView) child, transformation, 0);
		} else {
			// The angle scales with the offset in child widths, e.g. a centre 100 px from the
			// middle with width 200 gives 0.5 * 60 = 30 degrees. A child on the left gets a
			// positive angle.
			rotationAngle = (int) (((float) (mCoveflowCenter - childCenter)/ childWidth) * mMaxRotationAngle);
			// Children more than one width away would exceed the limit, so they are held at plus
			// or minus the maximum.
			if (Math.abs(rotationAngle) > mMaxRotationAngle) {
				rotationAngle = (rotationAngle < 0) ? -mMaxRotationAngle : mMaxRotationAngle;
			}
			transformImageBitmap((ImageView) child, transformation, rotationAngle);
		}
						
		return true;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
		// Cached before the layout pass because every child transform reads it. It stays 0 until
		// the first size change.
		mCoveflowCenter = getCenterOfCoverflow();
		super.onSizeChanged(w, h, oldw, oldh);
		
	}

	/**
	 * Transforms the ImageView supplied in {@code child}.
	 * @param child ImageView currently in the CoverFlow layout. 
	 * @param transformation Current transform in-play.
	 * @param rotationAngle The angle of the rotation to be applied to the ImageView {@code child}.
	 */
	private void transformImageBitmap(final ImageView child, final Transformation transformation, int rotationAngle) {		
		// Saved and restored around each child so rotations and translations do not pile up on the
		// shared camera.
		mCamera.save();				
		final Matrix imageMatrix = transformation.getMatrix();
		final int imageHeight = child.getLayoutParams().height;
		final int imageWidth = child.getLayoutParams().width;
		final int rotation = Math.abs(rotationAngle);
		
		// A base push of 100 away from the viewer applies to every child.
		mCamera.translate(0.0f, 0.0f, 100.0f);
		
		// As the angle of the view gets less, zoom in.

		if (rotation < mMaxRotationAngle) {
			// A negative mMaxZoom pulls the image forward, less as rotation grows. With -120,
			// rotation 0 gives -120 (net -20 after the base push) and 40 degrees gives -60. At the
			// full angle no zoom is added.
			float zoomAmount = (float) (mMaxZoom + (rotation * 1.5));
			mCamera.translate(0.0f, 0.0f, zoomAmount);
		}
					
		mCamera.rotateY(rotationAngle);		
		mCamera.getMatrix(imageMatrix);
		// Shifting before and after the camera matrix makes the child pivot on its centre rather
		// than its top-left corner.
		imageMatrix.preTranslate(-(imageWidth/2.0f), -(imageHeight/2.0f));
		imageMatrix.postTranslate((imageWidth/2f), (imageHeight/2.0f));
		mCamera.restore();
	}
}
