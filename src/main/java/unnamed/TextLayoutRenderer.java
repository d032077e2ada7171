/*
 * Draws either text from two prepared StaticLayouts or a bitmap scaled into bitmapRect. For text,
 * the canvas is shifted to translateX, translateY. An optional background box is filled, an edge
 * effect chosen by edgeType is applied, then the text is drawn in textColor and the shadow layer
 * cleared. The constructor reads line-spacing attributes from the theme and derives the outline
 * width, shadow radius and shadow distance from screen density. Layouts, colors and offsets are
 * public fields that callers set before drawText.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.DisplayMetrics;

import androidx.annotation.Nullable;

import java.util.Objects;

public final class TextLayoutRenderer {

  public final float lineSpacingExtra;
  public final float lineSpacingMultiplier;
  public final float shadowRadius;
  public final float outlineWidth;
  public final float shadowDistance;
  public final TextPaint textPaint;
  public final Paint backgroundPaint;
  public final Paint bitmapPaint;

  public int backgroundPaddingX;
  public float shadowOffset;

  public int gravityFlags;
  @Nullable
  public CharSequence text;
  public int textColor;
  public int bitmapWidth;
  public int backgroundColor;
  public Rect bitmapRect;

  @Nullable
  public Bitmap bitmap;
  public int padding;
  @Nullable
  public Layout.Alignment alignment;
  public int maxWidth;
  public float lineSpacingScale;
  public int translateX;
  public int translateY;
  public float maxWidthRatio;
  public int shadowColorLight;
  public int shadowColor;
  public int edgeType;
  public float strokeOffsetX;
  public float strokeOffsetY;

  public StaticLayout staticLayout;
  public StaticLayout edgeLayout;

  public int edgeColor;

  public int lineCount;
  public float textX;

  public float baselineOffset;
  public int lineIndex;

  public TextLayoutRenderer(Context context) {
    // TypedArray
    int[] attrs = new int[]{android.R.attr.lineSpacingExtra, android.R.attr.lineSpacingMultiplier};
    TypedArray ta = context.obtainStyledAttributes(null, attrs, 0, 0);

    // line spacing
    lineSpacingExtra = ta.getDimensionPixelSize(0, 0);
    // Indexes follow attrs: 0 is extra spacing (default 0 px), 1 is the multiplier (default 1.0).
    lineSpacingMultiplier = ta.getFloat(1, 1.0f);
    // Recycled right after reading; the TypedArray must not be used afterwards.
    ta.recycle();

    // shadow radius
    outlineWidth = Math.round(2.0f * context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    shadowRadius = outlineWidth;
    shadowDistance = shadowRadius;

    // text paint
    textPaint = new TextPaint();
    textPaint.setAntiAlias(true);
    textPaint.setSubpixelText(true);

    // background paint
    backgroundPaint = new Paint();
    backgroundPaint.setAntiAlias(true);
    backgroundPaint.setStyle(Paint.Style.FILL);

    // bitmap paint
    bitmapPaint = new Paint();
    bitmapPaint.setAntiAlias(true);
    bitmapPaint.setFilterBitmap(true);
  }

  public final void drawText(Canvas canvas, boolean isText) {
    if (isText) {
      StaticLayout textLayout = this.staticLayout;
      StaticLayout edgeLayout = this.edgeLayout;
      // Nothing is drawn in text mode unless both layouts are set.
      if (textLayout != null && edgeLayout != null) {
        // The save count brackets the translation and restores the caller's canvas state at the
        // end.
        int saveCount = canvas.save();
        canvas.translate(this.translateX, this.translateY);
        // Skipped for fully transparent colors. The box spans the layout widened by
        // backgroundPaddingX on each side: width 200 with padding 8 covers -8 to 208.
        if (Color.alpha(this.backgroundColor) > 0) {
          this.backgroundPaint.setColor(this.backgroundColor);

          canvas.drawRect(-this.backgroundPaddingX, 0.0F, textLayout.getWidth() + this.backgroundPaddingX, textLayout.getHeight(), this.backgroundPaint);
        }

        // Type 1 sets the paint to fill-and-stroke at outlineWidth in edgeColor and draws
        // edgeLayout first, under the main text.
        if (this.edgeType == 1) {
          this.textPaint.setStrokeJoin(Paint.Join.ROUND);
          this.textPaint.setStrokeWidth(this.outlineWidth);
          this.textPaint.setColor(this.edgeColor);
          this.textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
          edgeLayout.draw(canvas);
        } else if (this.edgeType == 2) {
          // Type 2 draws no extra pass; the shadow set here, offset down-right by shadowDistance,
          // is drawn with the main text below.
          float distance = this.shadowDistance;
          this.textPaint.setShadowLayer(this.shadowRadius, distance, distance, this.edgeColor);
        } else if (this.edgeType == 3 || this.edgeType == 4) {
          // Type 3 puts white up-left and edgeColor down-right; type 4 swaps them.
          boolean raised = this.edgeType == 3;
          int upperColor = raised ? Color.WHITE : this.edgeColor;
          int lowerColor = raised ? this.edgeColor : Color.WHITE;
          // Half the shadow radius, e.g. 3 px when the radius is 6.
          float offset = this.shadowRadius / 2.0F;
          this.textPaint.setColor(this.textColor);
          this.textPaint.setStyle(Paint.Style.FILL);
          this.textPaint.setShadowLayer(this.shadowRadius, -offset, -offset, upperColor);
          edgeLayout.draw(canvas);
          // This second shadow stays set for the main text pass.
          this.textPaint.setShadowLayer(this.shadowRadius, offset, offset, lowerColor);
        }

        this.textPaint.setColor(this.textColor);
        this.textPaint.setStyle(Paint.Style.FILL);
        textLayout.draw(canvas);
        // Cleared so no shadow carries over to later draws with the shared paint.
        this.textPaint.setShadowLayer(0.0F, 0.0F, 0.0F, 0);
        canvas.restoreToCount(saveCount);
      }
    } else {
      // Bitmap mode needs both fields set; a null throws NullPointerException here.
      Objects.requireNonNull(this.bitmapRect);

      Objects.requireNonNull(this.bitmap);

      // A null source rect takes the whole bitmap, scaled to fill bitmapRect.
      canvas.drawBitmap(this.bitmap, null, this.bitmapRect, this.bitmapPaint);
    }

  }

}
