// Stand-in for the argument checks and style helpers Material merges into its calendar style
// reader (renamed; no class-path library has this class). Delegates to androidx.core's
// Preconditions and Material's MaterialResources.
package support;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import androidx.core.util.Preconditions;

import com.google.android.material.resources.MaterialResources;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static void checkArgument(String message, boolean condition) {
        Preconditions.checkArgument(condition, message);
    }

    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        return MaterialResources.getColorStateList(context, attributes, index);
    }

    public static int checkNonNegative(int value) {
        return Preconditions.checkArgumentNonnegative(value);
    }
}
