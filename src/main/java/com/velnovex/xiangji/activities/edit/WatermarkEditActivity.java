/*
 * Lets the user draw freehand strokes on a mutable copy of the photo, in one of six colours. Touch
 * points are mapped from view coordinates to photo pixels, so strokes land where the finger is and
 * are saved at the photo's full size. Clear replaces the copy with a fresh one, and save writes
 * the copy and closes the page on success.
 */
package com.velnovex.xiangji.activities.edit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huoyubai.paizhao.R;
import com.velnovex.xiangji.base.BaseActivity;
import com.velnovex.xiangji.databinding.ActivityWatermarkEditBinding;
import com.velnovex.xiangji.utlis.BaseUtils;

/**
 * 照片编辑: freehand strokes in a chosen colour over the photo, saved at its own size.
 */
public class WatermarkEditActivity extends BaseActivity<ActivityWatermarkEditBinding> {
    /**
     * One swatch is built per entry, in this order, and the first is selected at start.
     */
    public static final int[] COLORS = {Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE, Color.WHITE, Color.BLACK};
    public Bitmap photo;
    /**
     * The copy that strokes go into; the canvas always draws into the current copy.
     */
    public Bitmap edited;
    public Canvas canvas;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The stroke's previous point, in photo pixels. */
    public float[] last;

    public static void start(Activity act, String path, boolean b) {
        act.startActivity(new Intent(act, WatermarkEditActivity.class).putExtra("path", path));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_watermark_edit;
    }

    @Override
    public void initView() {
        initStatusBar(R.color.bg_color, true);
        photo = BitmapFactory.decodeFile(getIntent().getStringExtra("path"));
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Stroke width is 1% of the longer side, so a 4000-pixel photo gets 40-pixel strokes at
        // any zoom.
        paint.setStrokeWidth(Math.max(photo.getWidth(), photo.getHeight()) / 100f);
        // Runs before the touch listener is set, so canvas and edited exist before the first
        // touch.
        clear();
        for (int color : COLORS) {
            // Attached straight to the colour row, so child index i matches COLORS[i].
            ViewDataBinding item = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_color_picker, binding.llColors, true);
            item.getRoot().setBackgroundColor(color);
            item.getRoot().setOnClickListener(v -> pickColor(v, color));
        }
        pickColor(binding.llColors.getChildAt(0), COLORS[0]);
        binding.ivPhoto.setOnTouchListener((v, e) -> {
            // View point to photo pixel: the inverse of the matrix that fits the photo in the view.
            float[] p = {e.getX() - v.getPaddingLeft(), e.getY() - v.getPaddingTop()};
            Matrix m = new Matrix();
            binding.ivPhoto.getImageMatrix().invert(m);
            m.mapPoints(p);
            // A down event starts a new stroke, so it is not joined to the end of the last one.
            if (e.getAction() == MotionEvent.ACTION_DOWN) {
                last = p;
            }
            // On a down event, start and end are the same point, so the round cap leaves a dot.
            canvas.drawLine(last[0], last[1], p[0], p[1], paint);
            last = p;
            // The bitmap changed in place, so the view must redraw to show the stroke.
            v.invalidate();
            // Returning true keeps the move events coming for the rest of the gesture.
            return true;
        });
        binding.ivBack.setOnClickListener(v -> finish());
        binding.btnClear.setOnClickListener(v -> clear());
        binding.btnSave.setOnClickListener(v -> {
            if (BaseUtils.saveToWorks(edited) != null) {
                finish();
            }
        });
    }

    /**
     * Strokes take this colour; its swatch stands out, the others fade.
     */
    public void pickColor(View swatch, int color) {
        paint.setColor(color);
        // The picked swatch is matched by identity, so the caller must pass one of the row's own
        // children.
        for (int i = 0; i < binding.llColors.getChildCount(); i++) {
            binding.llColors.getChildAt(i).setAlpha(binding.llColors.getChildAt(i) == swatch ? 1f : 0.3f);
        }
    }

    /**
     * Drops every stroke: editing starts again on a fresh copy of the photo.
     */
    public void clear() {
        // The copy is mutable ARGB_8888 so a Canvas can draw on it; the decoded photo itself is
        // never changed.
        edited = photo.copy(Bitmap.Config.ARGB_8888, true);
        canvas = new Canvas(edited);
        binding.ivPhoto.setImageBitmap(edited);
    }
}
