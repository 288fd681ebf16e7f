// Stand-in for Material's AbsoluteCornerSize under its renamed name: a corner size in pixels,
// whatever the bounds.
package shape;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

public final class FixedCorner implements CornerSize {
    public final float size;

    public FixedCorner(int size) {
        this.size = size;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return size;
    }
}
