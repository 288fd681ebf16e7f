// Stand-in for Material's ShapeAppearanceModel style builder under its renamed name. Material
// 1.4.0 keeps the overload that takes a default corner size private; the public one uses a
// default of 0, so a non-zero default is applied to all corners first and the style then
// overrides what it sets.
package shape;

import android.content.Context;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class ShapeStyle {
    private ShapeStyle() {
    }

    public static ShapeAppearanceModel.Builder builder(Context context, int styleResId, int overlayResId, AbsoluteCornerSize defaultCorner) {
        ShapeAppearanceModel.Builder styled = ShapeAppearanceModel.builder(context, styleResId, overlayResId);
        if (defaultCorner.getCornerSize() == 0f) {
            return styled;
        }
        // A corner the style leaves unset keeps the default from the builder above, which is 0.
        ShapeAppearanceModel model = styled.build();
        ShapeAppearanceModel.Builder result = model.toBuilder();
        if (model.getTopLeftCornerSize().getCornerSize(new android.graphics.RectF()) == 0f) {
            result.setTopLeftCornerSize(defaultCorner);
        }
        if (model.getTopRightCornerSize().getCornerSize(new android.graphics.RectF()) == 0f) {
            result.setTopRightCornerSize(defaultCorner);
        }
        if (model.getBottomLeftCornerSize().getCornerSize(new android.graphics.RectF()) == 0f) {
            result.setBottomLeftCornerSize(defaultCorner);
        }
        if (model.getBottomRightCornerSize().getCornerSize(new android.graphics.RectF()) == 0f) {
            result.setBottomRightCornerSize(defaultCorner);
        }
        return result;
    }
}
