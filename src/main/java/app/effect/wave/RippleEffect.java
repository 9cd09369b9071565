/*
 * Draws a filled, translucent circle centred in the view whose radius grows with the item's ripple
 * value, animated by one holder that runs a property named by the effect's type from 0 to 1.
 */
package app.effect.wave;

import sdk.ui.dynamic.anim.item.AnimationItem;
import sdk.ui.dynamic.anim.util.ColorUtil;

import android.animation.PropertyValuesHolder;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RippleEffect extends BaseEffect {

    private Paint paint = new Paint();

    private int color;
    private int centerX;
    private int centerY;

    public RippleEffect(AnimationItem item, JSONObject json) {
        super(item, json);
        paint.setAntiAlias(true);
    }

    @Override
    public void loadParams() {
        String colorName = json.optString("bgColor");
        color = ColorUtil.parseColor(colorName);

    }

    @Override
    public List<PropertyValuesHolder> createHolders() {
        PropertyValuesHolder propertyValuesHolder = PropertyValuesHolder.ofFloat(getType(), 0f, 1f);
        List<PropertyValuesHolder> result = new ArrayList<>();
        result.add(propertyValuesHolder);
        return result;
    }

    @Override
    public void onSizeChanged(int w, int h) {
        // Until this runs the centre is (0, 0), so draw gets a size of 0 and a zero radius.
        centerX = w / 2;
        centerY = h / 2;
    }

    @Override
    public void draw(Canvas canvas) {
        try {
            paint.setColor(color);
            // Set after setColor so it replaces the colour's own alpha with 90 out of 255.
            paint.setAlpha(90);
            int size = Math.min(centerX, centerY);
            // Example: a 200x100 view gives centre (100, 50) and size 50; a ripple of 0.5 draws
            // radius 50, and 1 draws radius 100.
            float radius = item.getRipple() * size * 2;
            canvas.drawCircle(centerX, centerY, radius, paint);
        } catch (Throwable t) {
            Log.d("BaseEffectWrapper", "ripple animation error " + t.getMessage());
        }
    }
}
