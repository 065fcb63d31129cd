/*
 * Builds a GradientDrawable through chained setters. Each setter applies its value to the drawable
 * at once and returns the same builder. Below Jelly Bean every setter also copies its values into
 * a ShapeState, which getDrawable can replay onto the drawable through the same setters when
 * pendingApply is set. On Jelly Bean and later no state is kept, and getDrawable returns the
 * drawable as it stands.
 */
package com.selravia.outman.view.drawable;

import android.graphics.drawable.GradientDrawable;
import android.os.Build;

public class ShapeBuilder {
	private GradientDrawable drawable;
	// Keeps the applied values on platforms below Jelly Bean so they can be set again
	private ShapeState state;
	/**
	 * Read only by getDrawable, below Jelly Bean, to decide whether to replay the stored state.
	 */
	private boolean pendingApply;

	/**
	 * Private, so instances come from create(). On Jelly Bean and later state stays null, and
	 * every setter checks for that before recording.
	 */
	private ShapeBuilder() {
		drawable = new GradientDrawable();
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			state = new ShapeState();
		}
	}

	public static ShapeBuilder create() {
		return new ShapeBuilder();
	}

	/**
	 * Replays the stored values in a fixed order: shape, stroke, corners, size, gradient settings,
	 * then color. Because it calls the public setters, each replayed value is written back into
	 * state unchanged.
	 */
	private void applyState() {
		if (state != null) {
			setShape(state.shape);
			setStroke(state.strokeWidth, state.strokeColor, state.dashWidth, state.dashGap);
			setCornerRadiiInOrder(state.cornerTopLeft, state.cornerTopRight, state.cornerBottomRight, state.cornerBottomLeft);
			setSize(state.width, state.height);
			setGradientType(state.gradientType);
			setGradientCenter(state.gradientCenterX, state.gradientCenterY);
			setGradientRadius(state.gradientRadius);
			// A stored color of 0 is treated as never set, so an explicitly set color of 0 is not
			// replayed.
			if (state.solidColor != 0) setColor(state.solidColor);
		}
	}

	public ShapeBuilder setGradientCenter(float x, float y) {
		drawable.setGradientCenter(x, y);
		if (state != null) {
			state.gradientCenterX = x;
			state.gradientCenterY = y;
		}
		return this;
	}


	public ShapeBuilder setGradientRadius(float gradientRadius) {
		drawable.setGradientRadius(gradientRadius);
		if (state != null) {
			state.gradientRadius = gradientRadius;
		}
		return this;
	}

	public ShapeBuilder setGradientType(int gradientType) {
		drawable.setGradientType(gradientType);
		if (state != null) {
			state.gradientType = gradientType;
		}
		return this;
	}

	/**
	 * In state this is stored as four equal corners, so a replay goes through
	 * setCornerRadiiInOrder rather than setCornerRadius.
	 */
	public ShapeBuilder setCornerRadius(float radius) {
		drawable.setCornerRadius(radius);
		if (state != null) {
			state.setCorners(radius, radius, radius, radius);
		}
		return this;
	}

	@Deprecated
	public ShapeBuilder setCornerRadiiInOrder(float topLeft, float topRight, float bottomRight, float bottomLeft) {
		// GradientDrawable takes eight values, an x and a y radius per corner, and each corner
		// gets the same value for both; e.g. (4, 8, 0, 2) becomes {4,4,8,8,0,0,2,2}.
		drawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
		if (state != null) {
			state.setCorners(topLeft, topRight, bottomRight, bottomLeft);
		}
		return this;
	}

	public ShapeBuilder setCornerRadiiSwapped(float topLeft, float topRight, float bottomRight, float bottomLeft) {
		// Here the third pair carries bottomLeft and the fourth carries bottomRight, the reverse
		// of setCornerRadiiInOrder; e.g. (4, 8, 0, 2) becomes {4,4,8,8,2,2,0,0}. The state still
		// records each argument under its own name.
		drawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomLeft, bottomLeft, bottomRight, bottomRight});
		if (state != null) {
			state.setCorners(topLeft, topRight, bottomRight, bottomLeft);
		}
		return this;
	}

	public ShapeBuilder setColor(int color) {
		drawable.setColor(color);
		if (state != null) {
			state.solidColor = color;
		}
		return this;
	}

	public ShapeBuilder setStroke(int strokeWidth, int strokeColor, int dashWidth, int dashGap) {
		drawable.setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
		if (state != null) {
			state.strokeWidth = strokeWidth;
			state.strokeColor = strokeColor;
			state.dashWidth = dashWidth;
			state.dashGap = dashGap;
		}
		return this;
	}

	public ShapeBuilder setShape(int shape) {
		drawable.setShape(shape);
		if (state != null) {
			state.shape = shape;
		}
		return this;
	}

	public GradientDrawable getDrawable() {
		// On Jelly Bean and later there is never a replay, since state is null there.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			return drawable;
		}
		if (pendingApply) {
			applyState();
		}
		return drawable;
	}

	public ShapeBuilder setSize(int width, int height) {
		drawable.setSize(width, height);
		if (state != null) {
			state.width = width;
			state.height = height;
		}
		return this;
	}

	/**
	 * Holds the last value passed to each setter; fields stay zero until a setter writes them.
	 */
	private static class ShapeState {
		public int strokeWidth;
		public int strokeColor;
		public int dashWidth;
		public int dashGap;
		public float cornerTopLeft;
		public float cornerTopRight;
		public float cornerBottomRight;
		public float cornerBottomLeft;
		public int solidColor;
		public int width;
		public int height;
		public int gradientType;
		public int shape;
		public float gradientCenterX;
		public float gradientCenterY;
		public float gradientRadius;

		private void setCorners(float topLeft, float topRight, float bottomRight, float bottomLeft) {
			this.cornerTopLeft = topLeft;
			this.cornerTopRight = topRight;
			this.cornerBottomRight = bottomRight;
			this.cornerBottomLeft = bottomLeft;
		}
	}


}
